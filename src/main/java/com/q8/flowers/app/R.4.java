package com.q8.flowers.app;

/**
 * Generated resource index class. It holds the style, styleable and xml
 * resource identifiers, and the attribute index arrays for the styleable groups.
 */
public final class R {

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
