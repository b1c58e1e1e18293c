/*
 * Checks the profile tab's static-page rows and the in-app browser WebViewVC. Rows are clicked on
 * SettingsVC, and the started WebViewVC is followed to read the URL its WebView loaded. FAQ and
 * terms links come from Preferences.staticLinks. Social responsibility and privacy URLs are
 * expected whatever is saved there. The browser tests build WebViewVC directly and call its
 * WebViewClient to check which URLs stay in the page.
 */
package com.q8.flowers.app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.presentation.settings.helper.PrivacyPolicyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The static pages of the profile tab in the in-app browser, and the browser itself. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest : AccountTestSupport() {

    private fun WebViewVC.browser() = findViewById<WebView>(R.id.browser)

    @Test
    fun `FAQ, terms, social responsibility and privacy rows open their pages in the browser`() {
        // the links as the home screen saved them from the stand-in
        Preferences.staticLinks = StaticUrlResponse().apply {
            // Only the FAQ and terms links are saved. The other two rows are expected to open
            // fixed addresses.
            faqLink = "https://store.example/faq"
            termsLink = "https://store.example/terms"
        }
        val tab = open(SettingsVC::class.java)
        mapOf(
            R.id.faqSection to "https://store.example/faq", R.id.tcSection to "https://store.example/terms",
            R.id.socialRespSection to "https://corporate.store.example/en/csr/",
            R.id.privacyPolicySection to "https://shop.example/en-kw/privacy-policyapps"
        ).forEach { (row, url) ->
            tab.findViewById<View>(row).performClick()
            // follow brings up the WebViewVC started by this click, so each row's page is checked
            // before the next row is clicked.
            assertEquals(url, shadowOf(tab.follow(WebViewVC::class.java).browser()).lastLoadedUrl)
        }
    }

    @Test
    fun `without saved links the FAQ row opens nothing, and the privacy link follows country, city and language`() {
        val tab = open(SettingsVC::class.java)
        tab.findViewById<View>(R.id.faqSection).performClick()
        // With no links saved, the FAQ row starts no activity at all.
        assertNull(shadowOf(tab).nextStartedActivity)

        // Each call's expected URL is checked exactly. The second argument set yields the en-kw
        // path with no city segment.
        assertEquals("https://shop.example/ar-sa/riyadh/privacy-policyapps", PrivacyPolicyHelper.getPrivacyPolicyUrl(2, true, 2))
        assertEquals("https://shop.example/en-kw/privacy-policyapps", PrivacyPolicyHelper.getPrivacyPolicyUrl(99, false, 4))
        assertEquals("https://shop.example/en-ae/dubai/privacy-policyapps", PrivacyPolicyHelper.getPrivacyPolicyUrl(6, false, 13))
    }

    @Test
    fun `the browser loads its page with pull to refresh on and hands store links to the store app`() {
        // Built with only a URL, the browser is expected to have pull to refresh enabled.
        val page = open(WebViewVC::class.java, WebViewVC.createIntent(app, "https://store.example/faq"))
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.mySubRefreshView)
        assertTrue(refresh.isEnabled)
        assertEquals("https://store.example/faq", shadowOf(page.browser()).lastLoadedUrl)

        val client = shadowOf(page.browser()).webViewClient
        // false means the WebView loads the https link itself.
        assertFalse(client.shouldOverrideUrlLoading(page.browser(), request("https://store.example/terms")))
        // true means the client takes over the market link, starts an ACTION_VIEW intent for it
        // and finishes the browser.
        assertTrue(client.shouldOverrideUrlLoading(page.browser(), request("market://details?id=com.example.app")))
        val handedOff = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handedOff.action)
        assertEquals(Uri.parse("market://details?id=com.example.app"), handedOff.data)
        assertTrue(page.isFinishing)
    }

    @Test
    fun `a page opened as not refreshable cannot be pulled, and an empty address loads nothing`() {
        val fixed = open(WebViewVC::class.java, WebViewVC.createIntent(app, "https://store.example/terms", false))
        // Passing false as the third argument of createIntent disables the SwipeRefreshLayout.
        assertFalse(fixed.findViewById<SwipeRefreshLayout>(R.id.mySubRefreshView).isEnabled)
        val empty = open(WebViewVC::class.java, WebViewVC.createIntent(app, ""))
        // With an empty address the WebView is never asked to load anything, so lastLoadedUrl
        // stays null.
        assertNull(shadowOf(empty.browser()).lastLoadedUrl)
    }
}
