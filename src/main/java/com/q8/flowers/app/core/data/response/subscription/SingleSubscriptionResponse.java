/*
 * Holds the subscription items Gson reads from a response's "data" array, each parsed into a
 * SubsSingleDataResponse.
 */
package com.q8.flowers.app.core.data.response.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleSubscriptionResponse {

    @SerializedName("data")
    private ArrayList<SubsSingleDataResponse> singleSubList;

    /**
     * Starts with an empty list, so a response without a "data" key leaves getSingleSubList
     * returning an empty list, not null.
     */
    public SingleSubscriptionResponse() {
        this.singleSubList = new ArrayList<>();
    }

    public ArrayList<SubsSingleDataResponse> getSingleSubList() {
        return singleSubList;
    }

    public void setSingleSubList(ArrayList<SubsSingleDataResponse> singleSubList) {
        this.singleSubList = singleSubList;
    }

}
