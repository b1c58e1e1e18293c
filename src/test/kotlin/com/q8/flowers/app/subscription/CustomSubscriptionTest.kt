/*
 * Drives the custom subscription from the landing through the arrangement, size and
 * favourite-flower screens into the plan, address, checkout and My subscriptions. At each stage it
 * asserts both the views and the backend store's cart order. The private helper
 * favouriteFlowersChosen leaves both tests on the flower list. The first test then goes on with
 * Continue, the plan picks, submit, the saved address and cash payment. The second taps Continue
 * inside withdrawnSubscription, so product 1010 is missing from the store only during that tap.
 * Worked figures: four deliveries at 20.0 make a one-time 80.0, and the last delivery falls 3 × 14
 * = 42 days after the first.
 */
package com.q8.flowers.app.subscription

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.checkout.choosePayment
import com.q8.flowers.app.checkout.find
import com.q8.flowers.app.checkout.savedAddress
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.presentation.subscription.SubscriptionArrangementFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionCustomFavoriteFlowerListFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionDetailsFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionSizesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.OrderState
import standin.backend.iso
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Arrangement, size and favourite flowers put a custom subscription in the cart; its plan is paid at checkout and listed among my subscriptions. */
@RunWith(RobolectricTestRunner::class)
class CustomSubscriptionTest : SubscriptionTestSupport() {

    /**
     * Runs after each test and empties the store's addresses, so the address that savedAddress
     * adds in the first test does not stay in the store once that test ends.
     */
    @After
    fun forgetAddresses() = backend.store.addresses.clear()

    /** Customize from the landing: the first arrangement, the large size and the first flower chosen. */
    private fun MainActivity.favouriteFlowersChosen(): View {
        val landing = screen<SubscriptionLandingFragment>().requireView()
        // Waits until the first ready-made row is laid out, so the landing's list has loaded
        // before Customize is tapped; the row itself is not used.
        landing.findViewById<RecyclerView>(R.id.rv_pre_prepared_product_list).row(0)
        landing.findViewById<View>(R.id.cv_customize_container).performClick()
        screen<SubscriptionArrangementFragment>().requireView().pick(R.id.rv_arrangement_data, 0, R.id.ll_container_arrangement)
        // Row index 2 of the sizes list; the cart line this produces carries sizeId 3, which the
        // first test asserts.
        screen<SubscriptionSizesFragment>().requireView().pick(R.id.rv_sizes, 2, R.id.cl_size_subscription)
        val flowers = screen<SubscriptionCustomFavoriteFlowerListFragment>().requireView()
        // Picks the first favourite flower; its id, 1001, is what the first test later finds in
        // the cart line's basket.
        flowers.pick(R.id.rv_fav_flower_list, 0, R.id.cl_container_views)
        // Returns the flower list's view, still shown, so each test taps its Continue button, and
        // the second test also reads the loader from it.
        return flowers
    }

