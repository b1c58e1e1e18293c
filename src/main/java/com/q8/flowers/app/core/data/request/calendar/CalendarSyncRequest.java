/*
 * Gson request body that sends the list of calendar events to sync under the capitalized "Data"
 * key.
 */
package com.q8.flowers.app.core.data.request.calendar;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CalendarSyncRequest {

    @SerializedName("Data")
    public ArrayList<SyncRequest> Data;
}
