/*
 * Holds one eta string that can be parsed from an org.json JSONObject and turned back into one.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderEtaResponse {
    @SerializedName("eta")
    private String eta;

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    /**
     * Returns early on null, so eta stays null; a missing key yields the empty string instead.
     */
    public OrderEtaResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        eta = jsonObject.optString("eta");
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("eta", eta);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
