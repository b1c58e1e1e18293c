/*
 * Models one selectable value of a product attribute, with English and Arabic names and
 * descriptions. It converts from and to org.json objects and also maps to Gson through its field
 * names. The isSelected flag is local state: no constructor reads it from input, and toJsonObject
 * does not write it. getNametring picks the name for the current language from Preferences.
 */
package com.q8.flowers.app.models.Product;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProAttrValue implements Serializable {


    public ProAttrValue() {
        this.id = -1;
        isSelected = false;
    }

    /**
     * Sets id to -1 before the null check, so a null object yields id -1. For a non-null object,
     * missing keys fall back to the opt defaults (0, empty string, false), so a missing Id gives
     * 0, not -1. Extravalue is not read here and stays null.
     */
    public ProAttrValue(JSONObject json) {
        this.id = -1;
        isSelected = false;
        if (json == null) return;
        attID = json.optInt("AttID");
        description = json.optString("Description");
        descriptionAr = json.optString("DescriptionAr");
        id = json.optInt("Id");
        isActive = json.optBoolean("IsActive");
        name = json.optString("Name");
        nameAR = json.optString("NameAR");
        value = json.optString("Value");
    }

    public String getExtravalue() {
        return extravalue;
    }

    public void setExtravalue(String extravalue) {
        this.extravalue = extravalue;
    }


    private boolean isSelected = false;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets every data field directly, including extravalue, which the JSON constructor leaves
     * unset.
     */
    public ProAttrValue(int attID, String description, String descriptionAr, String extravalue, int id, boolean isActive, String name, String nameAR, String value) {
        isSelected = false;
        this.attID = attID;
        this.description = description;
        this.descriptionAr = descriptionAr;
        this.extravalue = extravalue;
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.nameAR = nameAR;
        this.value = value;
    }


    public void setAttID(int attID) {
        this.attID = attID;
    }

    public int getAttID() {
        return attID;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionAr() {
        return descriptionAr;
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


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setNameAR(String nameAR) {
        this.nameAR = nameAR;
    }

    public String getNameAR() {
        return nameAR;
    }


    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gson names match the keys used by the JSON constructor and toJsonObject, so both paths read
     * the same payload; only extravalue is limited to the Gson and setter paths.
     */
    @SerializedName("AttID")
    private int attID;
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("Extravalue")
    private String extravalue;
    @SerializedName("Id")
    private int id;
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAR")
    private String nameAR;
    @SerializedName("Value")
    private String value;

    /**
     * Returns nameAR when Preferences reports Arabic and name otherwise, with no fallback when the
     * chosen one is null or empty.
     */
    public String getNametring() {
        return Preferences.INSTANCE.isArabic() ? nameAR : name;
    }

    /**
     * Writes the same eight keys the JSON constructor reads and leaves out Extravalue and
     * isSelected. On a JSONException the stack trace is printed and the partly filled object is
     * returned.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("AttID", attID);
            json.put("Description", description);
            json.put("DescriptionAr", descriptionAr);
            json.put("Id", id);
            json.put("IsActive", isActive);
            json.put("Name", name);
            json.put("NameAR", nameAR);
            json.put("Value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
