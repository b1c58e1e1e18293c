/*
 * Forwards two WebView callbacks to the listener without the view or URL, so the listener cannot
 * tell which page or resource fired. onLoadResource runs for every resource load, so it can reach
 * the listener many times for one page.
 */
package com.q8.flowers.app.presentation.florist.helper.webviewHelpers

import android.webkit.WebView
import android.webkit.WebViewClient
import com.q8.flowers.app.presentation.florist.listeners.IFloristWebViewClientListener

class FloristWebViewClientImpl(private val iFloristWebViewClientListener: IFloristWebViewClientListener) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        iFloristWebViewClientListener.onPageFinished()
    }

    override fun onLoadResource(view: WebView, url: String) {
        iFloristWebViewClientListener.onLoadResource()
    }
}
