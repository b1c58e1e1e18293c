package com.q8.flowers.app;

public final class R {

    public static final class id {
        public static final int designedByTV = 0x7f090326;
        public static final int designerByLayout = 0x7f090327;
        public static final int designerIV = 0x7f090328;
        public static final int designerIcon = 0x7f090329;
        public static final int designerImage = 0x7f09032a;
        public static final int designerNameTxt = 0x7f09032b;
        public static final int dialogImageView = 0x7f09032c;
        public static final int dimensionsArea = 0x7f09032f;
        public static final int disclaimerTV = 0x7f090336;
        public static final int disclaimerText = 0x7f090337;
        public static final int disclaimer_view_collection_button = 0x7f090338;
        public static final int discoverExpBtn = 0x7f090339;
        public static final int divider = 0x7f09033d;
        public static final int do_know_address_cb = 0x7f09033e;
        public static final int do_know_address_container_cl = 0x7f09033f;
        public static final int dobET = 0x7f090340;
        public static final int dobTIL = 0x7f090341;
        public static final int dobTxt = 0x7f090342;
        public static final int dobView = 0x7f090343;
        public static final int doneDeliverHereBtn = 0x7f090346;
        public static final int doneLayout = 0x7f090347;
        public static final int dot_tv = 0x7f090349;
        public static final int dot_tv_one = 0x7f09034a;
        public static final int dot_tv_two = 0x7f09034b;
        public static final int downloadContainer = 0x7f09034c;
        public static final int dropMapTitleTV = 0x7f090355;
        public static final int dropTitleTV = 0x7f090356;
        public static final int earliestDeliveryLayout = 0x7f090358;
        public static final int earliestDeliveryTV = 0x7f090359;
        public static final int editBtn = 0x7f09035f;
        public static final int editCakeMsgTV = 0x7f090360;
        public static final int editIcon = 0x7f090361;
        public static final int editProfileIV = 0x7f090362;
        public static final int editTV = 0x7f090363;
        public static final int editText = 0x7f090364;
        public static final int editTextLayout = 0x7f090365;
        public static final int edit_gift_wrap_icon = 0x7f090367;
        public static final int edit_media = 0x7f090368;
        public static final int edtConfirmPassword = 0x7f09036a;
        public static final int edtConfirmPwd = 0x7f09036b;
        public static final int edtCurrentPwd = 0x7f09036c;
        public static final int edtNewPwd = 0x7f09036d;
        public static final int elect_gift_wrap_title = 0x7f09036f;
        public static final int emailET = 0x7f090371;
        public static final int emailLoginLayout = 0x7f090372;
        public static final int emailTIL = 0x7f090373;
        public static final int emptyView = 0x7f090377;
        public static final int endDateTV = 0x7f09037a;
        public static final int endDateTtitle = 0x7f09037b;
        public static final int englishTxt = 0x7f09037f;
        public static final int enterPhoneNumberTV = 0x7f090382;
        public static final int enter_address = 0x7f090383;
        public static final int errorDescriptionTV = 0x7f090384;
        public static final int errorIV = 0x7f090385;
        public static final int errorIcon = 0x7f090386;
        public static final int errorLayout = 0x7f090387;
        public static final int errorLayoutSub = 0x7f090388;
        public static final int errorLogo = 0x7f090389;
        public static final int errorSubTitleTV = 0x7f09038a;
        public static final int errorTV = 0x7f09038b;
        public static final int errorTitleTV = 0x7f09038c;
        public static final int errorTxt = 0x7f09038d;
        public static final int errorView = 0x7f09038e;
        public static final int etManualEntryForAddressOne = 0x7f09038f;
        public static final int etManualEntryForArea = 0x7f090390;
        public static final int etManualEntryForPostalCode = 0x7f090391;
        public static final int et_note_check_out = 0x7f090392;
        public static final int et_product_cake_message = 0x7f090393;
        public static final int etaLayout = 0x7f090394;
        public static final int etaText = 0x7f090395;
        public static final int etaTitleText = 0x7f090396;
        public static final int eventDateTV = 0x7f090397;
        public static final int eventTitleTV = 0x7f090398;
        public static final int expand_layout_one = 0x7f09039b;
        public static final int expandedLayout = 0x7f09039c;
        public static final int expireDateText = 0x7f09039e;
        public static final int extraAddressET = 0x7f09039f;
        public static final int extraAddressLineTxt = 0x7f0903a0;
        public static final int extraAddressTIL = 0x7f0903a1;
        public static final int extraAddressView = 0x7f0903a2;
        public static final int fNameET = 0x7f0903a3;
        public static final int fNameTIL = 0x7f0903a4;
        public static final int fNameView = 0x7f0903a5;
        public static final int faqIcon = 0x7f0903a7;
        public static final int faqRightArrow = 0x7f0903a8;
        public static final int faqSection = 0x7f0903a9;
        public static final int favIcon = 0x7f0903aa;
        public static final int favList = 0x7f0903ab;
        public static final int favRightArrow = 0x7f0903ac;
        public static final int fbIcon = 0x7f0903ad;
        public static final int fbLoginView = 0x7f0903ae;
        public static final int feature_description = 0x7f0903af;
        public static final int feature_icon = 0x7f0903b0;
        public static final int feature_title = 0x7f0903b1;
        public static final int featuredOccasionList = 0x7f0903b2;
        public static final int feedBackLayout = 0x7f0903b3;
        public static final int feedbackIcon = 0x7f0903b4;
        public static final int feedbackReasonList = 0x7f0903b5;
        public static final int feedbackSubTitleTV = 0x7f0903b6;
        public static final int feedbackTitleTV = 0x7f0903b7;
        public static final int femaleTV = 0x7f0903b8;
        public static final int fileTypeIcon = 0x7f0903b9;
        public static final int filetypeDesc = 0x7f0903ba;
        public static final int filterCardiew = 0x7f0903bf;
        public static final int filterItemsTV = 0x7f0903c0;
        public static final int filterListRV = 0x7f0903c1;
        public static final int filteredOccasionTitleTV = 0x7f0903c2;
        public static final int findLocationBtn = 0x7f0903c3;
        public static final int first_name_text = 0x7f0903c4;
        public static final int first_name_text_input_layout = 0x7f0903c5;
        public static final int fitBottom = 0x7f0903c6;
        public static final int fitCenter = 0x7f0903c7;
        public static final int fitEnd = 0x7f0903c8;
        public static final int fitStart = 0x7f0903c9;
        public static final int fitTop = 0x7f0903cb;
        public static final int fitXY = 0x7f0903cc;
        public static final int fl_section = 0x7f0903ce;
        public static final int fl_tabs = 0x7f0903cf;
        public static final int floristFragment = 0x7f0903d2;
        public static final int florist_app_icon = 0x7f0903d3;
        public static final int florist_app_right_arrow = 0x7f0903d4;
        public static final int florist_parent_layout = 0x7f0903d5;
        public static final int florist_section = 0x7f0903d6;
        public static final int draleniaPointsIV = 0x7f0903d8;
        public static final int draleniaSubTitleTV = 0x7f0903d9;
        public static final int draleniaVipPointCOntainer = 0x7f0903da;
        public static final int dralenia_bottom_navigation = 0x7f0903db;
        public static final int dralenia_points_card_view = 0x7f0903dc;
        public static final int dralenia_points_view = 0x7f0903dd;
        public static final int flutter_view = 0x7f0903de;
        public static final int flwGardenIcon = 0x7f0903df;
        public static final int flwGardenRightArrow = 0x7f0903e0;
        public static final int flwGardenSection = 0x7f0903e1;
        public static final int flwPointsSignUpIV = 0x7f0903e2;
        public static final int flwSection = 0x7f0903e3;
        public static final int flwVipIcon = 0x7f0903e4;
        public static final int flwVipRightArrow = 0x7f0903e5;
        public static final int flwVipSection = 0x7f0903e6;
        public static final int flwWalletIcon = 0x7f0903e7;
        public static final int flwWalletRightArrow = 0x7f0903e8;
        public static final int flwWalletSection = 0x7f0903e9;
        public static final int forgotPasswordFragment = 0x7f0903f5;
        public static final int forgotPwdBtn = 0x7f0903f6;
        public static final int frameLayout = 0x7f0903f8;
        public static final int frameLayout3 = 0x7f0903f9;
        public static final int freeDeliveryDesc = 0x7f0903fa;
        public static final int freeDeliveryIcon = 0x7f0903fb;
        public static final int freeDeliveryLayout = 0x7f0903fc;
        public static final int freeDeliveryLayoyt = 0x7f0903fd;
        public static final int freeDeliveryMinimumValue = 0x7f0903fe;
        public static final int freeDeliveryProgressView = 0x7f0903ff;
        public static final int freeDeliveryTV = 0x7f090400;
        public static final int freeDeliveryTitle = 0x7f090401;
        public static final int freeDeliveryView = 0x7f090402;
        public static final int free_delivery_container = 0x7f090403;
        public static final int fromNameTV = 0x7f090405;
        public static final int frontBackViewLayout = 0x7f090406;
        public static final int frontSideView = 0x7f090407;
        public static final int galleryPick = 0x7f09040a;
        public static final int gameBannerImg = 0x7f09040b;
        public static final int gameBannerLayout = 0x7f09040c;
        public static final int gameBannerTitleTV = 0x7f09040d;
        public static final int gccMapLayout = 0x7f09040e;
        public static final int genderDropDownLayout = 0x7f09040f;
        public static final int genderET = 0x7f090410;
        public static final int genderFemaleIV = 0x7f090411;
        public static final int genderFemaleLayout = 0x7f090412;
        public static final int genderHeaderTxt = 0x7f090413;
        public static final int genderLayout = 0x7f090414;
        public static final int genderList = 0x7f090415;
        public static final int genderMaleIV = 0x7f090416;
        public static final int genderMaleLayout = 0x7f090417;
        public static final int genderTIL = 0x7f090418;
        public static final int genderTitleTV = 0x7f090419;
        public static final int genderTxt = 0x7f09041a;
        public static final int getStartedBtn = 0x7f09041b;
        public static final int giffView = 0x7f09041f;
        public static final int giftButtonLayout = 0x7f090420;
        public static final int giftDeliveryDateDescTV = 0x7f090421;
        public static final int giftDeliveryDateTitleTV = 0x7f090422;
        public static final int giftDeliveryTxt = 0x7f090423;
        public static final int giftDescET = 0x7f090424;
        public static final int giftDescTIL = 0x7f090425;
        public static final int giftDescTxt = 0x7f090426;
        public static final int giftEditBtn = 0x7f090427;
        public static final int giftImageView = 0x7f090428;
        public static final int giftItemIV = 0x7f090429;
        public static final int giftItemsLayout = 0x7f09042a;
        public static final int giftSubTitleTV = 0x7f09042b;
        public static final int giftTitleTV = 0x7f09042c;
        public static final int giftWrapParentLayout = 0x7f09042d;
        public static final int gift_wrap__item_card = 0x7f09042e;
        public static final int gift_wrap_card = 0x7f09042f;
        public static final int gift_wrap_icon = 0x7f090430;
        public static final int gift_wrap_item_image = 0x7f090431;
        public static final int gift_wrap_item_list_rv = 0x7f090432;
        public static final int gift_wrap_item_parent_view = 0x7f090433;
        public static final int gift_wrap_list_layout = 0x7f090434;
        public static final int gift_wrap_price = 0x7f090435;
        public static final int gift_wrap_title_tv = 0x7f090436;
        public static final int glassView = 0x7f090437;
        public static final int googleIcon = 0x7f09043a;
        public static final int googleLoginView = 0x7f09043b;
        public static final int googlePayButton = 0x7f09043d;
        public static final int grid = 0x7f090444;
        public static final int guideline = 0x7f090448;
        public static final int handle = 0x7f090451;
        public static final int head_barrier = 0x7f090453;
        public static final int headerLayout = 0x7f090454;
        public static final int header_container_fl = 0x7f090457;
        public static final int helpBtn = 0x7f090460;
        public static final int helpLayout = 0x7f090461;
        public static final int hideView = 0x7f090462;
        public static final int hide_sticker_options = 0x7f090464;
        public static final int homeBtnView = 0x7f09046a;
        public static final int homeCartView = 0x7f09046b;
        public static final int homeFlagViewDark = 0x7f09046c;
        public static final int homeMenuBtn = 0x7f09046d;
        public static final int homeNewVC = 0x7f09046e;
        public static final int homeToolbar = 0x7f09046f;
        public static final int homeToolbarDark = 0x7f090470;
        public static final int home_screen = 0x7f090471;
        public static final int horizontal = 0x7f090473;
        public static final int ic_dralenia_points = 0x7f090476;
        public static final int icon = 0x7f090477;
        public static final int icon1 = 0x7f090478;
        public static final int icon2 = 0x7f090479;
        public static final int icon3 = 0x7f09047a;
        public static final int iconIV = 0x7f09047b;
        public static final int iconRight = 0x7f09047c;
        public static final int iconView = 0x7f09047d;
        public static final int image = 0x7f090486;
        public static final int imageCV = 0x7f090487;
        public static final int imageContainer = 0x7f090488;
        public static final int imageLay = 0x7f090489;
        public static final int imageLoder = 0x7f09048a;
        public static final int imageSelection = 0x7f09048b;
        public static final int imageView2 = 0x7f09048d;
        public static final int imageViewPager = 0x7f09048e;
        public static final int image_item_container_fl = 0x7f090491;
        public static final int image_view = 0x7f090492;
        public static final int images_uploaded_ll = 0x7f090498;
        public static final int img = 0x7f090499;
        public static final int img_flash_control = 0x7f09049a;
        public static final int img_od_logo = 0x7f09049b;
        public static final int img_sub_tile = 0x7f09049c;
        public static final int img_switch_camera = 0x7f09049d;
        public static final int importCalendarTitleTV = 0x7f09049f;
        public static final int importText = 0x7f0904a0;
        public static final int importView = 0x7f0904a1;
        public static final int inAppRatingContainer = 0x7f0904a2;
        public static final int inAppRatingStarsContainer = 0x7f0904a3;
        public static final int incProductRecommendationList = 0x7f0904b0;
        public static final int inc_dralenia_points = 0x7f0904b1;
        public static final int inc_usp = 0x7f0904b2;
        public static final int includedToolBar = 0x7f0904b4;
        public static final int indicator = 0x7f0904b6;
        public static final int indicatorView = 0x7f0904b7;
        public static final int infoIcon = 0x7f0904b9;
        public static final int infoLayout = 0x7f0904ba;
        public static final int infoList = 0x7f0904bb;
        public static final int info_text = 0x7f0904bc;
        public static final int innerColorView = 0x7f0904be;
        public static final int input_area_name = 0x7f0904bf;
        public static final int input_recipient_name = 0x7f0904c2;
        public static final int input_voucher = 0x7f0904c3;
        public static final int invoiceDateTV = 0x7f0904ce;
        public static final int invoiceIcon = 0x7f0904cf;
        public static final int invoiceItemCardView = 0x7f0904d0;
        public static final int invoiceList = 0x7f0904d1;
        public static final int invoiceRightArrow = 0x7f0904d2;
        public static final int invoiceSection = 0x7f0904d3;
        public static final int itemCardView = 0x7f0904d7;
        public static final int itemDescTV = 0x7f0904d8;
        public static final int itemIV = 0x7f0904d9;
        public static final int itemImageVP = 0x7f0904da;
        public static final int itemNameTV = 0x7f0904db;
        public static final int itemNameTxt = 0x7f0904dc;
        public static final int itemPriceTV = 0x7f0904dd;
        public static final int itemRV = 0x7f0904de;
        public static final int itemView = 0x7f0904df;
        public static final int item_image_iv = 0x7f0904e0;
        public static final int item_view = 0x7f0904e2;
        public static final int itemsAdded = 0x7f0904e3;
        public static final int ivArrow = 0x7f0904e4;
        public static final int iv_banner_customize_section = 0x7f0904e5;
        public static final int iv_close = 0x7f0904e6;
        public static final int iv_close_payment = 0x7f0904e7;
        public static final int iv_favorite_item_image = 0x7f0904e8;
        public static final int iv_feeling = 0x7f0904e9;
        public static final int iv_flag_item = 0x7f0904ea;
        public static final int iv_florist_community = 0x7f0904eb;
        public static final int iv_flw_care = 0x7f0904ec;
        public static final int iv_flw_garden_icon = 0x7f0904ed;
        public static final int iv_image_your_order = 0x7f0904ee;
        public static final int iv_item_photo = 0x7f0904ef;
        public static final int iv_marketing_icon = 0x7f0904f0;
        public static final int iv_notification_icon = 0x7f0904f1;
        public static final int iv_payment_method = 0x7f0904f2;
        public static final int iv_payment_type_icon_check_out = 0x7f0904f3;
        public static final int iv_product_size = 0x7f0904f4;
        public static final int iv_selected_size = 0x7f0904f5;
        public static final int iv_subscription = 0x7f0904f6;
        public static final int iv_subscription_details = 0x7f0904f7;
        public static final int iv_subscription_product = 0x7f0904f8;
        public static final int iv_variant = 0x7f0904f9;
        public static final int iv_wallet_icon = 0x7f0904fa;
        public static final int keepIdentifysceret = 0x7f0904fd;
        public static final int keepIdentityDisclaimerLayout = 0x7f0904fe;
        public static final int keepIdentitySceretCb = 0x7f0904ff;
        public static final int keepMyIdentityCheckLayout = 0x7f090500;
        public static final int keep_identify_information_container_cl = 0x7f090501;
        public static final int keep_identify_tv = 0x7f090502;
        public static final int keyboardOverlay = 0x7f090503;
        public static final int knetLayout = 0x7f090504;
        public static final int knowMoreTV = 0x7f090505;
        public static final int konfettiView = 0x7f090506;
        public static final int lNameET = 0x7f090507;
        public static final int lNameTIL = 0x7f090508;
        public static final int languageIcon = 0x7f09050a;
        public static final int languageLayout = 0x7f09050b;
        public static final int languageRightArrow = 0x7f09050c;
        public static final int languageSection = 0x7f09050d;
        public static final int languageTV = 0x7f09050e;
        public static final int language_title = 0x7f09050f;
        public static final int last_name_text = 0x7f090511;
        public static final int last_name_text_input_layout = 0x7f090512;
        public static final int layout1 = 0x7f090515;
        public static final int layout2 = 0x7f090516;
        public static final int layoutSharedMyFiles = 0x7f090517;
        public static final int legacy_bottom_navigation = 0x7f09051e;
        public static final int likeBtnIv = 0x7f090520;
        public static final int likeIV = 0x7f090521;
        public static final int likeLayout = 0x7f090522;
        public static final int like_button = 0x7f090523;
        public static final int line = 0x7f090524;
        public static final int line1 = 0x7f090525;
        public static final int line2 = 0x7f090526;
        public static final int line3 = 0x7f090527;
        public static final int lineLeft = 0x7f090528;
        public static final int lineRight = 0x7f090529;
        public static final int lineView = 0x7f09052a;
        public static final int lineView1 = 0x7f09052b;
        public static final int lineView2 = 0x7f09052c;
        public static final int line_view = 0x7f09052d;
        public static final int linear = 0x7f09052e;
        public static final int linearProgressBar = 0x7f09052f;
        public static final int linkET = 0x7f090530;
        public static final int linkFileShareLayout = 0x7f090531;
        public static final int linkIcon = 0x7f090532;
        public static final int linkOrView = 0x7f090533;
        public static final int link_container_cl = 0x7f090534;
        public static final int listHolder = 0x7f090535;
        public static final int list_designer = 0x7f090537;
        public static final int list_item = 0x7f090538;
        public static final int list_item_categories = 0x7f090539;
        public static final int list_item_images = 0x7f09053a;
        public static final int list_item_products = 0x7f09053b;
        public static final int list_item_products_lay = 0x7f09053c;
        public static final int llCollectedGift = 0x7f090541;
        public static final int llToolbarLayout = 0x7f090542;
        public static final int ll_bottom = 0x7f090543;
        public static final int ll_card_container = 0x7f090544;
        public static final int ll_container = 0x7f090545;
        public static final int ll_container_arrangement = 0x7f090546;
        public static final int ll_container_count = 0x7f090547;
        public static final int ll_container_views = 0x7f090548;
        public static final int ll_content_step_1 = 0x7f090549;
        public static final int ll_content_step_2 = 0x7f09054a;
        public static final int ll_content_step_3 = 0x7f09054b;
        public static final int ll_designer_section = 0x7f09054c;
        public static final int ll_fav_flower_notification_view = 0x7f09054d;
        public static final int ll_florist_community_container = 0x7f09054e;
        public static final int ll_flw_care_desc_1 = 0x7f09054f;
        public static final int ll_flw_care_desc_2 = 0x7f090550;
        public static final int ll_flw_care_desc_3 = 0x7f090551;
        public static final int ll_flw_care_desc_4 = 0x7f090552;
        public static final int ll_instruction = 0x7f090553;
        public static final int ll_large = 0x7f090554;
        public static final int ll_medium = 0x7f090555;
        public static final int ll_message_content_preview = 0x7f090556;
        public static final int ll_original = 0x7f090557;
        public static final int ll_payment_details = 0x7f090558;
        public static final int ll_product_cake_message = 0x7f090559;
        public static final int ll_share_feeling_container = 0x7f09055a;
        public static final int ll_size_all = 0x7f09055b;
        public static final int ll_sub_prd_container = 0x7f09055c;
        public static final int ll_terms_and_condition_container = 0x7f09055d;
        public static final int ll_texts_container = 0x7f09055e;
        public static final int ll_topbar_title_price = 0x7f09055f;
        public static final int ll_usp = 0x7f090560;
        public static final int loader = 0x7f090561;
        public static final int loading = 0x7f090562;
        public static final int loadingLayout = 0x7f090563;
        public static final int loadingView = 0x7f090564;
        public static final int locIcon = 0x7f090565;
        public static final int locationErrorMsgTV = 0x7f090567;
        public static final int location_picker = 0x7f090568;
        public static final int loggedInTotalPoints = 0x7f090569;
        public static final int loginBtn = 0x7f09056a;
        public static final int logo1IV = 0x7f09056b;
        public static final int logoIV = 0x7f09056c;
        public static final int logo_container = 0x7f09056d;
        public static final int logoutIcon = 0x7f09056f;
        public static final int logoutRightArrow = 0x7f090570;
        public static final int logoutSection = 0x7f090571;
        public static final int logoutSection_ = 0x7f090572;
        public static final int loveIcon = 0x7f090574;
        public static final int lvCountries = 0x7f090576;
        public static final int magnifierIcon = 0x7f09057a;
        public static final int mainActivity2 = 0x7f09057b;
        public static final int mainProductView = 0x7f09057c;
        public static final int maleTV = 0x7f09057d;
        public static final int manualEntryTV = 0x7f09057e;
        public static final int map = 0x7f09057f;
        public static final int mapAndAddressLayout = 0x7f090580;
        public static final int mapAreaText = 0x7f090581;
        public static final int mapAreaTextLayout = 0x7f090582;
        public static final int mapLayout = 0x7f090583;
        public static final int mapView = 0x7f090584;
        public static final int markerIcon = 0x7f090585;
        public static final int marker_location_iv = 0x7f090586;
        public static final int marker_progress = 0x7f090587;
        public static final int marketingSection = 0x7f090588;
        public static final int marketing_data_container = 0x7f090589;
        public static final int matrix = 0x7f0905a3;
        public static final int mcv_image_container = 0x7f0905a4;
        public static final int mcv_subscribe_container = 0x7f0905a6;
        public static final int meassurementTV = 0x7f0905a7;
        public static final int mediaTypeLayout = 0x7f0905a8;
        public static final int menuIcon = 0x7f0905ac;
        public static final int menuSectionsLayout = 0x7f0905ad;
        public static final int menu_icon = 0x7f0905af;
        public static final int menu_list = 0x7f0905b0;
        public static final int messageContentText = 0x7f0905b4;
        public static final int messageFrom = 0x7f0905b5;
        public static final int messageIcon = 0x7f0905b6;
        public static final int messageImage = 0x7f0905b7;
        public static final int messageSection = 0x7f0905b8;
        public static final int messageTV = 0x7f0905b9;
        public static final int messageTitle = 0x7f0905bb;
        public static final int messageTitleText = 0x7f0905bc;
        public static final int messageTo = 0x7f0905bd;
        public static final int messageTxt = 0x7f0905be;
        public static final int methodTitleTV = 0x7f0905c2;
        public static final int mic_description_tv = 0x7f0905c3;
        public static final int mic_icon_iv = 0x7f0905c4;
        public static final int mic_title_tv = 0x7f0905c5;
        public static final int modelIconIV = 0x7f0905c8;
        public static final int modelTickIV = 0x7f0905c9;
    


