/*
 * Holds the app's shared names and numbers in one singleton: bundle and intent keys, navigation
 * tags, deep-link path parts, analytics event names, price-line and delivery-status ids. Nothing
 * here runs logic; callers read members directly by name. Members declared const are fixed at
 * compile time. Members declared var are process-wide mutable state that any caller may overwrite.
 */
package com.q8.flowers.app.util

object ConstantMember {
    /**
     * A const val is inlined into every call site at compile time, so changing its text only
     * reaches code that is recompiled.
     */
    const val ALGOLIA_ADD_TO_CART_EVENT_NAME: String = "PDP: Product Added to Cart after Search"

    const val ALGOLIA_CLICK_EVENT_NAME: String  = "PLP: Product Clicked after Search"

    const val ALGOLIA_SEARCH_INDEX: String = "product"

    const val BROADCAST_MESSAGE_ENABLE_PAY = "enable_pay"

    const val BROADCAST_RECEIVER_UI_COMMUNICATOR = "ui_communicator"

    const val COME_FROM_CUSTOM_FAVORITE_FLOWER_LIST = "custom_favorite_flower_list"

    const val COME_FROM_PREOARED_PRODUCT_DETAILS = "prepared_product_details"

    const val FIRST_PAGE = 0

    const val FROM_WHERE_COME_TO_SUBSCRIPTION_DETAILS_KEY = "from_where come_to_subscription_details"

    const val INITIAL_OFFSET = 0

    const val IS_PRODUCT_IN_OCCASIONS = "is_product_in_occasions"

    const val KEY_CELEBRITY_ID = "celebrity_id"

    const val KEY_IS_ALGOLIA = "isAlgolia"

    const val KEY_PAGE_SOURCE = "page_source"

    /**
     * Declared as a plain val, not const, so it is read through the object at run time and is not
     * copied into callers.
     */
    val LINK_TYPE = 0

    const val PAGE_SIZE = 10

    const val PRICE_SECTION_ID = 5

    const val PRODUCT_SOURCE = "gold_occasion_source"

    const val PRODUCT_SOURCE_ID = "gold_occasion_source_id"

    val QUANTITY = "quantity"
    val PARENT_ID="parent id"
    /**
     * From here many members are var, so any code can reassign them and every later reader sees
     * the new value. Nothing in this object synchronizes those writes across threads.
     */
    var DEEPLINK_BASE_URL = "dralenia"
    var DEEPLINK_CATEGORY = "cat"
    var DEEPLINK_PRODUCT = "pro"
    var DEEPLINK_ORDER = "order"
    var DEEPLINK_CART = "cart"
    var DEEPLINK_SETTINGS = "settings"
    var DEEPLINK_SIGNUP = "signup"
    var DEEPLINK_HELP_CENTER = "helpcenter"

    var APPLINK_MYACCOUNT_ORDERS = "myaccount/orders/"
    var APPLINK_HELP_CENTER = "openhelp=true"


    var WHERE_DO_I_COME = "where_do_i_come"
    var NAV_MY_ADDRESS = "MY_ADDRESS"
    var NAV_RESET_PWD = "NAV_RESET_PWD"
    var NAV_ADDRESS_DETAILS = "AddressDetailsVC"
    var NAV_ADDRESS_DETAILS_EDIT = "AddressDetailsVCEditing"
    var NAV_SUB_LANDING = "NAV_SUB_LANDING"
    var NAV_PREM_RESET_PWD = "NAV_PREM_RESET_PWD"
    var NAV_CLASS = "NAV_CLASS"

    var ORDER_ID = "orderID"
    var RECIPIENT_NAME = "recipient_name"
    var SUB_PRODUCT = "SUB_PRODUCT"

    var LOYALTY_VALUE = "Loyalty_Dralenia"
    var FLORIST_APP = "Florist_app"

    /**
     * These two are holders for shared values rather than fixed keys. Their content depends on
     * whichever caller assigned them last.
     */
    var mTypeFixOrOnGoingText = ""
    var mSelectDuration = ""
      var ORDER = "order"
      var TO_SENDER_CARD_MSG = "to"

