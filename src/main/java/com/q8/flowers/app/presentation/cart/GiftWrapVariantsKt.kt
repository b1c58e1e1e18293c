/*
 * Turns a gift-wrap variant code into a readable label; 0 and any unknown code give the
 * no-experiment label.
 */
@file:JvmName("GiftWrapVariantsKt")

package com.q8.flowers.app.presentation.cart

fun getGiftWrapVariantName(variant: Int): String {
    return when (variant) {
        GiftWrapVariants.GIFT_LIST_VARIANT.variant -> "Gift list variant"
        GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant -> "No list variant"
        else -> "No gift experiment"
    }
}
