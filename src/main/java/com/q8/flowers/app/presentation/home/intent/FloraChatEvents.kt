package com.q8.flowers.app.presentation.home.intent

import java.io.Serializable

/**
 * What the Flora chat asks the host screen to do; sent in a fragment result bundle.
 */
sealed class FloraChatEvents : Serializable {
    data class ViewCart(val orderId: Int) : FloraChatEvents()
    object CloseBottomSheet : FloraChatEvents()
}
