/*
 * Callback for taps on category items in a list, passing either the whole list or a single
 * category with its position.
 */
package com.q8.flowers.app.customViews.uikit;

import com.q8.flowers.app.core.data.response.product.ProductResponse;

import java.util.ArrayList;

public interface BrandsRecyclerVewOnClick {

    /**
     * The default does nothing, so implementers only need to override the single-category form.
     */
    default void brandRecyclerViewListClicked(ArrayList<ProductResponse.Product.Category> productList, int position){

    }

    void brandRecyclerViewListClicked(ProductResponse.Product.Category product, int position);
}
