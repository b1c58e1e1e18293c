/*
 * Checks the cart's gift-wrap row with the flag set to the no-list variant. Confirming the wrap
 * popup must add a wrap line whose parentId is the bouquet line's id. A recreated cart must not
 * bring the popup back. Each step waits with waitUntil for the list or the popup to appear before
 * it acts.
 */
package com.q8.flowers.app.cart

import com.q8.flowers.app.waitUntil
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.cart.GiftWrapperPreviewPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gift wrap picked for a cart line is added to the cart under that line; a line that can't be wrapped shows no wrap. */
@RunWith(RobolectricTestRunner::class)
class GiftWrapTest : CartTestSupport() {

    @Test
    fun `the wrap chosen in the popup is added under the bouquet and shown on its row`() {
        // Set before the cart opens, so the cart reads this variant when it starts.
        flag(FeatureFlag.ENABLE_GIFT_WRAP_CART, GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant)
        addToCart(1001)
        // A second product, whose row is checked below to have no wrap option shown.
        addToCart(1006)
        val cart = openCart()
        waitUntil { cart.row().findViewById<View>(R.id.giftWrapParentLayout).isShown }
        // Adapter position 1 is the second line added.
        val chocolates = cart.mBinding.listItem.findViewHolderForAdapterPosition(1)!!.itemView
        assertNotNull(chocolates.shownText("Milk Chocolates"))
        assertFalse(chocolates.findViewById<View>(R.id.add_gift_wrap_title_tv).isShown)

        cart.row().findViewById<View>(R.id.add_gift_wrapping_layout).performClick()
        waitUntil { cart.supportFragmentManager.findFragmentByTag("Gift wrap dialog")?.view != null }
        // Looked up by tag once its view exists; the cast needs the fragment to be this popup
        // class.
        val popup = cart.supportFragmentManager.findFragmentByTag("Gift wrap dialog") as GiftWrapperPreviewPopup
        popup.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        // Confirm dismisses the popup. Waiting until it is removed comes before the backend order
        // is read.
        waitUntil { !popup.isAdded }

        val lines = backendOrder().items
        // The new line for product 1008 hangs under the bouquet: its parentId equals the id of the
        // line for 1001.
        assertEquals(lines.first { it.productId == 1001 }.id, lines.first { it.productId == 1008 }.parentId)
        waitUntil { cart.row().shownText("Satin Gift Wrap") != null }
    }

    @Test
    fun `a cart recreated, as on a rotation, while the wrap popup is open comes back without it`() {
        flag(FeatureFlag.ENABLE_GIFT_WRAP_CART, GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant)
        addToCart(1001)
        // The controller is kept so recreate() can run on this same activity later.
        val screen = Robolectric.buildActivity(CartActvity::class.java, CartActvity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        val before = screen.get()
        waitUntil { before.mBinding.listItem.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.giftWrapParentLayout)?.isShown == true }
        before.row().findViewById<View>(R.id.add_gift_wrapping_layout).performClick()
        waitUntil { before.supportFragmentManager.findFragmentByTag("Gift wrap dialog")?.view != null }

        // recreate() destroys the activity and builds a new one from its saved state, as a
        // configuration change does.
        val cart = screen.recreate().get()
        waitUntil { cart.mBinding.listItem.findViewHolderForAdapterPosition(0) != null }
        // The restored cart has no fragment with the popup's tag.
        assertNull(cart.supportFragmentManager.findFragmentByTag("Gift wrap dialog"))
    }
}
