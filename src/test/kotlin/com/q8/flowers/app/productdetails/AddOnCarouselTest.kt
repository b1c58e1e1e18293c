/*
 * Adds a product to the cart, opens the cart and takes the first add-on on a page of its carousel.
 * It checks that the add button is at least a finger's height tall, taps it, and then polls the
 * backend's order until the add-on appears there.
 */
package com.q8.flowers.app.productdetails

import com.q8.flowers.app.waitUntil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.cart.CartTestSupport
import com.q8.flowers.app.cart.openCart
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An add-on taken from the cart's carousel, one category per page. */
@RunWith(RobolectricTestRunner::class)
class AddOnCarouselTest : CartTestSupport() {

    @Before
    fun start() = startApp(ApplicationProvider.getApplicationContext())

    @Test
    fun `an add-on tapped in the cart's carousel joins the cart`() {
        addToCart(1001)
        val cart = openCart()
        // The fragment is looked up again on every call, because its page and list view may not
        // exist yet when this line runs.
        val page = { cart.supportFragmentManager.findFragmentByTag("f41")?.view?.findViewById<RecyclerView>(R.id.addonList) }
        waitUntil { page()?.findViewHolderForAdapterPosition(0) != null }

        val add = page()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addBtn)
        // 48 dp is turned into pixels by multiplying it by the screen density.
        assertTrue(add.height >= 48 * add.resources.displayMetrics.density) // a finger's height
        add.performClick()
        // Success is confirmed on the backend's order rather than in the cart's UI.
        waitUntil { backendOrder().items.any { it.productId == 1006 } }
    }
}
