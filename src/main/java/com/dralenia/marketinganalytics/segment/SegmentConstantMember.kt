/*
 * Holds the string names of analytics events and pages, and the property and trait keys that go
 * with them, as members of a single Kotlin object grouped under short header comments. Nothing
 * here computes anything or keeps mutable state: each member is a string that other code reads by
 * name when it builds an event or its properties. Const members are inlined by Kotlin at every use
 * site at compile time, so reading them does not initialise the object. Several constants share
 * one string value; for example, USER_ID and PRODUCT_ID_KEY are both id. Two such keys put into
 * one property map therefore land in a single entry, and the later put replaces the earlier.
 */
package com.dralenia.marketinganalytics.segment

/**
 * The annotation turns off the ConstPropertyName inspection for the whole object. That inspection
 * would otherwise report constants whose names are not all upper case with underscores, such as
 * PRODUCT_LiIST_VIEWED_EVENT and COUPON_Denied_EVENT.
 */
@Suppress("ConstPropertyName")
object SegmentConstantMember {
    /**
     * The PAGE_ values are single-word identifiers with no spaces, unlike the event names below,
     * which are phrases with spaces.
     */
    const val PAGE_ADDRESS = "Address"
    const val PAGE_SELECT_LOCATION = "SelectLocation"
    const val PAGE_CHECKOUT = "Checkout"

    // Track other events.
    const val USER_LOGIN = "Signed In"

    // General event following user signup
    const val SIGN_UP_USER_EVENT = "Signed Up"
    const val USER_PROFILE_UPDATED_EVENT = "User Profile Updated"
    const val USER_LOGOUT_EVENT = "Signed Out"
    const val USER_LOCATION_EVENT = "User Location"
    /**
     * Use sites must write this name with its mixed-case spelling exactly as declared. The name
     * can be renamed without changing the string value, because the two are independent.
     */
    const val PRODUCT_LiIST_VIEWED_EVENT = "Product List Viewed"
    const val PROMOTION_CLICKED_EVENT = "Promotion Clicked"
    const val PRODUCT_LIST_FILTERED_EVENT = "Product List Filtered"
    const val PRODUCTS_SEARCHED_EVENT = "Products Searched"
    const val PRODUCT_VIEWED_EVENT = "Product Viewed"
    const val PRODUCT_CLICK_EVENT = "Product Click"
    const val CART_VIEWED_EVENT = "Cart Viewed"
    const val PRODUCT_ADD_EVENT = "Product Added"
    /**
     * BOTH_PRODUCT_ADD_EVENT and ADD_BOTH_TO_CART_EVENT hold different strings, so anything keyed
     * on the value treats them as two separate events even though their names read alike.
     */
    const val BOTH_PRODUCT_ADD_EVENT = "Both Product Added"
    const val ADD_BOTH_TO_CART_EVENT = "Add both to cart"
    const val BASKET_PRODUCT_ITEMS_ADDED_EVENT = "Basket Product items Added"
    const val COUPON_ENTERED_EVENT = "Coupon Entered"
    const val COUPON_APPLIED_EVENT = "Coupon Applied"
    const val HELP_CENTER_OPENED_EVENT = "Help center opened"
    const val COUPON_Denied_EVENT = "Coupon Denied"
    const val PRODUCT_REMOVE_EVENT = "Product Removed"
    const val CHECKOUT_STARTED_EVENT = "Checkout Started"
    const val CHECKOUT_STEP_COMPLETED = "Checkout Step Completed"
    const val CHECKOUT_STEP_VIEWED = "Checkout Step Viewed"
    const val PAYMENT_INFO_ENTERED_EVENT = "Payment Info Entered"
    const val ORDER_COMPLETED_EVENT = "Order Completed"
    const val SCREEN_VIEWED_EVENT = "Screen Viewd"
    const val PRODUCT_ADDED_TO_WISHLIST_EVENT = "Product Added to Wishlist"
    const val PRODUCT_REMOVED_FROM_WISHLIST_EVENT = "Product Removed from Wishlist"
    const val WISHLIST_PRODUCT_ADDED_TO_CART_EVENT = "Wishlist Product Added to Cart"
    const val BACK_TO_CART_EVENT = "Back To Cart"
    const val FREQUENTLY_BOUGHT_PRODUCT_VIEW_EVENT = "Frequently Bought Product View"
    const val FREQUENTLY_BOUGHT_PRODUCT_CLOSE_EVENT = "Frequently Bought Product Close"
    const val DELIVERY_SLOT_SELECTED_EVENT = "Delivery Slot Selected"
    const val OPS_CITY_SELECTED_EVENT = "Ops City Selected"
    const val OPS_REGION_SELECTED_EVENT = "Ops Region Selected"
    const val SELECT_OPS_CENTER_EVENT = "Select Ops Center"
    const val CHANGE_OPS_CENTER_EVENT = "Change Ops Center"
    const val CONFIRM_DELIVERY_BANNER_CHANGE_EVENT = "Confirm Delivery Banner Change"
    const val CONFIRM_DELIVERY_BANNER_CONFIRM_EVENT = "Confirm Delivery Banner Confirm"
    const val CONFIRM_DELIVERY_BANNER_CLOSE_EVENT = "Confirm Delivery Banner Close"
    const val PRICE_FILTER_SELECTED_EVENT = "Price Filter Selected"
    const val APPLICATION_CRASHED_EVENT = "Application Crashed"
    /**
     * These four constants have no _EVENT suffix but still hold event-name phrases in the same
     * form as the entries above.
     */
    const val CART_INCREASE_QTY = "Increase Quantity"
    const val CART_DECREASE_QTY = "Decrease Quantity"
    const val CONFIRM_CLICKED = "Confirm Clicked"
    const val SKIP_CLICKED = "Skip Clicked"

