package com.q8.flowers.app.presentation.checkout.utils

import com.q8.flowers.app.BuildConfig
import com.q8.flowers.app.core.utilities.Crypto.AESUtils
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.CheckoutAPIClientHelper
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Environment
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.GooglePayTokenisationResponse
import com.q8.flowers.app.presentation.checkout.PaymentDataLogger
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import org.json.JSONException

class CheckoutDotComHelper {
  private var mCheckoutAPIClient: CheckoutAPIClientHelper? = null
  var decryptedPublicKey: String = ""

  /**
   * Returns the decrypted key. The client is only built when a stored key decrypts to a non-empty
   * string; otherwise a later card token call reports an error and a Google Pay one does nothing.
   */
  fun initialise(): String {
    if (Preferences.city.checkoutPK.isNotNullOrEmpty()) {
      val publicKeyEncrypted = Preferences.city.checkoutPK!!
      val isSandbox: Boolean = BuildConfig.IS_STAGING
      val environment: Environment = if (isSandbox) Environment.SANDBOX else Environment.LIVE
      decryptedPublicKey = AESUtils.decrypt(publicKeyEncrypted)
      if (decryptedPublicKey.isNotEmpty()) {
        mCheckoutAPIClient = CheckoutAPIClientHelper(
          decryptedPublicKey,
          environment
        )
      }
    } else {
      // Only a missing key is logged; a key that decrypts to nothing leaves no log entry.
      PaymentDataLogger.logPaymentFailure("Something went wrong with checkout")
    }
    return decryptedPublicKey
  }

  fun generateToken(
    cardNumber: String,
    month: String,
    year: String,
    cvv: String,
    checkoutTokenInterface: CheckoutTokenInterface,
  ) {
    // The listener must be set before the request so the response reaches this call's interface.
    // Each call replaces the previous listener.
    mCheckoutAPIClient?.setTokenListener(object : CheckoutAPIClientHelper.OnTokenGenerated {
      override fun onTokenGenerated(token: CardTokenisationResponse) {
        checkoutTokenInterface.onTokenGenerate(token.getToken(), token.getBin())
      }

      override fun onError(error: String) {
        checkoutTokenInterface.checkoutError(error)
        PaymentDataLogger.logPaymentFailure("Checkout Token error: $error")
      }
    })
    // With no client, no request is sent and the error callback fires at once.
    mCheckoutAPIClient?.let {
      it.generateToken(
        CardTokenisationRequest("$cardNumber", "", "$month", "$year", "$cvv")
      )
    } ?: checkoutTokenInterface.checkoutError("Something went wrong with checkout")
  }

  @Throws(JSONException::class)
  fun generateGooglePayToken(
    payload: String,
    googlePayTokenInterface: GooglePayTokenInterface
  ) {
    // Same pattern as the card flow, listener first, then the request, but nothing happens when
    // the client is null.
    mCheckoutAPIClient?.setGooglePayListener(object : CheckoutAPIClientHelper.OnGooglePayTokenGenerated {
      override fun onTokenGenerated(googlePayTokenisationResponse: GooglePayTokenisationResponse) {
        googlePayTokenInterface.onGoogleTokenGenerate(googlePayTokenisationResponse.token, googlePayTokenisationResponse.bin)
      }
      override fun onError(error: String) {
        googlePayTokenInterface.tokenGenerationError(error)
        PaymentDataLogger.logPaymentFailure("Google pay token error: $error")
      }
    })
    mCheckoutAPIClient?.let {
      it.generateGooglePayToken(payload)
    }
  }
}
