/*
 * Tells the listener when a page finishes loading, then injects script that relays the parent
 * window's message events to the native bridge as JSON text.
 */
package com.q8.flowers.app.presentation.flowardloyalty.helper.webviewhelper

import android.webkit.WebView
import android.webkit.WebViewClient
import com.q8.flowers.app.presentation.flowardloyalty.listener.ILoyaltyWebViewClientListener

class LoyaltyWebViewClientImpl constructor(private val iLoyaltyWebViewClientListener: ILoyaltyWebViewClientListener) :
    WebViewClient() {
    /**
     * Runs for each finished load, so the listener call and the script injection repeat on every
     * page.
     */
    override fun onPageFinished(view: WebView, url: String) {
        // The listener hears of the load before the relay script is added, so it runs before any
        // relayed message.
        iLoyaltyWebViewClientListener.onPageFinished()
        // Forwards the page's "message" events to the native JS interface
        view.loadUrl("javascript:(function() {" + "window.parent.addEventListener ('message', function(event) {" + "DraleniaLoyaltyJSInterface.showMessageInNative(JSON.stringify(event.data)); " + "});})()");
    }

}
