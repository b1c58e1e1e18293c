package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils

/**
 * How a card number checks out: nothing typed, not a card number, or a valid one.
 */
sealed class CardValidationState {
    object Empty : CardValidationState()
    object Invalid : CardValidationState()
    object Valid : CardValidationState()
}