        public static final int wv_terms_condition = 2131298948;
        public static final int yearly_reminder_switch = 2131298951;
        public static final int yourCreditText = 2131298952;
        public static final int your_message_title = 2131298953;
    }

    public static final class integer {
        private integer() {}

        public static final int com_appboy_default_notification_accent_color = 2131361797;
        public static final int com_appboy_session_timeout = 2131361798;
        public static final int com_appboy_trigger_action_minimum_time_interval_seconds = 2131361799;
        public static final int local_mirror_scale_x = 2131361808;
        public static final int locale_mirror_flip = 2131361809;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_add_occasion_new = 2131492892;
        public static final int activity_add_ons = 2131492893;
        public static final int activity_add_ons_product_details = 2131492894;
        public static final int activity_address_details = 2131492895;
        public static final int activity_address_screen = 2131492896;
        public static final int activity_area_vc = 2131492897;
        public static final int activity_basic_information = 2131492898;
        public static final int activity_camera = 2131492899;
        public static final int activity_cart = 2131492900;
        public static final int activity_cart_gif_pick_up = 2131492901;
        public static final int activity_catalogue = 2131492902;
        public static final int activity_celebrity_product_list = 2131492903;
        public static final int activity_check_out = 2131492904;
        public static final int activity_collect_phone_number = 2131492905;
        public static final int activity_country_vc = 2131492906;
        public static final int activity_crash = 2131492907;
        public static final int activity_date_picker_vc = 2131492908;
        public static final int activity_delivery_details = 2131492909;
        public static final int activity_edit_profile = 2131492910;
        public static final int activity_dralenia_points = 2131492911;
        public static final int activity_fullview_product_image = 2131492912;
        public static final int activity_fullview_product_image_redesign = 2131492913;
        public static final int activity_gift_pick_up = 2131492914;
        public static final int activity_home = 2131492915;
        public static final int activity_import_calendar = 2131492916;
        public static final int activity_invoices_list = 2131492917;
        public static final int activity_login_with_social_integration = 2131492918;
        public static final int activity_main = 2131492919;
        public static final int activity_menu_new = 2131492920;
        public static final int activity_my_occasion_detail = 2131492921;
        public static final int activity_my_occasion_new = 2131492922;
        public static final int activity_my_order_new = 2131492923;
        public static final int activity_new_landing = 2131492924;
        public static final int activity_onboarding = 2131492925;
        public static final int activity_order_gift_pick_up = 2131492926;
        public static final int activity_payment_errors = 2131492927;
        public static final int activity_payment_vc = 2131492928;
        public static final int activity_postalcode_list = 2131492929;
        public static final int activity_product_details_layout = 2131492930;
        public static final int activity_product_details_redesign = 2131492931;
        public static final int activity_product_list_flutter_container = 2131492932;
        public static final int activity_products_list_vc = 2131492933;
        public static final int activity_qr_scan_read = 2131492934;
        public static final int activity_saved_address_vc = 2131492935;
        public static final int activity_search = 2131492936;
        public static final int activity_select_my_location = 2131492937;
        public static final int activity_splash = 2131492938;
        public static final int activity_store_location = 2131492939;
        public static final int activity_subscription_detail = 2131492940;
        public static final int activity_thank_you = 2131492941;
        public static final int activity_transaction_history = 2131492942;
        public static final int activity_video_recorder = 2131492943;
        public static final int activity_wallet = 2131492944;
        public static final int activity_web_view_vc = 2131492946;
        public static final int add_my_occasion_bottom_sheet_fragment = 2131492947;
        public static final int add_my_occasion_type_item = 2131492948;
        public static final int add_new_occasion_list_item = 2131492949;
        public static final int arrangement_layout_horizontal_item_adapter = 2131492950;
        public static final int arrangement_layout_vertical_item_adapter = 2131492951;
        public static final int available_size_variant_item = 2131492952;
        public static final int bottom_sheet_dialog_share_link = 2131492955;
        public static final int bottom_sheet_recommendation_details = 2131492956;
        public static final int card_message_popup = 2131492959;
        public static final int card_preview_popup = 2131492960;
        public static final int cart_snackbar = 2131492961;
        public static final int catalogue_brand_item = 2131492962;
        public static final int catalogue_menu_item = 2131492963;
        public static final int catalogue_menu_item_view_all = 2131492964;
        public static final int catalogue_page_item = 2131492965;
        public static final int catalogue_section_item = 2131492966;
        public static final int check_box_view = 2131492969;
        public static final int checkout_error_popup = 2131492970;
        public static final int checkout_payment_view = 2131492971;
        public static final int confirm_delivery_location = 2131493008;
        public static final int confirm_location_button = 2131493009;
        public static final int create_account_vc = 2131493011;
        public static final int custom_banner_view = 2131493012;
        public static final int custom_bottom_popup_country_selection = 2131493013;
        public static final int custom_bottom_sheet_customer_care = 2131493014;
        public static final int custom_bottom_sheet_delete_my_account_confirm = 2131493015;
        public static final int custom_bottom_sheet_my_subscription_details = 2131493016;
        public static final int custom_bottom_sheet_order_details = 2131493017;
        public static final int custom_bottom_sheet_password_update = 2131493018;
        public static final int custom_bottom_sheet_payment_details = 2131493019;
        public static final int custom_bottom_sheet_payment_options_check_out = 2131493020;
        public static final int custom_bottom_sheet_premium_password_update = 2131493021;
        public static final int custom_bottom_sheet_recommendation = 2131493022;
        public static final int custom_bottom_sheet_stc_pay = 2131493023;
        public static final int custom_bottom_sheet_thankyou_user_details = 2131493024;
        public static final int custom_bottomsheet_april_fool_part_1 = 2131493025;
        public static final int custom_bottomsheet_april_fool_part_2 = 2131493026;
        public static final int custom_bottomsheet_april_fool_part_final = 2131493027;
        public static final int custom_bottomsheet_radeem_code = 2131493028;
        public static final int custom_image_view_dialog = 2131493030;
        public static final int custom_location_search_list = 2131493031;
        public static final int custom_popup_calendar_view = 2131493032;
        public static final int custom_popup_loyalty_thank_you = 2131493033;
        public static final int custom_product_imagelist_item = 2131493034;
        public static final int custom_product_imagelist_redesign_item = 2131493035;
        public static final int custom_rating_bar = 2131493036;
        public static final int custom_sheet_checkout_payment = 2131493037;
        public static final int custom_snackbar = 2131493038;
        public static final int custom_tool_bar_center_title = 2131493039;
        public static final int custom_tool_bar_new = 2131493040;
        public static final int custom_tool_bar_one = 2131493041;
        public static final int custom_toolbar_subscription = 2131493042;
        public static final int delete_popup = 2131493043;
        public static final int delivery_date_item_list = 2131493044;
        public static final int delivery_date_time_view = 2131493045;
        public static final int dialog_fragment_full_name_update = 2131493062;
        public static final int dialog_terms_and_condtions_of_pickup = 2131493063;
        public static final int dlg_term_and_condition = 2131493064;
        public static final int empty_view_layout = 2131493067;
        public static final int error_layout_new = 2131493068;
        public static final int favorite_vc = 2131493069;
        public static final int filter_detail_custom_bottom_sheet = 2131493070;
        public static final int filter_home_custom_bottom_sheet = 2131493071;
        public static final int flora_bottom_sheet = 2131493074;
        public static final int flora_tooltip = 2131493075;
        public static final int dralenia_bottom_navigation = 2131493076;
        public static final int flower_care_list_item_adapter = 2131493077;
        public static final int fragmen_location_picker_bottom_sheet = 2131493078;
        public static final int fragment_arrangement = 2131493079;
        public static final int fragment_base = 2131493080;
        public static final int fragment_blank = 2131493081;
        public static final int fragment_category_items = 2131493082;
        public static final int fragment_florist = 2131493083;
        public static final int fragment_forgot_password = 2131493084;
        public static final int fragment_help_center = 2131493085;
        public static final int fragment_location_picker = 2131493086;
        public static final int fragment_my_order = 2131493087;
        public static final int fragment_my_subscription = 2131493088;
        public static final int fragment_new_loyalty_dralenia = 2131493089;
        public static final int fragment_pre_prepared_product_detail_2 = 2131493090;
        public static final int fragment_premium_forgot_password = 2131493091;
        public static final int fragment_settings_my_saved_address = 2131493092;
        public static final int fragment_sizes = 2131493093;
        public static final int fragment_subscription_custom_favorite_flower_list = 2131493094;
        public static final int fragment_subscription_details = 2131493095;
        public static final int fragment_subscription_landing = 2131493096;
        public static final int free_delivery_progress_view = 2131493097;
        public static final int home_header_bar = 2131493098;
        public static final int image_view_layout = 2131493099;
        public static final int item_add_new_card = 2131493119;
        public static final int item_added_box_list = 2131493120;
        public static final int item_basket_list = 2131493121;
        public static final int item_basket_product_list = 2131493122;
        public static final int item_basket_product_list_redesign = 2131493123;
        public static final int item_bottom_sheet_filter = 2131493124;
        public static final int item_bottom_sheet_filter_home = 2131493125;
        public static final int item_cust_care_list = 2131493126;
        public static final int item_first_option_layout = 2131493127;
        public static final int item_gift_wrap_view = 2131493128;
        public static final int item_home_celebrity_designer = 2131493129;
        public static final int item_info_list = 2131493130;
        public static final int item_invoice_list = 2131493131;
        public static final int item_list_custom_card = 2131493132;
        public static final int item_list_favorite = 2131493133;
        public static final int item_list_prem_discover_exp_single = 2131493134;
        public static final int item_new_country_list = 2131493135;
        public static final int item_new_time_slot_list = 2131493136;
        public static final int item_order_feedback_reason_layout = 2131493137;
        public static final int item_payment_method_list = 2131493138;
        public static final int item_payment_model_list = 2131493139;
        public static final int item_payment_view_variant_two = 2131493140;
        public static final int item_pdp_product_recommendation = 2131493141;
        public static final int item_pdp_product_recommendation_grid = 2131493142;
        public static final int item_pdp_product_recommendation_grid_redesign = 2131493143;
        public static final int item_pdp_product_recommendation_list = 2131493144;
        public static final int item_pdp_product_recommendation_list_redesign = 2131493145;
        public static final int item_pdp_product_recommendation_redesign = 2131493146;
        public static final int item_popup_product_recommendation_list = 2131493147;
        public static final int item_price_delivery_layout = 2131493148;
        public static final int item_saved_address_list = 2131493149;
        public static final int item_star_layout = 2131493150;
        public static final int item_summary_adapter = 2131493151;
        public static final int item_time_slot = 2131493152;
        public static final int item_transaction_history_list = 2131493153;
        public static final int layout_custom_bottomsheet_gifting_celebrity_know_more = 2131493154;
        public static final int layout_favorite_item = 2131493156;
        public static final int layout_dralenia_points = 2131493157;
        public static final int layout_occasion_dropdown = 2131493158;
        public static final int layout_usp = 2131493160;
        public static final int link_preview = 2131493161;
        public static final int list_add_ons_category = 2131493162;
        public static final int list_delivert_time = 2131493163;
        public static final int list_diy_box_item = 2131493164;
        public static final int list_filter_item_productlist = 2131493165;
        public static final int list_gallery_img = 2131493166;
        public static final int list_home_brands = 2131493167;
        public static final int list_home_designers = 2131493168;
        public static final int list_item_addon_productrs = 2131493169;
        public static final int list_item_address_questionnaire = 2131493170;
        public static final int list_item_all_flowers = 2131493171;
        public static final int list_item_basic = 2131493172;
        public static final int list_item_calender_event = 2131493173;
        public static final int list_item_carousel = 2131493174;
        public static final int list_item_covid_view = 2131493175;
        public static final int list_item_designer = 2131493176;
        public static final int list_item_explore_categories = 2131493177;
        public static final int list_item_featured_occasion = 2131493178;
        public static final int list_item_dralenia_community = 2131493179;
        public static final int list_item_free_delivery = 2131493180;
        public static final int list_item_game_banner = 2131493181;
        public static final int list_item_gift_by_occasion_grid = 2131493182;
        public static final int list_item_gift_wrap_cart = 2131493183;
        public static final int list_item_gold_occasion_banner = 2131493184;
        public static final int list_item_gold_occasion_products_grid = 2131493185;
        public static final int list_item_gold_occasion_products_list = 2131493186;
        public static final int list_item_header = 2131493187;
        public static final int list_item_home_brand = 2131493188;
        public static final int list_item_home_shop_by = 2131493189;
        public static final int list_item_image_collect_gift = 2131493190;
        public static final int list_item_inner_list = 2131493191;
        public static final int list_item_loyalty_banner = 2131493192;
        public static final int list_item_main = 2131493193;
        public static final int list_item_my_occasion_new = 2131493194;
        public static final int list_item_my_saved_address = 2131493195;
        public static final int list_item_my_subscription_details = 2131493196;
        public static final int list_item_new_my_order = 2131493197;
        public static final int list_item_new_my_order_with_rating = 2131493198;
        public static final int list_item_new_my_subscription = 2131493199;
        public static final int list_item_occasion = 2131493200;
        public static final int list_item_occassion = 2131493201;
        public static final int list_item_occassion_new = 2131493202;
        public static final int list_item_order_details_thank_you_page = 2131493203;
        public static final int list_item_order_status = 2131493204;
        public static final int list_item_order_status_thank_you = 2131493205;
        public static final int list_item_payment_big = 2131493206;
        public static final int list_item_payment_small = 2131493207;
        public static final int list_item_payment_snippet_product = 2131493208;
        public static final int list_item_postal_code_list = 2131493209;
        public static final int list_item_pre_product_image = 2131493210;
        public static final int list_item_prem_gender = 2131493211;
        public static final int list_item_prem_home_products = 2131493212;
        public static final int list_item_premium = 2131493213;
        public static final int list_item_quick_occasion = 2131493214;
        public static final int list_item_recipient_saved_address = 2131493215;
        public static final int list_item_recommended_products = 2131493216;
        public static final int list_item_single_subscription = 2131493217;
        public static final int list_item_steps_order = 2131493218;
        public static final int list_item_steps_order_thank_you = 2131493219;
        public static final int list_item_subscription_fav_flower = 2131493220;
        public static final int list_item_title = 2131493221;
        public static final int list_item_variant = 2131493222;
        public static final int list_product = 2131493223;
        public static final int list_product_new = 2131493224;
        public static final int list_product_skelton = 2131493225;
        public static final int list_tem_cart_subscription = 2131493226;
        public static final int listitem_cart = 2131493227;
        public static final int location_picker_city_selection_item = 2131493228;
        public static final int location_picker_country_selection_item = 2131493229;
        public static final int my_custom_calendar_date_view = 2131493281;
        public static final int new_checkout_recipient_address_layout = 2131493282;
        public static final int no_internet_layout = 2131493285;
        public static final int order_feedback_view = 2131493302;
        public static final int order_list_item = 2131493303;
        public static final int order_list_item_subscription = 2131493304;
        public static final int order_rating_bottom_popup = 2131493305;
        public static final int order_rating_view = 2131493306;
        public static final int payment_error_alternative_list_item = 2131493308;
        public static final int payment_error_reason_list_item = 2131493309;
        public static final int payment_method_item_adapter = 2131493310;
        public static final int popup_addpon_product = 2131493319;
        public static final int popup_countinue_shoping = 2131493320;
        public static final int popup_hide_order = 2131493321;
        public static final int popup_with_2_buttons = 2131493322;
        public static final int popup_with_single_buttons = 2131493323;
        public static final int pre_activity_home_vc = 2131493324;
        public static final int prem_activity_create_account = 2131493325;
        public static final int prem_activity_edit_profile = 2131493326;
        public static final int prem_activity_login = 2131493327;
        public static final int prem_activity_menu = 2131493328;
        public static final int prem_activity_order_details = 2131493329;
        public static final int prem_activity_product_details = 2131493330;
        public static final int prem_activity_recipient_address_details = 2131493331;
        public static final int prem_card_message_popuo = 2131493332;
        public static final int prem_custom_bottom_sheet_area_list = 2131493333;
        public static final int prem_custom_bottom_sheet_post_code_search = 2131493334;
        public static final int prem_custom_toolbar = 2131493335;
        public static final int prem_custom_toolbar_home = 2131493336;
        public static final int prem_custom_toolbar_home_dark = 2131493337;
        public static final int prem_list_item_country = 2131493338;
        public static final int prem_list_item_delivery_date = 2131493339;
        public static final int prem_list_item_delivery_time_slots = 2131493340;
        public static final int prem_list_item_header = 2131493341;
        public static final int prem_list_item_main = 2131493342;
        public static final int prem_list_item_postal_code_list = 2131493343;
        public static final int prem_list_item_saved_address = 2131493344;
        public static final int prem_new_address_activity = 2131493345;
        public static final int premium_activity_collect_phone_number = 2131493346;
        public static final int premium_activity_delivery_instruction = 2131493347;
        public static final int premium_activity_flw_wallet = 2131493348;
        public static final int premium_activity_my_order = 2131493349;
        public static final int premium_activity_recipeint_details = 2131493350;
        public static final int premium_activity_saved_address = 2131493351;
        public static final int premium_activity_transaction_history = 2131493352;
        public static final int premium_bottom_sheet_popup_ops_selection = 2131493353;
        public static final int premium_card_message_preview_vc = 2131493354;
        public static final int premium_collect_gift_address_popup = 2131493355;
        public static final int premium_custom_bottom_sheet_customer_care = 2131493356;
        public static final int premium_custom_bottom_sheet_eod_details = 2131493357;
        public static final int premium_custom_bottom_sheet_order_details = 2131493358;
        public static final int premium_custom_bottom_sheet_stc_pay = 2131493359;
        public static final int premium_custom_bottom_sheet_upload_image = 2131493360;
        public static final int premium_custom_sheet_checkout_card_details = 2131493361;
        public static final int premium_delivery_date_vc = 2131493362;
        public static final int premium_error_layout_new = 2131493363;
        public static final int premium_item_cust_care_list = 2131493364;
        public static final int premium_item_delivery_instr_list = 2131493365;
        public static final int premium_item_doe_image_list = 2131493366;
        public static final int premium_item_ops_country_list = 2131493367;
        public static final int premium_link_preview = 2131493368;
        public static final int premium_list_item_my_order = 2131493369;
        public static final int premium_list_item_order_details_thank_you_page = 2131493370;
        public static final int premium_list_item_order_status_thank_you = 2131493371;
        public static final int premium_list_item_order_steps = 2131493372;
        public static final int premium_list_item_order_steps_home = 2131493373;
        public static final int premium_list_item_user_saved_address = 2131493374;
        public static final int premium_list_order_item = 2131493375;
        public static final int premium_list_payment_item = 2131493376;
        public static final int premium_logout_popup = 2131493377;
        public static final int premium_map_vc = 2131493378;
        public static final int premium_payment_redirecting_vc = 2131493379;
        public static final int premium_payment_vc = 2131493380;
        public static final int premium_place_search_item = 2131493381;
        public static final int premium_popup_hide_order = 2131493382;
        public static final int premium_thank_you_vc = 2131493383;
        public static final int premium_validation_confirm_vc = 2131493384;
        public static final int premium_validation_process_vc = 2131493385;
        public static final int preview_gift_wrap_item = 2131493386;
        public static final int product_added_with_free_delivery_view = 2131493387;
        public static final int progress_indicator_dialog = 2131493388;
        public static final int recipient_delivery_time_slote_list = 2131493390;
        public static final int recipient_message_popup_layout = 2131493391;
        public static final int recipient_message_share_popup_layout = 2131493392;
        public static final int search_layout = 2131493406;
        public static final int size_layout_item_adapter = 2131493410;
        public static final int skeleton_thank_you_page = 2131493411;
        public static final int skeloton_my_address = 2131493412;
        public static final int skeloton_my_order = 2131493413;
        public static final int skeloton_premium_country_list = 2131493414;
        public static final int skeloton_premium_my_addressr = 2131493415;
        public static final int skeloton_premium_my_order = 2131493416;
        public static final int skeloton_premium_payment_list = 2131493417;
        public static final int skeloton_premium_postal_code = 2131493418;
        public static final int sort_by_custom_bottom_sheet = 2131493419;
        public static final int subscription_details_available_slot_time = 2131493422;
        public static final int subscription_details_date_first_delivery_item_layout = 2131493423;
        public static final int subscription_details_duration_item_layout = 2131493424;
        public static final int time_slot_dialog = 2131493431;
        public static final int title_delivery_time_popup = 2131493432;
        public static final int title_popup_dialog = 2131493433;
        public static final int toolbar_home = 2131493434;
        public static final int upload_image_item = 2131493442;
        public static final int validate_voucher_view = 2131493443;
        public static final int view_bouquet_item = 2131493444;
        public static final int view_check_product_deliverable_address = 2131493446;
        public static final int view_dralenia_points = 2131493447;
        public static final int view_product_cake_message_redesign = 2131493448;
        public static final int view_product_care = 2131493449;
        public static final int view_product_description_care_section = 2131493450;
        public static final int view_product_description_redesign = 2131493451;
        public static final int view_product_feature_redesign = 2131493452;
        public static final int view_product_whats_inside_bouqet = 2131493453;
        public static final int view_show_more = 2131493454;
        public static final int view_ways_to_pay = 2131493455;
        public static final int your_product_item_adapter = 2131493458;
    }