      var FROM_SENDER_CARD_MSG = "from"
      var MSG_CARD = "msg"
      var LINK_AUDIO_CARD_MSG = "link"

      var IS_BRAILLE_PRINT = "isBraillePrint"
      var PREVIEW = "Preview"

      var CARD_MESSAGE = "Card Message"

      var OBSERVE_VIEWED_PRODUCT_LIST = "ViewProductList"
      var OBSERVE_FILTER_PRODUCT_LIST = "FilterProductList"

      var STEP_NAME_VALUE_ADDRESS = "Address"
      var STEP_NAME_VALUE_PAYMENT = "Payment"

    val IS_FROM_FLORIST = "IS_FROM_FLORIST"

      var VIDEO_STRING_PATH = "videoPath"
      var VIDEO_FLAG = "Video"

      val VIDEO_TYPE = 2

      /**
       * The price-line ids -1, 1, 3, 4, -2, 2 and 6 are pairwise distinct. Reassigning one of the
       * var members to another's number would make two lines compare equal.
       */
      var WALLET_ID_FLAG = -1

      var SUB_TOTAL_ID_FLAG = 1
      var DELIVERY_CHARGE_ID_FLAG = 3
      var VAT_ID_FLAG = 4
      var POINTS_ID_FLAG = -2
      val DISCOUNT_ID = 2
      var GRAND_TOTAL_ID = 6

      /**
       * This mutable flag keeps its last assigned value for as long as the process keeps the
       * object loaded, across every screen that reads it.
       */
      var IS_VIDEO_UPLOADED_FLAG = false

      /**
       * These day ids reuse 1 and 2, the same numbers as the sub-total and discount ids. They are
       * only distinct within their own group.
       */
      var TODAY_FALG_ID = 1
      var TOMORROW_FLAG_ID = 2

      var PAYMENT_PAGE_VALUE = "payment"
      var ADDRESS_PAGE_VALUE = "address"
      var TWO_DAYS_PLUS_VALUE = "2 days plus"
      var GIFT_PICK_UP = "gift pick up"

     val SAVED_ADDRESS_KEY = "saved_address"
    val IS_GIFT_PICK_UP_KEY = "is_gift_pick_up"
     val IS_NEW_ADDRESS_KEY = "is_new_address"
     val ADDRESS_SELECT_LOCATION_KEY = "ADDRESS"
     val AREA_FROM_AREA_LIST = "Area"
     val POSTCODE_FROM_POSTAL_CODE_LIST = "Post_Code"
     val COUNTRY_FROM_COUNTRY_LIST = "Country"

     val OREDER_RATING = "Order rating"


    val LAT_KEY="lat"
    val LNG_KEY="lng"

    val BUNDLE_KEY="bundle"

    // Delivery Order Status Id
    val STATUS_ORDERED = 1
    val STATUS_PREPARING = 2
    val STATUS_DELIVERING = 3
    val STATUS_DELIVERED = 4
    val STATUS_PICKED = 5
    val STATUS_COLLECTING_ADDRESS = 6
    val STATUS_READY = 7
    val STATUS_RETURNED = 8
    val STATUS_FAILED_DELIVERY = 9
    /**
     * The status ids run consecutively from 1 to 10 with no gaps. Each number therefore matches
     * exactly one status name here.
     */
    val STATUS_LOOKING_FOR_DRIVER = 10

    val RECIPIENT_MESSAGE = "recipient message"

    val IS_FROM_MY_ORDER = "is_from_my_order"
    val SLOT_TYPE_ANOTHER_TIME = "another_time"
    val SLOT_TYPE_FASTEST_DELIVERY = "fastest_delivery"
    val STEP_NAME_VALUE_RECIPIENT_DETAILS = "Delivery Details"
    val CUSTOM_CARD_IMAGE_URL = "card image url"
    val GIFT_WRAP_LIST = "giftWrapList"
    val OPEN_HELP_CENTER = "open_help_center"


}
