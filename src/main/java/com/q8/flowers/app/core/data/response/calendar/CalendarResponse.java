/*
 * Gson model for one calendar occasion from the server. It holds dates in several string forms,
 * name, description, a nested type, owner and country ids, a reminder value, and active and
 * recurring flags. It is Serializable, so whole instances can be written out with Java
 * serialization. The int constructor builds an entry with only viewType set and every other field
 * at its default.
 */
package com.q8.flowers.app.core.data.response.calendar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalendarResponse implements Serializable {

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("dateEditFormat")
    private String dateEditFormat;

    /**
     * Defaults to empty so getDateString never returns null when the JSON leaves this key out.
     */
    @SerializedName("dateString")
    private String dateString = "";

    @SerializedName("eventDescription")
    private String eventDescription;

    @SerializedName("id")
    private int id;

    @SerializedName("isActive")
    private boolean isActive;

    /**
     * Stays true when the server omits the key, because Gson runs the no-argument constructor and
     * keeps field initializers.
     */
    @SerializedName("isRecurring")
    private boolean isRecurring = true;

    @SerializedName("name")
    private String name = "";

    @SerializedName("occationDate")
    private String occationDate;

    @SerializedName("opsCountryID")
    private int opsCountryID;

    @SerializedName("opsId")
    private int opsId;

    @SerializedName("reminder")
    private int reminder;

    /**
     * Nested object decoded by Gson into CalendarTypeResponse. It stays null when the key is
     * missing.
     */
    @SerializedName("type")
    private CalendarTypeResponse type;

    @SerializedName("userID")
    private int userID;

    /**
     * Package-private but still annotated, so Gson reads and writes it like the other fields. It
     * stays 0 unless the JSON or a caller sets it.
     */
    @SerializedName("viewType")
    int viewType = 0;

    /**
     * Gson uses this no-argument constructor when decoding. That is why the field defaults above
     * (empty name and dateString, recurring true, viewType 0) survive for missing keys.
     */
    public CalendarResponse() {
    }

    public CalendarResponse(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Same field as isIsActive, and setActive matches setIsActive. Either pair reads and writes
     * one shared value.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Same field as isIsRecurring, and setRecurring matches setIsRecurring, so both pairs agree.
     */
    public boolean isRecurring() {
        return isRecurring;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public int getOpsCountryID() {
        return opsCountryID;
    }

    public void setOpsCountryID(int opsCountryID) {
        this.opsCountryID = opsCountryID;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setDateEditFormat(String dateEditFormat) {
        this.dateEditFormat = dateEditFormat;
    }

    public String getDateEditFormat() {
        return dateEditFormat;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getDateString() {
        return dateString;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventDescription() {
        return eventDescription;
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

    public void setIsRecurring(boolean isRecurring) {
        this.isRecurring = isRecurring;
    }

    public boolean isIsRecurring() {
        return isRecurring;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the value under the "occationDate" JSON key, spelled exactly as the field is named.
     */
    public void setOccationDate(String occationDate) {
        this.occationDate = occationDate;
    }

    public String getOccationDate() {
        return occationDate;
    }

    public void setOpsId(int opsId) {
        this.opsId = opsId;
    }

    public int getOpsId() {
        return opsId;
    }

    /**
     * The reminder is kept as the raw int from the server, with no range check.
     */
    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public int getReminder() {
        return reminder;
    }

    public void setType(CalendarTypeResponse type) {
        this.type = type;
    }

    public CalendarTypeResponse getType() {
        return type;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getUserID() {
        return userID;
    }

}
