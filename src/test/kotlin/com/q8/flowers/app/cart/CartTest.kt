/*
 * Tests the cart activity. Each test adds products through the app's cart data source, opens the
 * cart, and checks its rows, total, free-delivery bar and the backend's order, then follows
 * checkout to login or the recipient screen. Totals are compared as strings formatted by
 * Utilities.PriceWithCurrencyNoZero, so they follow the currency format of the stored city. The
 * Mixpanel test reads events from the library's local SQLite queue through reflection.
 */
package com.q8.flowers.app.cart

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.cart.CartActvity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart tab shows what was added, edits it on the stand-in and goes on to checkout. */
@RunWith(RobolectricTestRunner::class)
class CartTest : CartTestSupport() {

    private fun CartActvity.total() = mBinding.totalAmountTV.text.toString()

    /**
     * Formats an amount the way the cart does, so that a total compares as text.
     */
    private fun CartActvity.price(amount: Double) = Utilities.PriceWithCurrencyNoZero(this, amount)

    @Test
    fun `the cart shows what was added and a guest goes on through login to the recipient`() {
        addToCart(1001)
        addToCart(1007)
        val cart = openCart()

        assertNotNull(cart.row().shownText("Red Rose Bouquet"))
        // The line shows the product's picture, which the stand-in serves
        waitUntil { cart.row().findViewById<ImageView>(R.id.proImg).drawable is BitmapDrawable }
        assertEquals(cart.price(20.5), cart.total()) // 15, 3.5 for the add-on and 2 for delivery

        cart.mBinding.btnCheckout.performClick()
        // A guest checking out is sent to LoginActivity for a result.
        val login = shadowOf(cart).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)

        Preferences.setLogin(true)
        // Marks the user logged in before feeding RESULT_OK back, after which the cart goes on to
        // the recipient screen.
        shadowOf(cart).receiveResult(login.intent, Activity.RESULT_OK, null)
        cart.waitForStart(RecipientDetailsActivity::class.java)
    }

    @Test
    fun `with stock validation on, a cart reopened for a refresh goes on to checkout once the stock check passes`() {
        flag(FeatureFlag.ENABLE_CART_STOCK_VALIDATION, true)
        addToCart(1001)
        // as the checkout sends the user back when the cart needs another look
        val cart = Robolectric.buildActivity(
            CartActvity::class.java, CartActvity.createIntent(ApplicationProvider.getApplicationContext(), refreshCart = true)
        ).setup().get()
        // With a refresh, the checkout button becomes clickable only after the stock check, so the
        // wait covers both the first row and the button.
        waitUntil { cart.mBinding.listItem.findViewHolderForAdapterPosition(0) != null && cart.mBinding.btnCheckout.isClickable }

        cart.mBinding.btnCheckout.performClick()
        // No login was set, so checkout goes to login first.
        cart.waitForStart(LoginActivity::class.java)
    }

    @Test
    fun `a quantity change reaches the stand-in and the total and free-delivery bar follow it`() {
        addToCart(1001)
        val cart = openCart()
        val bar = cart.mBinding.freeDeliveryProgressView
        // With one product in the cart, the bar tells how much more unlocks free delivery: 5.0
        // here.
        assertNotNull(bar.shownText(cart.getString(R.string.remaining_amount_unlocked, cart.price(5.0))))

        cart.row().findViewById<View>(R.id.btnPlus).performClick()
        // Plus raises the quantity to 2. The total then reads 30.0 and the bar shows free delivery
        // unlocked.
        waitUntil { cart.total() == cart.price(30.0) }

        assertEquals(2, backendOrder().items.single().qty)
        assertNotNull(bar.shownText(cart.getString(R.string.free_delivery_unlocked)))
    }

    @Test
    fun `removing the last item empties the order on the stand-in and shows the empty cart`() {
        addToCart(1003)
        val cart = openCart()

        // Minus on a quantity of 1 removes the line.
        cart.row().findViewById<View>(R.id.btnMinus).performClick()
        waitUntil { cart.mBinding.emptyView.visibility == View.VISIBLE }

        assertTrue(backendOrder().items.isEmpty())
        // An empty cart hides the checkout button row.
        assertEquals(View.GONE, cart.mBinding.checkoutBtnLayout.visibility)
    }

    @Test
    fun `going on to checkout tells Mixpanel of the order placed with its products, not of another checkout`() {
        flag(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER, true)
        addToCart(1001)
        // The queue persists across tests in the process, so only events timed at or after this
        // start are considered.
        val start = System.currentTimeMillis()
        openCart().mBinding.btnCheckout.performClick()

        var order: JSONObject? = null
        waitUntil {
            // Picks the first queued event with a Products property whose time is not before the
            // start.
            order = mixpanelQueue().firstOrNull { it.getJSONObject("properties").run { has("Products") && getLong("time") >= start } }
            order != null
        }
        // The matching event is PlaceOrder.
        assertEquals("PlaceOrder", order!!.getString("event"))
    }

    /**
     * The events Mixpanel keeps in its queue to send, which no server here takes. Its instance lives
     * for the whole process, so its queue is kept under the context it was first given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mixpanelQueue(): List<JSONObject> {
        // Reflects Mixpanel's private static sInstanceMap. The keys of its inner maps are the
        // contexts the instances were created with.
        val instances = MixpanelAPI::class.java.getDeclaredField("sInstanceMap").apply { isAccessible = true }.get(null) as Map<String, Map<Context, *>>
        // Reads each context's "mixpanel" database that exists on disk, opened read-only.
        return instances.values.flatMap { it.keys }.map { it.getDatabasePath("mixpanel") }.filter { it.exists() }.flatMap { file ->
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT data FROM events", null).use { rows ->
                    generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)) else null }.toList()
                }
            }
        }
    }
}
