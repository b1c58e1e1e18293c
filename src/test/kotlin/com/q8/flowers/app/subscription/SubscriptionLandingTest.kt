package com.q8.flowers.app.subscription

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The landing, opened as Home's subscription tile opens it, which lists the ready-made subscriptions. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLandingTest : SubscriptionTestSupport() {

    @Test
    fun `the subscription tile opens the landing with the ready-made subscriptions`() {
        val main = openLanding()

        val list = main.screen<SubscriptionLandingFragment>().requireView().findViewById<RecyclerView>(R.id.rv_pre_prepared_product_list)
        assertEquals("Weekly Flowers", list.row(0).findViewById<TextView>(R.id.tv_title_favorite_flower_item_list).text.toString())
    }
}
