/*
 * Opens MainActivity on the subscription landing and reads the ready-made list. The second test
 * adds 45 products so that the list spans several pages, then checks that paging still continues
 * after a trip to the arrangements and back.
 */
package com.q8.flowers.app.subscription

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.subscription.SubscriptionArrangementFragment
import com.q8.flowers.app.presentation.subscription.SubscriptionLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Product

/** The landing, opened as Home's subscription tile opens it, which lists the ready-made subscriptions. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLandingTest : SubscriptionTestSupport() {

    @Test
    fun `the subscription tile opens the landing with the ready-made subscriptions`() {
        val main = openLanding()

        val list = main.screen<SubscriptionLandingFragment>().requireView().findViewById<RecyclerView>(R.id.rv_pre_prepared_product_list)
        assertEquals("Weekly Flowers", list.row(0).findViewById<TextView>(R.id.tv_title_favorite_flower_item_list).text.toString())
    }

    @Test
    fun `back from the arrangements, scrolling on loads the next page`() {
        // Ids 9001 to 9045, all of type 5; together with the shop's own entries, the list grows
        // past 41 rows.
        val plans = (1..45).map { Product(9000 + it, "SB-$it", "Plan $it", "خطة $it", 10.0, listOf(1), type = 5) }
        backend.store.products += plans
        // The finally block removes them again even when a wait below fails.
        try {
            val main = openLanding()
            fun landing() = main.screen<SubscriptionLandingFragment>().requireView()
            fun list() = landing().findViewById<RecyclerView>(R.id.rv_pre_prepared_product_list)
            list().row(19) // the end of the first page loads the second
            // row(20) waits for at least 21 items, which only the second page can supply.
            list().row(20)
            landing().findViewById<View>(R.id.cv_customize_container).performClick()
            // landing() and list() look the view up again after this pop, since the landing's view
            // may be a new one once it is back.
            main.screen<SubscriptionArrangementFragment>().findNavController().popBackStack()

            // row(39) and row(40) need 41 items, so the third page must load after coming back.
            list().row(39) // the end of the second page loads the third
            list().row(40)
        } finally {
            backend.store.products -= plans
        }
    }
}
