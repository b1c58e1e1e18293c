/*
 * Builds the JSON requests for Google Pay API version 2.0 and creates the client that sends them.
 * isReadyToPayRequest offers the card method with its allowed networks and auth methods.
 * getPaymentDataRequest adds a gateway tokenisation spec for the given merchant id, plus the
 * transaction info and the merchant name. Both requests start from a fresh copy of baseRequest.
 */
package com.q8.flowers.app.presentation.checkout.utils

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.q8.flowers.app.BuildConfig
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GpayPaymentUtil {
  val SUPPORTED_NETWORKS: List<String> = listOf(
    "MASTERCARD",
    "VISA")

  /**
   * Staging builds accept PAN_ONLY as well as CRYPTOGRAM_3DS; all other builds accept only
   * CRYPTOGRAM_3DS.
   */
  val SUPPORTED_METHODS: List<String> = if(BuildConfig.IS_STAGING) listOf(
    "PAN_ONLY",
    "CRYPTOGRAM_3DS") else listOf(
    "CRYPTOGRAM_3DS")

  private const val PAYMENT_GATEWAY_PROCESSOR = "checkoutltd"
  /**
   * One shared template: isReadyToPayRequest and getPaymentDataRequest each copy it before adding
   * keys, so no call's keys appear in another's result.
   */
  private val baseRequest: JSONObject = JSONObject(mapOf("apiVersion" to 2, "apiVersionMinor" to 0))
  val allowedCardNetworks = JSONArray(SUPPORTED_NETWORKS)
  // Initialised before baseCardPaymentMethod, whose initializer reads it
  private val allowedCardAuthMethods = JSONArray(SUPPORTED_METHODS)
  /**
   * Built once when the object is initialised and shared by every readiness request. It has no
   * tokenisation spec.
   */
  val baseCardPaymentMethod: JSONArray = JSONArray().put(baseCardPaymentMethod())
  private fun gatewayTokenizationSpecification(merchantId: String): JSONObject {
    return JSONObject().apply {
      put("type", "PAYMENT_GATEWAY")
      put("parameters", JSONObject(mapOf("gateway" to PAYMENT_GATEWAY_PROCESSOR,
        "gatewayMerchantId" to merchantId)))
    }
  }

  fun getAllowedPaymentMethods(merchantId: String): JSONArray {
    return JSONArray().put(cardPaymentMethod( merchantId))
  }

  private fun cardPaymentMethod(merchantId: String): JSONObject {
    // Each call returns a new object, so adding tokenizationSpecification here never changes the
    // shared baseCardPaymentMethod array.
    val cardPaymentMethod = baseCardPaymentMethod()
    cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(merchantId))
    return cardPaymentMethod
  }
  fun baseCardPaymentMethod():  JSONObject {
    return JSONObject().apply {
      put("type", "CARD")
      put("parameters", JSONObject().apply {
        put("allowedAuthMethods", allowedCardAuthMethods)
        put("allowedCardNetworks", allowedCardNetworks)
      })
    }
  }

  fun isReadyToPayRequest(): JSONObject? {
    return try {
      val isReadyToPayRequest = JSONObject(baseRequest.toString())
      isReadyToPayRequest.put("allowedPaymentMethods", baseCardPaymentMethod)
      isReadyToPayRequest
    } catch (e: JSONException) {
      null
    }
  }
  private val merchantInfo: JSONObject = JSONObject()
    .put("merchantName", "Sample Florist")

  /**
   * Returns null if building the options or the client throws, so callers must handle having no
   * client.
   */
  fun createPaymentsClient(context: Context, paymentEnvironment: Int): PaymentsClient? {
    return try {
      val walletOptions = Wallet.WalletOptions.Builder()
        .setEnvironment(paymentEnvironment)
        .build()
      Wallet.getPaymentsClient(context, walletOptions)
    } catch (e : Exception) {
      null
    }
  }

  /**
   * Returns null on JSONException. Putting null into org.json drops the key, so transactionInfo
   * would then be missing from the request.
   */
  private fun getTransactionInfo(price: Long, alpha2CountryCode: String, currencyCode: String, decimalPoint: Double): JSONObject? {
    return try {
      JSONObject().apply {
        put("totalPrice", centsToString(price, BigDecimal(decimalPoint.toString())))
        put("totalPriceStatus", "FINAL")
        put("countryCode", alpha2CountryCode)
        put("currencyCode", currencyCode)
        put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
      }
    } catch (e: JSONException) {
      null
    }
  }

  fun getPaymentDataRequest (
    price: Long, alpha2CountryCode: String, currencyCode: String,
    listOfSupportedCountries: List<String> = emptyList(),decimalPlaces: Double, merchantId:String): JSONObject {
    val paymentDataRequest = JSONObject(baseRequest.toString())
    paymentDataRequest.apply {
      put("allowedPaymentMethods", getAllowedPaymentMethods( merchantId))
      put("transactionInfo", getTransactionInfo(price,
        alpha2CountryCode, currencyCode, decimalPlaces))
      put("merchantInfo", merchantInfo)
    }
    return paymentDataRequest
  }

  /**
   * Divides the amount by the given divisor and formats it with two decimals. For example, 12500
   * with 1000.0 gives 12.5, shown as "12.50". HALF_EVEN turns 1.005 into "1.00". divide has no
   * scale given, so it throws if the divisor is zero or the quotient does not terminate.
   */
  private fun centsToString(cents: Long, decimalPoint: BigDecimal): String {
    return BigDecimal(cents)
      .divide(decimalPoint)
      .setScale(2, RoundingMode.HALF_EVEN)
      .toString()
  }
}
