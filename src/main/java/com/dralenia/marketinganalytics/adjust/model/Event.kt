package com.dralenia.marketinganalytics.adjust.model

/**
 * Event model which is specific to event token.
 */
enum class Event(private val value: String) {
    /**
     * Default event with an empty token.
     */
    Default(""),

    /**
     * Event for page views.
     */
    Pages("i8gt0b"),

    /**
     * This event is generated when the user open the application.
     */
    AppOpen("zd1ot3"),

    /**
     * This event is generated when the user completes the registration.
     */
    RegistrationCompleted("v6ebqn"),

    /**
     * This event is generated when the user add an item to the cart.
     */
    AddToCart("90v6si"),

    /**
     * This event is generated when the user reached the address page of the application.
     */
    Checkout("68gigw"),

    /**
     * This event is generated when user completed the order and paid.
     */
    PaymentCompleted("thg4hs");

    /**
     * Returns the event token rather than the constant name, so code that converts an Event to a
     * string gets the token.
     */
    override fun toString(): String {
        return value
    }
}