    // Segment related constants
    const val SEGMENT_EVENT_SESSION_START = "FLSessionStart"
    const val SESSION_START_EVENT = "Session Start"

    // Custom event
    const val CARD_PRICE_KEY = "price"
    const val IS_NEW_PDP = "is_new_pdp"
    const val VAS_PRODUCT_ID = "vas_product_id"

    // Custom Event keys for each event triggered
    const val PREVIOUS_LANGUAGE_KEY = "previous_language"
    const val PREVIOUS_OPS_ID_KEY = "previous_ops_id"
    const val USER_LOCATION_CITY_KEY = "user_location_city"
    const val USER_LOCATION_COUNTRY_KEY = "user_location_country"
    const val CARD_SKU_KEY = "card_sku"
    const val CARD_ISCUSTOM_KEY = "is_custom_card"
    const val LANDING_SOURCE_KEY = "landing_source"

    const val STORE_CHANNEL_KEY = "store_channel"
    /**
     * Each _VALUE constant is a fixed value meant to sit beside the _KEY constant just above it,
     * so the key and value are set as a pair.
     */
    const val STORE_CHANNEL_VALUE = "Android"

    const val AFFILIATION_KEY = "affiliation"
    const val AFFILIATION_VALUE = "Google Store"

    /**
     * CURRENCY_VALUE has no _KEY partner in this group. The item-level key holding currency is
     * PRODUCT_PRICE_CURRENCY_ITEM_KEY, further down.
     */
    const val CURRENCY_VALUE = "USD"

