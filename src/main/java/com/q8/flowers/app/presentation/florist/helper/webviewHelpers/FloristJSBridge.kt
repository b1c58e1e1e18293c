/*
 * Exposes one JavaScript-callable method that passes a string from the page to the listener and
 * returns true.
 */
package com.q8.flowers.app.presentation.florist.helper.webviewHelpers

import android.webkit.JavascriptInterface
import com.q8.flowers.app.presentation.florist.listeners.IFloristWebViewClientListener

class FloristJSBridge(private val floristWebViewClientListener: IFloristWebViewClientListener) {

    @JavascriptInterface
    fun showMessageInNative(message: String): Boolean {
        floristWebViewClientListener.onJSResponse(message)
        return true
    }

}
