package com.q8.flowers.app.util.extentions

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Returns the "message" field of an HttpException's JSON error body. Null, non-HTTP exceptions, a
 * missing body, bad JSON or no "message" key all give "".
 */
fun Exception?.getCustomMessage() : String {
    var message = ""
    try {
        val httpException = this as HttpException
        val errorResponse = httpException.response()
        // string() consumes the body, so it cannot be read again afterwards.
        val errorMessage = errorResponse?.errorBody()?.string()?.let {
            JSONObject(it).getString("message")
        }
        errorMessage?.let {
            message = it
        }
    } catch (e: Exception) {
        // Not an HTTP error or no readable message: fall back to an empty string
    }
    return message
}

/**
 * Same rules as the Exception version, for any Throwable.
 */
fun Throwable?.getCustomMessage() : String {
    var message = ""
    try {
        val errorResponse = (this as HttpException).response()
        val errorMessage = errorResponse?.errorBody()?.string()?.let {
            JSONObject(it).getString("message")
        }
        errorMessage?.let {
            message = it
        }
    } catch (e: Exception) {
        // Not an HTTP error or no readable message: fall back to an empty string
    }
    return message
}

/**
 * Same parsing on a body directly; reading it here consumes it.
 */
fun ResponseBody?.getCustomMessage(): String {
    var message = ""
    try {
        val errorMessage = this?.string()?.let {
            JSONObject(it).getString("message")
        }
        errorMessage?.let {
            message = it
        }
    } catch (e: Exception) {
        // No readable message: fall back to an empty string
    }
    return message
}

/**
 * Property form of [getCustomMessage].
 */
val Throwable?.customMessage: String
    @JvmName("customMessageOf") get() = getCustomMessage()
