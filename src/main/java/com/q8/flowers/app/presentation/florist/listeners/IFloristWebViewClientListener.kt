/*
 * Declares the callbacks through which page-load events, resource loads, JavaScript messages and
 * file-chooser requests reach an implementing class.
 */
package com.q8.flowers.app.presentation.florist.listeners

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface IFloristWebViewClientListener {
    fun onPageFinished()
    fun onJSResponse(data: String)
    fun onLoadResource()
    fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?
    )
}
