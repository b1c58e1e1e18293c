/*
 * Gson nested profile for social sign-in, sent with capitalized "Email" and "Name" keys.
 */
package com.q8.flowers.app.core.data.request.user;

import com.google.gson.annotations.SerializedName;

public class SocialLoginUserProfileRequest {
    @SerializedName("Email")
    public String Email;
    @SerializedName("Name")
    public String Name;
}
