package com.q8.flowers.app.presentation.helpcenter.helper

import android.webkit.WebView
import android.webkit.WebViewClient

class HelpCenterWebViewClientImpl(private val helpCenterWebViewClientListener: HelpCenterWebViewClientListener) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        helpCenterWebViewClientListener.onPageFinished()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        url?.let {
            // Only these two prefixes trigger a callback; every other URL is ignored here.
            if (it.startsWith("tel:")) {
                helpCenterWebViewClientListener.onTelIntentReceived(it)
            } else if (it.startsWith("whatsapp://")) {
                helpCenterWebViewClientListener.onWhatsappIntentReceived(it)
            }
        }
    }
}
