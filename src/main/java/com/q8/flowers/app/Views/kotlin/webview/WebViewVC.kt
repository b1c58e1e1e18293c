/*
 * Shows one web page in a WebView, with a toolbar back arrow and an optional pull-to-refresh.
 * Callers build the launch Intent with createIntent, which stores the URL and the refresh flag as
 * extras; onCreate reads them back, configures the WebView and loads the page. startWebView
 * attaches a WebViewClient that shows and hides progress on page start, finish and error and hands
 * market: links to another app. It also attaches a WebChromeClient that logs console output.
 * onPause and onResume keep the WebView and its timers in step with the activity lifecycle.
 */
package com.q8.flowers.app.Views.kotlin.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.kotlin.getExtraBoolean
import com.q8.flowers.app.core.utilities.kotlin.getExtraString
import com.q8.flowers.app.databinding.ActivityWebViewVcBinding

import kotlin.LazyThreadSafetyMode

class WebViewVC : CoreVC() {
    companion object{
        /**
         * The extra keys "URL" and "IS_REFRESHABLE" must match the ones read in onCreate. Refresh
         * is on unless the caller passes false.
         */
        fun createIntent(context: Context, url: String, isRefreshable: Boolean = true): Intent {
            val intent = Intent(context, WebViewVC::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("IS_REFRESHABLE", isRefreshable)
            return intent
        }
    }
    /**
     * The binding is inflated on first access, which is in onCreate before setContentView. NONE
     * skips locking, so the binding must only be touched from the main thread.
     */
    private val binding: ActivityWebViewVcBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewVcBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // The URL is checked with isNotEmpty below, so an empty value loads nothing and only logs.
        val url = intent.getExtraString("URL")
        val isRefreshable= intent.getExtraBoolean("IS_REFRESHABLE")


        binding.browser.settings.loadWithOverviewMode = true
        binding.browser.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.browser.isScrollbarFadingEnabled = false
        binding.browser.settings.builtInZoomControls
        binding.browser.settings.allowFileAccess = false
        binding.browser.settings.setSupportZoom(false)
        binding.browser.settings.javaScriptEnabled = true
        binding.browser.settings.domStorageEnabled = true
        // This lets WebView decide which plain-HTTP sub-resources it may load inside an HTTPS
        // page, instead of blocking all of them.
        binding.browser.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        if (url.isNotEmpty()){
            // The page load is requested before startWebView installs the client. startWebView
            // calls showProgress, and the client's onPageFinished or onReceivedError hides it
            // again.
            binding.browser.loadUrl(url)
            startWebView()
        }else{
            Log.d("Empty**","URL is empty")

        }
        // The isRefreshable extra turns the refresh gesture on or off for this screen.
        binding.mySubRefreshView.isEnabled = isRefreshable
        // Each refresh reloads the URL from the intent, not the page the user has navigated to. It
        // also replaces the WebViewClient through startWebView.
        binding.mySubRefreshView.setOnRefreshListener {
            if (url.isNotEmpty()){
                binding.browser.loadUrl(url)
                startWebView()
            }else{
                Log.d("Empty**","URL is empty")

            }
            // The refresh spinner is cleared at once; loading is shown through showProgress
            // instead.
            if (binding.mySubRefreshView!!.isRefreshing) {
                binding.mySubRefreshView!!.isRefreshing = false
            }
        }
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text = ""
        binding.customToolbar.backArrow.setOnClickListener {
            // finishActivity comes from CoreVC and closes this screen.
            finishActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.browser.onPause()
        // pauseTimers pauses JavaScript timers and layout for every WebView in the process, not
        // just this one. onResume must therefore call resumeTimers.
        binding.browser.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.browser.onResume()
        binding.browser.resumeTimers()
    }

    /**
     * Shows progress and installs fresh client objects. Calling it again on refresh replaces the
     * earlier clients instead of adding to them.
     */
    private fun startWebView() {
        showProgress()
        binding.browser.webViewClient = object : WebViewClient() {

            // The request-based error callback also fires for failed sub-resources, so progress
            // can be hidden before the main page finishes.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                hideProgress()

            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress()
            }

            override fun onPageFinished(view: WebView, url: String) {
                Log.d("URL****",url)
                hideProgress()
            }
            override fun onLoadResource(view: WebView, url: String) {
            }
            // market: links open in the store app, falling back to the Play Store web page
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val scheme = request?.url?.scheme
                // Returning true tells the WebView the link was handled here, and finish closes
                // this screen once the store app is opened.
                return if (scheme == "market") {
                    try {
                        val intentAM = Intent(Intent.ACTION_VIEW)
                        intentAM.data = request!!.url
                        startActivity(intentAM)
                        finish()
                        return true
                    } catch (e: ActivityNotFoundException) {
                        view?.loadUrl(
                            "https://play.google.com/store/apps/" + request!!.url.host + "?" + request.url.query
                        )
                        false
                    }
                } else {
                    // For any other scheme the base class returns false, so the WebView loads the
                    // link itself.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

        }
        binding.browser.webChromeClient = object : WebChromeClient() {
            // Returning true marks the message as handled. Forwarding it to the deprecated
            // overload means each message is logged twice, under two tags.
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                Log.e("WebView", cm.message())
                onConsoleMessage(cm.message(), cm.lineNumber(), cm.sourceId())
                return true
            }

            @Deprecated("Deprecated in Java")
            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                Log.e("androidruntime", "Show console messages, Used for debugging: " + message)
            }
        }

    }
}
