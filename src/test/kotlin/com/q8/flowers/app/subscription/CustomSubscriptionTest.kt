package com.q8.flowers.app.subscription

import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.presentation.subscription.SubscriptionArrangementFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionCustomFavoriteFlowerListFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionDetailsFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionSizesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J82: arrangement, size and favourite flowers put a custom subscription in the cart. */
@RunWith(RobolectricTestRunner::class)
class CustomSubscriptionTest : SubscriptionTestSupport() {

    @Test
    fun `a custom subscription reaches the cart with its size and flowers`() {
        val main = openLanding()
        main.screen<SubscriptionLandingFragment>().requireView().findViewById<android.view.View>(R.id.cv_customize_container).performClick()
        list(main.screen<SubscriptionArrangementFragment>().requireView(), R.id.rv_arrangement_data).row(0)
            .findViewById<android.view.View>(R.id.ll_container_arrangement).performClick()
        list(main.screen<SubscriptionSizesFragment>().requireView(), R.id.rv_sizes).row(1)
            .findViewById<android.view.View>(R.id.cl_size_subscription).performClick()
        val flowers = main.screen<SubscriptionCustomFavoriteFlowerListFragment>().requireView()
        list(flowers, R.id.rv_fav_flower_list).row(0).findViewById<android.view.View>(R.id.cl_container_views).performClick()
        flowers.findViewById<android.view.View>(R.id.continueBtn).performClick()

        main.screen<SubscriptionDetailsFragment>()
        val line = backend.store.orders.single { it.id == DataHelper.currentOrder.id }.items.single()
        assertEquals(1010 to 2, line.productId to line.sizeId)
        assertEquals(true, line.basket!!.contains("1001"))
    }

    private fun list(view: android.view.View, id: Int) = view.findViewById<RecyclerView>(id).also { l -> waitUntil { (l.adapter?.itemCount ?: 0) > 0 } }
}
