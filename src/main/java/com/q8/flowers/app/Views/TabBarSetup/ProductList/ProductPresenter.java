/*
 * Reports a product view to the server through ProductRemoteDataSource, passing the product id as
 * given.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList;

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.utilities.AbsPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductPresenter extends AbsPresenter<ProductContract.View> implements ProductContract.Actions{

    private final ProductRemoteDataSource productRemoteDataSource;

    public ProductPresenter(ProductRemoteDataSource productRemoteDataSource) {
        this.productRemoteDataSource = productRemoteDataSource;
    }

    @Override
    public void updateProductViews(int productID) {
        // Both callbacks are empty, so neither the response nor a failure reaches the view; the
        // call only sends the request.
        productRemoteDataSource.updateProductViews(productID, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
            }
        });
    }
}
