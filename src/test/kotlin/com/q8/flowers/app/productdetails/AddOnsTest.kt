/*
 * Opens the add-ons list and add-on details screens directly under ProductTestSupport. It reads
 * the grid's rows with texts() and follows the Intents the screens start. Adding to the cart is
 * checked on the backend through cart(), which is null while nothing has been added.
 */
package com.q8.flowers.app.productdetails

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsActivity
import com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails.AddOnsProductDetailsActivity
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetAddonMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Product

/** Browsing add-ons from the cart and adding one from its details. */
@RunWith(RobolectricTestRunner::class)
class AddOnsTest : ProductTestSupport() {

    /**
     * RecyclerView creates row views only during layout, so a fixed measure and layout at
     * 1080×1920 is forced first; only rows that were laid out are read.
     */
    private fun RecyclerView.texts(): List<String> {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.proName).text.toString() }
    }

    @Test
    fun `the add-ons screen lists the first category's products and opens the tapped one`() {
        val screen = open(AddOnsActivity::class.java, Intent(app, AddOnsActivity::class.java))
        val grid = screen.findViewById<RecyclerView>(R.id.list_item_products)
        waitUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(listOf("Milk Chocolates"), grid.texts())

        // onItemClick starts the details screen, passing the product in the "productObj" extra.
        screen.onItemClick(0)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddOnsProductDetailsActivity::class.java.name, next.component?.className)
        assertEquals(1006, next.getParcelableExtra<ProductResponse.Product>("productObj")!!.id)
    }

    @Test
    fun `the add-ons grid loads the category's next page when scrolled to its end`() {
        // The 20 products are added to the store for this test only and removed again in finally,
        // so later tests see the usual catalogue.
        val more = (1..20).map { Product(3000 + it, "AD-${3000 + it}", "Truffle $it", "كمأة $it", 4.0, listOf(40, 41), type = 3) }
        backend.store.products += more
        try {
            val screen = open(AddOnsActivity::class.java, Intent(app, AddOnsActivity::class.java))
            val grid = screen.findViewById<RecyclerView>(R.id.list_item_products)
            // The first page holds 20 items, so the extra product of the category has to come from
            // a second request.
            waitUntil { grid.adapter!!.itemCount == 20 }

            // Laying the grid out first gives scrollBy rows to scroll; scrolling past the end
            // triggers the load of the next page.
            grid.texts()
            grid.scrollBy(0, 100_000)
            // the category's 21 add-ons: Milk Chocolates and the 20 added
            waitUntil { grid.adapter!!.itemCount == 21 }
        } finally {
            backend.store.products -= more
        }
    }

    @Test
    fun `an add-on is added in the chosen quantity, never below one`() {
        val details = open(AddOnsProductDetailsActivity::class.java, AddOnsProductDetailsActivity.createIntent(app, listed(1006)))
        // Minus is pressed at 1 and must leave the quantity at 1.
        details.findViewById<android.view.View>(R.id.btnMinus).performClick()
        assertEquals("1", details.findViewById<TextView>(R.id.txtQTY).text.toString())
        // One plus press makes the quantity 2, which is what the cart must hold.
        details.findViewById<android.view.View>(R.id.btnPlus).performClick()

        details.findViewById<android.view.View>(R.id.btnAddToCart).performClick()
        waitUntil { details.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        assertEquals(2, cart()!!.items.single { it.productId == 1006 }.qty)
    }

    @Test
    fun `an add-on taking a cake message waits for the message and adds it with it`() {
        val screen = open(AddOnsActivity::class.java, Intent(app, AddOnsActivity::class.java))
        val grid = screen.findViewById<RecyclerView>(R.id.list_item_products)
        waitUntil { grid.adapter!!.itemCount > 0 }
        // The test waits until the grid shows only "Message Cupcake", because the earlier
        // category's rows may still be listed right after the switch.
        screen.didSelectItemAt(2)
        waitUntil { grid.adapter!!.itemCount > 0 && grid.texts() == listOf("Message Cupcake") }
        screen.onItemClick(0)

        val details = open(AddOnsProductDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
        details.findViewById<android.view.View>(R.id.btnAddToCart).performClick()
        // Tapping add opens the message sheet first, and nothing reaches the cart until the
        // message is sent.
        waitUntil { details.supportFragmentManager.fragments.any { it is CustomBottomSheetAddonMessage } }
        assertNull(cart())

        // The sheet's single EditText takes the message, and its last child view is tapped to
        // submit it.
        val sheet = details.supportFragmentManager.fragments.first { it is CustomBottomSheetAddonMessage }
        (sheet.requireView() as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EditText>().single().setText("Well done")
            (0 until root.childCount).map { root.getChildAt(it) }.last().performClick()
        }
        waitUntil { details.isFinishing }
        assertEquals("Well done", cart()!!.items.single().cakeMessage)
    }
}