    // USER DEFAULT KEY
    const val USER_ID = "id"
    const val USER_NAME_KEY = "username"
    const val USER_NAME_PERSONAL = "name"
    const val FIRST_NAME_KEY = "first_name"
    const val LAST_NAME_KEY = "last_name"
    const val EMAIL_KEY = "email"
    const val PHONE_KEY = "phone"
    const val BIRTHDATE_KEY = "birthdate"
    const val LANGUAGE_KEY = "language"
    const val SIGN_UP_TYPE_KEY = "signup_type"
    const val SEGMENT_ANONYMOUS_KEY = "segment_anonymous_id"
    /**
     * IS_ANONYMOUS and IS_UNKNOWN_ADDRESS_KEY use capitalised words with no underscores, unlike
     * most keys here. String keys are case-sensitive, so readers of these values must match that
     * exact form.
     */
    const val IS_ANONYMOUS = "IsAnonymous"
    const val IS_UNKNOWN_ADDRESS_KEY = "IsUnknownAddress"
    const val LOGGED_IN_KEY = "is_authenticated"
    const val USER_TRAITS_KEY = "traits"

    /**
     * BASKET_ITEMS_KEY is items, a different key from PRODUCTS_KEY (products). A list stored under
     * one is not found under the other.
     */
    const val BASKET_ITEMS_KEY = "items"

    // Generic Param
    const val REVENUE_KEY = "revenue"
    const val USER_ID_KEY = "userId"
    const val USER_TOKEN_KEY = "userToken"
    const val PRODUCT_ID_KEY = "id"
    const val PRODUCT_MIN_KEY = "min"
    const val PRODUCT_MAX_KEY = "max"
    const val PRODUCT_CAT_ID_KEY = "catId"
    /**
     * SCREEN_NAME_KEY contains a space and capitals. It is a separate key from SCREEN_KEY
     * (screen), declared further down.
     */
    const val SCREEN_NAME_KEY = "Screen Name"
    const val FILTERS_KEY = "filters"
    const val SORTS_KEY = "sorts"
    const val QUERY_KEY = "query"
    const val PRODUCTS_KEY = "products"
    const val DEFAULT_CODE = "default_code"
    const val TOTAL_KEY = "total"
    const val SUB_TOTAL_KEY = "subtotal"
    const val TAX_KEY = "tax"
    const val SHIPPING_KEY = "shipping"
    const val SHIPPING_METHOD_KEY = "shipping_method"
    const val PAYMENT_METHOD_KEY = "payment_method"
    const val TIME_SLOT_KEY = "time_slot"
    const val NEW_CODE = "new_code"
    const val SOURCE_NAME_KEY = "source_name"
    const val SOURCE_VALUE_KEY = "source_value"
    const val ORDER_ID_KEY = "order_id"
    const val ORDER_NUMBER_KEY = "order_number"
    const val PAGE_NAME_KEY = "page_name"
    const val SECTION_KEY = "section"
    const val VALUE_KEY = "value"
    const val PRICE_FILTER_KEY = "price"
    const val STEP_KEY = "step"
    const val STEP_NAME_KEY = "step_name"
    const val ACTION_KEY = "action"
    const val LIST_ID_KEY = "list_id"
    const val PAGES_SIZE_KEY = "page_size"
    const val PAGE_NUMBER_KEY = "page_number"
    const val BUTTON_NAME_KEY = "button_name"
    const val CHECKBOX_PRODUCT_ID_KEY = "checkbox_product_id"
    const val CHECKBOX_PRODUCT_PRICE_KEY = "checkbox_price"
    const val CHECKBOX_IS_CHECKED_KEY = "is_checked"
    const val RECOMMENDED_PRODUCT_ID_KEY = "recommended_product_id"
    const val RECOMMENDED_PRODUCT_PRICE_KEY = "recommended_price"
    const val MAIN_PRODUCT_ID_KEY = "main_product_id"
    const val MAIN_PRODUCT_PRICE_KEY = "main_price"
    const val IS_RECOMMENDED_PRODUCT_KEY = "is_recommended_product"
    const val CREATIVE_KEY = "creative"
    /**
     * PROMOTION_POSITION_KEY shares position with PRODUCT_POSITION_ITEM_KEY. PROMOTION_NAME_KEY
     * shares name with USER_NAME_PERSONAL and PRODUCT_NAME_ITEM_KEY.
     */
    const val PROMOTION_POSITION_KEY = "position"
    const val PROMOTION_ID_KEY = "promotion_id"
    const val PROMOTION_NAME_KEY = "name"
    const val EXTRA_DATA_KEY = "extra_data"
    const val OPS_REGION_ID_KEY = "ops_region_id"
    const val OPS_CITY_ID_KEY = "ops_city_id"
    const val USER_AGE = "age"
    const val SELECTED_OPS_ID_KEY = "selected_ops_id"
    const val OPS_ID_KEY = "ops_id"
    const val DISCOUNT_KEY = "discount"
    /**
     * These two keys are camelCase, unlike the snake_case keys around them, and must be written
     * exactly as declared.
     */
    const val SHARE_TARGET_PACKAGE_NAME = "packageName"
    const val SHARE_TARGET_APP_NAME = "appName"
    /**
     * BUTTON_RECIPIENT_CHANGE and BUTTON_TIME_SLOT_CHANGE hold phrases with spaces, in the form of
     * values rather than keys, unlike their snake_case neighbours.
     */
    const val BUTTON_RECIPIENT_CHANGE = "Recipient change"
    const val BUTTON_TIME_SLOT_CHANGE = "Timeslot change"
    const val TIME_SLOT_TYPE = "slot_type"
    const val PREORDER="preOrder"
    const val SCREEN_KEY = "screen"
    const val CRASH_REASON_KEY = "crash_reason"
    const val WISHLIST_ID_KEY = "wishlist_id"
    const val WISHLIST_NAME_KEY = "wishlist_name"


