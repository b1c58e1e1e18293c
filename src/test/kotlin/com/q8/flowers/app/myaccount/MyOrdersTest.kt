/*
 * Checks the My Orders screen. Orders are seeded with placedOrder before openMyOrders signs in and
 * opens the screen from the Profile tab. The tests then check row order, the tracking screen,
 * hiding through the confirmation dialog, the subscriptions tab with its bottom sheet, and the
 * empty state. Hiding is checked on the Order object held in the store, as well as by the list's
 * row count afterwards.
 */
package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.Views.kotlin.accounts.order.MyOrderVC
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetMySubscriptionDetails
import com.q8.flowers.app.helper.DataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.OrderState

/** The user's orders and owned subscriptions, from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest : MyAccountTestSupport() {

    /**
     * logIn must come before the Profile row is tapped so that the screen loads this user's
     * orders.
     */
    private fun openMyOrders(): MyOrderVC {
        logIn()
        return open(MyOrderVC::class.java, fromProfile(R.id.myOrderSection))
    }

    private fun MyOrderVC.orders() = findViewById<RecyclerView>(R.id.myOrderRV)

    @Test
    fun `my orders lists the placed orders newest first and a tap opens the order's tracking`() {
        // The older order is three days back and the newer one day back, so newest-first puts
        // newer at row 0 and older at row 1.
        val older = placedOrder(daysAgo = 3)
        val newer = placedOrder(status = OrderState.ON_THE_WAY, daysAgo = 1)
        val screen = openMyOrders()

        val orders = screen.orders().awaitRows(2)
        assertNotNull(orders.row(1).shownText("#${older.id}"))
        val first = orders.row(0)
        assertNotNull(first.shownText("#${newer.id}"))

        // Tapping the row's content opens ThankYouActivity. DataHelper.lastOrder must then hold
        // the tapped order; resetApp clears DataHelper after each test.
        first.findViewById<View>(R.id.content_layout).performClick()
        assertEquals(ThankYouActivity::class.java.name, nextScreen().component?.className)
        assertEquals(newer.id, DataHelper.lastOrder.id)
    }

    @Test
    fun `hiding an order after the confirmation removes it from the stand-in's list`() {
        val kept = placedOrder(daysAgo = 2)
        // The order placed one day back is the newer one, so it sits at row 0, where the delete
        // button is tapped.
        val hidden = placedOrder(daysAgo = 1)
        val screen = openMyOrders()

        screen.orders().awaitRows(2).row(0).findViewById<View>(R.id.btn_delete).performClick()
        tapInLatestDialog(R.id.popupOkBtn)

        // Hiding reaches the store asynchronously, so the test waits on the order's own hidden
        // field before checking that one row is left.
        waitUntil { hidden.hidden }
        assertNotNull(screen.orders().awaitRows(1).row(0).shownText("#${kept.id}"))
        assertFalse(kept.hidden)
    }

    @Test
    fun `cancelling the confirmation hides nothing`() {
        val order = placedOrder()
        val screen = openMyOrders()

        screen.orders().awaitRows(1).row(0).findViewById<View>(R.id.btn_delete).performClick()
        // Cancelling sends nothing, so the order and the row count are checked at once, without
        // waiting.
        tapInLatestDialog(R.id.popupCancelBtn)

        assertFalse(order.hidden)
        assertEquals(1, screen.orders().adapter!!.itemCount)
    }

    @Test
    fun `the subscriptions tab lists owned subscriptions and a tap shows their deliveries`() {
        // type and recurring are set after placedOrder has added the order to the store; the store
        // holds this same object, so it sees both values.
        val sub = placedOrder(status = OrderState.PLACED, productId = 1010).also { it.type = 4; it.recurring = 7 to 4 }
        val screen = openMyOrders()

        screen.findViewById<View>(R.id.tabMySubscription).performClick()
        val row = screen.findViewById<RecyclerView>(R.id.mySubOrderRV).awaitRows(1).row(0)
        assertNotNull(row.shownText(": ${sub.id}"))

        row.performClick()
        var sheet: CustomBottomSheetMySubscriptionDetails? = null
        // The sheet is a fragment that is attached later. The loop keeps the last instance found
        // and stops once its view exists.
        waitUntil {
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetMySubscriptionDetails>().firstOrNull()
            sheet?.view != null
        }
        // The expected 4 rows equal the second value of the recurring pair set above.
        assertEquals(4, sheet!!.requireView().findViewById<RecyclerView>(R.id.mySubscriptionList).adapter!!.itemCount)
    }

    @Test
    fun `with no orders the empty state is shown`() {
        // No orders are seeded. The empty state is the errorLayout inside the refresh view, and
        // the list itself must be GONE.
        val screen = openMyOrders()
        val empty = screen.findViewById<View>(R.id.myOrderRefreshView).findViewById<View>(R.id.errorLayout)
        waitUntil { empty.visibility == View.VISIBLE }
        assertTrue(screen.orders().visibility == View.GONE)
    }
}
