/*
 * Callback through which a gift-wrap popup's owner learns that it was dismissed.
 */
package com.q8.flowers.app.presentation.cart

interface GiftWrapPopupListener {
    fun onDismissed()
}
