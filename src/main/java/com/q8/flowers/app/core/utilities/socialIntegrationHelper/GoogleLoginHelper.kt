package com.q8.flowers.app.core.utilities.socialIntegrationHelper

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.q8.flowers.app.R

/**
 * Google sign-in with Play services: signIn opens Google's account picker, and the activity hands
 * the result back through onActivityResult. The account comes with an id token for the app's
 * web client id.
 */
class GoogleLoginHelper(private val activity: Activity, private val listener: OnGoogleSignInListener) {

    interface OnGoogleSignInListener {
        fun OnGSignInSuccess(account: GoogleSignInAccount?)

        fun OnGSignInError(error: String)
    }

    private val client by lazy {
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }

    fun signIn() {
        activity.startActivityForResult(client.signInIntent, RC_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        try {
            listener.OnGSignInSuccess(
                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            )
        } catch (e: ApiException) {
            listener.OnGSignInError(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
        }
    }

    private companion object {
        /** The request code the login screens check for Google's result */
        const val RC_SIGN_IN = 1000
    }
}