    public static final class menu {

        private menu() {}

        public static final int bottom_navigation_menu = 2131623936;

        public static final int legacy_bottom_navigation_menu = 2131623940;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int calendar = 2131689472;

        public static final int height = 2131689473;

        public static final int ic_launcher = 2131689474;

        public static final int ic_launcher_round = 2131689475;

        public static final int minus = 2131689476;

        public static final int plus = 2131689477;
    }

    public static final class navigation {

        private navigation() {}

        public static final int nav_graph = 2131755008;
    }

    public static final class raw {

        private raw() {}

        public static final int add_to_cart_anim = 2131886080;

        public static final int april_fool_circle_waves = 2131886081;

        public static final int april_fool_emoji = 2131886082;

        public static final int basket = 2131886083;

        public static final int calander = 2131886084;

        public static final int delivered = 2131886086;

        public static final int delivery_anim = 2131886087;

        public static final int loading = 2131886089;

        public static final int logo_uk = 2131886090;

        public static final int loyalty_thank_you = 2131886091;

        public static final int new_add_to_cart = 2131886092;

        public static final int new_splash_anim = 2131886093;

        public static final int no_internet = 2131886094;

        public static final int order_cancelled = 2131886095;

        public static final int prem_logo_ = 2131886097;

        public static final int prem_tick = 2131886098;

