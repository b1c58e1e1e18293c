package com.q8.flowers.app.core.utilities.socialIntegrationHelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.q8.flowers.app.R

/**
 * Facebook sign-in over the Facebook SDK's current session: connect reads the signed-in user's
 * name and email with that session's token. This build has no Facebook login screen, so without
 * a valid session connect reports an error.
 */
class FBLoginManager(private val activity: Activity, private val listener: OnFbSignInListener) {

    interface OnFbSignInListener {
        fun OnFbSuccess(response: GraphResponse?, token: String)

        fun OnFbError(error: String)
    }

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun connect() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken == null || accessToken.isExpired) {
            listener.OnFbError(activity.getString(R.string.some_unexpected_error_occurred))
            return
        }
        GraphRequest.newMeRequest(accessToken) { _, response ->
            val error = response?.error
            if (error != null) {
                listener.OnFbError(error.errorMessage ?: activity.getString(R.string.some_unexpected_error_occurred))
            } else {
                listener.OnFbSuccess(response, accessToken.token)
            }
        }.apply {
            parameters = Bundle().apply { putString("fields", "name,email") }
        }.executeAsync()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