    // Event custom parameters name
    const val PAGE_SOURCE = "page_source"
    /**
     * Although this group sits under the parameters header, the constants ending in _EVENT or
     * starting with EVENT_ hold event-name phrases. Entries such as SOCIAL_PLATFORM and
     * IS_SELECTED hold snake_case keys.
     */
    const val CUSTOM_EVENT_BUTTON_CLICKED_EVENT = "Button Clicked"
    const val CUSTOM_EVENT_CHECKBOX_CLICKED_EVENT = "Checkbox Clicked"
    const val SOCIAL_PLATFORM = "social_platform"
    const val IS_SELECTED = "is_selected"
    const val IS_SOCIAL = "is_social"
    const val USER_ADDRESS = "address"
    const val NOTE="note"
    const val MAP_LOCATION="Map location"
    const val EVENT_VIEW_ALL_CLICKED = "View All Clicked"
    const val EVENT_CATALOG_ITEM_CLICKED = "Catalog item clicked"
    const val EVENT_CATALOG_LIST_CLICKED = "Catalog List Clicked"
    const val EVENT_RECIPIENT_MESSAGE_VIEWED = "Recipient Message Viewed"
    const val EVENT_ORDER_HISTORY_RECIPIENT_MESSAGE_CLICKED = "Order History Recipient Message Clicked"
    const val EVENT_RECIPIENT_MEDIA_SHARE_CLICKED = "Recipient Message Media Share Clicked"
    const val EVENT_RECIPIENT_MEDIA_SHARED = "Recipient Message Media Shared"
    const val EVENT_RECIPIENT_MEDIA_DOWNLOAD_CLICKED = "Recipient Message Media Download Clicked"
    const val EVENT_DEEPLINK_CLICKED = "Deeplink Clicked"
    const val EVENT_KEEP_IDENTITY_SECRET = "Keep Identity Secret"
    const val EVENT_NOTE_FOR_TEAM = "Note for team"
    const val EVENT_DELIVERY_DATE_SELECTED = "Delivery Date Selected"
    const val EVENT_ANOTHER_TIME_TAPPED = "Another Time Tapped"
    const val EVENT_ASK_RECIPIENT_FOR_ADDRESS = "Ask Recipient For Address"
    const val EVENT_SAVED_ADDRESS = "Saved address selected"
    const val EVENT_MANUAL_ADDRESS_ENTRY = "Address entered manually"
    const val EVENT_DEVICE_LOCATION = "Device Location"
    const val EVENT_COUNTRY_CODE_TAPPED="Country code tapped"
    const val EVENT_ADDRESS_ADDED_FROM_MAP = "Address Added From Map"
    const val EVENT_UNKNOWN_ADDRESS = "Unknown Address Clicked"
    const val ADD_ADDRESS_TAPPED = "Add address tapped"
    const val PHONEBOOK_TAPPED = "Phonebook tapped"
    const val CONTINUE_ADDRESS_TAPPED = "Continue recipient details"
    const val MAP_OPENED="Map opened"
    const val EVENT_RECIPIENT_PUSH_NOTIFICATION_CLICKED = "Recipient Message Push Clicked"
    const val EVENT_ADDRESS_AREA_SELECTED = "Address Area Selected"
    const val EVENT_AUTO_TIME_SLOT = "Auto Time Slot"
    const val EVENT_DELIVERY_TIME_SELECTED = "Delivery Time Selected"
    const val EVENT_CHECKOUT_OCCASIONS_REMINDER_CLICKED = "Checkout Occasions Reminder Clicked"
    const val EVENT_FEATURED_OCCASION_SCROLLED = "Featured Occasion Scrolled"
    const val FEATURED_OCCASION_ID = "featured_occasion_id"
    const val FEATURED_OCCASION_TITLE = "featured_occasion_title"
    const val EVENT_CHECKOUT_ERROR = "Checkout Error"
    const val CUSTOM_EVENT_CHANGE_LANGUAGE = "Change Language"
    /**
     * CUSTOM_EVENT_CARD_ADDED holds a lowercase snake_case value, not a spaced phrase like the
     * other event names in this group.
     */
    const val CUSTOM_EVENT_CARD_ADDED = "card_added"
    const val CUSTOM_EVENT_RECOMMENDATION_POPUP_CLOSED_EVENT = "Recommendation Popup Closed"
    const val EVENT_CARD_POPUP_CLOSED = "Card Popup Closed"
    const val EVENT_CHECKOUT_USE_CREDITS = "Use Credits"
    /**
     * ALGOLIA_AB_TEST is an event name, and the two keys after it are camelCase, unlike the
     * snake_case keys elsewhere in this group.
     */
    const val ALGOLIA_AB_TEST = "Algolia ABTest"
    const val AB_TEST_ID_KEY = "abTestID"
    const val AB_TEST_VARIANT_ID_KEY = "abTestVariantID"
    /**
     * ORDER_ID holds cart_id, the same string as PRODUCT_CART_ID_ITEM_KEY. It is not order_id,
     * which is the value of ORDER_ID_KEY, so the two order constants write different keys.
     */
    const val ORDER_ID="cart_id"
    const val ORDER_COUPON_ID_ITEM_KEY = "coupon_id"
    const val ORDER_COUPON_NAME_ITEM_KEY = "coupon_name"
    const val ORDER_COUPON_REASON_DENIED_KEY = "reason"

