/*
 * Wraps a response whose "data" array Gson parses into SubscriptionModelResponse items; the no-arg
 * constructor keeps the list empty, not null, when "data" is absent, and there is no setter.
 */
package com.q8.flowers.app.core.data.response.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionResponse{

    @SerializedName("data")
    private ArrayList<SubscriptionModelResponse> subscriptionModelList;

    public SubscriptionResponse(){
        this.subscriptionModelList = new ArrayList<>();
    }

    public ArrayList<SubscriptionModelResponse> getSubscriptionModelList() {
        return subscriptionModelList;
    }
}
