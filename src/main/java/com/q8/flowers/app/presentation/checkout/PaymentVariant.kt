/*
 * Checkout payment layout variants, each with an integer value.
 */
package com.q8.flowers.app.presentation.checkout

enum class PaymentVariant(val value: Int) {
    DEFAULT(0),
    VARIANT_A(1),
    VARIANT_B(2),
}
