/*
 * Gson-mapped model for one item that carries paired English and Arabic names, descriptions and
 * image URLs, plus an id, a value string and a public algoliaKey. Gson fills the fields by their
 * JSON keys, and the plain getters and setters only read and write them. getNameString and
 * getImagUrlString each pick one of a pair by asking Preferences.INSTANCE.isArabic() at call time,
 * so the same object yields different text once the language setting changes.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

public class ShopByItemResponse {
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    /**
     * Stays 0 when the JSON has no Id key, because a missing primitive keeps its default value.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("ImgArFull")
    private String imgArFull;
    @SerializedName("ImgEnFull")
    private String imgEnFull;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAR")
    private String nameAR;
    @SerializedName("Value")
    private String value;
    @SerializedName("AppImgArFull")
    private String appImgArFull;
    @SerializedName("AppImgEnFull")
    private String appImgEnFull;
    /**
     * Public and without accessors, unlike the other fields, so callers read it directly.
     */
    @SerializedName("AlgoliaKey")
    public String algoliaKey;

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

    public void setImgArFull(String imgArFull) {
        this.imgArFull = imgArFull;
    }

    public String getImgArFull() {
        return imgArFull;
    }

    public void setImgEnFull(String imgEnFull) {
        this.imgEnFull = imgEnFull;
    }

    public String getImgEnFull() {
        return imgEnFull;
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

    public void setAppImgArFull(String appImgArFull) {
        this.appImgArFull = appImgArFull;
    }

    public String getAppImgArFull() {
        return appImgArFull;
    }

    public void setAppImgEnFull(String appImgEnFull) {
        this.appImgEnFull = appImgEnFull;
    }

    public String getAppImgEnFull() {
        return appImgEnFull;
    }

    /**
     * There is no fallback: when Arabic is active and nameAR is null, this returns null even if
     * name is set.
     */
    public String getNameString() {
        return Preferences.INSTANCE.isArabic() ? nameAR : name;
    }

    /**
     * Uses only the App image pair; imgArFull and imgEnFull are never consulted here.
     */
    public String getImagUrlString() {
        return Preferences.INSTANCE.isArabic() ? appImgArFull : appImgEnFull;
    }

}
