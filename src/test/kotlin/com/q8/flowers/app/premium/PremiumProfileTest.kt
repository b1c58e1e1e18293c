/*
 * Tests the premium menu and the user's account screens: signing in with a password or Facebook,
 * creating an account, resetting and changing the password, editing the profile, and listing
 * orders, addresses and wallet history. Screens are reached from the menu through fromMenu and
 * openNext, or built directly with open. Results are checked in Preferences and in backend.store.
 * Tests change the store's first user, add users and social accounts, and add orders, so an @After
 * step trims and resets the store for the next test.
 */
package com.q8.flowers.app.premium

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.Gson
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCountryList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCustomerCare
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOpenGallery
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetUpdatePassword
import com.q8.flowers.app.premium.views.order.address.PremiumAddNewAddressVC
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC
import com.q8.flowers.app.premium.views.profile.PremiumCreateAccountVC
import com.q8.flowers.app.premium.views.profile.PremiumEditProfileVC
import com.q8.flowers.app.premium.views.profile.PremiumLoginVC
import com.q8.flowers.app.premium.views.profile.PremiumMenuVC
import com.q8.flowers.app.premium.views.profile.PremiumMyOrders
import com.q8.flowers.app.premium.views.profile.PremiumPhoneNumberVC
import com.q8.flowers.app.premium.views.profile.PremiumSavedAddressVC
import com.q8.flowers.app.premium.views.profile.PremiumTransactionHistoryVC
import com.q8.flowers.app.premium.views.profile.PremiumWalletVC
import com.q8.flowers.app.presentation.resetpassword.premium.PremiumForgotPasswordFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.CartItem
import standin.backend.Order
import standin.backend.OrderState

/** The premium menu, signing in and up, and the user's own things. */
@RunWith(RobolectricTestRunner::class)
class PremiumProfileTest : PremiumTestSupport() {

    /**
     * Keeps only the user with id 1, drops social accounts that tests registered, and resets the
     * fields tests change.
     */
    @After
    fun restoreUser() {
        backend.store.users.retainAll { it.id == 1 }
        backend.store.socialAccounts.clear()
        backend.store.users[0].apply { name = "Sara"; password = "secret123"; phone = "55512345"; image = ""; wallet = 0.0; birthDate = "" }
    }

    /**
     * Builds and sets up the activity directly, without going through the menu.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent(app, T::class.java)): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** From the start: a row of the premium menu and the screen it opens. */
    private inline fun <reified T : Activity> fromMenu(row: Int): T = menu().run { click(row); openNext() }

    private fun login(): PremiumLoginVC = fromMenu(R.id.signInSignUpLayout)

