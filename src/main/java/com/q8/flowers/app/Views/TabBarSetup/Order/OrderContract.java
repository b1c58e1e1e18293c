/*
 * Declares the calls an order presenter accepts and the order view callbacks, whose empty default
 * bodies let a view implement only those it needs.
 */
package com.q8.flowers.app.Views.TabBarSetup.Order;

import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.utilities.CoreContractView;

public class OrderContract {

    interface Actions {
        void setOrder(int orderId);
        void getOrderDetails(int orderId);
    }

    public interface View extends CoreContractView {
        default void setOrderData(OrderResponse orderData){}
        default void setOrderFailure() {};
    }
}