    // PRODUCT_ITEM_KEY
    const val PRODUCT_PRICE_CURRENCY_ITEM_KEY = "currency"
    const val PRODUCT_NAME_ITEM_KEY = "name"
    const val PRODUCT_ID_ITEM_KEY = "product_id"
    const val PRODUCT_SKU_ITEM_KEY = "sku"
    const val PRODUCT_CATEGORY_ITEM_KEY = "category"
    const val PRODUCT_BRAND_ITEM_KEY = "brand"
    const val PRODUCT_VARIANT_ITEM_KEY = "variant"
    const val PRODUCT_PRICE_ITEM_KEY = "price"
    const val PRODUCT_QUANTITY_ITEM_KEY = "quantity"
    const val PRODUCT_COUPON_ITEM_KEY = "coupon"
    const val PRODUCT_POSITION_ITEM_KEY = "position"
    const val PRODUCT_CART_ID_ITEM_KEY = "cart_id"
    /**
     * PRODUCT_IMAGE_URL_ITEM_KEY is imageUrl, and PRODUCT_IMAGE_KEY further down is image. They
     * are two distinct keys.
     */
    const val PRODUCT_IMAGE_URL_ITEM_KEY = "imageUrl"
    const val PRODUCT_API_API_ITEM_KEY = "url"
    const val PRODUCT_PARENT_ID = "product_parent_id"