        public static final int preparing = 2131886099;

        public static final int recipient_msg = 2131886100;

        public static final int thankyou = 2131886101;

        public static final int tick_icon_anim = 2131886102;
    }

    public static final class string {

        public static final int A_quick_and_convenient_way_to_pay_and_refund = 2131951616;

        public static final int CVV = 2131951617;

        public static final int Collect_your_gift_title = 2131951618;

        public static final int FILE_PROVIDER_AUTHORITY = 2131951619;

        public static final int Find_location = 2131951620;

        public static final int Large = 2131951621;

        public static final int Medium = 2131951622;

        public static final int Original = 2131951623;

        public static final int Please_provide_description = 2131951624;

        public static final int Subscription_no = 2131951625;

        public static final int We_have_contacted = 2131951626;

        public static final int We_sent_you_a_confirmation_via_email_and_SMS = 2131951627;

        public static final int about_dralenia = 2131951655;

        public static final int account = 2131951656;

        public static final int add = 2131951663;

        public static final int addToCart = 2131951664;

        public static final int add_a_message_or_record_a_video = 2131951665;

        public static final int add_a_personal_touch_and_express_your_admiration = 2131951666;

        public static final int add_addons_item = 2131951667;

        public static final int add_address = 2131951668;

        public static final int add_both_to_cart = 2131951669;

