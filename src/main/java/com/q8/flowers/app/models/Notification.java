/*
 * Holds a notification's raw type code and a target id, filled by Gson or by the JSONObject
 * constructor and written back by toJsonObject under the keys type and typeId.
 */
package com.q8.flowers.app.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification {

    public enum NotificationType {
        Normal, ViewOrder, ViewCategory, ViewProduct
    }

    @SerializedName("type")
    private int type;

    @SerializedName("typeId")
    private int typeID;

    /**
     * Translates the stored code: 0 is Normal, 1 ViewOrder, 2 ViewCategory and 3 ViewProduct. Any
     * other code, such as 7 or -1, stays Normal because the variable starts as Normal. The setter
     * takes the raw int rather than the enum.
     */
    public NotificationType getType() {
        NotificationType notificationType = NotificationType.Normal;
        switch (type) {
            case 0:
                notificationType = NotificationType.Normal;
                break;
            case 1:
                notificationType = NotificationType.ViewOrder;
                break;
            case 2:
                notificationType = NotificationType.ViewCategory;
                break;
            case 3:
                notificationType = NotificationType.ViewProduct;
                break;
        }
        return notificationType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public Notification() {
    }

    public Notification(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.type = jsonObject.optInt("type");
        this.typeID = jsonObject.optInt("typeId");
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("typeId", typeID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
