package com.q8.flowers.app.subscription

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.order.MyOrderVC
import com.q8.flowers.app.checkout.awaitPaymentMethod
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetMySubscriptionDetails
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.HomeTestSupport
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.presentation.subscription.SubscriptionDetailsFragment
import com.q8.flowers.app.util.ConstantMember
import org.junit.After
import org.koin.core.context.GlobalContext

/** Home's stand-in and steps, and the subscription screens inside MainActivity's nav graph. */
abstract class SubscriptionTestSupport : HomeTestSupport() {

    @After
    fun openDays() = backend.store.closedDays.clear()

    /** MainActivity as Home's subscription tile opens it (its intent). */
    fun openLanding(): MainActivity = open(MainActivity::class.java, MainActivity.createIntent(app, ConstantMember.NAV_SUB_LANDING))

    /** Runs [steps] while the ready-made subscription is withdrawn from the shop, then puts it back. */
    fun withdrawnSubscription(steps: () -> Unit) {
        val at = backend.store.products.indexOfFirst { it.id == 1010 }
        val product = backend.store.products.removeAt(at)
        try {
            steps()
        } finally {
            backend.store.products.add(at, product)
        }
    }

    /** The ready-made subscription in the cart, as its Subscribe button leaves it. */
    fun subscriptionInCart() {
        val request = SubscriptionRequestModel(-1, arrayListOf(), 0, 1010, 1)
        DataHelper.currentOrder = GlobalContext.get().get<CartRemoteDataSource>().getCartSubscription(request).blockingGet().order
    }

    /** The plan screen as the cart opens it for a subscription order. */
    fun openPlan(intent: Intent = Intent(app, MainActivity::class.java)
        .putExtra(ConstantMember.FROM_WHERE_COME_TO_SUBSCRIPTION_DETAILS_KEY, "prepared_product_details")): View {
        val main = open(MainActivity::class.java, intent)
        return main.screen<SubscriptionDetailsFragment>().requireView()
    }

    /** The fixed plan, its first frequency and first delivery count, up to the first-delivery dates. */
    fun View.fixedPlanUpToDates() {
        pick(R.id.rv_first_option, 0, R.id.cl_container_all_views_option)
        pick(R.id.rv_duration_deliver_flower, 0, R.id.cl_container_all_views_duration)
        pick(R.id.rv_when_would_you_like_your_first_order, 0, R.id.cl_price_delivery_view_container)
    }

    /** Checkout, as the address screen the plan's submit opens goes on with the first saved address. */
    fun checkoutFromSavedAddress(): CheckoutActivity {
        val address = open(AddressScreen::class.java, nextScreen())
        address.findViewById<RecyclerView>(R.id.savedAddressList).row(0).performClick()
        address.findViewById<View>(R.id.btnContinueAddress).performClick()
        return open(CheckoutActivity::class.java, nextScreen()).also { it.awaitPaymentMethod() }
    }

    /** The first row of My subscriptions (Profile, my orders, its subscriptions tab) and the deliveries its tap lists. */
    fun firstSubscription(): Pair<View, RecyclerView> {
        open(SettingsVC::class.java, Intent(app, SettingsVC::class.java)).findViewById<View>(R.id.myOrderSection).performClick()
        val orders = open(MyOrderVC::class.java, nextScreen())
        orders.findViewById<View>(R.id.tabMySubscription).performClick()
        val row = orders.findViewById<RecyclerView>(R.id.mySubOrderRV).row(0)
        row.performClick()
        val sheet = poll(15_000) { orders.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetMySubscriptionDetails>().firstOrNull()?.view }
        return row to sheet!!.findViewById(R.id.mySubscriptionList)
    }

    /** The screen the nav graph shows, once it is [T]. */
    inline fun <reified T : Fragment> MainActivity.screen(): T {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return poll(15_000) { host.childFragmentManager.primaryNavigationFragment as? T } ?: error("${T::class.simpleName} not shown")
    }

    /** The row at [position] of [list] once it is laid out. */
    fun RecyclerView.row(position: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps [rowView] in the row at [position] of the list [listId] under this view. */
    fun View.pick(listId: Int, position: Int, rowView: Int) =
        findViewById<RecyclerView>(listId).row(position).findViewById<View>(rowView).performClick()
}
