/*
 * Sends tokenisation requests and turns the replies into listener calls. Each generate method
 * builds its own OkHttp client with 10-second read and connect timeouts and an interceptor that
 * adds Content-Type and the key as Authorization. It then obtains the service from
 * RetroClientService and enqueues one asynchronous call. A 2xx reply with a body goes to
 * onTokenGenerated, and an error reply is parsed for its first error code and mapped onto a
 * CheckoutDotComErrors text. Anything that cannot be parsed falls back to PROCESSING_ERROR.
 * Listener fields are read when the reply arrives, so they must be set before it does.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

import com.google.gson.Gson
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.CheckoutAPIClientHelper.OnGooglePayTokenGenerated
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.CheckoutAPIClientHelper.OnTokenGenerated
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.GooglePayTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationFail
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CheckoutDotComErrors
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.GooglePayTokenisationFail
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.GooglePayTokenisationResponse
import com.q8.flowers.app.helper.network.LoggerInterceptor
import com.q8.flowers.app.helper.network.RetroClientService
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HttpUtilsHelper {
    private var mTokenListener: OnTokenGenerated? = null
    private var mGooglePayTokenListener: OnGooglePayTokenGenerated? = null

    fun generateGooglePayToken(baseUrl: String, key: String, body: GooglePayTokenisationRequest) {
        // Client and service are rebuilt on every call; retryOnConnectionFailure lets OkHttp retry
        // quietly on some connection failures before onFailure is reached.
        RetroClientService.getService(baseUrl, OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json").addHeader("Authorization", key).build())
        }.build(), CheckoutDotComApiService::class.java).generateGooglePayToken(body).enqueue(object : Callback<GooglePayTokenisationResponse?> {
            override fun onResponse(
                call: Call<GooglePayTokenisationResponse?>,
                response: Response<GooglePayTokenisationResponse?>
            ) {
                // isSuccessful covers HTTP 200–299; a success with a null body calls neither
                // listener method, so the caller hears nothing.
                if (response.isSuccessful) {
                    val resp = response.body()
                    if (resp != null) {
                        if (mGooglePayTokenListener != null) mGooglePayTokenListener!!.onTokenGenerated(
                            resp
                        )
                    }
                } else {
                    try {
                        // A missing error body, or one Gson reads as null, trips the !! and lands
                        // in the catch, which reports PROCESSING_ERROR.
                        val error = response.errorBody()?.charStream()?.let {
                            Gson()
                                .fromJson(
                                    it,
                                    GooglePayTokenisationFail::class.java
                                )
                        }!!.errorCodes
                        // Only the first code is used: for codes [a, b] just a is looked up, and
                        // an empty list makes this index throw so the catch reports
                        // PROCESSING_ERROR.
                        val ErrorKey = error[0]
                        if (mGooglePayTokenListener != null) {
                            // Stays null when no constant name matches, so onError gets
                            // PROCESSING_ERROR's text rather than the raw code.
                            var holder: CheckoutDotComErrors? = null
                            for (e in CheckoutDotComErrors.values()) {
                                // Matched case-insensitively against the enum names, so a
                                // lowercase code still finds its upper-case constant, as on the
                                // card path below.
                                if (e.name.lowercase(Locale.ROOT) == ErrorKey.lowercase(
                                        Locale.ROOT
                                    )
                                ) {
                                    holder = e
                                    break
                                }
                            }
                            mGooglePayTokenListener!!.onError(
                                holder?.errorString ?: CheckoutDotComErrors.PROCESSING_ERROR.errorString
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (mGooglePayTokenListener != null) mGooglePayTokenListener!!.onError(
                            CheckoutDotComErrors.PROCESSING_ERROR.errorString
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GooglePayTokenisationResponse?>, t: Throwable) {
                // Runs when no HTTP response arrives, such as a timeout past the 10-second limits
                // or a cancelled call; this path sends no error text, while the card path sends
                // PROCESSING_ERROR's.
                if (mGooglePayTokenListener != null) mGooglePayTokenListener!!.onError("")
            }
        })
    }

    fun generateToken(baseUrl: String, key: String, body: CardTokenisationRequest) {
        // Interceptors run in the order added, so the logger is handed the request before the next
        // interceptor attaches Content-Type and Authorization.
        RetroClientService.getService(baseUrl, OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true)
            .addInterceptor(LoggerInterceptor().instance)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", key).build())
            }.build(), CheckoutDotComApiService::class.java).generateCardToken(body).enqueue(object : Callback<CardTokenisationResponse?> {
            override fun onResponse(call: Call<CardTokenisationResponse?>, response: Response<CardTokenisationResponse?>) {
                if (response.isSuccessful) {
                    val resp = response.body()
                    if (resp != null) {
                        if (mTokenListener != null) mTokenListener!!.onTokenGenerated(resp)
                    }
                } else {
                    try {
                        val error = response.errorBody()
                            ?.charStream()?.let {
                                Gson().fromJson(
                                    it,
                                    CardTokenisationFail::class.java
                                )
                            }!!.errorCodes
                        // Same rule as the Google Pay path: only the first code is matched, and an
                        // empty list ends in PROCESSING_ERROR through the catch.
                        val ErrorKey = error[0]
                        if (mTokenListener != null) {
                            var holder: CheckoutDotComErrors? = null
                            for (e in CheckoutDotComErrors.values()) {
                                // Case-insensitive match on the enum name.
                                if (e.name.equals(ErrorKey, ignoreCase = true)) {
                                    holder = e
                                    break
                                }
                            }
                            mTokenListener!!.onError(
                                holder?.errorString ?: CheckoutDotComErrors.PROCESSING_ERROR.errorString
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (mTokenListener != null) mTokenListener!!.onError(
                            CheckoutDotComErrors.PROCESSING_ERROR.errorString
                        )
                    }
                }
            }

            override fun onFailure(call: Call<CardTokenisationResponse?>, t: Throwable) {
                // Unlike the Google Pay path, transport failures here always report
                // PROCESSING_ERROR's text.
                if (mTokenListener != null) mTokenListener!!.onError(CheckoutDotComErrors.PROCESSING_ERROR.errorString)
            }
        })
    }

    /**
     * Must be set before the reply arrives; onResponse and onFailure read this field at that time
     * and do nothing when it is null.
     */
    fun setTokenListener(listener: OnTokenGenerated?) {
        mTokenListener = listener
    }

    fun setGooglePayTokenListener(listener: OnGooglePayTokenGenerated?) {
        mGooglePayTokenListener = listener
    }
}
