/*
 * Hands each WebView file-chooser request, with its callback, to the listener, which must later
 * deliver a result or null. Returning true tells the WebView that the request is being handled.
 */
package com.q8.flowers.app.presentation.florist.helper.webviewHelpers

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.q8.flowers.app.presentation.florist.listeners.IFloristWebViewClientListener

class FloristChromeClientImpl(private val iFloristWebViewClientListener: IFloristWebViewClientListener) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        iFloristWebViewClientListener.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        return true
    }

}
