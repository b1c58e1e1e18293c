/*
 * Describes one home-screen banner read by Gson, holding Arabic and English variants of the title,
 * button text, image and URL side by side. The getters that pick a language either read the global
 * Preferences.INSTANCE.isArabic() flag at call time or take an arabic argument, so one object
 * serves both languages. getNotificationType turns the server's ClickStatus code into a
 * Notification.NotificationType, and ClickID is stored next to it unchanged.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.models.Notification;

public class BannerResponse {
    @SerializedName("Id")
    private int id = -1;
    @SerializedName("TitleAr")
    private String TitleAr;
    @SerializedName("TitleEn")
    private String TitleEn;
    @SerializedName("ButtonTextAr")
    private String ButtonTextAr;
    @SerializedName("ButtonTextEn")
    private String ButtonTextEn;

    @SerializedName("Name")
    private String name;

    /**
     * This key is lowercase isActive, unlike the capitalized keys above; isActive() and
     * isIsActive() both read this one field, and setActive and setIsActive both write it.
     */
    @SerializedName("isActive")
    private boolean isActive;

    /**
     * The mobile image variants are stored, but getImageString reads imgAr and imgEn, not these.
     */
    @SerializedName("imgMobEn")
    private String imgMobEn;

    @SerializedName("imgMobAr")
    private String imgMobAr;

    @SerializedName("type")
    private int type;

    @SerializedName("urlAr")
    private String urlAr;

    @SerializedName("urlEn")
    private String urlEn;

    /**
     * The empty-string defaults apply only when the key is missing; an explicit JSON null replaces
     * them with null, so getImageString can still return null.
     */
    @SerializedName("imgAr")
    private String imgAr = "";
    @SerializedName("imgEn")
    private String imgEn = "";

    /**
     * The server key ClickStatus lands in clickType, which is what getNotificationType switches
     * on; the separate type field plays no part in that mapping.
     */
    @SerializedName("ClickStatus")
    private int clickType;

    @SerializedName("ClickID")
    private int clickID;

    @SerializedName("views")
    private int views;

    @SerializedName("createdDate")
    private String createdDate;

    public BannerResponse(){}

    public String getTitleAr() {
        return TitleAr;
    }

    public void setTitleAr(String titleAr) {
        TitleAr = titleAr;
    }

    public String getTitleEn() {
        return TitleEn;
    }

    public void setTitleEn(String titleEn) {
        TitleEn = titleEn;
    }
    public String getButtonTextAr() {
        return ButtonTextAr;
    }

    public void setButtonTextAr(String buttonTextAr) {
        ButtonTextAr = buttonTextAr;
    }
    public String getButtonTextEn() {
        return ButtonTextEn;
    }

    public void setButtonTextEn(String buttonTextEn) {
        ButtonTextEn = buttonTextEn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getImgMobEn() {
        return imgMobEn;
    }

    public void setImgMobEn(String imgMobEn) {
        this.imgMobEn = imgMobEn;
    }

    public String getImgMobAr() {
        return imgMobAr;
    }

    public void setImgMobAr(String imgMobAr) {
        this.imgMobAr = imgMobAr;
    }

    /**
     * Maps clickType 0 to Normal, 1 to ViewCategory and 2 to ViewProduct; any other value, for
     * example 5 or -1, takes the default branch and keeps the initial Normal.
     */
    public Notification.NotificationType getNotificationType(){
        Notification.NotificationType notificationType = Notification.NotificationType.Normal;
        switch (this.clickType){
            case 0:
                notificationType = Notification.NotificationType.Normal;
                break;
            case 1:
                notificationType = Notification.NotificationType.ViewCategory;
                break;
            case 2:
                notificationType = Notification.NotificationType.ViewProduct;
                break;
            default:
                break;
        }
        return notificationType;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getClickID() {
        return clickID;
    }

    public void setClickID(int clickID) {
        this.clickID = clickID;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }
    public String getCreatedDate(){
        return this.createdDate;
    }

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setImgAr(String imgAr){
        this.imgAr = imgAr;
    }
    public String getImgAr(){
        return this.imgAr;
    }
    public void setImgEn(String imgEn){
        this.imgEn = imgEn;
    }
    public String getImgEn(){
        return this.imgEn;
    }

    /**
     * Reads the global language flag on each call, so the same banner returns imgAr after a switch
     * to Arabic and imgEn otherwise.
     */
    public String getImageString() {
        return Preferences.INSTANCE.isArabic() ? imgAr : imgEn;
    }
    public void setIsActive(boolean isActive){
        this.isActive = isActive;
    }
    public boolean isIsActive(){
        return this.isActive;
    }
    public void setType(int type){
        this.type = type;
    }
    public int getType(){
        return this.type;
    }
    public void setUrlAr(String urlAr){
        this.urlAr = urlAr;
    }
    public String getUrlAr(){
        return this.urlAr;
    }

    /**
     * Makes the same language choice as getImageString, this time between urlAr and urlEn; either
     * one is null if the server omitted it.
     */
    public String getUrl() {
        return Preferences.INSTANCE.isArabic() ? urlAr : urlEn;
    }
    public void setUrlEn(String urlEn){
        this.urlEn = urlEn;
    }
    public String getUrlEn(){
        return this.urlEn;
    }
    public void setViews(int views){
        this.views = views;
    }
    public int getViews(){ return this.views;}

    /**
     * Unlike getImageString and getUrl, these two take the language as an argument instead of
     * reading Preferences, so the caller decides which title and button text to show.
     */
    public String getTitle(boolean arabic) {
        return arabic ? getTitleAr() : getTitleEn();
    }
    public String getButtonString(boolean arabic) {
        return arabic ? getButtonTextAr() : getButtonTextEn();
    }

}