    const val PRODUCT_IN_STOCK_KEY = "inStock"
    const val PRODUCT_PRICE_VALUE_KEY = "priceValue"
    const val PRODUCT_KEY = "product"



    //experiment
    const val GIFT_WRAP_ADDED = "Gift Wrap Added"
    const val GIFT_WRAP_REMOVED = "Gift Wrap Removed"
    const val GIFT_WRAP_ENGAGEMENT = "Gift Wrap Engagement"
    /**
     * GIFT_WRAP_VARIANT is the snake_case key experiment_variant. The constant after it holds a
     * phrase with a space, so the two are not the same key.
     */
    const val GIFT_WRAP_VARIANT = "experiment_variant"
    const val KET_EXPERIMENT_GIFTWRAP_VARIANT = "giftwrap variant"

    const val CATALOG_ITEM_KEY="menu_item"
    /**
     * CART_SOURCE_KEY, PRODUCT_SOURCE and SEARCH_SOURCE all hold source. In one map they overwrite
     * each other, while PRODUCT_SOURCE_CATEGORY_KEY and PRODUCT_SOURCE_ID are separate keys.
     */
    const val CART_SOURCE_KEY="source"
    const val PRODUCT_SOURCE="source"
    const val PRODUCT_IMAGE_KEY= "image"
    const val PRODUCT_SOURCE_CATEGORY_KEY="source_category"
    const val PRODUCT_SOURCE_ID="sourceId"
    const val SEARCH_SOURCE="source"

    // rating
    const val SELECTED_RATING_KEY = "selected_rating"
    const val RATING_SELECTED = "Rating Selected"
    const val RATING_DISMISSED = "Rating Dismissed"
    const val RATING_REASON_SELECTED = "Rating Reason Selected"
    /**
     * Despite sitting in the rating group, ERROR is a plain key, error, with no rating-specific
     * prefix.
     */
    const val ERROR = "error"

    //time slot selection

    const val KEY_IS_FROM_PICK_DATE = "is_from_pick_date"
    const val KEY_AUTO_SELECTED = "auto_selected"
    const val KEY_TIME_SLOTS = "time_slots"
    const val KEY_TIME_SLOT_PRICE = "time_slot_price"
    const val KEY_TIME_SLOT_ID = "time_slot_id"
    const val KEY_PAGE_SOURCE = "page_source"

    //address selection

    const val KEY_AVAILABLE = "available"
    const val KEY_AREA_ID = "area_id"
    const val KEY_ADDRESS_LINE = "address_line"
    /**
     * ADDRESS_ID is declared as a plain val, so it is not a compile-time constant. It cannot
     * appear in annotation arguments or other constant expressions, and it is read through the
     * object instance at run time.
     */
    val ADDRESS_ID= "address_id"
    const val KEY_AREA_NAME = "area_name"
    const val KEY_LAT = "lat"
    const val KEY_LNG = "lng"
    /**
     * KEY_DELIVERY_DATE and KEY_DELIVERY_TIME use capitalised words, unlike the lowercase DAY_KEY
     * and DATE_KEY just below. DATE_KEY (date) and KEY_DELIVERY_DATE (DeliveryDate) are distinct
     * keys.
     */
    const val KEY_DELIVERY_DATE = "DeliveryDate"
    const val KEY_DELIVERY_TIME = "DeliveryTime"
    const val DAY_KEY="day"
    const val DATE_KEY="date"

    //community
    const val USER_COMMUNITY_MEMBER="community_member"
    const val USER_LOYALTY_REGISTERED="loyalty_registered"
}
