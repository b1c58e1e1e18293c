/*
 * Runs the checkout screen against the backend records prepared by CheckoutTestSupport. Each test
 * builds the order with checkoutOrder(), opens the checkout, waits for its payment method, and
 * drives it with choosePayment, view and find, which search every window so dialogs and sheets
 * count. Assertions read the backend Order and user records the app wrote, and the next activity
 * it started. Tests cover paying cash with points and a note, vouchers, the last-name popup when
 * closed early or rotated, the out-of-stock and expired-session popups, and the pay button
 * following local broadcasts.
 */
package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.PaymentWebActivity
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.home.HomeScreen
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
import standin.backend.OrderState

/** Checkout and placing the order, the full-name popup, the error popup, the pay-button receiver. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : CheckoutTestSupport() {

    @Test
    fun `the order is reviewed, paid cash on delivery with a note for the team and loyalty points off the total, and the thank-you page opens`() {
        // Turns on the loyalty points flag so the points container can show at checkout.
        flag(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true)
        val order = checkoutOrder()
        // Starts at 3500 points; 500 are asserted afterwards, so 3000 are spent for the 3 taken
        // off the total.
        val sara = store.users.first { it.email == "sara@example.com" }.apply { points = 3500 }
        // Home, where the app starts (its permissions allowed before), holds the points card the checkout reads.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Home is opened first so its points card is loaded before the checkout opens.
        open(HomeScreen::class.java, Intent(app, HomeScreen::class.java))
        val checkout = openCheckout()
        assertNotNull(checkout.find("Red Rose Bouquet"))
        assertNotNull(checkout.find(" Mona"))

        checkout.choosePayment("Cash on delivery")
        // The points row shows only once the payment method is chosen and the points have loaded.
        waitUntil { checkout.findViewById<View>(R.id.draleniaVipPointCOntainer).isShown }
        checkout.findViewById<View>(R.id.rl_flw_points_container_check_out).performClick()
        // A total of 17 less 3 from points gives the 14 shown.
        assertEquals("14", checkout.findViewById<TextView>(R.id.amount_to_be_paid_value).text.toString())
        checkout.findViewById<EditText>(R.id.et_note_check_out).setText("Ring twice")
        checkout.findViewById<View>(R.id.btnPay).performClick()

        // Pay opens the thank-you screen, and the backend order is placed with payment method code
        // 0.
        assertEquals(ThankYouActivity::class.java.name, checkout.nextStarted())
        assertEquals(OrderState.PLACED, order.status)
        assertEquals(0, order.paymentMethod)
        // The note reaches the backend order later than the status, so it is polled rather than
        // read at once.
        waitUntil { order.note == "Ring twice" }
        // fetch reads the order back through the app's own data source, so this is the grand total
        // the app would see.
        assertEquals(17.0 - 3.0, fetch(order.id).grandTotal!!, 0.0)
        assertEquals(500, sara.points)
    }

    @Test
    fun `a voucher the stand-in rejects shows its error and a valid one is redeemed`() {
        val order = checkoutOrder()
        val checkout = openCheckout()
        val voucher = checkout.findViewById<EditText>(R.id.input_voucher)
        val redeem = checkout.findViewById<TextView>(R.id.tv_reedem)

        // A code the backend does not accept: its error text shows in some window and no voucher
        // is saved on the order.
        voucher.setText("NOPE")
        redeem.performClick()
        waitUntil { checkout.find("This voucher code is not valid") != null }
        assertEquals("", order.voucher)

        // Typed in lower case; the order stores it in upper case, as asserted below.
        voucher.setText("welcome10")
        redeem.performClick()
        // The redeem label changes to the redeemed string once the code is accepted.
        waitUntil { redeem.text == checkout.getString(R.string.redeemed) }
        assertEquals("WELCOME10", order.voucher)
    }

    @Test
    fun `a user without a last name paying by STC gives it in the popup, then the order goes on to the bank's page`() {
        val order = checkoutOrder()
        val checkout = giveLastNameInPopup()

        // Once the popup has saved the last name, pay goes on to the payment web page.
        assertEquals(PaymentWebActivity::class.java.name, checkout.nextStarted())
        // The name is saved both on the backend user and in the stored user details.
        assertEquals("Hassan", store.users.first { it.id == 1 }.lastName)
        assertEquals("Hassan", Preferences.getUserObj().lastName)
        assertEquals(25, order.paymentMethod)
    }

    @Test
    fun `a full-name popup closed before the server answers leaves the checkout on its pay step`() {
        checkoutOrder()
        val checkout = giveLastNameInPopup()
        // Closes the popup right after its update click, before the backend has answered.
        checkout.view(R.id.close_dialog_iv)!!.performClick()

        // The backend still saves the name, so the request did go out.
        waitUntil { store.users.first { it.id == 1 }.lastName == "Hassan" }
        poll(1_000) { null } // the answer comes to the closed popup
        // No activity started and the pay button still shown: the late answer did not move the
        // checkout on.
        assertNull(shadowOf(checkout).peekNextStartedActivity())
        assertTrue(checkout.findViewById<View>(R.id.btnPay).isShown)
    }

    @Test
    fun `a checkout recreated, as on a rotation, while the full-name popup is open comes back without it`() {
        checkoutOrder()
        // With a blank last name, paying with this method opens the full-name popup.
        signIn(lastName = "")
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createIntent(app)).setup()
        screen.get().awaitPaymentMethod()
        screen.get().choosePayment("STC")
        screen.get().findViewById<View>(R.id.btnPay).performClick()
        waitUntil { screen.get().view(R.id.last_name_text) != null }

        val checkout = screen.recreate().get()
        // After recreation, no fragment with the popup's tag remains, and neither does its view.
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("Update full name dialog") == null }
        assertNull(checkout.view(R.id.last_name_text))
    }

    @Test
    fun `an item gone out of stock is reported in the popup, which leads back to the cart`() {
        checkoutOrder(productId = 1003)
        val checkout = openCheckout()
        checkout.choosePayment("Cash on delivery")
        val product = store.product(1003)!!
        // The stock is kept so that the finally block restores it for later tests sharing the
        // store.
        val stock = product.stock
        try {
            // With stock 0, the pay click reports the item out of stock instead of placing the
            // order.
            product.stock = 0
            checkout.findViewById<View>(R.id.btnPay).performClick()
            waitUntil { checkout.find(checkout.getString(R.string.some_items_in_your_cart_went_out_of_stock)) != null }
        } finally {
            product.stock = stock
        }
        checkout.view(R.id.backToCartBtn)!!.performClick()
        assertEquals(CartActvity::class.java.name, checkout.nextStarted())
    }

    @Test
    fun `a checkout resumed after the session ran out shows the expired popup, which leads back to the cart`() {
        // Session timeout flag set to 15; the stamp below is 16 × 60 000 ms before now.
        flag(FeatureFlag.PAYMENT_SESSION_TIMEOUT, 15)
        val order = checkoutOrder()
        val intent = CheckoutActivity.createIntent(app)
        val state = Bundle()
        // Pause and stop run before saveInstanceState so the bundle is filled as the system fills
        // it before ending the process.
        Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().pause().stop().saveInstanceState(state)
        // The process is gone and the user comes back 16 minutes after the session was stamped.
        Preferences.saveString(PreferencesType.paymentSession, """{"${order.id}":${System.currentTimeMillis() - 16 * 60_000}}""")
        // Clearing DataHelper matches a new process, where the in-memory order is lost and only
        // the saved state remains.
        DataHelper.clear()

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup(state).get()
        waitUntil { checkout.find(checkout.getString(R.string.your_payment_session_has_expired)) != null }
        // The restore brings the same order back into DataHelper.
        assertEquals(order.id, DataHelper.currentOrder.id)
        checkout.view(R.id.backToCartBtn)!!.performClick()
        assertEquals(CartActvity::class.java.name, checkout.nextStarted())
    }

    @Test
    fun `the pay button follows what the payment screens broadcast`() {
        checkoutOrder()
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createIntent(app)).setup()
        controller.get().awaitPaymentMethod()
        val pay = controller.get().findViewById<View>(R.id.btnPay)

        // A local broadcast with enable_pay false; idling the looper delivers it to the receiver.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("ui_communicator").putExtra("enable_pay", false))
        shadowOf(Looper.getMainLooper()).idle()
        // Pause and resume run before the check, as leaving the screen and coming back does.
        controller.pause().resume()
        assertFalse(pay.isEnabled)

        // Opening the payment error screen is expected to enable pay again, the opposite of the
        // broadcast above.
        open(PaymentErrorActivity::class.java, PaymentErrorActivity.createIntent(app))
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().resume()
        assertTrue(pay.isEnabled)
    }

    /** Signs in a user without a last name, pays by STC and sends "Hassan" from the popup that asks for it. */
    private fun giveLastNameInPopup(): CheckoutActivity {
        // A blank last name on both the backend user and the stored user makes pay open the popup.
        signIn(lastName = "")
        val checkout = openCheckout()
        checkout.choosePayment("STC")
        checkout.findViewById<View>(R.id.btnPay).performClick()
        waitUntil { checkout.view(R.id.last_name_text) != null }
        (checkout.view(R.id.last_name_text) as EditText).setText("Hassan")
        checkout.view(R.id.update_button)!!.performClick()
        // Returns right after the update click, so each caller decides whether to wait for the
        // answer or close the popup first.
        return checkout
    }
}
