package com.q8.flowers.app.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.subscription.SubscriptionArrangementFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionCustomFavoriteFlowerListFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionDetailsFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionSizesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J82: arrangement, size and favourite flowers put a custom subscription in the cart. */
@RunWith(RobolectricTestRunner::class)
class CustomSubscriptionTest : SubscriptionTestSupport() {

    @Test
    fun `a custom subscription reaches the cart with its size and flowers`() {
        val main = openLanding()
        val landing = main.screen<SubscriptionLandingFragment>().requireView()
        landing.findViewById<RecyclerView>(R.id.rv_pre_prepared_product_list).row(0)
        landing.findViewById<View>(R.id.cv_customize_container).performClick()
        main.screen<SubscriptionArrangementFragment>().requireView().pick(R.id.rv_arrangement_data, 0, R.id.ll_container_arrangement)
        main.screen<SubscriptionSizesFragment>().requireView().pick(R.id.rv_sizes, 1, R.id.cl_size_subscription)
        val flowers = main.screen<SubscriptionCustomFavoriteFlowerListFragment>().requireView()
        flowers.pick(R.id.rv_fav_flower_list, 0, R.id.cl_container_views)
        flowers.findViewById<View>(R.id.continueBtn).performClick()

        main.screen<SubscriptionDetailsFragment>()
        val line = backend.store.orders.single { it.id == DataHelper.currentOrder.id }.items.single()
        assertEquals(listOf(1010, 2, 1), listOf(line.productId, line.sizeId, line.subscriptionType))
        assertTrue(line.basket!!.contains("1001"))
    }
}
