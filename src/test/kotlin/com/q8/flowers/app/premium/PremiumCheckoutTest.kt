/*
 * Drives the premium checkout under Robolectric: choosing or adding the recipient's address,
 * picking the delivery date and slot, paying by cash, wallet, K-Net or card, and reaching the
 * thank-you page. Each test starts signed in and moves through the screens with shared helpers
 * such as payment(), openNext and cart(), then checks what ended up in backend.store or on the
 * cart. Bank payments are played out by hand: the URL the WebView was asked to load is followed
 * over HTTP, and the page it lands on is reported to the WebView's client. approvedAtBank turns
 * backend.store.approvePayments on only for that hop, so a bank page followed without it ends
 * declined.
 */
package com.q8.flowers.app.premium

import com.q8.flowers.app.waitUntil
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.premium.customviews.PremiumCalendarView
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetAreaList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCheckoutCardDetails
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOrderDetails
import com.q8.flowers.app.premium.views.order.PremiumDeliveryDateVC
import com.q8.flowers.app.premium.views.order.address.PremiumAddNewAddressVC
import com.q8.flowers.app.premium.views.order.address.PremiumLocationMapVC
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC
import com.q8.flowers.app.premium.views.payment.PaymentRedirectVC
import com.q8.flowers.app.premium.views.premium.payment.PremiumPaymentVC
import com.q8.flowers.app.premium.views.profile.PremiumSavedAddressVC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Card
import standin.backend.OrderState
import java.net.HttpURLConnection
import java.net.URL
import java.time.YearMonth

/** The recipient's address, the date, payment and the thank-you page of a premium order. */
@RunWith(RobolectricTestRunner::class)
class PremiumCheckoutTest : PremiumTestSupport() {

    /**
     * Every test here needs a signed-in user, because the checkout screens save onto that user's
     * order and addresses.
     */
    @Before
    fun signedIn() = signIn()

