/*
 * Receives a card token with its bin, or an error message.
 */
package com.q8.flowers.app.presentation.checkout.utils

interface CheckoutTokenInterface {
  fun onTokenGenerate(token :String, bin: String)
  fun checkoutError(message: String)
}
