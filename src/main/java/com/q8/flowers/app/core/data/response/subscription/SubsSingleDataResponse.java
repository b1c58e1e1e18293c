/*
 * Read-only Gson model whose fields are filled by reflection and exposed only through getters,
 * with no setters.
 */
package com.q8.flowers.app.core.data.response.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery of a subscription.
 */
public class SubsSingleDataResponse {
    /**
     * An absent id reads as 0, while absent String fields stay null.
     */
    @SerializedName("id")
    private int id;
    /**
     * Date and time stay the server's raw strings; nothing here parses them.
     */
    @SerializedName("deliveryDate")
    private String deliveryDate;
    @SerializedName("deliveryTime")
    private String deliveryTime;
    @SerializedName("status")
    private String status;
    @SerializedName("stepImageUrl")
    private String stepImageUrl;

    public int getId() {
        return id;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStepImageUrl() {
        return stepImageUrl;
    }
}
