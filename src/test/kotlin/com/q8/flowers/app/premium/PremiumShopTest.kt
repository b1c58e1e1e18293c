package com.q8.flowers.app.premium

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOpsSelection
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.premium.views.product.PremiumProductDetailsVC
import com.q8.flowers.app.premium.views.profile.PremiumLoginVC
import com.q8.flowers.app.presentation.splash.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J85-J88: from the premium start through the catalogue and a product to the order details. */
@RunWith(RobolectricTestRunner::class)
class PremiumShopTest : PremiumTestSupport() {

    private fun home(): PremiumHomeVC {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val home = openNext<PremiumHomeVC>()
        waitUntil { home.findViewById<RecyclerView>(R.id.productListRV).adapter!!.itemCount == 2 }
        return home
    }

    @Test
    fun `the premium start opens the premium home, which lists the premium catalogue`() {
        val home = home()

        assertTrue(home.shows("Signature Rose Dome"))
        assertTrue(home.shows("Crystal Peony Vase"))
        assertFalse(home.shows("Red Rose Bouquet"))
    }

    @Test
    fun `back to the classic app turns premium mode off and restarts the app`() {
        home().click(R.id.classicAppBannerIV)

        assertFalse(Preferences.isPremiumEnabled())
        assertEquals(SplashScreen::class.java.name, nextStarted())
    }

    @Test
    fun `choosing another country stores its branch and reopens the home`() {
        val home = home()
        home.click(R.id.premHomeFlagView)
        home.sheet<PremiumCustomBottomSheetOpsSelection>().root.run {
            waitUntil { shownText("United Kingdom") != null }
            clickRow("United Kingdom")
        }

        assertEquals(8, Preferences.getOperationId())
        assertEquals(8, Preferences.getCity().countryID)
        assertEquals(PremiumHomeVC::class.java.name, nextStarted())
    }

    @Test
    fun `a home with no branch stored asks for one and cannot be dismissed`() {
        Preferences.setCityObj(Preferences.getCity().apply { id = 0 })
        val home = home()

        assertFalse(home.sheet<PremiumCustomBottomSheetOpsSelection>().isCancelable)
    }

    @Test
    fun `a product opens its details and buying it puts it in the cart and opens the order`() {
        val home = home()
        home.window.decorView.clickRow("Signature Rose Dome")
        val details = openNext<PremiumProductDetailsVC>()
        waitUntil { details.findViewById<TextView>(R.id.productNameTV).text == "Signature Rose Dome" }

        details.click(R.id.purchaseBtn)
        val order = openNext<PremiumOrderDetailsVC>()

        assertEquals(listOf(1011), cart().items.map { it.productId })
        assertTrue(order.shows("Signature Rose Dome"))
    }

    @Test
    fun `with the second add-to-cart API the product still reaches the cart`() {
        flag(FeatureFlag.ENABLE_ADDTOCART_V2, true)
        val home = home()
        home.window.decorView.clickRow("Crystal Peony Vase")
        openNext<PremiumProductDetailsVC>().click(R.id.purchaseBtn)

        openNext<PremiumOrderDetailsVC>()
        assertEquals(listOf(1012), cart().items.map { it.productId })
    }

    @Test
    fun `continuing from the order asks a guest to log in and takes a signed-in user to the addresses`() {
        val guestCart = cartWith()
        Robolectric.buildActivity(PremiumOrderDetailsVC::class.java, PremiumOrderDetailsVC.createIntent(app, guestCart))
            .setup().get().click(R.id.confirmBtn)
        assertEquals(PremiumLoginVC::class.java.name, nextStarted())

        signIn()
        Robolectric.buildActivity(PremiumOrderDetailsVC::class.java, PremiumOrderDetailsVC.createIntent(app, cartWith()))
            .setup().get().click(R.id.confirmBtn)
        assertEquals(PremiumRecipientAddressActivity::class.java.name, nextStarted())
    }
}
