/*
 * Runs premium mode under Robolectric, from the start screen through the premium catalogue, a
 * product and the order details. Each test builds on helpers from PremiumTestSupport, such as
 * home(), order(), signIn() and cartWith(). Those helpers build the splash screen, follow the
 * Intents the app starts and drive the activities that open against the backend configured before
 * each test. The assertions check what the screens show, and also the state the app leaves behind
 * in Preferences or in the backend's open order.
 */
package com.q8.flowers.app.premium

import com.q8.flowers.app.waitUntil
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOpsSelection
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.profile.PremiumLoginVC
import com.q8.flowers.app.presentation.splash.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the premium start through the catalogue and a product to the order details. */
@RunWith(RobolectricTestRunner::class)
class PremiumShopTest : PremiumTestSupport() {

    @Test
    fun `the premium start opens the premium home, which lists the premium catalogue`() {
        // home() returns only once the product list holds two items, so the catalogue has loaded
        // before these text checks run.
        val home = home()

        assertTrue(home.shows("Signature Rose Dome"))
        assertTrue(home.shows("Crystal Peony Vase"))
        // shows() matches only text views that are actually shown, so a product outside the
        // premium list must not be found anywhere.
        assertFalse(home.shows("Red Rose Bouquet"))
        // no cart bar for a guest without a cart, and no order tracking
        assertFalse(home.findViewById<View>(R.id.homeCartView).isShown)
        assertFalse(home.findViewById<View>(R.id.trackOrderDetails).isShown)
    }

    @Test
    fun `a cart with items shows its bar on the home, a tap opens that order, and once emptied the bar hides`() {
        // The session has to be stored before cartWith(), because the cart it creates belongs to
        // the signed-in user.
        signIn()
        val cart = cartWith(1011)
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // The home is built here from its Intent rather than through openNext(), so the controller
        // stays available to pause and resume the home later.
        val screen = Robolectric.buildActivity(PremiumHomeVC::class.java, nextIntent<PremiumHomeVC>()).setup()
        val home = screen.get()
        // The cart bar appears only after the cart answer arrives, so the test polls for it
        // instead of asserting straight away.
        waitUntil { home.findViewById<View>(R.id.homeCartView).isShown }
        assertEquals("Signature Rose Dome" to "95 KD", home.findViewById<TextView>(R.id.cartItemNameTV).text.toString() to home.findViewById<TextView>(R.id.itemPriceTV).text.toString())
        // The item's picture loads after its text, so the test waits until the image view holds a
        // bitmap.
        waitUntil { home.findViewById<ImageView>(R.id.cartItemIV).drawable is BitmapDrawable }

        home.click(R.id.homeCartView)
        val details = openNext<PremiumOrderDetailsVC>()
        // The order handed over in the "order" extra must be the same cart that cartWith()
        // created.
        assertEquals(cart.id, details.intent.getParcelableExtra<OrderResponse>("order")!!.id)
        assertTrue(details.shows("Signature Rose Dome"))

        // The cart is emptied while the home is behind the order, and the home resumed hides its bar.
        screen.pause().stop()
        // The delete happens while the home is stopped, so only the resume can bring the emptied
        // cart to the home; await() blocks until the delete has been answered.
        await<UpdateItemInCartResponse> { get<CartRemoteDataSource>().deleteCartItem(cart.cart[0].id, cart.id, it) }
        screen.start().resume()
        // The check uses GONE rather than isShown, so it tests the bar's own visibility as set by
        // the refresh.
        waitUntil { home.findViewById<View>(R.id.homeCartView).visibility == View.GONE }
    }

    @Test
    fun `back to the classic app turns premium mode off and restarts the app`() {
        // click() idles the main looper, so the preference change and the activity start have
        // already happened when the asserts run.
        home().click(R.id.classicAppBannerIV)

        assertFalse(Preferences.isPremiumEnabled())
        assertEquals(SplashScreen::class.java.name, nextStarted())
    }

    @Test
    fun `choosing another country stores its branch and reopens the home`() {
        val home = home()
        // The flag opens the branches once their list has come.
        waitUntil { home.allOpsCenterList.isNotEmpty() }
        // clickRow() climbs from the matching text to the row that is a direct child of the
        // RecyclerView and clicks that row.
        home.click(R.id.premHomeFlagView)
        home.sheet<PremiumCustomBottomSheetOpsSelection>().root.run {
            waitUntil { shownText("United Kingdom") != null }
            clickRow("United Kingdom")
        }

        assertEquals(8, Preferences.getOperationId())
        assertEquals(8, Preferences.getCity().countryID)
        // Choosing a branch starts the home again instead of updating the current screen.
        assertEquals(PremiumHomeVC::class.java.name, nextStarted())
    }

    @Test
    fun `a home with no branch stored asks for one and cannot be dismissed`() {
        // A city id of 0 is stored before the home starts; sheet() then waits until the branch
        // dialog is showing.
        Preferences.setCityObj(Preferences.getCity().apply { id = 0 })
        val home = home()

        // A sheet that is not cancelable cannot be closed with back or with a tap outside it.
        assertFalse(home.sheet<PremiumCustomBottomSheetOpsSelection>().isCancelable)
    }

    @Test
    fun `a product opens its details and buying it puts it in the cart and opens the order`() {
        // order() goes home → product details → purchase → order details.
        val order = order()

        assertEquals(listOf(1011), cart().items.map { it.productId })
        assertTrue(order.shows("Signature Rose Dome"))
    }

    @Test
    fun `with the second add-to-cart API the product still reaches the cart`() {
        // flag() writes into the same map that startPremium registered, and it does so before
        // anything is bought.
        flag(FeatureFlag.ENABLE_ADDTOCART_V2, true)
        // Only the Intent is needed here, because the result is checked on the backend's cart and
        // not on a screen.
        orderIntent("Crystal Peony Vase")

        assertEquals(listOf(1012), cart().items.map { it.productId })
    }

    @Test
    fun `continuing from the order asks a guest to log in first`() {
        // No signIn() has been done here, so the user is a guest.
        order().click(R.id.confirmBtn)

        assertEquals(PremiumLoginVC::class.java.name, nextStarted())
    }
}
