/*
 * Assigns each payment vendor a fixed integer type index, and the values have gaps between them.
 */
package com.q8.flowers.app.models

enum class PaymentVendor(val typeIndex: Int) {
    Default(0),
    CheckoutDotCom(2),
    STC(100),
}
