/*
 * When the gift-wrap popup is dismissed, redraws the cart list and copies DataHelper's shared
 * current order into the activity.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.helper.DataHelper

class CartActvityGiftWrapDismissListener(private val cartActvity: CartActvity) : GiftWrapPopupListener {

    override fun onDismissed() {
        cartActvity.adapter.notifyDataSetChanged()
        cartActvity.orderData = DataHelper.currentOrder

    }


}
