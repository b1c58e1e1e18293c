/*
 * Hosts a checkout payment page in a WebView and turns each URL it finishes loading into an
 * outcome. onCreate reads the redirect URL from the intent, installs the WebViewClient through
 * startWebView and only then loads the page. Each finished URL is lowercased and matched against
 * SUCCESS and FAILURE. A success records revenue and hands over to ThankYouActivity, while a
 * failure either shows the URL's message in a dialog or opens PaymentErrorActivity. SSL errors end
 * in a dialog whose only button cancels and closes the screen.
 */
package com.q8.flowers.app.Views.TabBarSetup

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralenia.marketinganalytics.AnalyticsManager.Adjust
import com.dralenia.marketinganalytics.AnalyticsManager.DatadogLogger
import com.dralenia.marketinganalytics.AnalyticsManager.Mixpanel
import com.dralenia.marketinganalytics.adjust.model.Event
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.ActivityPaymentVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.checkout.PaymentDataLogger
import com.q8.flowers.app.presentation.paymenterrors.PaymentErrorActivity
import com.q8.flowers.app.util.extentions.asAdjustRevenue
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.removeWebViewGracefully
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setUpWebView
import kotlinx.coroutines.launch
import java.util.Locale

class PaymentWebActivity: CoreVC() {
    /**
     * Lazy, so the binding is inflated on its first use in onCreate, when layoutInflater is
     * available.
     */
    private val activityPaymentVcBinding: ActivityPaymentVcBinding by lazy {
        ActivityPaymentVcBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityPaymentVcBinding.root)
        initToolbar()
        sendUIBroadcast()
        // A null or empty URL extra skips the WebView and only shows the error alert; createIntent
        // can produce this by passing a null redirectionUrl.
        intent.getStringExtra(URL)?.takeIf { it.isNotEmpty() }?.let { redirectUrl ->
            startWebView()
            activityPaymentVcBinding.webkit.apply {
                setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
                setScrollbarFadingEnabled(false)
                setUpWebView().loadUrl(redirectUrl)
            }
            Mixpanel.screenEvent(requestAnalyticsUserSettings(), "PaymentVC", FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
        }?: run {
            showErrorAlertWithAction(
                resources.getString(R.string.some_unexpected_error_occurred)
            )
        }

        // Bound to this activity's lifecycle, so system back goes through finishActivity just like
        // the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        })
    }

