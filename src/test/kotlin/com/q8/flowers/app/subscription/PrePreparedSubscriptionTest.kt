/*
 * Opens the landing, taps the first ready-made row into its detail page and, once the care-tips
 * list has a row, checks the page before tapping Subscribe. The first test reads the cart line the
 * store holds for DataHelper.currentOrder. The second removes product 1010 with
 * withdrawnSubscription and expects the error text and a hidden loader.
 */
package com.q8.flowers.app.subscription

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.checkout.find
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.presentation.subscription.PrePreparedProductDetailFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionDetailsFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import com.synnapps.carouselview.CarouselView
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A ready-made subscription's page, its pictures and care tips, then Subscribe. */
@RunWith(RobolectricTestRunner::class)
class PrePreparedSubscriptionTest : SubscriptionTestSupport() {

    @Test
    fun `subscribing to a ready-made subscription puts it in the cart without a size`() {
        val main = openLanding()
        main.screen<SubscriptionLandingFragment>().requireView().pick(R.id.rv_pre_prepared_product_list, 0, R.id.ll_container_views)
        val page = main.screen<PrePreparedProductDetailFragment>().requireView()
        // Waiting for the first care tip ensures the page's content has loaded before its name and
        // carousel are read.
        page.findViewById<RecyclerView>(R.id.rv_flower_care_list).row(0)
        assertEquals("Weekly Flowers", page.findViewById<TextView>(R.id.tv_sub_product_name).text.toString())
        assertEquals(1, page.findViewById<CarouselView>(R.id.subCarouselView).pageCount)
        page.findViewById<View>(R.id.tv_subscribe).performClick()

        // Waits for the details screen, where Subscribe leads, before the cart line is read.
        main.screen<SubscriptionDetailsFragment>()
        val line = backend.store.orders.single { it.id == DataHelper.currentOrder.id }.items.single()
        // sizeId is null because no size step is taken; subscriptionType is 0, where the custom
        // flow gives 1.
        assertEquals(listOf(1010, null, 0), listOf(line.productId, line.sizeId, line.subscriptionType))
    }

    @Test
    fun `a subscribe the shop refuses hides the loader and tells why`() {
        val main = openLanding()
        main.screen<SubscriptionLandingFragment>().requireView().pick(R.id.rv_pre_prepared_product_list, 0, R.id.ll_container_views)
        val page = main.screen<PrePreparedProductDetailFragment>().requireView()
        page.findViewById<RecyclerView>(R.id.rv_flower_care_list).row(0)
        // Waits until the app's OkHttp client, taken from Koin, has no calls running, so the
        // page's own loads are over before the product is removed and only the Subscribe request
        // runs without it.
        waitUntil { GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() == 0 }
        // the ready-made subscription is withdrawn while its page is open
        withdrawnSubscription {
            page.findViewById<View>(R.id.tv_subscribe).performClick()
            waitUntil { main.find("Product not found") != null }
            assertEquals(View.GONE, page.findViewById<View>(R.id.spin_kit).visibility)
        }
    }
}
