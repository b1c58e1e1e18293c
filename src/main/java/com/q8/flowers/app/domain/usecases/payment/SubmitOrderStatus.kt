package com.q8.flowers.app.domain.usecases.payment

/**
 * Match on exact code: the values are not contiguous, INVALID_DATE is 47 while the rest run 181 to
 * 188.
 */
enum class SubmitOrderStatus(val code: Int) {
    INVALID_DATE(47), // There is no slot available for the corresponding data ( please change your date of delivery )
    OUT_OF_STOCK(181), // There is no available quantity for the selected item ( please reduce the quantity )
    ALREADY_CONFIRMED(182), // order already confirmed
    PAYMENT_METHOD_NOT_SUPPORTED(183), // order payment method not recognized
    COD_ISSUE_ON_ANDROID(184),
    ACCOUNT_IS_NOT_ACTIVE(185), // account is not activated
    CASH_NOT_AVAILABLE(186),
    ADD_ONS_ONLY(187),
    UNEXPECTED_ERROR(188) // e.g. permission denied - Cannot update orders ( please try later or contact to admin )
}
