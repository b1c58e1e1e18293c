/*
 * Shows a WebView in an untitled dialog with a custom window animation and an optional background
 * drawable. The WebView is created together with the dialog, so setting url loads the page at
 * once, even before the dialog is shown. onCreate then applies the settings, the clients and the
 * size.
 */
package com.q8.flowers.app.presentation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import com.q8.flowers.app.R

 /**
  * By default the dialog is 95% of screen width and 90% of screen height, with integer truncation.
  * For example, a 1080x2340 display gives 1026x2106.
  */
 class WebViewDialog (
    context: Context,
    val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(context.resources.displayMetrics.widthPixels*95/100, context.resources.displayMetrics.heightPixels*90/100) ,
    var webViewClient: WebViewClient = WebViewClient() ,
    val webViewChromeClient: WebChromeClient = WebChromeClient() ,
    var customBackround: Drawable? = AppCompatResources.getDrawable(context , R.drawable.rounded_corners_drawable))  : Dialog(context) {

    var url: String = ""
        set(value) {
            field = value
            webView.loadUrl(value)
        }


val webView : WebView = WebView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This transparent fill is replaced just below when customBackround is non-null, so it is
        // visible only when no drawable was given or found.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        window?.let {
            customBackround?.let { it2-> it.setBackgroundDrawable(it2)  }


        }

        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.settings.setSupportZoom(false)
        webView.settings.javaScriptEnabled = true


        // Both clients are copied onto the WebView only here. Reassigning webViewClient after
        // onCreate does not change the page's client.
        webView.webViewClient = webViewClient
        webView.webChromeClient = webViewChromeClient

        webView.let {
            setContentView(it, layoutParams)
        }


    }
}
