/*
 * When the card-message dialog is dismissed, this stores its default-card choice on the cart
 * activity, shows the returned card data, then calls the cart API again.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageInterface

class CardMessageDismissListener(private val activity: CartActvity) : CardMessageInterface {
    override fun onMessageDialogDissmissing(cardData: CardDataResponse, isDefaultCardSelected: Boolean) {
        activity.isDefaultCardAdded =isDefaultCardSelected
        activity.setCardMessageDetails(cardData)
        activity.callCartApi()

    }
}
