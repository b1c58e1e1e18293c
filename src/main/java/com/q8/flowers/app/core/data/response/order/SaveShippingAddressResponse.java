/*
 * Gson-mapped result of saving a shipping address: a sucsess flag read from the sucsess key, and
 * the updated OrderResponse. sucsess is false and order is null when absent.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

public class SaveShippingAddressResponse {
    @SerializedName("sucsess")
    private boolean sucsess;
    @SerializedName("order")
    private OrderResponse order;

    public OrderResponse getOrder() {
        return order;
    }

    public void setOrder(OrderResponse order) {
        this.order = order;
    }

    public void setSucsess(boolean sucsess) {
        this.sucsess = sucsess;
    }

    public boolean isSucsess() {
        return sucsess;
    }
}
