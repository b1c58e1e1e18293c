/*
 * Handles closing an added-basket row. It deselects the matching item in the product's basket and
 * sets its quantity to zero, rechecks that category's cap, refreshes the displayed prices, and
 * shows or hides the row list depending on whether any added items remain.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

class AddedBasketCloseListener(
    private val product: ProductResponse.Product,
    private val activity: ProductDetailRedesignActivity,
) : OnCloseClickListner {
    override fun close(addedItems: AddedItems) {

        // If the category or the item is not found, the reset and the cap check are skipped, but
        // the price and visibility updates below still run.
        product.listOfBasket?.find { it.id == addedItems.categoryId }?.let { category ->
            category.listOfItems.find { it.id == addedItems.productId }?.let {
                it.isSelected = false
                it.itemQty = 0
            }


            activity.checkCatMax(category, product)
        }

        // When the total is 0.0, the on-selection text is shown instead of a formatted price; the
        // second value adds the basket total to the VAT price.
        activity.updatePrice(
            if (activity.totalFinalPrice(product) == 0.0) activity.resources.getString(R.string.on_selection) else product.getThousandFormatDisplayPrice(activity, activity.totalFinalPrice(product)),
            product.getPriceWithoutDiscountIfRequired(activity, product.priceWithVat + activity.totalBasketFinalPrice(product))
        )

        activity.addedBasketList.setVisibleWithCondition(activity.getAddedBasketItems.isEmpty().not())
    }
}
