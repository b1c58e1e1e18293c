/*
 * Holds key strings in one object for callers to read by field. The var fields can be reassigned
 * at runtime, while the three const val fields are compile-time constants inlined into callers, so
 * changing one of those takes effect only after every caller is rebuilt.
 */
package com.dralenia.marketinganalytics.mixpannel

object MixpanelKeys {
    var KEY_NAME = "Name"
    var KEY_OPS_ID = "OpsId"
    var KEY_LANGUAGE = "Language"
    var KEY_LOGGED_IN = "LoggedIn"
    var KEY_PRODUCT_NAME = "ProductName"
    var KEY_PAGE_NAME = "PageName"
    var KEY_PRODUCT_SKU = "ProductSKU"
    var KEY_LINK_NAME = "LinkName"
    var KEY_DELIVERY_DATE = "DeliveryDate"

    const val KEY_PREORDER = "preOrder"

    var KEY_DELIVERY_TIME = "DeliveryTime"
    var KEY_PRODUCTS = "Products"

    var KEY_TOTAL_QTY = "TotalQty"
    var KEY_TOTAL_PRICE = "TotalPrice"
    var KEY_VOUCHER_CODE = "VoucherCode"
    var KEY_ERROR_MESSAGE = "ErrorMessage"
    var KEY_IS_UNKNOWN_ADDRESS = "IsUnknownAddress"
    var KEY_DRALENIA_PREMIUM = "Dralenia premium"
    var KEY_SEARCH = "SearchQuery"

    /**
     * These four hold space-separated text rather than the camel-case form of the keys above.
     */
    var KEY_OUT_OF_STOCK = "Out Of Stock"
    var KEY_BASKET_ITEM_REQUIRED = "Basket Item Required"
    var KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED = "Basket Item Minimum Qty Required"
    var KEY_INVALID_PRODUCT = "Product configuration error"

    const val KEY_PRODUCT_SOURCE: String = "source";
    const val KEY_PRODUCT_SOURCE_ID: String = "sourceId";

}
