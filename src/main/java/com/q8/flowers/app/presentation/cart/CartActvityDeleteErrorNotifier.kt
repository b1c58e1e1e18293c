/*
 * Shows an error snackbar on the cart activity with the "message" field of a JSON error.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.util.extentions.showErrorSnackBar

import org.json.JSONObject

private class CartActvityDeleteErrorNotifier(private val cartActvity: CartActvity, private val jObjError: JSONObject?) {
    fun showError() {
        // A null object passes null on, while an object without "message" makes getString throw
        // JSONException.
        cartActvity.showErrorSnackBar(jObjError?.getString("message"))
    }
}
