package com.q8.flowers.app.subscription

import com.q8.flowers.app.nextScreen
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.q8.flowers.app.R
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J84: the plan of a subscription in the cart, and the rules its steps keep. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanTest : SubscriptionTestSupport() {

    @Test
    fun `the cart tab opens the plan, whose date and slot reach the backend before a guest signs in`() {
        subscriptionInCart()
        val catalogue = open(CatalogueActivity::class.java, Intent(app, CatalogueActivity::class.java))
        forgetStarted()
        catalogue.findViewById<BottomNavigationView>(R.id.legacy_bottom_navigation).selectedItemId = R.id.cart_screen
        val plan = openPlan(nextScreen())
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        forgetStarted()
        plan.findViewById<View>(R.id.tv_submit_subscription_request).performClick()

        assertEquals(LoginActivity::class.java.name, nextScreen().component?.className)
        val order = backend.store.orders.single { it.id == DataHelper.currentOrder.id }
        assertEquals(LocalDate.now().plusDays(1) to 1, order.deliveryDate to order.slotId)
        assertEquals(7 to 4, order.recurring)
    }

    @Test
    fun `submitting waits for a slot, and a new date takes the slot away`() {
        subscriptionInCart()
        val plan = openPlan()
        val submit = plan.findViewById<View>(R.id.tv_submit_subscription_request)
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)
        assertFalse(submit.isEnabled)
        plan.pick(R.id.rv_available_time_slots, 0, R.id.cl_container_all_views_time)
        assertTrue(submit.isEnabled)
        plan.pick(R.id.rv_date_first_deliver_flower, 0, R.id.cl_container_all_views_date)
        assertFalse(submit.isEnabled)
    }

    @Test
    fun `a day the shop delivers on no slot shows no slots`() {
        backend.store.closedDays += LocalDate.now().plusDays(1)
        subscriptionInCart()
        val plan = openPlan()
        plan.fixedPlanUpToDates()
        plan.pick(R.id.rv_date_first_deliver_flower, 1, R.id.cl_container_all_views_date)

        val slots = plan.findViewById<RecyclerView>(R.id.rv_available_time_slots)
        waitUntil { slots.isShown }
        assertEquals(0, slots.adapter!!.itemCount)
        assertFalse(plan.findViewById<View>(R.id.tv_submit_subscription_request).isEnabled)
    }
}
