/*
 * Holds the app settings: per-platform current and mandatory version strings, mandatory type
 * codes, update flags, an occasion flag with a click id, and one category. It is filled either by
 * Gson through the @SerializedName keys or by the JSONObject constructor. toJsonObject writes it
 * back with the same keys, so its output can be passed to that constructor to rebuild the object.
 */
package com.q8.flowers.app.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.product.ProductResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSettingModel {

    @SerializedName("AndroidCurrentAppVersion")
    private String androidCurrentAppVersion;
    @SerializedName("AndroidMandatoryAppVersion")
    private String androidMandatoryAppVersion;
    @SerializedName("AndroidMandatoryType")
    private int androidMandatoryType;
    @SerializedName("AndroidUpdateActive")
    private boolean androidUpdateActive;
    @SerializedName("IOSCurrentAppVersion")
    private String iOSCurrentAppVersion;
    @SerializedName("IOSMandatoryAppVersion")
    private String iOSMandatoryAppVersion;
    @SerializedName("IOSMandatoryType")
    private int iOSMandatoryType;
    @SerializedName("IOSUpdateActive")
    private boolean iOSUpdateActive;
    /**
     * These defaults, false and -1, hold for the no-argument constructor and for Gson when the key
     * is absent. The JSONObject constructor overwrites them with false and 0 for a missing key,
     * because optBoolean and optInt fall back to those values.
     */
    @SerializedName("OccaisonActive")
    private boolean occaisonActive = false;
    @SerializedName("OccaisonClickID")
    private int occaisonClickID = -1;
    @SerializedName("Category")
    private ProductResponse.Product.Category category;

    public AppSettingModel() {
    }

    public AppSettingModel(JSONObject jsonObject) {
        // A null object leaves every field at its declared default, so the caller gets an empty
        // settings object instead of an exception.
        if (jsonObject == null) return;
        // optString never yields null: an absent key gives an empty string, so the version strings
        // set here are non-null.
        this.androidCurrentAppVersion = jsonObject.optString("AndroidCurrentAppVersion");
        this.androidMandatoryAppVersion = jsonObject.optString("AndroidMandatoryAppVersion");
        this.androidMandatoryType = jsonObject.optInt("AndroidMandatoryType");
        this.androidUpdateActive = jsonObject.optBoolean("AndroidUpdateActive");
        this.iOSCurrentAppVersion = jsonObject.optString("IOSCurrentAppVersion");
        this.iOSMandatoryAppVersion = jsonObject.optString("IOSMandatoryAppVersion");
        this.iOSMandatoryType = jsonObject.optInt("IOSMandatoryType");
        this.iOSUpdateActive = jsonObject.optBoolean("IOSUpdateActive");
        this.occaisonActive = jsonObject.optBoolean("OccaisonActive");
        this.occaisonClickID = jsonObject.optInt("OccaisonClickID");
        // Category may arrive as a ready Category object, which is what toJsonObject stores, or as
        // a nested JSONObject from parsed text; the nested object is turned into a string and
        // parsed by Gson. Any other value, or a missing key, leaves category null.
        Object categoryValue = jsonObject.opt("Category");
        if (categoryValue instanceof ProductResponse.Product.Category) {
            this.category = (ProductResponse.Product.Category) categoryValue;
        } else if (categoryValue instanceof JSONObject) {
            this.category = new Gson().fromJson(categoryValue.toString(),
                    ProductResponse.Product.Category.class);
        }
    }

    public void setAndroidCurrentAppVersion(String androidCurrentAppVersion) {
        this.androidCurrentAppVersion = androidCurrentAppVersion;
    }

    public String getAndroidCurrentAppVersion() {
        return androidCurrentAppVersion;
    }

    public void setAndroidMandatoryAppVersion(String androidMandatoryAppVersion) {
        this.androidMandatoryAppVersion = androidMandatoryAppVersion;
    }

    public String getAndroidMandatoryAppVersion() {
        return androidMandatoryAppVersion;
    }

    public void setAndroidMandatoryType(int androidMandatoryType) {
        this.androidMandatoryType = androidMandatoryType;
    }

    public int getAndroidMandatoryType() {
        return androidMandatoryType;
    }

    public void setAndroidUpdateActive(boolean androidUpdateActive) {
        this.androidUpdateActive = androidUpdateActive;
    }

    public boolean isAndroidUpdateActive() {
        return androidUpdateActive;
    }

    public void setIOSCurrentAppVersion(String iOSCurrentAppVersion) {
        this.iOSCurrentAppVersion = iOSCurrentAppVersion;
    }

    public String getIOSCurrentAppVersion() {
        return iOSCurrentAppVersion;
    }

    public void setIOSMandatoryAppVersion(String iOSMandatoryAppVersion) {
        this.iOSMandatoryAppVersion = iOSMandatoryAppVersion;
    }

    public String getIOSMandatoryAppVersion() {
        return iOSMandatoryAppVersion;
    }

    public void setIOSMandatoryType(int iOSMandatoryType) {
        this.iOSMandatoryType = iOSMandatoryType;
    }

    public int getIOSMandatoryType() {
        return iOSMandatoryType;
    }

    public void setIOSUpdateActive(boolean iOSUpdateActive) {
        this.iOSUpdateActive = iOSUpdateActive;
    }

    public boolean isIOSUpdateActive() {
        return iOSUpdateActive;
    }

    public void setOccaisonActive(boolean occaisonActive) {
        this.occaisonActive = occaisonActive;
    }

    public boolean isOccaisonActive() {
        return occaisonActive;
    }

    public void setOccaisonClickID(int occaisonClickID) {
        this.occaisonClickID = occaisonClickID;
    }

    public int getOccaisonClickID() {
        return occaisonClickID;
    }

    public ProductResponse.Product.Category getCategory() {
        return category;
    }

    public void setCategory(ProductResponse.Product.Category category) {
        this.category = category;
    }

    /**
     * Writes each field under its JSON key. Category is stored as the Java object itself, which
     * the constructor's instanceof check accepts. A null category or null version string makes put
     * drop that key, and a JSONException is only printed, so the object built so far is returned.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("AndroidCurrentAppVersion", androidCurrentAppVersion);
            json.put("AndroidMandatoryAppVersion", androidMandatoryAppVersion);
            json.put("AndroidMandatoryType", androidMandatoryType);
            json.put("AndroidUpdateActive", androidUpdateActive);
            json.put("IOSCurrentAppVersion", iOSCurrentAppVersion);
            json.put("IOSMandatoryAppVersion", iOSMandatoryAppVersion);
            json.put("IOSMandatoryType", iOSMandatoryType);
            json.put("IOSUpdateActive", iOSUpdateActive);
            json.put("OccaisonActive", occaisonActive);
            json.put("OccaisonClickID", occaisonClickID);
            json.put("Category", category);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