        public static final int add_card = 2131951670;

        public static final int add_map_location = 2131951671;

        public static final int add_message = 2131951672;

        public static final int add_message_cart = 2131951673;

        public static final int add_money = 2131951674;

        public static final int add_money_messg = 2131951675;

        public static final int add_more_gifts = 2131951676;

        public static final int add_more_product = 2131951677;

        public static final int add_my_occasion_suggestion = 2131951678;

        public static final int add_new_address = 2131951679;

        public static final int add_occasion = 2131951680;

        public static final int add_ons = 2131951681;

        public static final int add_to_cart = 2131951682;

        public static final int add_to_cart_new = 2131951683;

        public static final int add_voucher_code = 2131951684;

        public static final int add_your_birthday = 2131951685;

        public static final int add_your_occasion = 2131951686;

        public static final int added_to_cart = 2131951687;

        public static final int additional_directions = 2131951688;

        public static final int address_ = 2131951689;

        public static final int address_validation_error_1 = 2131951690;

        public static final int address_validation_error_2 = 2131951691;

        public static final int ads_ons_head_title = 2131951692;

        public static final int alert_description_with_auto_layout = 2131951693;

        public static final int allow_push = 2131951694;

        public static final int allow_push_permission = 2131951695;

        public static final int amount = 2131951696;

