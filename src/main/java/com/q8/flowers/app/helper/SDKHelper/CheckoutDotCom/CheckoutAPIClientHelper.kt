/*
 * Starts card or Google Pay tokenisation and reports the outcome through listeners. The
 * constructor fixes the key and picks SANDBOX or LIVE URLs, and the chainable setters store
 * listeners. Each generate call creates a fresh HttpUtilsHelper, hands it the listener stored at
 * that moment and enqueues the request. Results arrive asynchronously, so listeners must be set
 * before generating.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.GooglePayTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.GooglePayTokenisationResponse
import org.json.JSONException
import org.json.JSONObject

class CheckoutAPIClientHelper(key: String, environment: Environment) {
    private val key: String
    /**
     * Always replaced in init; this default only holds until init runs.
     */
    private var baseurl: BASEURL = BASEURL.SANDBOX
    private var mTokenListener: OnTokenGenerated? = null
    private var mGooglePayTokenListener: OnGooglePayTokenGenerated? = null
    fun generateToken(request: CardTokenisationRequest) {
        val utils = HttpUtilsHelper()
        // The listener is copied into this helper now, so a listener set later does not reach a
        // request already started.
        utils.setTokenListener(mTokenListener)
        try {
            // Exceptions thrown while building or enqueueing the call are only printed; the
            // listener hears nothing of them.
            utils.generateToken(baseurl.token, key, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    fun generateGooglePayToken(payload: String?) {
        // A null payload becomes the text "null". That, or any text that is not a JSON object,
        // makes this throw JSONException out of the method before any request is sent.
        val result = JSONObject(payload.toString())
        val utils = HttpUtilsHelper()
        utils.setGooglePayTokenListener(mGooglePayTokenListener)
        // A missing signature, protocolVersion or signedMessage throws inside this try; it is
        // printed and reported through the listener's onError.
        try {
            utils.generateGooglePayToken(
                baseurl.googlePay, key, GooglePayTokenisationRequest()
                    .setSignature(result.getString("signature"))
                    .setProtocolVersion(result.getString("protocolVersion"))
                    .setSignedMessage(result.getString("signedMessage"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mGooglePayTokenListener?.onError(e.message ?: e.toString())
        }
    }

    fun setTokenListener(listener: OnTokenGenerated?): CheckoutAPIClientHelper {
        mTokenListener = listener
        return this
    }

    fun setGooglePayListener(listener: OnGooglePayTokenGenerated?): CheckoutAPIClientHelper {
        mGooglePayTokenListener = listener
        return this
    }

    interface OnTokenGenerated {
        fun onTokenGenerated(token: CardTokenisationResponse)
        fun onError(error: String)
    }

    interface OnGooglePayTokenGenerated {
        fun onTokenGenerated(googlePayTokenisationResponse: GooglePayTokenisationResponse)
        fun onError(error: String)
    }

    init {
        this.key = key
        // Any environment other than SANDBOX selects LIVE.
        baseurl = if (environment == Environment.SANDBOX) BASEURL.SANDBOX else BASEURL.LIVE
    }
}
