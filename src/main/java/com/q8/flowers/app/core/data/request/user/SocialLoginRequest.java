/*
 * Gson request body for a social sign-in, carrying the provider's access token, a numeric provider
 * code and the user's profile as a nested object.
 */
package com.q8.flowers.app.core.data.request.user;

import com.google.gson.annotations.SerializedName;

public class SocialLoginRequest {

    @SerializedName("AccessToken")
    public String AccessToken;
    @SerializedName("LoginProvider")
    public int LoginProvider;
    @SerializedName("userProfile")
    public SocialLoginUserProfileRequest userProfile;
}