    @Test
    fun `a custom subscription reaches the cart with its size and flowers, and its plan is priced, stored and checked out as chosen`() {
        logIn()
        // Logs in and saves an address first, because checkoutFromSavedAddress later taps row 0 of
        // the saved-address list, which needs at least one address.
        backend.store.savedAddress()
        val main = openLanding()
        val flowers = main.favouriteFlowersChosen()
        flowers.findViewById<View>(R.id.continueBtn).performClick()

        val plan = main.screen<SubscriptionDetailsFragment>().requireView()
        // single with a predicate fails unless exactly one store order has the id the app now
        // holds in DataHelper.currentOrder.
        val order = backend.store.orders.single { it.id == DataHelper.currentOrder.id }
        // single() also fails unless that order has exactly one item line.
        val line = order.items.single()
        // Product 1010, sizeId 3 from size row 2, and subscriptionType 1; the ready-made flow in
        // PrePreparedSubscriptionTest gives (1010, null, 0) for the same product.
        assertEquals(listOf(1010, 3, 1), listOf(line.productId, line.sizeId, line.subscriptionType))
        // basket is nullable, so !! fails the test outright when none was sent; contains only
        // checks that flower 1001's id appears somewhere in its text.
        assertTrue(line.basket!!.contains("1001"))

        // Large, every two weeks, four deliveries from tomorrow
        plan.pick(R.id.rv_first_option, 0, R.id.cl_container_all_views_option)
        plan.pick(R.id.rv_duration_deliver_flower, 1, R.id.cl_container_all_views_duration)
        plan.pick(R.id.rv_when_would_you_like_your_first_order, 0, R.id.cl_price_delivery_view_container)
        // Date row 1 is tomorrow, the LocalDate.now().plusDays(1) on which the dates below are
        // built.
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        // tv_description_one holds the whole summary sentence; the assertions below check pieces
        // of it rather than the full text.
        val summary = plan.findViewById<TextView>(R.id.tv_description_one).text
        // The plan's one-time price, 4 deliveries × 20.0 = 80.0, formatted with the app's currency
        // in the same way the screen formats it.
        val oneTime = Utilities.PriceWithCurrency(app, 4 * 20.0)
        assertTrue(summary.contains(" then Every two weeks . ") && summary.endsWith("$oneTime for your subscription."))
        // the last of the four deliveries: 3 x 14 days after the first, as My subscriptions ends it
        assertTrue(summary.contains(LocalDate.now().plusDays(1 + 3 * 14).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
        // The per-delivery charge line begins with the price of one delivery, 20.0, formatted the
        // same way.
        assertTrue(plan.findViewById<TextView>(R.id.tv_charge_for_delivery).text.startsWith(Utilities.PriceWithCurrency(app, 20.0)))
        plan.findViewById<View>(R.id.tv_submit_subscription_request).performClick()
        // The submit request completes asynchronously, so the test waits until the store's order
        // has a recurring value instead of reading it at once.
        waitUntil { order.recurring != null }
        // recurring pairs the interval in days with the delivery count: 14 days apart, 4
        // deliveries.
        assertEquals(14 to 4, order.recurring)

        // the saved address, then checkout, whose item line tells the plan
        val checkout = checkoutFromSavedAddress()
        val items = checkout.findViewById<RecyclerView>(R.id.rv_order_item_check_out)
        // The first checkout row describes the plan in words, matching the frequency and count
        // chosen above.
        assertEquals("Delivered Every two weeks for 4 deliveries", items.row(0).findViewById<TextView>(R.id.tv_your_order_deliver_duration).text.toString())

        // paid at once, cash on delivery: the plan's one-time payment
        checkout.choosePayment("Cash on delivery")
        // The whole plan is due at checkout: the one-time 80.0 computed above, not one delivery's
        // 20.0.
        assertEquals(oneTime, checkout.findViewById<TextView>(R.id.amount_to_be_paid_value).text.toString())
        checkout.findViewById<View>(R.id.btnPay).performClick()
        // Paying starts ThankYouActivity; component is nullable, so a missing screen shows up as a
        // failed comparison with null.
        assertEquals(ThankYouActivity::class.java.name, nextScreen().component?.className)
        // The order object read before paying is the one checked here, so the store has to change
        // that same object to PLACED.
        assertEquals(OrderState.PLACED, order.status)

        // My subscriptions lists it from the first delivery to the last, and a tap shows the four
        val (row, deliveries) = firstSubscription()
        val first = LocalDate.now().plusDays(1)
        // Start is tomorrow and end is 42 days later, both in iso form; for example, a first
        // delivery on day D+1 ends on day D+43.
        assertEquals(listOf(first.iso(), first.plusDays(3 * 14).iso()),
            listOf(R.id.startDateTV, R.id.endDateTV).map { row.findViewById<TextView>(it).text.toString() })
        // The bottom sheet opened by tapping the row lists one entry per delivery, four in all.
        assertEquals(4, deliveries.adapter!!.itemCount)
    }

    @Test
    fun `favourite flowers the shop refuses to subscribe hide the loader and tell why`() {
        val main = openLanding()
        val flowers = main.favouriteFlowersChosen()
        // the subscription is withdrawn while its flowers are being chosen
        withdrawnSubscription {
            // Continue is tapped while product 1010 is out of the store; withdrawnSubscription
            // puts it back at its old index even if the waits below fail.
            flowers.findViewById<View>(R.id.continueBtn).performClick()
            waitUntil { main.find("Product not found") != null }
            // After the failure the loader must be GONE; INVISIBLE would fail this comparison.
            assertEquals(View.GONE, flowers.findViewById<View>(R.id.spin_kit).visibility)
        }
    }
}
