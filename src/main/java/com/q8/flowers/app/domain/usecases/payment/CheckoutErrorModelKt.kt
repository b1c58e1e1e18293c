@file:JvmName("CheckoutErrorModelKt")

package com.q8.flowers.app.domain.usecases.payment

import com.google.gson.Gson
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Returns a placeholder model ("" / -1 / -1) when reading the body fails with an IOException.
 */
fun ResponseBody.getCheckoutErrorModelFromException(): CheckoutErrorModel {
    var checkoutErrorModel = CheckoutErrorModel("",-1,-1)
    val error = Gson().getAdapter(CheckoutErrorModel::class.java)
    try {
        // string() consumes the body, so it can be read only once; a second read fails.
        val converted = this.string()
        checkoutErrorModel  = error.fromJson(converted)

    } catch (e: IOException) {
        e.printStackTrace()
    }
    return checkoutErrorModel
}
