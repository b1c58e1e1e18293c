package com.q8.flowers.app.network.interceptors

import android.content.Context
import com.dralenia.marketinganalytics.datadog.IDatadogLogger
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.charset
import okhttp3.internal.http.promisesBody
import okhttp3.logging.internal.isProbablyUtf8
import retrofit2.Invocation
import java.io.IOException

/**
 * Interceptor to log API error responses when annotated with @RemoteLogErrors.
 *
 * - Automatically logs when a Retrofit method returns any error (non-2xx).
 * - Captures both request and response bodies for debugging.
 * - Uses Datadog logging via [IDatadogLogger].
 * - [message] annotation param allows developers to add custom context in the log.
 *
 * Usage:
 * ```
 * @GET("end-point")
 * @RemoteLogErrors(message = "Failed with invalid input")
 * suspend fun getOrderState(...): BaseResponse<OrderState>
 * ```
 */
class ErrorLogInterceptor(
    private val dataDogLogger: IDatadogLogger,
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Retrofit tags the requests it builds with an Invocation. Requests without that tag, or
        // methods without @RemoteLogErrors, leave annotation null, so nothing is logged.
        val tag = chain.request().tag(Invocation::class.java)
        val method = tag?.method()
        val annotation = method?.getAnnotation(RemoteLogErrors::class.java)

        // The request is sent even when the method is not annotated. The annotation only decides
        // whether a failure gets logged.
        val response = chain.proceed(chain.request())

        // Successful responses and unannotated calls skip body reading entirely and are returned
        // untouched.
        if (!response.isSuccessful && annotation != null) {
            val requestBody = getRequestBodyString(chain)
            val responseBody = getResponseBodyString(response)

            val errorLog = annotation.key
            val errorLogDescription = "${annotation.message} HTTP Code: ${response.code}, ${response.message}"

            dataDogLogger.logError(
                errorLog,
                errorLogDescription,
                mapOf(
                    API_ENDPOINT_PARAM to "${chain.request().method} ${chain.request().url}",
                    RESPONSE_BODY_PARAM to responseBody
                ),
                context.getDatadogUserProps(),
                requestBody
            )
        }

        // Only a clone of the buffered body was read, so the caller can still consume this
        // response body.
        return response
    }

    private fun getResponseBodyString(response: Response): String {
        var responseBody = ""

        // HEAD requests, 204 and 304 responses promise no body, so their responseBody is logged as
        // an empty string.
        if (response.promisesBody()) {
            responseBody = response.body!!.source().apply {
                /**
                 * Requesting Long.MAX_VALUE buffers the whole body in memory,
                 * so it can be read from a copy without consuming the response.
                 */
                request(Long.MAX_VALUE)
            }.buffer.clone().readString(charset = response.body!!.contentType().charset())
        }

        return responseBody
    }

    private fun getRequestBodyString(chain: Interceptor.Chain): String {
        val request = chain.request()
        val requestBody = request.body
        // The body is written into a separate local buffer, so reading it here does not drain the
        // request that was sent.
        val buffer = okio.Buffer()
        requestBody?.writeTo(buffer)

        // A missing body or one that is not probably UTF-8, such as image bytes, is logged as an
        // empty string. Values of password, token and e-mail fields are masked before logging.
        return if (requestBody != null && buffer.isProbablyUtf8()) {
            buffer.readString(charset = requestBody.contentType().charset()).replace(SECRET_FIELD, "$1\"***\"") ?: ""
        } else ""
    }

    private companion object {
        const val API_ENDPOINT_PARAM = "apiEndpoint"
        const val RESPONSE_BODY_PARAM = "responseBody"
        val SECRET_FIELD = Regex("(\"[^\"]*(?i:password|token|email)[^\"]*\"\\s*:\\s*)\"(?:[^\"\\\\]|\\\\.)*\"")
    }

}
