/*
 * Holds one answer option that Gson reads from the JSON keys Id, TitleAr and TitleEn;
 * GameBannerResponse keeps a list of these, and the accessors only read and write fields.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;

public class AnswerResponse {

    @SerializedName("Id")
    private int id;

    @SerializedName("TitleAr")
    private String titleAr;

    @SerializedName("TitleEn")
    private String titleEn;

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setTitleAr(String titleAr){
        this.titleAr = titleAr;
    }
    public String getTitleAr(){
        return this.titleAr;
    }
    public void setTitleEn(String titleEn){
        this.titleEn = titleEn;
    }
    public String getTitleEn(){
        return this.titleEn;
    }


}