        public static final int amount_to_be_paid = 2131951697;

        public static final int another_time = 2131951699;

        public static final int app_name_dralenia = 2131951701;

        public static final int april_fool_earn_msg = 2131951704;

        public static final int april_fool_earn_msg_2 = 2131951705;

        public static final int april_fool_smell_txt1 = 2131951706;

        public static final int april_fool_smell_txt2 = 2131951707;

        public static final int april_fools = 2131951708;

        public static final int arabic = 2131951709;

        public static final int are_you_a_big_fan_select_a_gift_and_we_willd_eliver_it_for_you = 2131951710;

        public static final int are_you_sure_you_want_to_delete_your_dralenia_account = 2131951711;

        public static final int area = 2131951712;

        public static final int arrangement_title = 2131951713;

        public static final int audio_resc = 2131951721;

        public static final int average = 2131951722;

        public static final int back_side = 2131951723;

        public static final int back_to_cart = 2131951724;

        public static final int back_to_dralenia_app = 2131951725;

        public static final int back_to_home = 2131951726;

        public static final int back_to_payment = 2131951727;

        public static final int basket = 2131951728;

        public static final int basket_item = 2131951729;

        public static final int basket_items = 2131951730;

        public static final int basket_max_item = 2131951731;

        public static final int basket_min_first = 2131951732;

        public static final int best_farms = 2131951739;

        public static final int bottom_navigation_cart = 2131951740;

        public static final int bottom_navigation_catalogue = 2131951741;

        public static final int bottom_navigation_home_screen = 2131951742;

        public static final int bottom_navigation_profile = 2131951743;

        public static final int braille_is_a_system_of_raised_dots_that_can_be_read_with_the_fingers_by_individuals_who_are_blind_or_who_have_low_vision = 2131951754;

        public static final int busy = 2131951755;

        public static final int by = 2131951756;

        public static final int by_ = 2131951757;

        public static final int by_checking_this_box_we_will_not_share_any_of_your_personal_details = 2131951758;

        public static final int cake_message = 2131951759;

        public static final int calendar_import_msg = 2131951761;

        public static final int camera = 2131951769;

        public static final int cancel = 2131951770;

        public static final int card_deleted_successfully = 2131951771;

        public static final int card_from = 2131951772;

        public static final int card_message_info = 2131951773;

        public static final int card_message_title = 2131951774;

        public static final int card_message_title_prem = 2131951775;

        public static final int card_number = 2131951776;

        public static final int card_number_mandatory = 2131951777;

        public static final int card_to = 2131951778;

        public static final int cart_subtotal = 2131951779;

        public static final int catalogue_search_hint = 2131951780;

        public static final int category_max_item = 2131951781;

        public static final int celebrity_designs_ = 2131951782;

        public static final int change = 2131951783;

        public static final int change_map_location = 2131951784;

        public static final int change_payment = 2131951785;

        public static final int check_this_product_can_be_delivered_to_your_delivery_address = 2131951806;

        public static final int checkout = 2131951807;

        public static final int checkout_screen = 2131951808;

        public static final int choose_a_gift_for_occasion = 2131951809;

        public static final int choose_another_date_text = 2131951810;

        public static final int choose_the_best_way_to_share_you_feeling = 2131951811;

        public static final int choose_your_favorite_flowers = 2131951812;

        public static final int choose_your_favorite_rotana_celebrity = 2131951813;

        public static final int choose_your_favorite_set = 2131951814;

        public static final int clear_all = 2131951815;

        public static final int close = 2131951817;

        public static final int cm = 2131951820;

        public static final int collaborated_with = 2131951821;

        public static final int collect_address = 2131951823;

        public static final int collect_address_from_recipient = 2131951824;

        public static final int collect_address_sub_title = 2131951825;

        public static final int collect_gift = 2131951826;

        public static final int collect_gift_desc = 2131951827;

        public static final int collect_your_gift_del_desc = 2131951828;

        public static final int com_appboy_api_key = 2131951830;

        public static final int com_appboy_custom_endpoint = 2131951831;

        public static final int com_appboy_firebase_cloud_messaging_sender_id = 2131951835;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951829;

        public static final int confirm = 2131951884;

        public static final int confirm_delete_address = 2131951885;

        public static final int confirm_delete_logout = 2131951886;

        public static final int confirm_your_delivery_to = 2131951887;

        public static final int congratulations = 2131951888;

        public static final int connection_error = 2131951889;

        public static final int contact_us = 2131951890;

        public static final int continue_ = 2131951891;

        public static final int continue_cart_screen = 2131951892;

        public static final int continue_shopping = 2131951893;

        public static final int copied = 2131951894;

        public static final int covid_updates = 2131951897;

        public static final int create_account = 2131951898;

        public static final int creditVoucherTitle = 2131951899;

        public static final int currency = 2131951904;

        public static final int currency_title = 2131951905;

        public static final int current_pwd_expl = 2131951906;

        public static final int custom_design_title = 2131951907;

        public static final int customer_Care = 2131951908;

        public static final int customise_your_cake_with_a_message_of_your_choice = 2131951909;

        public static final int customize_subscription_content = 2131951910;

        public static final int customize_your_subscription = 2131951911;

        public static final int cvv_mandatory = 2131951912;

        public static final int date = 2131951913;

        public static final int date_mandatory = 2131951922;

        public static final int date_of_birth = 2131951923;

        public static final int debitCreditVoucherTitle = 2131951947;

        public static final int debitVoucherTitle = 2131951948;

        public static final int default_web_client_id = 2131951951;

        public static final int delete = 2131951953;

        public static final int delete_account_desc = 2131951954;

        public static final int delete_collect_gift = 2131951955;

        public static final int delete_msg_1 = 2131951956;

        public static final int delete_msg_2 = 2131951957;

        public static final int delete_my_account = 2131951958;

        public static final int delete_saved_card_msg = 2131951959;

        public static final int deliver_to = 2131951960;

        public static final int deliver_to_msg = 2131951961;

        public static final int deliver_to_recipient_in = 2131951962;

        public static final int deliver_to_without_dot = 2131951963;

        public static final int delivered_every = 2131951964;

        public static final int delivered_on = 2131951965;

        public static final int delivered_weekly = 2131951966;

        public static final int deliveries_multiple_times_text = 2131951967;

        public static final int deliveries_two_times_text = 2131951968;

        public static final int delivery = 2131951969;

        public static final int delivery_address = 2131951970;

        public static final int delivery_charge_disclaimer_text = 2131951971;

        public static final int delivery_date = 2131951972;

        public static final int delivery_details_title = 2131951973;

        public static final int delivery_instructions = 2131951974;

        public static final int delivery_item = 2131951975;

        public static final int delivery_on = 2131951976;

        public static final int delivery_one_time_text = 2131951977;

        public static final int delivery_time = 2131951978;

        public static final int delivery_time_title = 2131951979;

        public static final int deny_push = 2131951980;

        public static final int deposit = 2131951981;

        public static final int describe_the_item = 2131951982;

        public static final int describe_the_item_gift_pick_up = 2131951983;

        public static final int description = 2131951984;

        public static final int description_ = 2131951985;

        public static final int designed_byy = 2131951986;

        public static final int disclaimer_for_loss_and_damage_to_property = 2131951989;

        public static final int discover_our_experience = 2131951990;

        public static final int diy_box = 2131951991;

        public static final int do_you_want_to_collect_your_gift = 2131951992;

        public static final int does_not_match = 2131951993;

        public static final int done = 2131951994;

        public static final int dont_know = 2131951995;

        public static final int dont_you_know_the_address = 2131951996;

        public static final int download = 2131951997;

        public static final int drop_address_from_map = 2131951998;

        public static final int drop_the_pin_at_your_location_to_pick_up_the_gift_from_you = 2131951999;

        public static final int dynamic_link_generation_error = 2131952001;

        public static final int earliest_delivery = 2131952002;

        public static final int earn = 2131952003;

        public static final int edit = 2131952004;

        public static final int edit_profile = 2131952005;

        public static final int edittext_hint_name = 2131952006;

        public static final int empty_card_number = 2131952015;

        public static final int enable_gps = 2131952016;

        public static final int enddate = 2131952017;

        public static final int english = 2131952018;

        public static final int enter_address_manually = 2131952019;

        public static final int enter_address_manually_sift_screen = 2131952020;

        public static final int enter_card_details_msg = 2131952021;

        public static final int enter_phone = 2131952022;

