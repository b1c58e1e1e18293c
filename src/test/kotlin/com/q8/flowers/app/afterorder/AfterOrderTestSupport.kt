package com.q8.flowers.app.afterorder

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.checkout.CheckoutTestSupport
import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.helper.DataHelper
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import standin.backend.Order
import standin.backend.OrderState

/** The signed-in user's placed order on the stand-in, and the two ways the app opens its tracking. */
abstract class AfterOrderTestSupport : CheckoutTestSupport() {
    private val screens = mutableListOf<ActivityController<ThankYouActivity>>()

    fun close(screen: ThankYouActivity) {
        screens.first { it.get() === screen }.also { screens.remove(it) }.pause().stop().destroy()
    }

    /** An order placed cash on delivery for tomorrow, now in [status]. */
    fun placedOrder(status: Int = OrderState.PLACED): Order = checkoutOrder().also {
        it.status = status
        it.placedAt = System.currentTimeMillis()
    }

    /** The thank-you page as the checkout opens it once the order is placed, loaded. */
    fun thankYouFromCheckout(order: Order = placedOrder()): ThankYouActivity {
        DataHelper.currentOrder = fetch(order.id)
        return show(ThankYouActivity.createIntent(app, true, false, true))
    }

    /** The order's tracking as a tap in the order history opens it, loaded. */
    fun trackingFromHistory(order: Order): ThankYouActivity {
        DataHelper.setLastOrder(fetch(order.id))
        return show(ThankYouActivity.createIntent(app))
    }

    /** Opens the screen and waits for its first poll of the order (two seconds after it shows). */
    private fun show(intent: Intent): ThankYouActivity {
        val screen = Robolectric.buildActivity(ThankYouActivity::class.java, intent).setup().also { screens += it }.get()
        waitUntil { screen.skeletonScreen == null }
        return screen
    }
}

/** The shown fragment of type [T] in this activity or one of its fragments, once its view exists. */
inline fun <reified T : Fragment> FragmentActivity.shownSheet(): T {
    var sheet: T? = null
    waitUntil { sheet = allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }; sheet != null }
    return sheet!!
}

fun allFragments(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { allFragments(it.childFragmentManager.fragments) }
