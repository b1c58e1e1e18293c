/*
 * Compares an old and a new product list for DiffUtil, so a RecyclerView adapter can dispatch only
 * the insertions, removals, moves and changes between them.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList

import androidx.recyclerview.widget.DiffUtil

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * The new list comes first in the constructor and the old list second; swapping the arguments
 * would reverse every computed insertion and removal.
 */
class ProductDiffCallback(var newProductList: ArrayList<ProductResponse.Product>,
                          var oldProductList: ArrayList<ProductResponse.Product>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldProductList.size
    }

    override fun getNewListSize(): Int {
        return newProductList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on the product id alone, so entries with equal ids count as the same item
        // even if other fields differ.
        return oldProductList[oldItemPosition].id == newProductList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Called only for pairs that areItemsTheSame matched; a false result marks that item as
        // changed, using Product's own equality.
        return oldProductList[oldItemPosition] == newProductList[newItemPosition]
    }

    /**
     * The base implementation returns null, so a changed item is rebound in full with no payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        //you can return particular field for changed item.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
