package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils

/**
 * How an MM/YY expiry date checks out: not a date, already past, or valid.
 */
sealed class DateValidationState {
    object Invalid : DateValidationState()
    object Past : DateValidationState()
    object Valid : DateValidationState()
}