        public static final int error_invalid_date = 2131952030;

        public static final int error_while_uploading_the_video = 2131952032;

        public static final int eta_time_txt = 2131952033;

        public static final int excellent = 2131952034;

        public static final int exclusive_flower_arrangements_designed_by_rotana_celebrities = 2131952035;

        public static final int expired = 2131952037;

        public static final int expiring = 2131952038;

        public static final int explore_banner = 2131952039;

        public static final int explore_categories = 2131952040;

        public static final int express_delivery = 2131952042;

        public static final int express_delivery_description = 2131952043;

        public static final int extra_address_details = 2131952044;

        public static final int facebook_app_id = 2131952047;

        public static final int facebook_client_token = 2131952048;

        public static final int failed_to_connect_to_dralenia = 2131952049;

        public static final int fan_gifting_service_from_dralenia_powered_by_rotana = 2131952050;

        public static final int fast_checkout = 2131952051;

        public static final int faster_delivery = 2131952052;

        public static final int fastest_delivery = 2131952053;

        public static final int fav_add_message = 2131952054;

        public static final int favorite_flowers = 2131952055;

        public static final int fb_login_protocol_scheme = 2131952056;

        public static final int female = 2131952058;

        public static final int file_upload_error = 2131952059;

        public static final int fill_all_required = 2131952060;

        public static final int filter = 2131952061;

        public static final int filter_brand_label = 2131952062;

        public static final int filter_bundle_label = 2131952063;

        public static final int filter_category_label = 2131952064;

        public static final int filter_color_label = 2131952065;

        public static final int filter_flower_label = 2131952066;

        public static final int filter_occasion_label = 2131952067;

        public static final int filter_price_label = 2131952068;

        public static final int filtered_occasions = 2131952069;

        public static final int find_the_gift_you_want_to_send_provide_your_message = 2131952070;

        public static final int find_your_favorite_celebrities = 2131952071;

        public static final int firebase_database_url = 2131952072;

        public static final int first_delivery_date_body = 2131952073;

        public static final int first_delivery_date_title = 2131952074;

        public static final int fixed_subscription = 2131952075;

        public static final int fixed_subscription_details_body = 2131952076;

        public static final int fixed_subscription_details_title = 2131952077;

        public static final int flora_ai = 2131952078;

        public static final int flora_ai_is_here = 2131952079;

        public static final int dralenia = 2131952080;

        public static final int dralenia_points = 2131952081;

        public static final int dralenia_points_to_gain_rewards = 2131952082;

        public static final int dralenia_premium = 2131952083;

        public static final int dralenia_vip_title = 2131952084;

        public static final int dralenia_wallet = 2131952085;

        public static final int dralenia_will_deliver_your_gift = 2131952086;

        public static final int flower_care = 2131952087;

        public static final int flower_subscriptions = 2131952088;

        public static final int for_text = 2131952089;

        public static final int for_your_subscription = 2131952090;

        public static final int forgot_owd_msg = 2131952091;

        public static final int forgot_password = 2131952092;

        public static final int free = 2131952093;

        public static final int free_delivery = 2131952094;

        public static final int free_delivery_desc = 2131952095;

        public static final int free_delivery_notify = 2131952096;

        public static final int free_delivery_unlocked = 2131952097;

        public static final int frequency_of_your_flower_deliveries_body = 2131952098;

        public static final int frequency_of_your_flower_deliveries_title = 2131952099;

        public static final int frequently_bought_together = 2131952100;

        public static final int from_message_cart_screen = 2131952101;

        public static final int front_side = 2131952102;

        public static final int gallery = 2131952103;

        public static final int game_banner_title = 2131952104;

        public static final int gcm_defaultSenderId = 2131952105;

        public static final int gender = 2131952106;

        public static final int get_in_touch_with_your_favorite_celebrities_and_send_them_flowers_with_a_card = 2131952107;

        public static final int get_started = 2131952108;

        public static final int gift_by_occasion_title = 2131952109;

        public static final int gift_map_title = 2131952110;

        public static final int gift_pick_up = 2131952111;

        public static final int gift_wrap_disclaimer_text = 2131952112;

        public static final int give_comments = 2131952113;

        public static final int give_feedback = 2131952114;

        public static final int google_api_key = 2131952115;

        public static final int google_app_id = 2131952116;

        public static final int google_client_id = 2131952117;

        public static final int google_crash_reporting_api_key = 2131952118;

        public static final int google_maps_key = 2131952119;

        public static final int google_storage_bucket = 2131952120;

        public static final int gps_turned_off = 2131952122;

        public static final int height = 2131952123;

        public static final int hello_blank_fragment = 2131952124;

        public static final int hi_ = 2131952125;

        public static final int hide = 2131952126;

        public static final int hide_order_message = 2131952128;

        public static final int hint_Start_typing_a_postcode_here = 2131952129;

        public static final int hint_cake = 2131952130;

        public static final int hint_card_msg = 2131952131;

        public static final int hint_confirm_pwd = 2131952132;

        public static final int hint_country = 2131952133;

        public static final int hint_current_pwd = 2131952134;

        public static final int hint_email = 2131952135;

        public static final int hint_fName = 2131952136;

        public static final int hint_lName = 2131952137;

        public static final int hint_name = 2131952138;

        public static final int hint_new_pwd = 2131952139;

        public static final int hint_note_dralenia = 2131952140;

        public static final int hint_phone = 2131952141;

        public static final int hint_postalcode = 2131952142;

        public static final int hint_rName = 2131952143;

        public static final int hint_rName_with_dot = 2131952144;

        public static final int hint_rPhone = 2131952145;

        public static final int hint_voucher_code = 2131952146;

        public static final int home = 2131952147;

        public static final int how_it_works = 2131952148;

        public static final int how_it_works_content_1 = 2131952149;

        public static final int how_it_works_content_step_1 = 2131952150;

        public static final int how_it_works_content_step_2 = 2131952151;

        public static final int how_it_works_content_step_3 = 2131952152;

        public static final int how_many_deliveries_do_you_want = 2131952153;

        public static final int how_often_do_you_want_your_flowers_delivered = 2131952154;

        public static final int how_was_your_gift = 2131952155;

        public static final int how_would_you_like_your_flowers = 2131952156;

        public static final int how_would_you_like_your_subscription = 2131952157;

        public static final int hows_your_experience_so_far = 2131952158;

        public static final int i_agree = 2131952159;

        public static final int i_agree_to_the_terms_and_conditions = 2131952160;

        public static final int i_do_not_know_the_address_please_contact_the_recipient = 2131952161;

        public static final int iclude_vat = 2131952162;

        public static final int idle_state_content = 2131952164;

        public static final int images_of_your_gift = 2131952166;

        public static final int import_occasions = 2131952167;

        public static final int invalidEmail = 2131952171;

        public static final int invalid_card_number = 2131952172;

        public static final int invalid_cvv = 2131952173;

        public static final int invalid_date = 2131952174;

        public static final int invalid_order = 2131952175;

        public static final int invitation = 2131952176;

        public static final int invoice_date = 2131952177;

        public static final int invoice_details = 2131952178;

        public static final int invoices = 2131952179;

        public static final int item_deyails = 2131952180;

        public static final int items_added_to_cart = 2131952182;

        public static final int keep_my_identity_secret = 2131952183;

        public static final int keep_your_home_or_office_fresh_and_lively = 2131952184;

        public static final int keyword = 2131952185;

        public static final int knet = 2131952186;

        public static final int know_more = 2131952187;

        public static final int language = 2131952188;

        public static final int learn_more_about_dralenia_points_here = 2131952189;

        public static final int link = 2131952199;

        public static final int link_desc_2 = 2131952200;

        public static final int location_permission_rationale_alert_title = 2131952204;

        public static final int location_permission_rationale_body = 2131952205;

        public static final int location_picker_confirm_button = 2131952207;

        public static final int location_picker_select_city_of_delivery = 2131952208;

        public static final int location_picker_select_country_of_delivery = 2131952209;

        public static final int login = 2131952210;

        public static final int login_for_florist = 2131952211;

        public static final int loves_the_gift = 2131952212;

        public static final int make_it_extra_special = 2131952230;

        public static final int male = 2131952231;

        public static final int message_cart_screen = 2131952256;

        public static final int mobile_with_dot = 2131952260;

        public static final int monthly = 2131952261;

        public static final int more_date = 2131952262;

        public static final int more_details = 2131952263;

        public static final int most_selling = 2131952264;

        public static final int my_occasion_add_to_my_calendar_button = 2131952327;

        public static final int my_occasions = 2131952328;

        public static final int my_occasions_occasion_date = 2131952329;

        public static final int my_occasions_select_occasion = 2131952330;

        public static final int my_subscriptions = 2131952331;

        public static final int my_wallet = 2131952332;

        public static final int need_help = 2131952336;

        public static final int need_help_with_something = 2131952337;

        public static final int need_to_know = 2131952338;

        public static final int need_to_know_desc_1 = 2131952339;

        public static final int need_to_know_desc_2 = 2131952340;

        public static final int need_to_know_desc_3 = 2131952341;

        public static final int need_to_know_sub_title_1 = 2131952342;

        public static final int need_to_know_sub_title_2 = 2131952343;

        public static final int need_to_know_sub_title_3 = 2131952344;

        public static final int no = 2131952346;

        public static final int no_address = 2131952347;

        public static final int no_address_hassle = 2131952348;

        public static final int no_areas_found = 2131952351;
    }


