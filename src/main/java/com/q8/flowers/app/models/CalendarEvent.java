/*
 * Holds one device calendar event as plain mutable fields, each with one getter and one setter.
 * Nothing is computed or checked here, so every field stays null, 0 or false until its setter is
 * called. The import list fills and reads these values.
 */
package com.q8.flowers.app.models;

/**
 * An event read from the device calendar, offered for import as an occasion. type and imageUrl
 * come from the occasion type whose filter words match the title.
 */
public class CalendarEvent {
    private String calendarId;
    private String eventId;
    private String eventTitle;
    private String eventDescription;
    private String startDate;
    /**
     * Occasion type code, set from the matching occasion type. It is 0 until setType runs, so an
     * event that was never given a type reads the same as one given type 0.
     */
    private int type;
    private String imageUrl;
    /**
     * Marks the event as chosen for import. Java bean naming gives the getter as isSelected and
     * the setter as setSelected, not setIsSelected.
     */
    private boolean isSelected;

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
