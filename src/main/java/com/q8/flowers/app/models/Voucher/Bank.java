/*
 * Describes a bank attached to a voucher: its id, English and Arabic names, a short name, four
 * logo strings, a creation date and a status flag. It is built either from an org.json object or
 * by Gson through the SerializedName keys. toJsonObject writes the same ten keys back. getLogo
 * chooses the full logo for the requested language.
 */
package com.q8.flowers.app.models.Voucher;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Bank  {

   /**
    * A null object leaves every string null, id 0 and status false. For a non-null object, missing
    * keys give empty strings, 0 and false through the opt methods. VoucherResponse relies on this
    * when its nested BankObj is absent.
    */
   public Bank(JSONObject json)
    {
        if(json == null) return;
        createdDate = json.optString("CreatedDate");
        id = json.optInt("Id");
        logoAr = json.optString("LogoAr");
        logoArFull = json.optString("LogoArFull");
        logoEn = json.optString("LogoEn");
        logoEnFull = json.optString("LogoEnFull");
        nameAr = json.optString("NameAr");
        nameEn = json.optString("NameEn");
        shortName = json.optString("ShortName");
        status = json.optBoolean("Status");
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    public String getCreatedDate() {
        return createdDate;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }
    public void setLogoAr(String logoAr) {
        this.logoAr = logoAr;
    }
    public String getLogoAr() {
        return logoAr;
    }
    public void setLogoArFull(String logoArFull) {
        this.logoArFull = logoArFull;
    }
    public String getLogoArFull() {
        return logoArFull;
    }
    public void setLogoEn(String logoEn) {
        this.logoEn = logoEn;
    }
    public String getLogoEn() {
        return logoEn;
    }
    public void setLogoEnFull(String logoEnFull) {
        this.logoEnFull = logoEnFull;
    }
    public String getLogoEnFull() {
        return logoEnFull;
    }
    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }
    public String getNameAr() {
        return nameAr;
    }
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
    public String getNameEn() {
        return nameEn;
    }
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    public String getShortName() {
        return shortName;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    public boolean isStatus() {
        return status;
    }

    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Id")
    private int id;
    @SerializedName("LogoAr")
    private String logoAr;
    @SerializedName("LogoArFull")
    private String logoArFull;
    @SerializedName("LogoEn")
    private String logoEn;
    @SerializedName("LogoEnFull")
    private String logoEnFull;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Status")
    private boolean status;

    /**
     * Returns LogoArFull for true and LogoEnFull for false, so the short logo fields are not used
     * here. The argument is a boxed Boolean, so null fails when it is unboxed.
     */
    public String getLogo(Boolean isArabic)
    {
        return isArabic ? getLogoArFull() : getLogoEnFull();
    }

    /**
     * A null string field removes its key rather than storing it, as org.json put does with a null
     * value. On a JSONException the stack trace is printed and the object built so far is
     * returned.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("CreatedDate", createdDate);
            json.put("Id", id);
            json.put("LogoAr", logoAr);
            json.put("LogoArFull", logoArFull);
            json.put("LogoEn", logoEn);
            json.put("LogoEnFull", logoEnFull);
            json.put("NameAr", nameAr);
            json.put("NameEn", nameEn);
            json.put("ShortName", shortName);
            json.put("Status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
