/*
 * Lowers a basket item's quantity by one and mirrors the change in the added-basket list. At zero
 * the item is deselected and its row removed; otherwise only the row's quantity is updated. The
 * list's visibility is then refreshed, the new quantity is stored on the item, and the category's
 * cap UI is rechecked.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

class BasketReduceQtyListener(
    private val activity: ProductDetailRedesignActivity,
    private val product: ProductResponse.Product,
) : NewAdapterBasketProducts.OnReduceClickListner {
    override fun onReduceBaskeQty(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
    ) {

        // Example: an item at quantity 1 gives 0 and takes the removal branch, while one at 3
        // gives 2 and only its row is updated.
        val qty = basketItem.itemQty - 1

        if (qty == 0) {

            basketItem.isSelected = false

            (activity.addedBasketList.adapter as AdapterAddedBasketItem).apply {
                // On removal, as on an update, the row is matched by category and item position.
                val addedItem = addedItemsList.indexOfFirst {
                    it.categoryPostion == parentPosition && it.categoryItemPosition == childPosition
                }
                addedItemsList.removeAt(addedItem)
                notifyItemRemoved(addedItem)
            }


        } else {
            (activity.addedBasketList.adapter as AdapterAddedBasketItem).apply {
                // Rows are matched by category position and item position, the same key the
                // removal branch uses.
                val addedItem = addedItemsList.indexOfFirst {
                    it.categoryPostion == parentPosition && it.categoryItemPosition == childPosition
                }
                addedItemsList[addedItem].quantity = qty
                notifyItemChanged(addedItem)
            }

        }


        activity.addedBasketList.setVisibleWithCondition(activity.getAddedBasketItems.isEmpty().not())

        // The item's quantity is written only after the row list is updated, so
        // checkMaxCapAndSetUI sees the reduced value.
        basketItem.itemQty = qty
        activity.checkMaxCapAndSetUI(
            parentItem,
            product
        )
    }

}
