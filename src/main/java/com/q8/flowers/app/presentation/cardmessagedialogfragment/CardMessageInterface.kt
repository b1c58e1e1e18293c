/*
 * Receives the chosen card data and a default-card flag when the message dialog is dismissed.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import com.q8.flowers.app.core.data.response.order.CardDataResponse

interface CardMessageInterface {
    fun onMessageDialogDissmissing(
        cardData: CardDataResponse,
        isDefaultCardSelected: Boolean
    )
}
