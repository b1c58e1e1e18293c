/*
 * Shared payment-related constant values used by checkout code.
 */
package com.q8.flowers.app.presentation.checkout

object PaymentConstants {
    val STC_ID = 10
}