    @Test
    fun `a guest's menu offers signing in, which opens the premium login`() {
        val menu = menu()
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.signInSignUpLayout).visibility)

        menu.click(R.id.signInSignUpLayout)
        // nextStarted gives the class name of the started activity, so a guest's tap leads to the
        // premium login.
        assertEquals(PremiumLoginVC::class.java.name, nextStarted())
    }

    @Test
    fun `a signed-in user's menu shows their name and the ways to reach customer care`() {
        signIn()
        val menu = menu()
        assertTrue(menu.shows("Sara Ali"))

        idle(500)
        menu.click(R.id.customerCareSection)
        val care = menu.sheet<PremiumCustomBottomSheetCustomerCare>().root
        // shownText is non-null only when a visible view shows that text.
        assertTrue(care.shownText("WhatsApp") != null)
    }

    @Test
    fun `logging out from the menu forgets the user`() {
        signIn()
        menu().click(R.id.logoutSection)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()

        assertFalse(Preferences.isLoggedIn())
        // Logging out leaves an empty token rather than the old one.
        assertEquals("", Preferences.getUserToken())
    }

    @Test
    fun `logging in with email and password stores the session and closes the login`() {
        val login = login()
        login.type(R.id.emailET, "sara@example.com")
        login.type(R.id.passwordET, "secret123")
        login.click(R.id.loginBtn)

        waitUntil { login.isFinishing }
        assertTrue(Preferences.isLoggedIn())
        assertEquals("Sara", Preferences.getUserObj().name)
    }

    @Test
    fun `a wrong password keeps the user a guest`() {
        val login = login()
        login.type(R.id.emailET, "sara@example.com")
        login.type(R.id.passwordET, "wrong")
        login.click(R.id.loginBtn)
        // Gives the login request a second, so staying a guest reflects a refused login rather
        // than one still running.
        idle(1000)

        assertFalse(Preferences.isLoggedIn())
        assertFalse(login.isFinishing)
    }

    /**
     * Registers the token in the backend so the provider check succeeds for that email. It then
     * calls the login screen's Facebook success handler directly, with a GraphResponse built from
     * the JSON profile, bypassing the Facebook SDK.
     */
    private fun facebook(token: String, email: String, login: PremiumLoginVC = login()): PremiumLoginVC {
        backend.store.socialAccounts[token] = email
        return login.apply {
            val me = """{"name":"Nora","email":"$email"}"""
            OnFbSuccess(GraphResponse(GraphRequest(), null, me, JSONObject(me)), token)
        }
    }

    @Test
    fun `a social login the provider confirms signs the user in`() {
        val login = facebook("fb-sara", "sara@example.com")

        waitUntil { login.isFinishing }
        assertTrue(Preferences.isLoggedIn())
    }

    @Test
    fun `a new social account gives its phone number first and then goes on with the checkout`() {
        // As a guest, confirming the order opens the login, which the Facebook helper receives
        // through openNext.
        order().click(R.id.confirmBtn)
        facebook("fb-nora", "nora@example.com", openNext())
        val phone = openNext<PremiumPhoneNumberVC>()
        // A new social account is not signed in until it has given a phone number.
        assertFalse(Preferences.isLoggedIn())

        phone.type(R.id.phonedET, "55507777")
        phone.click(R.id.signInBtn)

        // After the phone number the flow goes on to the recipient address, the next checkout
        // step.
        assertEquals(PremiumRecipientAddressActivity::class.java.name, openNext<PremiumRecipientAddressActivity>().javaClass.name)
        assertTrue(Preferences.isLoggedIn())
        // The phone number typed is saved on the new account in the backend.
        assertEquals("55507777", backend.store.users.first { it.email == "nora@example.com" }.phone)
    }

    @Test
    fun `creating an account with a country from the list registers the user`() {
        // Loads the country list through the data source and stores it in Preferences as JSON, so
        // the country sheet has rows.
        Preferences.setCountryList(Gson().toJson(await<List<Country>> { get<HomeRemoteDataSource>().getCountryList(it) }))
        login().click(R.id.createACcountBtn)
        val form = openNext<PremiumCreateAccountVC>()
        form.type(R.id.fNameET, "Huda")
        form.type(R.id.emailET, "huda@example.com")
        form.type(R.id.passwordET, "secret456")
        form.type(R.id.phonedET, "55509999")
        form.click(R.id.countryCodeTIL)
        form.sheet<PremiumCustomBottomSheetCountryList>().root.clickRow("United Kingdom")
        assertEquals("+44", form.findViewById<TextView>(R.id.countryCodeTV).text.toString())
        form.click(R.id.getStartedBtn)

        waitUntil { form.isFinishing }
        // The country picked is sent as its backend id, 8 for United Kingdom.
        assertEquals(8, backend.store.users.single { it.email == "huda@example.com" }.countryId)
        assertEquals("Huda", Preferences.getUserObj().name)
    }

    /** The premium reset screen, from the log-in's forgotten-password button, with its own toolbar's back. */
    private fun premiumReset(): MainActivity {
        login().click(R.id.forgotPwdBtn)
        val main = openNext<MainActivity>()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        waitUntil { host.childFragmentManager.fragments.any { it is PremiumForgotPasswordFragment } }
        assertTrue(main.findViewById<View>(R.id.backArrowDark).isShown)
        return main
    }

    @Test
    fun `the premium reset screen's back leaves it`() {
        val main = premiumReset()
        main.click(R.id.backArrowDark)
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a forgotten password is reset from the premium screen of the main activity`() {
        val main = premiumReset()
        main.type(R.id.emailET, "sara@example.com")
        main.click(R.id.btnSubmit)

        // The result dialog appears after the request finishes, so the test waits for it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.shownText("We sent you a link to reset your password") != null)
    }

    @Test
    fun `editing the profile saves the new name and uploads a picked photo, keeping the user's birth date and country`() {
        backend.store.users[0].birthDate = "1990-03-05T00:00:00"
        signIn()
        val menu = menu()
        // the countries the home keeps as it opens, in which the profile's country id is looked up
        waitUntil { Preferences.getCountryList().isNotEmpty() }
        menu.click(R.id.editProfileIV)
        val edit = openNext<PremiumEditProfileVC>()
        // The country code comes from the user's country id, looked up in the list the home
        // stored.
        assertEquals("965", edit.findViewById<TextView>(R.id.countryCodeTV).text.toString())
        edit.click(R.id.profileIV)
        edit.sheet<PremiumCustomBottomSheetOpenGallery>().root.findViewById<View>(R.id.galleryPick).performClick()
        val photo = picture("photo.png")
        @Suppress("DEPRECATION")
        shadowOf(edit).callOnActivityResult(PremiumEditProfileVC.GALLERY_IMAGE_REQ_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload finishes asynchronously. The stored user then holds the address of the
        // uploaded picture.
        waitUntil { !Preferences.getUserObj().profileImage.isNullOrEmpty() }
        // the stand-in serves the picture it kept at the address the app now keeps for the user
        assertArrayEquals(photo.readBytes(), java.net.URL(Preferences.getUserObj().profileImage).readBytes())

        edit.type(R.id.fNameET, "Sarah")
        edit.click(R.id.saveBtn)
        waitUntil { edit.isFinishing }
        // Only the name changes. The birth date and country id 1 are sent back unchanged.
        assertEquals(listOf("Sarah", "1990-03-05T00:00:00", 1), backend.store.users[0].let { listOf(it.name, it.birthDate, it.countryId) })
    }

    @Test
    fun `the password is changed when the new one is confirmed, and kept when it is not`() {
        signIn()
        val edit = fromMenu<PremiumEditProfileVC>(R.id.editProfileIV)
        edit.click(R.id.changeBtn)
        val sheet = edit.sheet<PremiumCustomBottomSheetUpdatePassword>().root
        sheet.findViewById<EditText>(R.id.edtCurrentPwd).setText("secret123")
        sheet.findViewById<EditText>(R.id.edtNewPwd).setText("newpass1")
        sheet.findViewById<EditText>(R.id.edtConfirmPwd).setText("newpass2")
        sheet.findViewById<View>(R.id.updateBtn).performClick()
        idle(500)
        // A new password that does not match its confirmation leaves the old one in place.
        assertEquals("secret123", backend.store.users[0].password)

        sheet.findViewById<EditText>(R.id.edtConfirmPwd).setText("newpass1")
        sheet.findViewById<View>(R.id.updateBtn).performClick()
        waitUntil { backend.store.users[0].password == "newpass1" }
    }

    /**
     * Builds an order that is already placed, with one item and the given wallet amount. It adds
     * the order to the store and returns it, so tests can check its id and flags.
     */
    private fun placedOrder(fromWallet: Double = 0.0) = Order(backend.store.id(), "u1", 1).apply {
        items += CartItem(backend.store.id(), 1011, 1, null, null, null)
        status = OrderState.PLACED
        placedAt = System.currentTimeMillis()
        paidFromWallet = fromWallet
        backend.store.orders += this
    }

    @Test
    fun `my orders lists the placed orders and opens one on its tracking page`() {
        signIn()
        val placed = placedOrder()
        val orders = fromMenu<PremiumMyOrders>(R.id.myOrderSection)
        val list = orders.findViewById<RecyclerView>(R.id.myOrderList)
        waitUntil { list.adapter!!.itemCount == 1 }
        // The click goes to the row's inner view, which opens the tracking page.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view).performClick()

        val tracking = openNext<PremiumThankYouVC>()
        waitUntil { tracking.findViewById<TextView>(R.id.orderIdTxt).text.endsWith("#${placed.id}") }
    }

    @Test
    fun `hiding an order from my orders hides it on the backend`() {
        signIn()
        val placed = placedOrder()
        val orders = fromMenu<PremiumMyOrders>(R.id.myOrderSection)
        waitUntil { orders.findViewById<RecyclerView>(R.id.myOrderList).adapter!!.itemCount == 1 }
        // Opens the hide popup for row 0 directly instead of through a gesture.
        orders.openHideConfirmPopup(0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupOkBtn).performClick()

        // The store's order object itself is flagged hidden by the backend.
        waitUntil { placed.hidden }
    }

    @Test
    fun `saved addresses open for editing in their area, are saved there, and can be deleted`() {
        signIn()
        saveAddress()
        val screen = fromMenu<PremiumSavedAddressVC>(R.id.savedAddressSection)
        val list = screen.findViewById<RecyclerView>(R.id.savedAddressList)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_content_address).performClick()
        val edit = openNext<PremiumAddNewAddressVC>()
        assertEquals("Mona", edit.findViewById<EditText>(R.id.rNameET).text.toString())
        // The area name is filled in after the screen opens, so the test waits for it.
        waitUntil { edit.findViewById<EditText>(R.id.areaET).text.toString() == "Salmiya" }
        edit.findViewById<EditText>(R.id.rNameET).setText("Huda")
        edit.click(R.id.continueBtn)
        waitUntil { edit.isFinishing }
        // Saving edits the same address in place: one address, new name, area 101 kept.
        assertEquals("Huda" to 101, backend.store.addresses.single().let { it.recipientName to it.areaId })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete_address).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        waitUntil { backend.store.addresses.isEmpty() }
        // With no addresses left, the screen shows its error text.
        waitUntil { screen.findViewById<View>(R.id.errorTxt).visibility == View.VISIBLE }
    }

    @Test
    fun `the wallet shows its balance and the orders it paid for`() {
        signIn()
        backend.store.users[0].wallet = 20.0
        val paid = placedOrder(fromWallet = 5.0)
        val wallet = fromMenu<PremiumWalletVC>(R.id.flwWalletSection)
        waitUntil { wallet.findViewById<TextView>(R.id.balanceAmountTV).text.contains("20") }

        wallet.click(R.id.transactionHistoryTV)
        val history = openNext<PremiumTransactionHistoryVC>()
        val list = history.findViewById<RecyclerView>(R.id.transactionHistoryList)
        waitUntil { list.adapter!!.itemCount == 1 }
        // The history row shows the order's id after the order-id label, for the one order paid
        // partly from the wallet.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.shownText(
            history.getString(R.string.order_iD) + paid.id) != null)
    }

    @Test
    fun `an empty wallet history says so`() {
        signIn()
        val history = open<PremiumTransactionHistoryVC>()

        // With no wallet payments the history shows its error view.
        waitUntil { history.findViewById<View>(R.id.errorTV).visibility == View.VISIBLE }
    }
}
