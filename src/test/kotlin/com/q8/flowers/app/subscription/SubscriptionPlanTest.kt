/*
 * Puts the ready-made subscription in the cart through subscriptionInCart and drives the plan
 * screen; each test then checks the submit button or the backend store's order. The guest test
 * reaches the plan from the catalogue's cart tab and ends at LoginActivity. The slot tests show
 * that submit needs both a date and a slot, and that a closed day has no slots. The ongoing test
 * goes through address, checkout, payment and My subscriptions. fixedPlanUpToDates picks row 0 of
 * the frequency, count and first-order lists before any date is chosen.
 */
package com.q8.flowers.app.subscription

import com.q8.flowers.app.nextScreen
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.q8.flowers.app.R
import com.q8.flowers.app.checkout.choosePayment
import com.q8.flowers.app.checkout.savedAddress
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import standin.backend.DMY

/** The plan of a subscription in the cart, and the rules its steps keep. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanTest : SubscriptionTestSupport() {

    /**
     * Empties the addresses that the ongoing-plan test saves, once each test ends.
     */
    @After
    fun forgetAddresses() = backend.store.addresses.clear()

    @Test
    fun `the cart tab opens the plan, whose date and slot reach the backend before a guest signs in`() {
        subscriptionInCart()
        val catalogue = open(CatalogueActivity::class.java, Intent(app, CatalogueActivity::class.java))
        forgetStarted()
        // Setting selectedItemId acts as a tap on the cart tab.
        catalogue.findViewById<BottomNavigationView>(R.id.legacy_bottom_navigation).selectedItemId = R.id.cart_screen
        // The plan is opened with the intent the cart tab started, instead of openPlan's default
        // intent.
        val plan = openPlan(nextScreen())
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        forgetStarted()
        // Submitting as a guest: no logIn ran in this test.
        plan.findViewById<View>(R.id.tv_submit_subscription_request).performClick()

        // A guest is sent to sign in, yet the lines below show the order was already updated
        // before that.
        assertEquals(LoginActivity::class.java.name, nextScreen().component?.className)
        val order = backend.store.orders.single { it.id == DataHelper.currentOrder.id }
        // Date row 1 is tomorrow, and slot row 0 is stored as slotId 1.
        assertEquals(LocalDate.now().plusDays(1) to 1, order.deliveryDate to order.slotId)
        // Frequency row 0 and count row 0 give 7 days and 4 deliveries; the custom test's count
        // row 1 gives 14 to 4.
        assertEquals(7 to 4, order.recurring)
    }

    @Test
    fun `submitting waits for a slot, and a new date takes the slot away`() {
        subscriptionInCart()
        val plan = openPlan()
        val submit = plan.findViewById<View>(R.id.tv_submit_subscription_request)
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        // A date alone leaves submit disabled.
        assertFalse(submit.isEnabled)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        assertTrue(submit.isEnabled)
        // Choosing another date drops the chosen slot, so submit is disabled again until a slot is
        // picked.
        plan.pick(R.id.rv_date_first_deliver_flower, 0, R.id.cl_container_all_views_date)
        assertFalse(submit.isEnabled)
    }

    @Test
    fun `a day the shop delivers on no slot shows no slots`() {
        // Closes tomorrow, the date that row 1 below picks; openDays in SubscriptionTestSupport
        // clears closedDays after the test.
        backend.store.closedDays += LocalDate.now().plusDays(1)
        subscriptionInCart()
        val plan = openPlan()
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)

        val slots = plan.findViewById<RecyclerView>(R.id.rv_available_time_slots)
        // Waits until the slot list is shown, so its empty count is read after the slots have
        // loaded, not before.
        waitUntil { slots.isShown }
        assertEquals(0, slots.adapter!!.itemCount)
        assertFalse(plan.findViewById<View>(R.id.tv_submit_subscription_request).isEnabled)
    }

    @Test
    fun `an ongoing plan is charged one delivery, and my subscriptions list it with no end date and its coming delivery`() {
        logIn()
        backend.store.savedAddress()
        subscriptionInCart()
        val plan = openPlan()
        // a count picked first still goes with the plan: the ongoing type tells it apart
        plan.fixedPlanUpToDates()
        // Frequency row 1, the ongoing type, replaces the row 0 that fixedPlanUpToDates picked,
        // after a count was already chosen.
        plan.pick(R.id.rv_first_option, 1, R.id.cl_container_all_views_option)
        plan.pick(R.id.rv_duration_deliver_flower, 0, R.id.cl_container_all_views_duration)
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        forgetStarted()
        plan.findViewById<View>(R.id.tv_submit_subscription_request).performClick()

        // the saved address, then checkout, paid cash on delivery
        val checkout = checkoutFromSavedAddress()
        checkout.choosePayment("Cash on delivery")
        // one delivery: the 10 KD flowers and Salmiya's 2 KD delivery
        assertEquals(Utilities.PriceWithCurrency(app, 10.0 + 2.0), checkout.findViewById<TextView>(R.id.amount_to_be_paid_value).text.toString())
        // The order is read before paying, then watched for placedAt to be set.
        val order = backend.store.orders.single { it.id == DataHelper.currentOrder.id }
        checkout.findViewById<View>(R.id.btnPay).performClick()
        // Payment completes asynchronously; the test waits until placedAt becomes positive.
        waitUntil { order.placedAt > 0 }

        // My subscriptions: its start, no end, and its coming delivery
        val (row, deliveries) = firstSubscription()
        // The start date text is LocalDate's ISO form followed by T00:00:00, unlike the iso() form
        // the custom test compares.
        assertEquals("${LocalDate.now().plusDays(1)}T00:00:00", row.findViewById<TextView>(R.id.startDateTV).text.toString())
        // An ongoing plan has no end date, shown as empty text.
        assertEquals("", row.findViewById<TextView>(R.id.endDateTV).text.toString())
        // Only the coming delivery is listed, dated tomorrow in DMY format.
        assertEquals(1, deliveries.adapter!!.itemCount)
        assertEquals(LocalDate.now().plusDays(1).format(DMY), deliveries.row(0).findViewById<TextView>(R.id.dateTxt).text.toString())
    }
}
