/*
 * Holds one occasion record that Gson fills from JSON keys named by each SerializedName, and picks
 * Arabic or English image paths and names from a language flag. It also builds two search filter
 * strings from the trimmed Key.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then

data class  OccasionsListItemsItemResponse(

    @SerializedName("AppImageArFullPath")
    var AppImageArFullPath: String,

    @SerializedName("AppImageDetailsArFullPath")
    var AppImageDetailsArFullPath: String,

    @SerializedName("AppImageDetailsEnFullPath")
    var AppImageDetailsEnFullPath: String,

    @SerializedName("AppImageEnFullPath")
    var AppImageEnFullPath: String,

    @SerializedName("HomePageOccasion")
    var HomePageOccasion: Boolean,

    @SerializedName("Id")
    var Id: Int,

    @SerializedName("ImgARFullPath")
    var ImgARFullPath: String,

    @SerializedName("ImgFullPath")
    var ImgFullPath: String,

    @SerializedName("Key")
    var Key: String,

    @SerializedName("Name")
    var Name: String,

    @SerializedName("NameAR")
    var NameAR: String,

    @SerializedName("OnPageDescriptionAr")
    var OnPageDescriptionAr: String,

    @SerializedName("OnPageDescriptionEn")
    var OnPageDescriptionEn: String,

    @SerializedName("OpsCountryId")
    var OpsCountryId: Int,

    @SerializedName("OpsID")
    var OpsID: Int,

    @SerializedName("OrderId")
    var OrderId: Int,

    @SerializedName("PageH1Ar")
    var PageH1Ar: String,

    @SerializedName("PageH1En")
    var PageH1En: String,

    @SerializedName("PageMetaDescriptionAr")
    var PageMetaDescriptionAr: String,

    @SerializedName("PageMetaDescriptionEn")
    var PageMetaDescriptionEn: String

){
    /**
     * Whenever then yields null, the elvis falls back to the English path, so a flag of false
     * gives AppImageEnFullPath.
     */
    fun getImage(isArabic: Boolean): String = isArabic.then(AppImageArFullPath) ?: AppImageEnFullPath
    /**
     * Same language choice as getImage, applied to the details image paths.
     */
    fun getBannerImage(isArabic: Boolean): String = isArabic.then(AppImageDetailsArFullPath) ?: AppImageDetailsEnFullPath
    fun getName(isArabic: Boolean): String = isArabic.then(NameAR) ?: Name
    /**
     * For Key " roses " this yields categories.categoryOccasion.key:roses, since trim keeps
     * surrounding spaces out of the filter value.
     */
    val algoliaQuery get() = "categories.categoryOccasion.key:${Key.trim()}"
    /**
     * Uses the same trimmed Key, matched against categoryPageIds instead.
     */
    val algoliaQueryFromKey get() = "categoryPageIds:${Key.trim()}"

}
