/*
 * Holds one link string that can be built from an org.json JSONObject and written back to one.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackLinkResponse {
    @SerializedName("link")
    private String link;

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    /**
     * A null object leaves link null, while a missing key gives the empty string from optString.
     */
    public FeedbackLinkResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        link = jsonObject.optString("link");
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("link", link);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
