/*
 * One timed entry of an order status list, made of a description and a time string. It is built
 * from an org.json JSONObject and converted back by toJsonObject. Gson can also map it through the
 * same key names.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatusDetailItemResponse {
    @SerializedName("description")
    private String description;
    @SerializedName("time")
    private String time;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * A null argument, such as a non-object array element passed in by OrderStatusDetailsResponse,
     * leaves both fields null; absent keys give empty strings.
     */
    public OrderStatusDetailItemResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        description = jsonObject.optString("description");
        time = jsonObject.optString("time");
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("description", description);
            jsonObject.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