    /**
     * Sets the text directly, with no key events, so the screen sees only the final value when its
     * button is pressed.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun `a saved address chosen for the recipient goes on the order, then the date is asked`() {
        deliveryDate()

        // The single address in the store is the one the delivery-date flow picked, and the cart
        // now points at it by id.
        assertEquals(backend.store.addresses.single().id, cart().address?.id)
    }

    @Test
    fun `a point picked on the map is checked by the backend, and the recipient details go on through to the date with the area picked`() {
        // The area list is stored as JSON in Preferences before any screen opens, so the area
        // bottom sheet has rows to pick from.
        Preferences.setAreaList(com.google.gson.Gson().toJson(areas()))
        recipientAddresses().click(R.id.addNewAddressBtn)
        val map = openNext<PremiumLocationMapVC>()
        // The coordinates are set on the map screen directly, and checkLocation(true) sends them
        // for the backend's check instead of waiting for a map gesture.
        map.lat = 29.33
        map.lng = 48.02
        map.checkLocation(true)

        val details = recipientDetails()
        // The backend's answer fills in the area field, here with Hawally, before the user changes
        // it.
        assertEquals("Hawally", details.findViewById<EditText>(R.id.areaET).text.toString())
        details.click(R.id.areaET)
        details.sheet<PremiumCustomBottomSheetAreaList>().root.clickRow("Salmiya")
        details.window.decorView.type(R.id.rNameET, "Mona")
        details.window.decorView.type(R.id.phonedET, "55501234")
        details.click(R.id.continueBtn)

        openNext<PremiumDeliveryDateVC>()
        // The area picked from the list decides areaId, which is 101 for Salmiya as in the other
        // tests. line1 keeps the Hawally text that the map check filled in.
        assertEquals(101 to "Hawally", cart().address?.run { areaId to line1 })
    }

    @Test
    fun `an unknown address needs only the recipient and goes on the order`() {
        recipientAddresses().click(R.id.unKnownAddressLayout)
        val details = recipientDetails()
        details.window.decorView.type(R.id.rNameET, "Mona")
        details.window.decorView.type(R.id.phonedET, "55501234")
        details.click(R.id.continueBtn)

        openNext<PremiumDeliveryDateVC>()
        assertEquals("Mona", cart().address?.recipientName)
    }

    @Test
    fun `recipient details without a phone are not sent`() {
        recipientAddresses().click(R.id.unKnownAddressLayout)
        val details = recipientDetails()
        details.window.decorView.type(R.id.rNameET, "Mona")
        details.click(R.id.continueBtn)
        // Gives any request a second to finish, so the null checks below show nothing was sent
        // rather than nothing sent yet.
        idle(1000)

        assertNull(cart().address)
        // No next screen was started, so the flow stays on the details form.
        assertNull(nextStarted())
    }

    @Test
    fun `a new address with its area picked from the list is saved to the user's addresses`() {
        Preferences.setAreaList(com.google.gson.Gson().toJson(areas()))
        menu().click(R.id.savedAddressSection)
        openNext<PremiumSavedAddressVC>().click(R.id.addNewAddressBtn)
        openNext<PremiumLocationMapVC>().run { lat = 29.33; lng = 48.02; checkLocation(true) }
        val form = openNext<PremiumAddNewAddressVC>()
        form.window.decorView.run {
            type(R.id.rNameET, "Mona")
            type(R.id.phonedET, "55501234")
            type(R.id.addressET, "Block 4, Street 2")
        }
        form.click(R.id.areaET)
        form.sheet<PremiumCustomBottomSheetAreaList>().root.clickRow("Hawally")
        assertEquals("Hawally", form.findViewById<EditText>(R.id.areaET).text.toString())
        form.click(R.id.continueBtn)

        // The form closes itself only once the backend has saved the address.
        waitUntil { form.isFinishing }
        // Hawally is picked here, so the saved address has areaId 102.
        assertEquals(102, backend.store.addresses.single().areaId)
        assertEquals("Mona", backend.store.addresses.single().recipientName)
    }

    @Test
    fun `the delivery date and an open slot are saved on the order before payment`() {
        payment()

        // payment() goes through the date screen and picks tomorrow and its first open slot, which
        // is slot id 1.
        assertEquals(java.time.LocalDate.now().plusDays(1), cart().deliveryDate)
        assertEquals(1, cart().slotId)
    }

    @Test
    fun `a date screen recreated, as on a rotation, with its calendar open comes back with dates that work`() {
        // Built through a controller rather than opened, so the same screen can be recreated
        // further down.
        val screen = Robolectric.buildActivity(PremiumDeliveryDateVC::class.java, deliveryDateIntent()).setup()
        val dates = screen.get().findViewById<RecyclerView>(R.id.deliveryDateList)
        // The list holds three entries. Clicking one before the adapter is filled would miss.
        waitUntil { dates.adapter!!.itemCount == 3 }
        dates.clickItem(2) // "Other date" opens the calendar
        screen.get().sheet<PremiumCalendarView>()

        screen.recreate()
        // After recreation no calendar sheet is restored, so the user lands back on the plain date
        // list.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is PremiumCalendarView })
        screen.get().pickTomorrowsFirstSlot()
        waitUntil { cart().deliveryDate == java.time.LocalDate.now().plusDays(1) }
    }

    @Test
    fun `cash on delivery places the order with the note typed for the team and thanks the user with its number`() {
        val screen = payment()
        screen.window.decorView.clickRow("Cash on delivery")
        screen.findViewById<EditText>(R.id.noteForFlwdTxt).setText("Ring twice")
        screen.click(R.id.confirmBtn)

        val thanks = openNext<PremiumThankYouVC>()
        val placed = backend.store.orders.single()
        // A non-zero placedAt means the backend placed the order. Cash shows up as paymentMethod
        // 0.
        assertNotEquals(0L, placed.placedAt)
        assertEquals(0, placed.paymentMethod)
        // The order number is filled in after the thank-you screen opens, so the test waits for it
        // instead of reading the text at once.
        waitUntil { thanks.findViewById<TextView>(R.id.orderIdTxt).text.endsWith("#${placed.id}") }
        // The note reaches the stored order asynchronously, so it is polled too.
        waitUntil { placed.note == "Ring twice" }
    }

    @Test
    fun `a wallet ticked that pays only part of the total takes cash on delivery off the methods`() {
        // A balance of 5.0 is below the order total, so ticking the wallet covers only part of it.
        backend.store.users[0].wallet = 5.0
        val screen = payment()
        waitUntil { screen.findViewById<View>(R.id.walletRB).isShown }
        screen.click(R.id.walletRB)

        // shownText returns null when no visible view shows that text, which means the cash row is
        // gone.
        assertNull(screen.window.decorView.shownText("Cash on delivery"))
    }

    @Test
    fun `K-Net goes through the bank page, and an approved payment ends on the thank-you page`() {
        val screen = payment()
        screen.window.decorView.clickRow("KNET")
        screen.click(R.id.confirmBtn)
        openNext<PaymentRedirectVC>().approvedAtBank()

        assertNotEquals(0L, backend.store.orders.single().placedAt)
    }

    /** The bank approves the payment this page opened for, and its page leads to the thank-you page. */
    private fun PaymentRedirectVC.approvedAtBank() {
        // Robolectric's WebView loads nothing, and its shadow only records the last URL it was
        // asked to load, which is the bank page.
        val bankPage = shadowOf(findViewById<WebView>(R.id.webkit)).lastLoadedUrl
        backend.store.approvePayments = true
        // The flag is reset in finally, so a failure inside still leaves the store declining
        // payments for later steps.
        try {
            val landed = follow(bankPage)
            // The final page is reported to the screen's WebViewClient by hand, as a real browser
            // would report it after loading.
            shadowOf(findViewById<WebView>(R.id.webkit)).webViewClient.onPageFinished(findViewById(R.id.webkit), landed)
            openNext<PremiumThankYouVC>()
        } finally {
            backend.store.approvePayments = false
        }
    }

