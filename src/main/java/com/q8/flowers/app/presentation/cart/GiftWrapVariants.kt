/*
 * Gift-wrap display variants, each paired with its integer code.
 */
package com.q8.flowers.app.presentation.cart

enum class GiftWrapVariants(val variant: Int) {
    WITHOUT_GIFT_WRAP_VIEW(0),
    GIFT_LIST_VARIANT(1),
    GIFT_NO_LIST_VARIANT(2);
}
