/*
 * Drives the profile settings screen (SettingsVC) under Robolectric for a guest and for a
 * signed-in user. It checks which rows show, which activity each row starts, and how changing
 * language, logging out and deleting the account change Preferences and the backend store. Each
 * test opens a new screen through profile(). Flags and sign-in are set before that call. row()
 * asserts a view is shown before the test clicks it. started() pops the started activities in
 * order, so each click is read back before the next one.
 */
package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.MyFavoriteVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionVC
import com.q8.flowers.app.Views.kotlin.accounts.order.MyOrderVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.Views.kotlin.accounts.wallet.MyWalletVC
import com.q8.flowers.app.Views.kotlin.settings.EditProfileVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails.DraleNiaPointsActivity
import com.q8.flowers.app.presentation.invoice.InvoiceListVC
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.presentation.settings.helper.DeleteAccountWebViewClientImpl
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.UserTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile tab for a guest and a logged-in user, language, log out, delete account, customer care. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : AccountTestSupport() {

    /**
     * open comes from the support class and builds a new SettingsVC on each call, so each test
     * starts from the state it set up beforehand.
     */
    private fun profile() = open(SettingsVC::class.java)

    /**
     * Asserting isShown before returning means a click on a row that is hidden, itself or through
     * a hidden parent, fails the test instead of exercising a row the user cannot reach.
     */
    private fun SettingsVC.row(id: Int): View = findViewById<View>(id).also { assertTrue(it.isShown) }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so successive
     * calls walk the started activities in order and give null once none is left.
     */
    private fun SettingsVC.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun `a guest sees the sign-in row instead of the account rows and is sent to log in`() {
        // No signIn call here, so the screen opens for a guest.
        val tab = profile()
        // isShown is false if the view or any ancestor is not visible, so each of these account
        // rows must be hidden for a guest.
        listOf(R.id.orderSection, R.id.flwSection, R.id.logoutSection_, R.id.deleteSection, R.id.editProfileIV)
            .forEach { assertFalse(tab.findViewById<View>(it).isShown) }
        // The expected text is matched exactly, including the two spaces after the dash.
        assertEquals("V 1.0 -  ( 1 )", tab.findViewById<TextView>(R.id.versionNumberTV).text.toString())

        // The sign-in row is expected to be shown for a guest, and row() fails otherwise.
        tab.row(R.id.signInSignUpLayout).performClick()
        // Login is started for a result, so it is read from nextStartedActivityForResult rather
        // than through started().
        assertEquals(LoginActivity::class.java.name, shadowOf(tab).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun `each row of a logged-in user opens its screen, and a VIP's VIP row too`() {
        // The invoice and loyalty flags are switched on before the screen opens, so the invoice,
        // garden and VIP rows are expected to be shown.
        flag(FeatureFlag.SHOW_INVOICE, true)
        flag(FeatureFlag.SHOW_LOYALTY, true)
        flag(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true)
        // The user is looked up in the backend store by email so its tier can be changed before
        // the profile is fetched at sign-in.
        val sara = backend.store.users.first { it.email == "sara@example.com" }
        sara.tier = UserTier.VIP.value
        // The finally block puts the record back to tier 0 after sign-in, even if signIn throws.
        // The profile already loaded keeps VIP.
        try { signIn() } finally { sara.tier = 0 }
        val tab = profile()
        // The signed-in user's full name must appear somewhere in the shown window.
        assertNotNull(tab.window.decorView.shownText("Sara Ali"))
        // Each row is clicked and its started activity popped before the next click, which keeps
        // each pair matched. Both the garden and the VIP rows lead to DraleNiaPointsActivity.
        mapOf(
            R.id.editProfileIV to EditProfileVC::class.java, R.id.myOrderSection to MyOrderVC::class.java,
            R.id.myOccasionSection to MyOccasionVC::class.java, R.id.myFavoriteSection to MyFavoriteVC::class.java,
            R.id.flwWalletSection to MyWalletVC::class.java, R.id.flwGardenSection to DraleNiaPointsActivity::class.java,
            R.id.invoiceSection to InvoiceListVC::class.java, R.id.flwVipSection to DraleNiaPointsActivity::class.java
        ).forEach { (row, screen) ->
            tab.row(row).performClick()
            assertEquals(screen.name, tab.started().component?.className)
        }
        // Saved addresses have no screen of their own. They reopen MainActivity with
        // WHERE_DO_I_COME set to NAV_MY_ADDRESS.
        tab.row(R.id.savedAddressSection).performClick()
        tab.started().let {
            assertEquals(MainActivity::class.java.name, it.component?.className)
            assertEquals(ConstantMember.NAV_MY_ADDRESS, it.getStringExtra(ConstantMember.WHERE_DO_I_COME))
        }
    }

    @Test
    fun `the language row stores the other language and restarts the app into it`() {
        val tab = profile()
        // Before the click the language row shows the Arabic label and the app is not in Arabic,
        // so the row names the language it would switch to.
        assertEquals(tab.getString(R.string.arabic), tab.findViewById<TextView>(R.id.languageTV).text.toString())
        tab.row(R.id.languageSection).performClick()

        // A single click stores Arabic, starts SplashScreen and finishes the settings screen.
        assertTrue(Preferences.isArabic())
        assertEquals(SplashScreen::class.java.name, tab.started().component?.className)
        assertTrue(tab.isFinishing)
    }

    @Test
    fun `log out ends the session on the stand-in and restarts as a guest`() {
        signIn()
        // The token is captured before logout so the test can check afterwards that the backend no
        // longer resolves it.
        val token = Preferences.getUserToken()
        val tab = profile()
        tab.row(R.id.logoutSection_).performClick()
        // Logout first asks for confirmation. The OK button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupOkBtn).performClick()
        // The logout request finishes asynchronously, and the screen finishing marks that it is
        // done.
        waitUntil { tab.isFinishing }

        assertFalse(Preferences.isLoggedIn())
        // A null lookup shows the backend dropped the session, not only the local preference.
        assertNull(backend.store.userByToken(token))
        assertEquals(SplashScreen::class.java.name, tab.started().component?.className)
    }

    @Test
    fun `delete account removes the user on the stand-in, then the exit form logs out once submitted`() {
        // Deletion is enabled and the exit-form address is supplied by flags before the screen
        // opens.
        flag(FeatureFlag.ENABLE_ACCOUNT_DELETION, true)
        flag(FeatureFlag.TYPE_FORM_URL, "https://forms.example/exit")
        // A new user is created and signed in, so deleting it leaves the seeded user sara in the
        // store.
        signIn(newUser("omar@example.com").email)
        val tab = profile()
        tab.row(R.id.deleteSection).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.submitBtn)!!.performClick()
        // The form dialog appears only after the delete request has returned.
        waitUntil { ShadowDialog.getLatestDialog() is WebViewDialog }

        assertTrue(backend.store.users.none { it.email == "omar@example.com" })
        val form = ShadowDialog.getLatestDialog() as WebViewDialog
        // The web view loads exactly the URL given in TYPE_FORM_URL.
        assertEquals("https://forms.example/exit", shadowOf(form.webView).lastLoadedUrl)
        // the form's own requests once the user has sent it
        val client = shadowOf(form.webView).webViewClient as DeleteAccountWebViewClientImpl
        // A complete-submission request alone does not log out. The user stays logged in until the
        // next page view.
        client.shouldInterceptRequest(form.webView, request("https://forms.example/forms/1/complete-submission"))
        assertTrue(Preferences.isLoggedIn())
        // The events/see request that follows the completed submission logs out and restarts into
        // SplashScreen.
        client.shouldInterceptRequest(form.webView, request("https://forms.example/events/see"))
        assertFalse(Preferences.isLoggedIn())
        assertEquals(SplashScreen::class.java.name, tab.started().component?.className)
        // the form's later page views report the submission no more
        client.shouldInterceptRequest(form.webView, request("https://forms.example/events/see"))
        // Null here shows the second events/see request started nothing, so the client acts on a
        // submission once.
        assertNull(shadowOf(tab).nextStartedActivity)
    }

    @Test
    fun `customer care offers the stand-in's options, a call option dials its number and the email option writes an email`() {
        val tab = profile()
        // The click listener on the customer care row is attached some time after the row appears,
        // so clicking earlier would do nothing.
        waitUntil { tab.row(R.id.customerCareSection).hasOnClickListeners() }
        // options() reopens the sheet on each call, because picking an option closes it.
        fun options(): RecyclerView {
            tab.row(R.id.customerCareSection).performClick()
            // The wait covers both adding the DialogFragment and creating its view. requireView
            // would throw before that.
            waitUntil { tab.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
            val sheet = tab.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
            return sheet.findViewById<RecyclerView>(R.id.itemRV).also { options ->
                waitUntil { options.childCount == 3 }
                listOf("Call us", "WhatsApp", "Email").forEach { assertNotNull(sheet.shownText(it)) }
            }
        }

        options().getChildAt(0).performClick()
        val dial = tab.started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The call option dials the care number through ACTION_DIAL, which needs no call
        // permission.
        assertEquals(Uri.parse("tel:+9651800000"), dial.data)

        // The old sheet must be gone before reopening. Otherwise the first-match lookup in
        // options() could return the closing sheet.
        waitUntil { tab.supportFragmentManager.fragments.none { it is DialogFragment } }
        options().getChildAt(2).performClick()
        val email = tab.started()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The email option uses ACTION_SENDTO with a mailto URI carrying the care address.
        assertEquals(Uri.parse("mailto:care@shop.example"), email.data)
    }
}
