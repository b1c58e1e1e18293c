/*
 * Shows the "message" field of an error JSON in an error snackbar on the given activity.
 */
package com.q8.flowers.app.presentation.cart

import androidx.fragment.app.FragmentActivity
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject

fun showUpdateCartQtyError(activity: FragmentActivity, jObjError: JSONObject?) {
    // A null jObjError passes null to the snackbar, while an object lacking "message" makes
    // getString throw JSONException.
    activity.showErrorSnackBar(jObjError?.getString("message"))
}
