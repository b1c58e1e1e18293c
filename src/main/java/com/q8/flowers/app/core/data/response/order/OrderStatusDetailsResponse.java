/*
 * Groups the status entries recorded for one date. The constructor reads date and walks the status
 * array, turning each element into an OrderStatusDetailItemResponse. toJsonObject rebuilds the
 * same shape by asking each item for its own JSONObject.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatusDetailsResponse {
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private ArrayList<OrderStatusDetailItemResponse> orderStatusList = new ArrayList<>();

    public OrderStatusDetailsResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        date = jsonObject.optString("date");

        JSONArray statusJsonArray = jsonObject.optJSONArray("status");
        if (statusJsonArray != null) {
            for (int i = 0; i < statusJsonArray.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and the item
                // built from it keeps null fields; the list still grows by one, so ["x", {...}]
                // gives two items.
                JSONObject statusJsonObject = statusJsonArray.optJSONObject(i);
                orderStatusList.add(new OrderStatusDetailItemResponse(statusJsonObject));
            }
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<OrderStatusDetailItemResponse> getOrderStatusList() {
        return orderStatusList;
    }

    public void setOrderStatusList(ArrayList<OrderStatusDetailItemResponse> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("date", date);

            // An empty or null list writes no status key at all; parsing that output again still
            // yields an empty list.
            if (orderStatusList != null && orderStatusList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (OrderStatusDetailItemResponse response : orderStatusList) {
                    jsonArray.put(response.toJsonObject());
                }
                jsonObject.put("status", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
