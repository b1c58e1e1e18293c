/*
 * Gson-mapped holder for two link strings, faqLink and termsLink, each with a plain getter and
 * setter; either one stays null when its key is absent.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;

public class StaticUrlResponse {

    @SerializedName("faqLink")
    private String faqLink;
    @SerializedName("termsLink")
    private String termsLink;

    public void setFaqLink(String faqLink){
        this.faqLink = faqLink;
    }
    public String getFaqLink(){
        return faqLink;
    }
    public void setTermsLink(String termsLink){
        this.termsLink = termsLink;
    }
    public String getTermsLink(){
        return termsLink;
    }
}
