/*
 * Builds a fresh CheckoutDotComHelper on every call rather than sharing one.
 */
package com.q8.flowers.app.presentation.checkout

import com.q8.flowers.app.presentation.checkout.utils.CheckoutDotComHelper

internal val checkoutDotComHelperProvider: () -> CheckoutDotComHelper = {
    CheckoutDotComHelper()
}
