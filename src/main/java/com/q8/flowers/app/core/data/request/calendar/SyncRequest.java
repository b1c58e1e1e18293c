/*
 * Gson entry for one calendar event in a sync: date, title, description, numeric type, identifier,
 * and flags for active state and yearly repeat. The JSON keys follow the @SerializedName values
 * exactly, including the capitalized "Identifier".
 */
package com.q8.flowers.app.core.data.request.calendar;

import com.google.gson.annotations.SerializedName;

public class SyncRequest {
    @SerializedName("active")
    public boolean active;
    @SerializedName("eventDate")
    public String eventDate;
    @SerializedName("eventDescription")
    public String eventDescription;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("Identifier")
    public String Identifier;
    @SerializedName("yearlyReminder")
    public boolean yearlyReminder;
}
