/*
 * Carries a Gson-parsed result with an "enabled" flag and a "message" string; enabled defaults to
 * false and message to null when their keys are missing.
 */
package com.q8.flowers.app.core.data.response.user;

import com.google.gson.annotations.SerializedName;

public class PremInvitationCodeResponse {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("message")
    private String message;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
