package com.dralenia.marketinganalytics.mixpannel

/**
 * Reasons sent as the error of a failed add-product event; value is the text Mixpanel receives.
 */
enum class AddProductValidationError(val value: String) {
    KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED(MixpanelKeys.KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED)
}
