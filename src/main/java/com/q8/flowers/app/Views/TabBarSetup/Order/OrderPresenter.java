/*
 * Fetches one order's details from the remote source and reports the result to the view held in
 * mView. getOrderDetails hands a Retrofit callback to OrderRemoteDataSource. Either outcome hides
 * the loading indicator first. A successful response with a body goes to setOrderData; anything
 * else calls setOrderFailure. Each failure path also calls the Firebase clearPurchase hook,
 * passing whether the Firebase tracker flag is enabled.
 */
package com.q8.flowers.app.Views.TabBarSetup.Order;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.utilities.AbsPresenter;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter extends AbsPresenter<OrderContract.View> implements OrderContract.Actions {

    private final OrderRemoteDataSource orderRemoteDataSource;

    public OrderPresenter(OrderRemoteDataSource orderRemoteDataSource) {
        this.orderRemoteDataSource = orderRemoteDataSource;
    }

    @Override
    public void setOrder(int productId) {

    }

    @Override
    public void getOrderDetails(int orderId) {
        orderRemoteDataSource.getOrderDetails(orderId, new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                mView.hideIndicator();
                // A 2xx response with an empty body counts as a failure, so setOrderData never
                // receives null.
                if (response.isSuccessful() && response.body() != null) {
                    mView.setOrderData(response.body());
                } else {
                    mView.setOrderFailure();
                    AnalyticsManager.Firebase.INSTANCE.clearPurchase(FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER));
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable throwable) {
                mView.hideIndicator();
                mView.setOrderFailure();
                AnalyticsManager.Firebase.INSTANCE.clearPurchase(FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER));
            }
        });
    }
}
