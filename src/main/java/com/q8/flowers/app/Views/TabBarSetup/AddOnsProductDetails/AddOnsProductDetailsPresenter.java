/*
 * Sends the view's cart requests to the remote data sources and turns their Retrofit callbacks
 * into view calls. addToCart reports onItemAdded or onFailure. editCakeMessage reports success
 * through the caller's refresh callback, and a transport failure only hides the indicator. Each
 * method calls mView at once and again when the response arrives, so a view must be attached
 * before any call.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails;

import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse;
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.utilities.AbsPresenter;
import com.q8.flowers.app.presentation.cart.IRefreshSelectedProduct;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOnsProductDetailsPresenter extends AbsPresenter<AddOnsProductDetailsContract.View>
        implements AddOnsProductDetailsContract.Actions {

    /**
     * Supplied by the activity from Koin and kept for the presenter's lifetime.
     */
    private final OrderRemoteDataSource orderRemoteDataSource;
    private final CartRemoteDataSource cartRemoteDataSource;

    public AddOnsProductDetailsPresenter(OrderRemoteDataSource orderRemoteDataSource,
                                         CartRemoteDataSource cartRemoteDataSource) {
        this.orderRemoteDataSource = orderRemoteDataSource;
        this.cartRemoteDataSource = cartRemoteDataSource;
    }

    @Override
    public void getCartItems() {
        mView.showIndicator();
    }

    @Override
    public void addToCart(int productId, int orderID, int quantity, String cakeMessage) {
        mView.showIndicator();
        // The callback runs later, when the network call finishes, and mView is read at that time.
        cartRemoteDataSource.addItemAddOnsToCart(productId, orderID, quantity, cakeMessage, new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                mView.hideIndicator();
                // A non-null body means success. Otherwise the error body is read as JSON with a
                // "message" field. If parsing fails or the field is missing, the exception is
                // printed and the view is notified with the HTTP status message.
                if (response.body() != null) {
                    mView.onItemAdded(response.body());
                } else {
                    try {
                        // For example, an error body of {"message":"Out of stock"} reaches the
                        // view as "Out of stock". A non-JSON body falls through to the HTTP status
                        // message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        mView.onFailure(jObjError.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                // Transport failures hide the indicator and notify the view.
                mView.hideIndicator();
                // Falls back to toString so the view never receives a null message. A Throwable
                // with no message gives its class name.
                mView.onFailure(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    @Override
    public void editCakeMessage(int cartProductID, String cakeMessage, IRefreshSelectedProduct iRefreshSelectedProduct) {
        mView.showIndicator();
        // cakeMessage is captured and passed back to refreshProduct, so the caller shows the same
        // text that was sent.
        orderRemoteDataSource.editCakeMessage(cartProductID, cakeMessage, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                mView.hideIndicator();
                // Retrofit sends HTTP error statuses to onResponse as well, so this refresh runs
                // only for successful responses.
                if (response.isSuccessful()) {
                    iRefreshSelectedProduct.refreshProduct(cakeMessage);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure only hides the indicator; neither the view nor the refresh
                // callback is notified.
                mView.hideIndicator();
            }
        });
    }
}
