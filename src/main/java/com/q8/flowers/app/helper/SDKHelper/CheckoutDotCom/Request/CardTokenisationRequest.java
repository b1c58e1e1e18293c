package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for tokenising a card. type is always "card".
 */
public class CardTokenisationRequest {

    @SerializedName("type")
    private final String type = "card";
    @SerializedName("number")
    private final String number;
    @SerializedName("name")
    private final String name;
    @SerializedName("expiry_month")
    private final String expiryMonth;
    @SerializedName("expiry_year")
    private final String expiryYear;
    @SerializedName("cvv")
    private final String cvv;

    public CardTokenisationRequest(String number, String name, String expiryMonth, String expiryYear, String cvv) {
        this.number = number;
        this.name = name;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }
}
