/*
 * Routes add and remove taps from the add-on list to the cart activity. An add logs a Segment
 * button click, loads the product into the activity's add-on fields, then shows a cake-message
 * popup or adds it to the cart. A remove deletes the matching cart line.
 */
package com.q8.flowers.app.presentation.cart

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class CartActvityAddOnClickListener(private val cartActvity: CartActvity) : AddonsListForCategoryFragment.OnItemClickListener {
    override fun addItem(addOnItem: ProductResponse.Product) {
        /*segment*/
        AnalyticsManager.Segment.trackButtonClicked(cartActvity, "Add on", "Cart", requestAnalyticsUserSettings(cartActvity), FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
        cartActvity.mapAddOnToProduct(addOnItem)
        cartActvity.cartViewModel.addingItem = addOnItem
        cartActvity.addonsproductId = addOnItem.id
        // With an empty cart the add-on fields are still set, but nothing is added.
        if (cartActvity.cart.isNotEmpty()) {
            // Cake message for add on product
            if(cartActvity.addonProduct.cakeMessageLength > 0)
            {
                cartActvity.setCakeMessagePopup(cartActvity.addonProduct)
            }
            else {
                // checks if the item is already in cart
                if (cartActvity.cart.none { it.proId == cartActvity.addonsproductId })
                    // Adds only when no cart line has this product id, so repeated taps make no
                    // duplicate.
                    cartActvity.addToCart()
            }
        }
    }

    override fun removeItem(addOnItem: ProductResponse.Product) {
        // first throws NoSuchElementException when no cart line has the add-on's id.
        var cartItem = cartActvity.cart.first { it.proId == addOnItem.id }
        cartActvity.deleteCartItem(cartItem)
    }
}
