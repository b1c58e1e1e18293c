package com.q8.flowers.app.core.data.response.user;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a sign-in answer. A reply without a user leaves user null, which the screens take
 * as a failed sign-in.
 */
public class LoginResponse {
    @SerializedName("user")
    private UserResponse user;
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("requiredPhoneNumber")
    private boolean requiredPhoneNumber;

    public UserResponse getUser() {
        return user;
    }

    public void setUser(UserResponse user) {
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isRequiredPhoneNumber() {
        return requiredPhoneNumber;
    }

    public void setRequiredPhoneNumber(boolean requiredPhoneNumber) {
        this.requiredPhoneNumber = requiredPhoneNumber;
    }
}
