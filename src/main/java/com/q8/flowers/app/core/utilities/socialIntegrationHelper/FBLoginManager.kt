/*
 * Wraps Facebook's LoginManager for one activity. The constructor registers a callback, connect
 * starts the log-in, and the host activity must pass its onActivityResult calls here so the
 * CallbackManager can route the result. A successful log-in starts an asynchronous Graph request
 * for the user, and its response or error goes to the listener.
 */
package com.q8.flowers.app.core.utilities.socialIntegrationHelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.q8.flowers.app.R

/**
 * Facebook sign-in: connect opens Facebook's log-in for the email and public profile; once its
 * result comes back through onActivityResult, the signed-in user's name and email are read with
 * the new session's token. A cancelled log-in reports nothing.
 */
class FBLoginManager(private val activity: Activity, private val listener: OnFbSignInListener) {

    interface OnFbSignInListener {
        fun OnFbSuccess(response: GraphResponse?, token: String)

        fun OnFbError(error: String)
    }

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        // Registered at construction, so the manager must exist before connect is called and its
        // result comes back.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = readProfile(result.accessToken)

            override fun onCancel() = Unit

            // Falls back to a localized generic message when the exception carries none.
            override fun onError(error: FacebookException) =
                listener.OnFbError(error.message ?: activity.getString(R.string.some_unexpected_error_occurred))
        })
    }

    fun connect() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    private fun readProfile(accessToken: AccessToken) {
        // The lambda runs once the request finishes; a null response has no error, so it is passed
        // on as a success.
        GraphRequest.newMeRequest(accessToken) { _, response ->
            val error = response?.error
            if (error != null) {
                listener.OnFbError(error.errorMessage ?: activity.getString(R.string.some_unexpected_error_occurred))
            } else {
                listener.OnFbSuccess(response, accessToken.token)
            }
        }.apply {
            // Limits the returned fields to name and email.
            parameters = Bundle().apply { putString("fields", "name,email") }
        }.executeAsync()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, none of the registered login callbacks fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