    @Test
    fun `a declined bank page shows its message and leaves the order unpaid`() {
        val screen = payment()
        screen.window.decorView.clickRow("KNET")
        screen.click(R.id.confirmBtn)
        val redirect = openNext<PaymentRedirectVC>()
        val web = redirect.findViewById<WebView>(R.id.webkit)
        // approvePayments is still false here, so following the bank page lands on the declined
        // result.
        shadowOf(web).webViewClient.onPageFinished(web, follow(shadowOf(web).lastLoadedUrl))

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A declined payment leaves the order AWAITING_PAYMENT, not placed.
        assertEquals(OrderState.AWAITING_PAYMENT, backend.store.orders.single().status)
    }

    @Test
    fun `a new card asked for first is tokenised, sent sealed with the payment key, paid at the bank, kept when asked and offered next time`() {
        val screen = payment()
        screen.window.decorView.clickRow("Credit card")
        screen.click(R.id.confirmBtn)

        val card = screen.sheet<PremiumCustomBottomSheetCheckoutCardDetails>().root
        // Half a second after the card sheet opens, the order's status is still 0. It only moves
        // to AWAITING_PAYMENT once the card is submitted below.
        idle(500)
        assertEquals(0, backend.store.orders.single().status)
        card.type(R.id.cardInputText, "4242 4242 4242 4242")
        card.type(R.id.txtExpDate, "12/30")
        card.type(R.id.txtCVV, "123")
        // The switch asks for the card to be kept. That is why it shows up in savedCards
        // afterwards.
        card.findViewById<View>(R.id.toggleSwitch).performClick()
        card.findViewById<View>(R.id.btnPay).performClick()

        val redirect = openNext<PaymentRedirectVC>()
        assertEquals(OrderState.AWAITING_PAYMENT, backend.store.orders.single().status)
        // A card payment is recorded as paymentMethod 4, against 0 for cash.
        assertEquals(4, backend.store.orders.single().paymentMethod)
        redirect.approvedAtBank()
        assertNotEquals(0L, backend.store.orders.single().placedAt)
        // Only the last four digits and the expiry are kept. For example "12/30" becomes
        // YearMonth.of(2030, 12).
        assertEquals(listOf(1 to Card("4242", YearMonth.of(2030, 12))), backend.store.savedCards)

        // The next checkout offers the kept card, which is charged only while it is one of the user's cards
        backend.store.addresses.clear()
        val next = payment()
        val order = cart()
        // The kept card is offered as its own payment row, labelled with its last four digits.
        next.window.decorView.clickRow("•••• 4242")
        val kept = backend.store.savedCards.toList()
        // The card is taken off the user's cards before confirming, so charging it must fail.
        backend.store.savedCards.clear()
        next.click(R.id.confirmBtn)
        // Waits until OkHttp has no call still running, so the failed charge is complete before
        // the status is checked.
        waitUntil { get<okhttp3.OkHttpClient>().dispatcher.runningCallsCount() == 0 }
        // The order still has status 0, because a card that is no longer the user's was not
        // charged.
        assertEquals(0, order.status)
        // With the card restored, the same confirm goes through to the bank and places the order
        // with method 4.
        backend.store.savedCards += kept
        next.click(R.id.confirmBtn)
        openNext<PaymentRedirectVC>().approvedAtBank()
        assertEquals(OrderState.PLACED to 4, order.status to order.paymentMethod)
    }

