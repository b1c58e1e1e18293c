/*
 * Receives messages from page JavaScript and passes each one unchanged to the listener.
 */
package com.q8.flowers.app.presentation.flowardloyalty.helper.webviewhelper

import android.webkit.JavascriptInterface
import com.q8.flowers.app.presentation.flowardloyalty.listener.ILoyaltyWebViewClientListener

class LoyaltyJSBridge constructor(private val iLoyaltyWebViewClientListener: ILoyaltyWebViewClientListener) {

    /**
     * The annotation exposes this method to page script; it always returns true, whatever the
     * listener does.
     */
    @JavascriptInterface
    fun showMessageInNative(message: String): Boolean {
        iLoyaltyWebViewClientListener.onJSResponse(message)
        return true
    }

}
