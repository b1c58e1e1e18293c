/*
 * Turns an error response body into a CheckoutErrorModel by reading the body text and parsing it
 * with a Gson type adapter for that class.
 */
@file:JvmName("CheckoutErrorModelKt")

package com.q8.flowers.app.domain.usecases.payment

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Returns a placeholder model ("" / -1 / -1) when reading or parsing the body fails.
 */
fun ResponseBody.getCheckoutErrorModelFromException(): CheckoutErrorModel {
    var checkoutErrorModel = CheckoutErrorModel("",-1,-1)
    val error = Gson().getAdapter(CheckoutErrorModel::class.java)
    try {
        // string() reads and consumes the body, so call this at most once per response.
        checkoutErrorModel  = error.fromJson(this.string())

    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: JsonParseException) {
        e.printStackTrace()
    }
    return checkoutErrorModel
}
