/*
 * Detects a completed web form submission by watching WebView resource requests: a URL containing
 * /complete-submission arms a flag, and a later /events/see request while armed fires the
 * listener.
 */
package com.q8.flowers.app.presentation.settings.helper

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.q8.flowers.app.presentation.settings.listeners.ISettingsWebViewClientListener

class DeleteAccountWebViewClientImpl(private val settingsWebViewClientListener: ISettingsWebViewClientListener) : WebViewClient() {
    var obtainedFormSubmission = false

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if(request?.url.toString().contains("/complete-submission")) { // obtained success submission response
            obtainedFormSubmission = true
        }

        // Clearing the flag first gives one callback per submission; this runs off the UI thread,
        // and so does the listener call.
        if(request?.url.toString().contains("/events/see") && obtainedFormSubmission) { // obtained full submission response
            obtainedFormSubmission = false
            settingsWebViewClientListener.onFormSubmissionCompleted()
        }

        return super.shouldInterceptRequest(view, request)
    }
}
