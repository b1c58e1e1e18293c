/*
 * Holds a game banner read by Gson: titles in two languages, a link and subtitle, counts for
 * maximum correct answers and winners, and a list of AnswerResponse options. getNameString picks
 * the title from the global Preferences language flag.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

import java.util.ArrayList;

public class GameBannerResponse {

    @SerializedName("Id")
    private int id;

    @SerializedName("link")
    private String link;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("MaxCorrectAnswers")
    private int maxCorrectAnswers;

    @SerializedName("TitleAr")
    private String titleAr;

    @SerializedName("TitleEn")
    private String titleEn;

    @SerializedName("Winners")
    private int winners;

    /**
     * Starts as an empty list, so getAnswersList returns a non-null list when Answers is absent;
     * an explicit JSON null or setAnswersList(null) replaces it, and the setter stores the
     * caller's list itself.
     */
    @SerializedName("Answers")
    ArrayList<AnswerResponse> answersList = new ArrayList<>();

    public ArrayList<AnswerResponse> getAnswersList(){
        return answersList;
    }

    public void setAnswersList(ArrayList<AnswerResponse> answersList){
        this.answersList = answersList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle){
        this.subTitle = subTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setMaxCorrectAnswers(int maxCorrectAnswers){
        this.maxCorrectAnswers = maxCorrectAnswers;
    }
    public int getMaxCorrectAnswers(){
        return this.maxCorrectAnswers;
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
    public void setWinners(int winners){
        this.winners = winners;
    }
    public int getWinners(){
        return this.winners;
    }

    /**
     * The title is chosen at call time, so the result follows a later language change; subTitle
     * has no language variant.
     */
    public String getNameString() {
        return Preferences.INSTANCE.isArabic() ? titleAr : titleEn;
    }
}