    public static final class style {
        public static final int AlertDialogTheme = 0x7f140004;
        public static final int Alert_Button_Neutral = 0x7f140000;
        public static final int Alert_Button_Positive = 0x7f140001;
        public static final int AnimationPopup = 0x7f14000e;
        public static final int AppCompatAlertDialogStyle = 0x7f14000f;
        public static final int AppTheme = 0x7f140010;
        public static final int AppTheme_ActivityTransitions = 0x7f140011;
        public static final int AppTheme_NoActionBar = 0x7f140012;
        public static final int AppTheme_NoActionBarWithTransparentStatus = 0x7f140013;
        public static final int AppTheme_NoPreview = 0x7f140014;
        public static final int AppTheme_WhiteAccent = 0x7f140015;
        public static final int AppTheme_WhiteAccent_Premium = 0x7f140016;
        public static final int BottomDialog_Animation = 0x7f14012f;
        public static final int ButtonWithIconStyle = 0x7f1401e7;
        public static final int CareSectionText = 0x7f1401eb;
        public static final int CatalogueTabTextAppearance = 0x7f1401ec;
        public static final int CatalogueTabTextAppearance_Selected = 0x7f1401ed;
        public static final int CircleProgress = 0x7f1401ee;
        public static final int CustomAlertDialog = 0x7f1401ef;
        public static final int CustomAlertDialogTheme = 0x7f1401f0;
        public static final int CustomSnackbar = 0x7f1401f1;
        public static final int DatePickerStyle = 0x7f1401f2;
        public static final int DescriptionTabLayout = 0x7f1401f3;
        public static final int DialogAnimation = 0x7f1401f4;
        public static final int DialogStyle = 0x7f1401f5;
        public static final int DialogTheme = 0x7f1401f6;
        public static final int Error = 0x7f1401f8;
        public static final int FloatingDialogStyle = 0x7f1401f9;
        public static final int DraleniaBottomBarInactiveLabelTextAppearance = 0x7f1401fc;
        public static final int DraleniaBottomBarLabelTextAppearance = 0x7f1401fd;
        public static final int DraleniaCtaButton = 0x7f1401fe;
        public static final int DraleniaCtaButton_Outline = 0x7f1401ff;
        public static final int FontLocalizedBold = 0x7f140200;
        public static final int FontLocalizedMedium = 0x7f140201;
        public static final int FullWidth_Dialog = 0x7f140202;
        public static final int LocationPickerFlagShape = 0x7f140204;
        public static final int LoginTextInputLayoutStyle = 0x7f140205;
        public static final int ModalBottomSheetDialog = 0x7f14021a;
        public static final int MyActionBar = 0x7f14021b;
        public static final int MyCustomTabLayout = 0x7f14021c;
        public static final int MyCustomTabTextAppearance = 0x7f14021d;
        public static final int NegativeButtonStyle = 0x7f14021e;
        public static final int PopupWindowBottomAnimation = 0x7f140234;
        public static final int PopupWindowTopAnimation = 0x7f140235;
        public static final int PositiveButtonStyle = 0x7f140236;
        public static final int PremTextInputLayoutStyle = 0x7f140237;
        public static final int PremiumRadioButton = 0x7f140238;
        public static final int ProgressIndicatorAppearAnimation = 0x7f140239;
        public static final int RatingBar = 0x7f14023a;
        public static final int RoundCornersAppearance = 0x7f14023b;
        public static final int RoundShapeAppearance = 0x7f14023c;
        public static final int RoundedCornersShape8dp = 0x7f14023d;
        public static final int ShapeAppearanceOverlay = 0x7f14027a;
        public static final int ShapeAppearanceOverlay_Button = 0x7f14027b;
        public static final int ShapeAppearanceOverlay_ButtonRounded = 0x7f14027c;
        public static final int ShapeAppearanceOverlay_RichLinkImageShape = 0x7f140290;
        public static final int ShapeAppearanceOverlay_RoundImage = 0x7f140291;
        public static final int ShapeAppearanceOverlay_RoundedImage = 0x7f140292;
        public static final int SplashClassicTheme = 0x7f140293;
        public static final int SplashPremiumTheme = 0x7f140294;
        public static final int SwitchCompatTheme = 0x7f140295;
        public static final int Theme_Transparent = 0x7f14037d;
        public static final int Theme_TransparentDialog = 0x7f14037f;
        public static final int TranslucentFlutterTheme = 0x7f1403f3;
        public static final int TransparentBottomSheetDialogStyle = 0x7f1403f4;
        public static final int error_appearance = 0x7f1405b8;
        public static final int myBottomPopUpTheme = 0x7f1405b9;
        public static final int myPremiumTheme = 0x7f1405ba;
        public static final int myTheme = 0x7f1405bb;
        public static final int textViewRegular = 0x7f1405c0;
        public static final int textViewTitleStyleAlert = 0x7f1405c1;
        public static final int titleOFDialogStyleTextView = 0x7f1405c2;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AnimatedRecyclerView = {0x7f03003c, 0x7f03027f, 0x7f0302f1, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7};
        public static final int AnimatedRecyclerView_animationDuration = 0;
        public static final int AnimatedRecyclerView_gridLayoutManagerColumns = 1;
        public static final int AnimatedRecyclerView_layoutAnimation = 2;
        public static final int AnimatedRecyclerView_layoutManagerOrientation = 3;
        public static final int AnimatedRecyclerView_layoutManagerReverse = 4;
        public static final int AnimatedRecyclerView_layoutManagerType = 5;

        public static final int[] BottomSheetCoordinatorLayout = {0x7f03003e};
        public static final int BottomSheetCoordinatorLayout_appBarLayout = 0;

        public static final int[] CircleProgressBar = {0x7f0303ad, 0x7f0303cf, 0x7f03045e, 0x7f030461, 0x7f030463};
        public static final int CircleProgressBar_max = 0;
        public static final int CircleProgressBar_min = 1;
        public static final int CircleProgressBar_progress = 2;
        public static final int CircleProgressBar_progressBarThickness = 3;
        public static final int CircleProgressBar_progressbarColor = 4;

        public static final int[] CustomRatingBar = {0x7f030415, 0x7f0304da, 0x7f0304db, 0x7f0304dc, 0x7f0304dd};
        public static final int CustomRatingBar_numStars = 0;
        public static final int CustomRatingBar_starEmptyDrawable = 1;
        public static final int CustomRatingBar_starFullDrawable = 2;
        public static final int CustomRatingBar_starPartialDrawable = 3;
        public static final int CustomRatingBar_starSpacing = 4;

        public static final int[] DJHTextView = {0x7f03005d, 0x7f03008d, 0x7f0301ca};
        public static final int DJHTextView_backgroundColor = 0;
        public static final int DJHTextView_borderSize = 1;
        public static final int DJHTextView_djhCornerRadius = 2;

        public static final int[] DateTimePicker = {0x7f03026c};
        public static final int DateTimePicker_format = 0;

        public static final int[] DeliveryDateTimeView = {0x7f0301b6, 0x7f0301b7, 0x7f0301b8};
        public static final int DeliveryDateTimeView_deliveryIconDrawable = 0;
        public static final int DeliveryDateTimeView_deliveryTitle = 1;
        public static final int DeliveryDateTimeView_deliveryTitleColor = 2;

        public static final int[] EmptyViewLayout = {0x7f03029a, 0x7f030587};
        public static final int EmptyViewLayout_iconDrawable = 0;
        public static final int EmptyViewLayout_title = 1;

        public static final int[] DraleniaBottomNavigation = {0x7f030199, 0x7f03047b};
        public static final int DraleniaBottomNavigation_currentDestination = 0;
        public static final int DraleniaBottomNavigation_requireTopShadow = 1;

        public static final int[] FreeDeliveryProgressView = {0x7f03047a};
        public static final int FreeDeliveryProgressView_requireLineView = 0;

        public static final int[] ImageView = {0x7f030486};
        public static final int ImageView_scaleType = 0;

        public static final int[] LinePageIndicator = {android.R.attr.background, 0x7f0300d5, 0x7f03027b, 0x7f030344, 0x7f030494, 0x7f0304f4, 0x7f0305d3, 0x7f0305e5};
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 2;
        public static final int LinePageIndicator_lineWidth = 3;
        public static final int LinePageIndicator_selectedColor = 4;
        public static final int LinePageIndicator_strokeWidth = 5;
        public static final int LinePageIndicator_unselectedColor = 6;
        public static final int LinePageIndicator_vpiLinePageIndicatorStyle = 7;

        public static final int[] StickerView = {0x7f030089, 0x7f03008a, 0x7f0300a3, 0x7f0304af, 0x7f0304b2};
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;

        public static final int[] productCakeMessageView = {0x7f030457, 0x7f030458, 0x7f030459};
        public static final int productCakeMessageView_productCakeMessageDesc = 0;
        public static final int productCakeMessageView_productCakeMessageHint = 1;
        public static final int productCakeMessageView_productCakeMessageTitle = 2;

        public static final int[] productCheckAddressViewUKAttr = {0x7f03045a, 0x7f03045b, 0x7f03045c};
        public static final int productCheckAddressViewUKAttr_productDeliveryFeedbackTitle = 0;
        public static final int productCheckAddressViewUKAttr_productDeliveryPostcode = 1;
        public static final int productCheckAddressViewUKAttr_productDeliveryTitle = 2;

        public static final int[] productDescriptionView = {0x7f03045d};
        public static final int productDescriptionView_productDescriptionText = 0;

        public static final int[] productExpandHeaderView = {0x7f030283, 0x7f030285};
        public static final int productExpandHeaderView_headerIcon = 0;
        public static final int productExpandHeaderView_headerTitle = 1;

        public static final int[] productFeatureAttributes = {0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f0302e3};
        public static final int productFeatureAttributes_featureDescription = 0;
        public static final int productFeatureAttributes_featureIcon = 1;
        public static final int productFeatureAttributes_featureIconDrawable = 2;
        public static final int productFeatureAttributes_featureTitle = 3;
        public static final int productFeatureAttributes_knowMoreText = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 0x7f160001;
        public static final int network_security_config = 0x7f160003;
        public static final int remote_config_defaults = 0x7f160005;
        public static final int searchable = 0x7f160006;

        private xml() {
        }
    }
}