    private fun sendUIBroadcast() {
        // Sent on every creation, including the restart done by the refresh button.
        val intent = Intent("ui_communicator").putExtra("enable_pay", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun initToolbar() {
        activityPaymentVcBinding.toolbarLayout.apply {
            titleTV.text = resources.getString(R.string.payment_title)
            claimBtn.setImageResource(R.drawable.refersh_icon)
            claimBtn.isVisible = true
            backArrow.setOnClickListener {
                finishActivity()
            }
            // Refresh finishes this activity and restarts it with its own intent, so the page
            // reloads from the original URL; the zero transitions keep the swap from animating.
            claimBtn.setOnClickListener {
                activityPaymentVcBinding.webkit.removeWebViewGracefully()
                finish()
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
    }

    private fun startWebView() {
        showProgress()

        activityPaymentVcBinding.webkit.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgress()
                //Check if status response has Success
                val lowercaseUrl = url?.lowercase(Locale.getDefault())
                // SUCCESS is tested first, so a URL holding both "success" and "faild" counts as a
                // success. Matching ignores case: ".../Return?Status=SUCCESS" becomes
                // ".../return?status=success" and matches. A URL with neither word does nothing,
                // and the WebView stays on that page.
                if(lowercaseUrl?.contains(SUCCESS) == true) {
                    proceed()
                } else if(lowercaseUrl?.contains(FAILURE) == true) {
                    val host = Uri.parse(url).host
                    // Only an exact host match with AMAZONPAY_LINK keeps the user here with a
                    // dialog; subdomains and other hosts take the error-screen branch.
                    if (host == AMAZONPAY_LINK) {
                        showPaymentErrorMessage(getMessageFromUrl(url))
                    } else {
                        // For other hosts the failure is logged and the WebView torn down, then
                        // this activity finishes before PaymentErrorActivity starts.
                        PaymentDataLogger.logPaymentFailure(getMessageFromUrl(url))
                        activityPaymentVcBinding.webkit.removeWebViewGracefully()
                        finish()
                        launch(
                            PaymentErrorActivity.createIntent(this@PaymentWebActivity)
                        )
                    }
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                Mixpanel.appErrorsEvent(requestAnalyticsUserSettings(), "SSL Error", error?.url?: "", FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
                // Maps the primary SSL error code to a readable message; an unlisted code or a
                // null error falls back to "SSL Error".
                val message = when (error?.primaryError) {
                    SslError.SSL_DATE_INVALID -> "The date of the certificate is invalid"
                    SslError.SSL_EXPIRED -> "The certificate has expired"
                    SslError.SSL_IDMISMATCH -> "Hostname mismatch"
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid"
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted"
                    else -> "SSL Error"
                }
                // The popup needs the handler so it can cancel the request; without one only a
                // generic alert is shown.
                if (handler != null) {
                    openSSLErrorPopup(handler, message)
                } else {
                    showErrorAlertWithAction("SSL Error")
                }
            }
        }
    }

    private fun proceed() {
        // Revenue is built from DataHelper.currentOrder, so that order must still describe the
        // payment that just succeeded when this runs.
        Adjust.trackEventRevenue(
            DataHelper.currentOrder.asAdjustRevenue(
                Event.PaymentCompleted
            ),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )
        // Progress is shown again because onPageFinished has just hidden it; the thank-you screen
        // then replaces this one.
        lifecycleScope.launch {
            showProgress()
            openThankYouPage()
        }
    }

    /**
     * Returns the decoded "message" query value, so "?message=Card%20declined" gives "Card
     * declined". It falls back to the generic error string when the parameter is absent or any
     * exception is thrown while reading the URL.
     */
    private fun getMessageFromUrl(url: String?): String {
        var msg = getString(R.string.some_unexpected_error_occurred)
        try {
            val uri = Uri.parse(url)
            val queryParams = uri.queryParameterNames
            if(queryParams.contains(MESSAGE)) {
                uri.getQueryParameter(MESSAGE)?.let {
                    msg = it
                }
            }
        } catch (e: Exception) {}
        return msg
    }

    /**
     * Logs a generic WebView error that does not include the message, then shows a non-cancelable
     * dialog whose OK button leaves through finishActivity.
     */
    fun showPaymentErrorMessage(message: String) {
        DatadogLogger.logError(
            key = "PAYMENT_WEBVIEW",
            message = "Error occurred from WebView",
            attributes = HashMap<String, Any>(),
            userHeaderData = getDatadogUserProps(),
            "",
            null
        )
        AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
        .setMessage(message)
        .setPositiveButton(
            getString (R.string.ok)
        ) { dialogInterface: DialogInterface?, i: Int ->
            finishActivity()
        }.setCancelable(false).show()
    }

    /**
     * Non-cancelable, with only a Cancel button, so the user can only cancel the load and close
     * the screen.
     */
    private fun openSSLErrorPopup(handler: SslErrorHandler, message: String) {
        AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
            .setTitle("Alert!")
            .setMessage(message)
            .setNegativeButton(
                getString (R.string.cancel)
            ) { dialogInterface: DialogInterface?, i: Int ->
                handler.cancel()
                activityPaymentVcBinding.webkit.removeWebViewGracefully()
                finishActivity()
            }.setCancelable(false).show()
    }

    private fun openThankYouPage() {
        launch(
            ThankYouActivity.createIntent(
                this,
                fromCheckout = true,
                openHelpCenter = false
            )
        )
        // Finishing after the launch means back from the thank-you screen does not return to the
        // payment page.
        finish()
    }

    companion object {
        /**
         * Intent extra key for the redirect URL, shared by createIntent and onCreate.
         */
        const val URL = "URL"
        const val SUCCESS = "success"
        const val AMAZONPAY_LINK = "payments.amazon.co.uk"
        /**
         * Matched as a substring of the lowercased finished URL, the same way as SUCCESS.
         */
        const val FAILURE = "faild"
        const val MESSAGE = "message"

        fun createIntent(context: Context, redirectionUrl: String?): Intent {
            val intent = Intent(context, PaymentWebActivity::class.java)
            intent.putExtra(URL, redirectionUrl)
            return intent
        }
    }
}
