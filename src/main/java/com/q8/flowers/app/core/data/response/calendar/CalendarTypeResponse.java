/*
 * Gson model of an occasion kind. Its name and banner getters choose Arabic or English text from
 * Preferences on each call, so a language switch shows on the next read. selected is the only
 * field with a setter.
 */
package com.q8.flowers.app.core.data.response.calendar;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A kind of occasion. filterList holds the lower-case words that tie a phone calendar event to
 * this kind. Serializable, since CalendarResponse carries it.
 */
public class CalendarTypeResponse implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("nameAr")
    private String nameAr = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("banner")
    private String banner = "";

    @SerializedName("bannerAr")
    private String bannerAr = "";

    /**
     * Starts empty, so an answer without this key yields an empty list rather than null.
     */
    @SerializedName("filterList")
    private ArrayList<String> filterList = new ArrayList<>();

    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<String> getFilterList() {
        return filterList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * With Arabic on, this returns nameAr, which stays an empty string if the answer lacked that
     * key.
     */
    public String getNameString() {
        return Preferences.INSTANCE.isArabic() ? nameAr : name;
    }

    public String getBannerString() {
        return Preferences.INSTANCE.isArabic() ? bannerAr : banner;
    }
}
