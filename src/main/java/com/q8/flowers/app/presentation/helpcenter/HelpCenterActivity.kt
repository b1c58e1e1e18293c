/*
 * Shows a help-center page in a WebView and, when the page finishes loading, passes encrypted user
 * and order tokens to it through a JavaScript call. The URL and order token come from the
 * launching intent. The WebView client reports page completion, tel links and WhatsApp links back
 * through HelpCenterWebViewClientListener. Back handling is delegated to WebView extension
 * functions, and the WebView is removed before the activity is destroyed.
 */
package com.q8.flowers.app.presentation.helpcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Crypto.AESHelperForCryptoJS
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentHelpCenterBinding
import com.q8.flowers.app.presentation.helpcenter.helper.HelpCenterWebViewClientImpl
import com.q8.flowers.app.presentation.helpcenter.helper.HelpCenterWebViewClientListener
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.removeWebViewGracefully
import com.q8.flowers.app.util.extentions.setBackPressWithHistoryForActivity
import com.q8.flowers.app.util.extentions.setBackPressWithHistoryForFragment
import com.q8.flowers.app.util.extentions.setUpWebView

import kotlin.LazyThreadSafetyMode

class HelpCenterActivity : CoreVC(), HelpCenterWebViewClientListener {
    /**
     * Created without locking on first access, which happens in onCreate through setContentView.
     */
    private val binding: FragmentHelpCenterBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        FragmentHelpCenterBinding.inflate(layoutInflater)
    }

    /**
     * Raw order token from the intent; it is encrypted only when it is posted to the page.
     */
    var orderToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.customToolbar.titleTV.visibility = View.GONE
        // The spinner stays visible until onPageFinished; if no URL extra is supplied, nothing
        // loads and the spinner is never hidden.
        binding.spinKit.visibility = View.VISIBLE
        handleNavigationForDeviceBackButtonAndFragment()
        initData()
    }

    private fun initData() {
        val url = intent.getStringExtra("URL")
        orderToken = intent.getStringExtra("orderToken").toString()

        url?.let {
            binding.wvHelpCenter.setUpWebView().apply {
                webViewClient = HelpCenterWebViewClientImpl(this@HelpCenterActivity)
                loadUrl(it)
            }
        }
    }

    private fun handleNavigationForDeviceBackButtonAndFragment() {
        binding.customToolbar.backArrow.setOnClickListener {
            handleBackButton()
        }
        binding.wvHelpCenter.setBackPressWithHistoryForFragment(true)
    }

    override fun onPageFinished() {
        binding.spinKit.visibility = View.GONE
        // Runs each time the client reports a finished page, so the tokens are pushed again after
        // every load.
        postDataToWebPage()
    }

    override fun onTelIntentReceived(url: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onWhatsappIntentReceived(url: String) {
        // Takes the text after the last '='. For "x=y=12345" that is "12345", and a URL with no
        // '=' is used whole.
        val number = url.substringAfterLast("=")
        val uri = "https://api.whatsapp.com/send?phone=$number"
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri)).also {
            startActivity(it)
        }
    }

    override fun onDestroy() {
        // Done before super.onDestroy, while the activity's views still exist.
        binding.wvHelpCenter.removeWebViewGracefully()
        super.onDestroy()
    }

    private fun handleBackButton() {
        // Finishes the activity only when the extension returns true; otherwise the activity stays
        // open.
        if (binding.wvHelpCenter.setBackPressWithHistoryForActivity()) {
            finishActivity()
        }
    }

    private fun postDataToWebPage() {
        val encryptedUserToken = getEncryptedUserToken(Preferences.getUserToken())
        // The order token goes through the same helper as the user token, so an empty order token
        // also becomes an empty string.
        val encryptionOrderToken = getEncryptedUserToken(orderToken)
        val script = getScriptToPushData(encryptedUserToken, encryptionOrderToken)
        binding.wvHelpCenter.evaluateJavascript(script, null)
    }

    private fun getScriptToPushData(userToken: String, orderToken: String): String {
        // The order token comes first and the user token second in the page call, the reverse of
        // this method's parameter order. Both values are placed inside double quotes.
        return "javascript: setVariables(\"$orderToken\", \"$userToken\");"
    }

    fun getEncryptedUserToken(userToken: String?): String {
        // Null or empty input returns "" without calling encrypt, so the page then receives an
        // empty argument.
        return if (userToken != null && userToken.isNotNullOrEmpty()) {
            AESHelperForCryptoJS.encrypt(encryptionKey, userToken)
        } else {
            ""
        }
    }

    companion object {
        private const val encryptionKey = "YOUR_ENCRYPTION_KEY"
    }
}
