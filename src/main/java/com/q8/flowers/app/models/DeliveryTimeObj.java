/*
 * Describes one delivery time slot: an id, a name, from and to times kept as strings, an active
 * flag and one flag per weekday. It can be built by Gson, by the JSONObject constructor or from a
 * Parcel. It is written out through toJsonObject or writeToParcel, so it can be carried inside a
 * Parcel.
 */
package com.q8.flowers.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryTimeObj implements Parcelable {

    @SerializedName("Friday")
    private boolean friday;
    @SerializedName("FromTime")
    private String fromTime;
    /**
     * -1 holds only for the no-argument constructor and for Gson when Id is absent; the JSONObject
     * constructor stores 0 for a missing Id because optInt falls back to 0.
     */
    @SerializedName("Id")
    private int id = -1;
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("Monday")
    private boolean monday;
    @SerializedName("Name")
    private String name;
    @SerializedName("Saturday")
    private boolean saturday;
    @SerializedName("Sunday")
    private boolean sunday;
    @SerializedName("Thursday")
    private boolean thursday;
    @SerializedName("ToTime")
    private String toTime;
    @SerializedName("Tuesday")
    private boolean tuesday;
    @SerializedName("Wednesday")
    private boolean wednesday;

    public DeliveryTimeObj() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering one side without the other shifts every later value into the wrong
     * field. Booleans travel as single bytes, and any non-zero byte reads as true.
     */
    protected DeliveryTimeObj(Parcel in) {
        friday = in.readByte() != 0;
        fromTime = in.readString();
        id = in.readInt();
        isActive = in.readByte() != 0;
        monday = in.readByte() != 0;
        name = in.readString();
        saturday = in.readByte() != 0;
        sunday = in.readByte() != 0;
        thursday = in.readByte() != 0;
        toTime = in.readString();
        tuesday = in.readByte() != 0;
        wednesday = in.readByte() != 0;
    }

    /**
     * A null object leaves all fields at their defaults, including id -1. Missing keys give false
     * for the day flags and isActive, an empty string for the times and name, and 0 for id.
     */
    public DeliveryTimeObj(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.friday = jsonObject.optBoolean("Friday");
        this.fromTime = jsonObject.optString("FromTime");
        this.id = jsonObject.optInt("Id");
        this.isActive = jsonObject.optBoolean("IsActive");
        this.monday = jsonObject.optBoolean("Monday");
        this.name = jsonObject.optString("Name");
        this.saturday = jsonObject.optBoolean("Saturday");
        this.sunday = jsonObject.optBoolean("Sunday");
        this.thursday = jsonObject.optBoolean("Thursday");
        this.toTime = jsonObject.optString("ToTime");
        this.tuesday = jsonObject.optBoolean("Tuesday");
        this.wednesday = jsonObject.optBoolean("Wednesday");
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    /**
     * Writes the same keys the JSONObject constructor reads, so the result can be passed back to
     * it. A null time or name makes put drop that key, and a JSONException is only printed.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("Friday", friday);
            json.put("FromTime", fromTime);
            json.put("Id", id);
            json.put("IsActive", isActive);
            json.put("Monday", monday);
            json.put("Name", name);
            json.put("Saturday", saturday);
            json.put("Sunday", sunday);
            json.put("Thursday", thursday);
            json.put("ToTime", toTime);
            json.put("Tuesday", tuesday);
            json.put("Wednesday", wednesday);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int describeContents() {
        // 0 signals that the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the Parcel layout: friday, fromTime, id, isActive, monday, name,
        // saturday, sunday, thursday, toTime, tuesday, wednesday, with true written as byte 1 and
        // false as 0.
        dest.writeByte((byte) (friday ? 1 : 0));
        dest.writeString(fromTime);
        dest.writeInt(id);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (monday ? 1 : 0));
        dest.writeString(name);
        dest.writeByte((byte) (saturday ? 1 : 0));
        dest.writeByte((byte) (sunday ? 1 : 0));
        dest.writeByte((byte) (thursday ? 1 : 0));
        dest.writeString(toTime);
        dest.writeByte((byte) (tuesday ? 1 : 0));
        dest.writeByte((byte) (wednesday ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when reading the
     * type from a Parcel, so the field must keep this exact name.
     */
    public static final Creator<DeliveryTimeObj> CREATOR = new Creator<DeliveryTimeObj>() {
        @Override
        public DeliveryTimeObj createFromParcel(Parcel in) {
            return new DeliveryTimeObj(in);
        }

        @Override
        public DeliveryTimeObj[] newArray(int size) {
            return new DeliveryTimeObj[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
     * overwriting every field.
     */
    public void readFromParcel(Parcel source) {
        friday = source.readByte() != 0;
        fromTime = source.readString();
        id = source.readInt();
        isActive = source.readByte() != 0;
        monday = source.readByte() != 0;
        name = source.readString();
        saturday = source.readByte() != 0;
        sunday = source.readByte() != 0;
        thursday = source.readByte() != 0;
        toTime = source.readString();
        tuesday = source.readByte() != 0;
        wednesday = source.readByte() != 0;
    }
}
