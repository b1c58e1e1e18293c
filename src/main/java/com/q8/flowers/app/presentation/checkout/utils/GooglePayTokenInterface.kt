/*
 * Receives a Google Pay token and bin, either possibly null, or an error.
 */
package com.q8.flowers.app.presentation.checkout.utils

interface GooglePayTokenInterface {
  fun onGoogleTokenGenerate(token :String?, bin: String?)
  fun tokenGenerationError(message: String)
}