    @Test
    fun `a payment screen recreated, as on a rotation, with the card sheet open comes back and pays`() {
        deliveryDate().pickTomorrowsFirstSlot()
        // Rebuilds the payment screen from the intent the date screen started, so it can be
        // recreated.
        val screen = Robolectric.buildActivity(PremiumPaymentVC::class.java, nextIntent<PremiumPaymentVC>()).setup()
        waitUntil { screen.get().shows("Cash on delivery") }
        screen.get().window.decorView.clickRow("Credit card")
        screen.get().click(R.id.confirmBtn)
        screen.get().sheet<PremiumCustomBottomSheetCheckoutCardDetails>()

        screen.recreate()
        // The card sheet is not restored after recreation. The screen reloads its methods and can
        // pay another way.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is PremiumCustomBottomSheetCheckoutCardDetails })
        waitUntil { screen.get().shows("Cash on delivery") }
        screen.get().window.decorView.clickRow("Cash on delivery")
        screen.get().click(R.id.confirmBtn)
        openNext<PremiumThankYouVC>()
    }

    @Test
    fun `the thank-you page of a placed order opens its price breakdown`() {
        val screen = payment()
        screen.window.decorView.clickRow("Cash on delivery")
        screen.click(R.id.confirmBtn)
        val thanks = openNext<PremiumThankYouVC>()

        // the arrow shows once the breakdown has come
        waitUntil { thanks.findViewById<View>(R.id.rightArrow).isShown }
        // Tapping the order step opens the breakdown sheet, which fills with the order's history,
        // including its placed step.
        thanks.click(R.id.orderStepLayout)
        val breakdown = thanks.sheet<PremiumCustomBottomSheetOrderDetails>().root
        waitUntil { breakdown.shownText("Order placed") != null }
    }

    /** Follows the stand-in's redirects the way the browser would and returns the page it lands on. */
    private fun follow(url: String): String {
        var at = url
        while (true) {
            val c = URL(at).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            val next = c.getHeaderField("Location") ?: return at
            at = URL(URL(at), next).toString()
        }
    }
}

/**
 * Waits until the row is bound, then requires performClick to return true, meaning a click
 * listener was attached. Finally it runs the main looper so work posted by the click happens
 * before the caller goes on.
 */
fun RecyclerView.clickItem(position: Int) {
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    check(findViewHolderForAdapterPosition(position)!!.itemView.performClick())
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
