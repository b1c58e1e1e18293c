/*
 * Configures WebViews and handles their back navigation and teardown. setUpWebView clears history,
 * cache and SSL choices, then sets its options and returns the same view for chaining. The
 * back-press helpers step back through page history when they can, and otherwise stop loading.
 */
package com.q8.flowers.app.util.extentions

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setUpWebView(): WebView {
    clearHistory()
    clearCache(true)
    clearSslPreferences()
    with(settings) {
        javaScriptEnabled = true
        cacheMode = WebSettings.LOAD_NO_CACHE
        useWideViewPort = true
        loadWithOverviewMode = true
        allowFileAccess = true
        allowContentAccess = true
        domStorageEnabled = true
        loadsImagesAutomatically = true
        builtInZoomControls = false
        setSupportZoom(false)
    }
    return this
}

@SuppressLint("ClickableViewAccessibility")
fun WebView.setBackPressWithHistoryForFragment(shouldEnableHistoryHandling: Boolean) {
    if (shouldEnableHistoryHandling) {
        setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == MotionEvent.ACTION_UP && canGoBack()) {
                goBack()
                return@OnKeyListener true
            }
            // Every other key event, including the back key's press-down, stops loading and
            // returns false, so the host still receives it.
            stopLoading()
            false
        })
    } else {
        removeWebViewGracefully()
    }
}

fun WebView.removeWebViewGracefully() {
    stopLoading()
    removeAllViews()
    destroy()
}

/**
 * False means the back press was used to go back a page; true means there is no history left and
 * the caller should handle it.
 */
fun WebView.setBackPressWithHistoryForActivity(): Boolean {
    if (canGoBack()) {
        goBack()
        return false
    }
    stopLoading()
    return true
}
