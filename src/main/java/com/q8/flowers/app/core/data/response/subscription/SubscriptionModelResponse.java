/*
 * Maps one subscription JSON object onto fields through Gson, with a plain getter and setter for
 * each value. Dates stay as raw strings with no parsing here. getNameString picks between the two
 * name fields by the app's current language.
 */
package com.q8.flowers.app.core.data.response.subscription;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

public class SubscriptionModelResponse {
    @SerializedName("autoRenew")
    private boolean autoRenew;
    @SerializedName("cost")
    private double cost;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("frequency")
    private int frequency;
    /**
     * grandTotal is kept apart from cost; nothing here derives one from the other, and both are
     * taken exactly as sent.
     */
    @SerializedName("grandTotal")
    private double grandTotal;
    @SerializedName("id")
    private int id;
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("nameAR")
    private String nameAR;
    @SerializedName("startDate")
    private String startDate;
    /**
     * Kept as the raw integer from the server; this class defines no meaning for its values.
     */
    @SerializedName("status")
    private int status;

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }
    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }
    public double getCost() {
        return cost;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    public String getCreatedDate() {
        return createdDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getEndDate() {
        return endDate;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
    public int getFrequency() {
        return frequency;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }
    public double getGrandTotal() {
        return grandTotal;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setImg(String img) {
        this.img = img;
    }
    public String getImg() {
        return img;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getStartDate() {
        return startDate;
    }


    /**
     * Reads Preferences.INSTANCE.isArabic() on every call rather than caching it, so the same
     * object returns nameAR once the app is set to Arabic and name otherwise. For example, with
     * name "Roses" and an empty nameAR, the Arabic setting returns the empty string, since there
     * is no fallback to the other field.
     */
    public String getNameString(){
        if (Preferences.INSTANCE.isArabic()) {
            return nameAR;
        }else {
            return name;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

}
