/*
 * Lists Checkout.com error names, each paired with a readable English message held in errorString.
 * The enum only stores these pairs. A caller reaches a message through a constant's name, for
 * example with valueOf, which throws IllegalArgumentException for any name not listed here.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response

/**
 * errorString is set once for each constant where it is declared and cannot be reassigned.
 */
enum class CheckoutDotComErrors(val errorString: String){
    /**
     * Ordinals follow declaration order, so inserting a constant anywhere but the end shifts the
     * ordinal of every later one.
     */
    AMOUNT_EXCEEDS_BALANCE("The payment amount exceeds the balance."),
    AMOUNT_INVALID("The payment amount is invalid."),
    CARD_AUTHORIZATION_FAILED("The card authorization has failed."),
    CARD_DISABLED("The card is disabled."),
    CARD_EXPIRED("The card is expired."),
    CARD_EXPIRY_MONTH_INVALID("The two-digit expiry month is invalid."),
    CARD_EXPIRY_MONTH_REQUIRED("A two-digit expiry month is required."),
    CARD_EXPIRY_YEAR_INVALID("The expiry year is invalid."),
    CARD_EXPIRY_YEAR_REQUIRED("A two-digit expiry year is required."),
    CARD_HOLDER_INVALID("The cardholder is invalid."),
    CARD_NOT_FOUND("The card is not found."),
    CARD_NUMBER_INVALID("The card number is invalid."),
    CARD_NUMBER_REQUIRED("The card number is required."),
    CUSTOMER_NOT_FOUND("The customer's details cannot be found."),
    CVV_INVALID("The CVV is invalid."),
    ENDPOINT_INVALID("The endpoint is invalid."),
    EXPIRY_DATE_FORMAT_INVALID("The expiry date format is invalid."),
    IP_ADDRESS_INVALID("The IP address used to make the payment is invalid."),
    RECIPIENT_ACCOUNT_NUMBER_INVALID("The recipient's account number is invalid."),
    REQUEST_INVALID("The request is invalid."),
    REQUEST_JSON_INVALID("The JSON in the request is invalid."),
    TOKEN_EXPIRED("The Checkout.com token has expired."),
    TOKEN_IN_USE("The Checkout.com token is in use."),
    TOKEN_INVALID("The Checkout.com token is invalid."),
    TOKEN_REQUIRED("The Checkout.com token is required."),
    PROCESSING_ERROR("There is a processing error."),
    SERVICE_UNAVAILABLE("The service is unavailable."),
    TOKEN_TYPE_INVALID("The token type is invalid."),
    TOKEN_DATA_INVALID("The token data is invalid."),
    /**
     * As the last constant, it takes no trailing semicolon, because the enum declares no members
     * after its entries.
     */
    REFUNDS_NOT_SUPPORTED("Refund requests are not supported.")
}
