package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Success body of a card tokenisation: the token to pay with and the card's first digits.
 */
public class CardTokenisationResponse {

    @SerializedName("token")
    private String token;
    @SerializedName("bin")
    private String bin;

    public String getToken() {
        return token;
    }

    public String getBin() {
        return bin;
    }
}
