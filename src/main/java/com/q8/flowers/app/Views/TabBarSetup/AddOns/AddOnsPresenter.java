/*
 * Runs the add-ons requests against the product and order data sources and reports each outcome to
 * the attached view through Retrofit callbacks. Category and product loads feed the list screen,
 * while the card message calls add or delete a card and report either success or an error message.
 * Most calls show the progress indicator before the request and hide it in both onResponse and
 * onFailure, so it is cleared whether the call succeeds or fails. getProducts does this only when
 * its flag is true.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns;

import com.q8.flowers.app.core.data.response.product.ProductListResponseModel;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.utilities.AbsPresenter;
import com.q8.flowers.app.models.Filter.FilterObj;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOnsPresenter extends AbsPresenter<AddOnsContract.View> implements AddOnsContract.Actions {

    private final OrderRemoteDataSource orderRemoteDataSource;
    private final ProductRemoteDataSource productRemoteDataSource;

    /**
     * This constructor leaves mView unset, so the view must be attached before any call, as the
     * activity does with attachView, since every callback goes through mView.
     */
    public AddOnsPresenter(
            OrderRemoteDataSource orderRemoteDataSource,
            ProductRemoteDataSource iProductRemoteDataSource
    ) {
        this.orderRemoteDataSource = orderRemoteDataSource;
        this.productRemoteDataSource = iProductRemoteDataSource;
    }

    /**
     * This constructor sets the view directly, so no separate attach step is needed.
     */
    public AddOnsPresenter(
            AddOnsContract.View view,
            OrderRemoteDataSource orderRemoteDataSource,
            ProductRemoteDataSource iProductRemoteDataSource
    ) {
        mView = view;
        this.orderRemoteDataSource = orderRemoteDataSource;
        this.productRemoteDataSource = iProductRemoteDataSource;
    }

    @Override
    public void getCategories() {
        mView.showIndicator();
    }

    @Override
    public void getAllCategories() {
        mView.showIndicator();
        // Retrofit leaves the body null on error statuses, so a non-2xx or empty reply still hands
        // the view an empty list. A network failure only hides the indicator and leaves the view's
        // categories as they were.
        productRemoteDataSource.getAllAddonCategories(new Callback<List<ProductResponse.Product.Category>>() {
            @Override
            public void onResponse(Call<List<ProductResponse.Product.Category>> call, Response<List<ProductResponse.Product.Category>> response) {
                mView.hideIndicator();
                if (response.body() != null) {
                    mView.setCategories(new ArrayList<>(response.body()));
                } else {
                    mView.setCategories(new ArrayList<>());
                }

            }

            @Override
            public void onFailure(Call<List<ProductResponse.Product.Category>> call, Throwable t) {
                mView.hideIndicator();
            }
        });
    }

    @Override
    public void getProducts(boolean isHideIndicator, ProductListResponseModel apiResult, FilterObj filterObj) {
        // The flag controls both showing and hiding the indicator, so a paging fetch passed false
        // never touches it.
        if (isHideIndicator)
            mView.showIndicator();
        productRemoteDataSource.getAddOnsProducts(apiResult, filterObj, new Callback<ProductListResponseModel>() {
            @Override
            public void onResponse(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                if (isHideIndicator)
                    mView.hideIndicator();
                // A null body, as returned on an error status, produces no view call, so the shown
                // products stay as they were.
                if (response.body() != null) {
                    mView.setProducts(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                if (isHideIndicator)
                    mView.hideIndicator();
            }
        });

    }

    @Override
    public void addCardMessage(int shopId, String productName, String giftMessage, String giftFrom, String giftTo, boolean isAnonymous, boolean isDefault, int selectedIndex) {
        mView.showIndicator();

        // The last parameter, named type in the contract, is passed on unchanged to the data
        // source.
        orderRemoteDataSource.addCardMessage(shopId, productName, giftMessage, giftFrom, giftTo, isAnonymous, isDefault, selectedIndex, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideIndicator();
                // Any 2xx status counts as success. Any other code is parsed as a JSON error
                // body, and its "message" goes to closeDialog. If the error body is missing or not
                // JSON, the exception is printed and closeDialog gets an empty message.
                if (response.isSuccessful()) {
                    mView.onCardAdded(response.body());
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        mView.closeDialog(obj.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.closeDialog("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideIndicator();
                mView.closeDialog("");
            }
        });
    }

    @Override
    public void removeCardMessage(int position, boolean isOrder) {
        mView.showIndicator();

        orderRemoteDataSource.deleteCardDetails(position, isOrder, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mView.hideIndicator();
                // Only an exact 200 counts as a removal; any other 2xx, such as 204, hides the
                // indicator but triggers no callback.
                if (response.code() == 200) {
                    mView.onCardRemove();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mView.hideIndicator();
            }
        });
    }

    @Override
    public void removeCardMessageDialog(int position, boolean isOrder) {
        mView.showIndicator();

        orderRemoteDataSource.deleteCardDetails(position, isOrder, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mView.hideIndicator();
                if (response.code() == 200) {
                    mView.onCardRemoveDialog();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mView.hideIndicator();
            }
        });
    }
}
