/*
 * Exercises the checkout's payment paths under Robolectric: a new card, a saved card, Google Pay,
 * STC Pay, the bank page's redirect and the payment-failed screen. Card tests go through
 * payByCard, which opens the card sheet from the checkout's Pay button, fills it in and presses
 * the sheet's own Pay through sheetPay. sheetPay looks in every window except the activity's decor
 * view, which is why it finds the sheet's button and not the checkout's. The bank-page tests ask
 * the backend's pay URL with redirects turned off to learn the landing page, then hand that page
 * to the WebView client's onPageFinished. Outcomes are read from the order and user records in the
 * store and from the activity each screen starts next. Setting store.approvePayments lets a
 * payment that is waiting go through to PLACED.
 */
package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.PaymentWebActivity
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.paymenterrors.PaymentErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Card
import standin.backend.OrderState
import java.net.HttpURLConnection
import java.net.URL
import java.time.YearMonth

/** A new card, Google Pay, STC Pay, the payment page's redirect, the payment-failed screen. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : CheckoutTestSupport() {

    /** Opens the card sheet from Pay and types the card into it, with "Save card" on when [save]. */
    private fun CheckoutActivity.payByCard(number: String, expiry: String, cvv: String, save: Boolean = false) {
        // The checkout's own Pay opens the card sheet, and the sheet's fields only exist once it
        // appears.
        findViewById<View>(R.id.btnPay).performClick()
        // The sheet's views are looked up through view() and not the activity's findViewById.
        waitUntil { view(R.id.cardInputText) != null }
        (view(R.id.cardInputText) as EditText).setText(number)
        (view(R.id.txtExpDate) as EditText).setText(expiry)
        (view(R.id.txtCVV) as EditText).setText(cvv)
        // The save switch is tapped only when asked for; otherwise it is left as the sheet shows
        // it.
        if (save) view(R.id.toggleSwitch)!!.performClick()
        // Pays in the sheet, not on the checkout whose Pay button opened it.
        sheetPay()
    }

    @Test
    fun `a new card is tokenised at the stand-in, paid through the bank's page to the thank-you screen, its approval takes the wallet part, and the card saved is offered next time`() {
        val order = checkoutOrder()
        val sara = store.users.first { it.email == "sara@example.com" }.apply { wallet = 5.0 }
        val checkout = openCheckout()
        waitUntil { checkout.findViewById<View>(R.id.cl_wallet_section_container_check_out).isShown }
        // Ticks the wallet, so part of the amount is meant to come from the balance of 5.
        checkout.findViewById<View>(R.id.cb_wallet_selector).performClick()
        checkout.payByCard("4242 4242 4242 4242", "11/29", "123", save = true)

        // A new card leads first to the bank's page: the order waits for payment with method 4,
        // and the wallet still holds 5 because nothing is taken yet.
        assertEquals(PaymentWebActivity::class.java.name, checkout.nextStarted())
        assertEquals(OrderState.AWAITING_PAYMENT, order.status)
        assertEquals(4, order.paymentMethod)
        assertEquals(5.0, sara.wallet, 0.0)

        // From here on payments are approved, so the bank page ends on success.
        store.approvePayments = true
        val (web, _) = openBankPage(order.id)
        assertEquals(ThankYouActivity::class.java.name, web.nextStarted())
        assertEquals(OrderState.PLACED, order.status)
        // On approval 5 is recorded as paid from the wallet, and the balance goes from 5 to 0.
        assertEquals(5.0 to 0.0, order.paidFromWallet to sara.wallet)

        val next = checkoutOrder()
        val again = openCheckout()
        // The card saved by the first payment is now listed by its last four digits, with the
        // expiry typed earlier.
        val card = again.choosePayment("•••• 4242")
        assertEquals(again.getString(R.string.expiring) + " 11/29", card.findViewById<TextView>(R.id.expireDateText).text.toString())
        // The saved card needs no bank page here and goes straight to thank-you; approvePayments
        // is still on from above.
        again.findViewById<View>(R.id.btnPay).performClick()
        assertEquals(ThankYouActivity::class.java.name, again.nextStarted())
        assertEquals(OrderState.PLACED to 4, next.status to next.paymentMethod)
    }

    @Test
    fun `a card paid in a city with no card key leaves no spinner running`() {
        checkoutOrder()
        // The stored city is written back with a null checkoutPK, so the card payment has no key
        // to use.
        Preferences.setCityObj(Preferences.getCity().apply { checkoutPK = null })
        val checkout = openCheckout()
        checkout.payByCard("4242 4242 4242 4242", "11/29", "123")

        // No spin_kit view is left in any window after the payment fails to start.
        assertNull(checkout.view(R.id.spin_kit))
    }

    @Test
    fun `a saved card the user no longer holds is refused and the payment-failed screen opens`() {
        val order = checkoutOrder()
        // A saved card is listed for the user, so it can be chosen at checkout.
        store.savedCards += 1 to Card("4242", YearMonth.of(2030, 12))
        val checkout = openCheckout()
        checkout.choosePayment("•••• 4242")
        // Cleared after choosing, so the card is offered but no longer held when Pay is tapped.
        store.savedCards.clear()
        checkout.findViewById<View>(R.id.btnPay).performClick()

        assertEquals(PaymentErrorActivity::class.java.name, checkout.nextStarted())
        // The order status stays at 0 after the refusal.
        assertEquals(0, order.status)
    }

    @Test
    fun `a card failing its number, expiry or CVV check is refused before it is tokenised`() {
        checkoutOrder()
        val checkout = openCheckout()
        // Emptied, so the final check shows that none of the three attempts made a token.
        store.cardTokens.clear()
        // Only the last digit differs from the number accepted elsewhere, so the number check is
        // what refuses it.
        checkout.payByCard("4242 4242 4242 4241", "12/30", "123")
        assertEquals(checkout.getString(R.string.invalid_card_number), (checkout.view(R.id.cardInputText) as EditText).error)

        (checkout.view(R.id.cardInputText) as EditText).setText("4242 4242 4242 4242")
        (checkout.view(R.id.txtExpDate) as EditText).setText("01/20")
        // The number is valid now, so the next refusal comes from the expiry, a month already
        // past.
        checkout.sheetPay()
        assertEquals(checkout.getString(R.string.invalid_date), (checkout.view(R.id.txtExpDate) as EditText).error)

        (checkout.view(R.id.txtExpDate) as EditText).setText("12/30")
        (checkout.view(R.id.txtCVV) as EditText).setText("12")
        // A two-digit CVV, with the number and the expiry both valid.
        checkout.sheetPay()
        assertEquals(checkout.getString(R.string.invalid_cvv), (checkout.view(R.id.txtCVV) as EditText).error)
        // No token was made by any of the three refused attempts.
        assertTrue(store.cardTokens.isEmpty())
    }

    @Test
    fun `Google Pay not ready on the device keeps its button hidden, and the checkout falls back to another method`() {
        // The flag offers Google Pay as a choice; the device in the test is not ready for it.
        flag(FeatureFlag.ENABLE_GPAY, true)
        checkoutOrder()
        val checkout = openCheckout()
        checkout.choosePayment("Google Pay")
        // The checkout moves off Google Pay by itself, so the label changes to another method.
        waitUntil { checkout.findViewById<TextView>(R.id.tv_payment_option).text != "Google Pay" }

        // The Google Pay button stays hidden, and the plain Pay button is shown in its place.
        assertFalse(checkout.findViewById<View>(R.id.googlePayButton).isShown)
        assertTrue(checkout.findViewById<View>(R.id.btnPay).isShown)
    }

    /** On a phone-sized screen, where STC Pay is the sheet's last method. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun `STC Pay sends the phone number, waits at the code step, and the approved payment opens the thank-you screen`() {
        val order = checkoutOrder()
        val checkout = openCheckout()
        checkout.choosePayment("STC Pay")
        checkout.findViewById<View>(R.id.btnPay).performClick()
        waitUntil { checkout.view(R.id.txtPhoneNumber) != null }
        // The sheet opens with the user's phone number already filled in.
        assertEquals("55512345", (checkout.view(R.id.txtPhoneNumber) as EditText).text.toString())

        checkout.sheetPay()
        // After the number is sent the order waits for payment.
        waitUntil { order.status == OrderState.AWAITING_PAYMENT }
        // While the code step is pending, the sheet shows its loading layout in place of its
        // content.
        assertNull(checkout.view(R.id.contentLayout))
        assertNotNull(checkout.view(R.id.loadingLayout))
        // Approving now lets the waiting sheet finish, and the thank-you screen opens.
        store.approvePayments = true
        assertEquals(ThankYouActivity::class.java.name, checkout.nextStarted())
        assertEquals(OrderState.PLACED, order.status)
    }

    /** The page the bank's redirect ends on, as the WebView would load it. */
    private fun landingPage(orderId: Int): String {
        // The same URL that openBankPage opens the payment page with.
        val pay = "${backend.baseUrl}/payment/pay/$orderId"
        val connection = URL(pay).openConnection() as HttpURLConnection
        // Redirects are off, so the first answer's Location header is read and not followed.
        connection.instanceFollowRedirects = false
        // Location is treated as a path and added to the base URL; the connection is closed once
        // the header has been read.
        return backend.baseUrl + connection.getHeaderField("Location").also { connection.disconnect() }
    }

    private fun openBankPage(orderId: Int): Pair<PaymentWebActivity, String> {
        val web = open(PaymentWebActivity::class.java, PaymentWebActivity.createIntent(app, "${backend.baseUrl}/payment/pay/$orderId"))
        val webView = web.findViewById<WebView>(R.id.webkit)
        val page = landingPage(orderId)
        // The WebView loads nothing under Robolectric, so the client is told the landing page has
        // finished, as a device would report it.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        return web to page
    }

    @Test
    fun `a declined payment's page opens the payment-error screen`() {
        val order = checkoutOrder()
        val (web, page) = openBankPage(order.id)

        // The landing URL of a declined payment contains faild.
        assertTrue(page.contains("faild"))
        assertEquals(PaymentErrorActivity::class.java.name, web.nextStarted())
        // The web screen finishes as it opens the error screen.
        assertTrue(web.isFinishing)
    }

    @Test
    fun `the payment-failed screen shows the reasons and sends the user back to pay another way`() {
        checkoutOrder()
        openCheckout()
        val screen = open(PaymentErrorActivity::class.java, PaymentErrorActivity.createIntent(app))
        // The reasons arrive after the screen opens, so the first of them is waited for.
        waitUntil { screen.find("Your payment was declined") != null }
        assertNotNull(screen.find("Check the card details"))
        assertNotNull(screen.find("Credit card"))

        // Going back to payment finishes the error screen.
        screen.findViewById<View>(R.id.back_to_payment_btn_layout).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `the method tapped in the sheet is the only one left checked`() {
        checkoutOrder()
        val checkout = openCheckout()
        checkout.findViewById<View>(R.id.cv_change_payment_options_container).performClick()
        waitUntil { checkout.find("KNET") != null }
        val list = checkout.view(R.id.rv_payment_method_list) as RecyclerView
        // Only rows with a bound view holder are returned, which is why each position is mapped
        // with mapNotNull.
        fun rows() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        fun name(row: View) = row.findViewById<TextView>(R.id.tv_payment_method_name).text.toString()
        // The tap goes to the row's container, not to its radio button.
        rows().first { name(it) == "KNET" }.findViewById<View>(R.id.cl_container_payment_method).performClick()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920) // the sheet's next frame, before it closes
        // Exactly KNET is checked; any other row left checked after the layout would appear in
        // this list.
        assertEquals(listOf("KNET"), rows().filter { it.findViewById<RadioButton>(R.id.rb_check_payment_method).isChecked }.map(::name))
    }

    @Test
    fun `a checkout recreated, as on a rotation, while the payment method sheet is open comes back without it, and a method is still picked`() {
        checkoutOrder()
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createIntent(app)).setup()
        screen.get().awaitPaymentMethod()
        // The payment method sheet opens from the change-method card.
        screen.get().findViewById<View>(R.id.cv_change_payment_options_container).performClick()
        waitUntil { screen.get().view(R.id.rv_payment_method_list) != null }

        // recreate returns the controller, and get() gives the new activity.
        val checkout = screen.recreate().get()
        // The sheet, found by its PaymentBottomSheet tag, must leave the new fragment manager.
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("PaymentBottomSheet") == null }
        // Choosing a method still works on the recreated checkout.
        checkout.choosePayment("Cash on delivery")
    }
}

/** Pay in whichever payment sheet is open. */
fun CheckoutActivity.sheetPay() = windowViews().filter { it != window.decorView }
    .firstNotNullOf { w -> w.findViewById<View>(R.id.btnPay)?.takeIf { it.isShown } }.performClick()
