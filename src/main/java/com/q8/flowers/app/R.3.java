package com.q8.flowers.app;

// Generated resource identifier constants for the app's resources.
public final class R {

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
}
