/*
 * Holds one celebrity banner record, filled by Gson from the JSON keys named in the annotations
 * and passed between Android components as a Parcelable. The name and product cover getters pick
 * the Arabic or English field by asking Preferences at each call, so the result follows the
 * current language setting rather than the one in force when the data loaded. The Parcel
 * constructor, readFromParcel and writeToParcel share one fixed field order: fourteen strings and
 * two ints. All three must be changed together when a field is added, removed or moved.
 */
package com.q8.flowers.app.core.data.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;

public class CelebrityBannerResponse implements Parcelable {
    @SerializedName("AppCoverImgAr")
    private String appCoverImgAr;
    @SerializedName("AppCoverImgEn")
    private String appCoverImgEn;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("CoverImgAr")
    private String coverImgAr;
    @SerializedName("CoverImgEn")
    private String coverImgEn;
    @SerializedName("CoverMobImgAr")
    private String coverMobImgAr;
    @SerializedName("CoverMobImgEn")
    private String coverMobImgEn;
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("FulfilmentOps")
    private int fulfilmentOps;
    @SerializedName("Icon")
    private String icon;
    /**
     * Starts at -1, so an object built through the no-argument constructor keeps -1 when the JSON
     * has no "Id" key; Gson uses that constructor when one exists. This keeps "no id sent" apart
     * from a real id of 0.
     */
    @SerializedName("Id")
    private int id = -1;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("ProductCoverImgAr")
    private String productCoverImgAr;
    @SerializedName("ProductCoverImgEn")
    private String productCoverImgEn;

    /**
     * Reads values in exactly the order writeToParcel writes them, ints at the tenth and twelfth
     * positions. A Parcel holds no field names, so swapping or skipping any read shifts every
     * later value into the wrong field.
     */
    protected CelebrityBannerResponse(Parcel in) {
        appCoverImgAr = in.readString();
        appCoverImgEn = in.readString();
        birthDate = in.readString();
        coverImgAr = in.readString();
        coverImgEn = in.readString();
        coverMobImgAr = in.readString();
        coverMobImgEn = in.readString();
        description = in.readString();
        descriptionAr = in.readString();
        fulfilmentOps = in.readInt();
        icon = in.readString();
        id = in.readInt();
        name = in.readString();
        nameAr = in.readString();
        productCoverImgAr = in.readString();
        productCoverImgEn = in.readString();
    }

    public void setAppCoverImgAr(String appCoverImgAr) {
        this.appCoverImgAr = appCoverImgAr;
    }

    public String getAppCoverImgAr() {
        return appCoverImgAr;
    }

    /**
     * Returns nameAr when Preferences reports Arabic and name otherwise. There is no fallback to
     * the other language, so a missing translation comes back as null.
     */
    public String getNameString(){
        return Preferences.INSTANCE.isArabic() ? nameAr : name;
    }

    /**
     * Same per-call language choice as getNameString, applied to the product cover image fields.
     */
    public String getProductCoverImageString(){
        return Preferences.INSTANCE.isArabic() ? productCoverImgAr : productCoverImgEn;
    }


    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setCoverImgAr(String coverImgAr) {
        this.coverImgAr = coverImgAr;
    }

    public String getCoverImgAr() {
        return coverImgAr;
    }

    public void setCoverImgEn(String coverImgEn) {
        this.coverImgEn = coverImgEn;
    }

    public String getCoverImgEn() {
        return coverImgEn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setProductCoverImgAr(String productCoverImgAr) {
        this.productCoverImgAr = productCoverImgAr;
    }

    public void setProductCoverImgEn(String productCoverImgEn) {
        this.productCoverImgEn = productCoverImgEn;
    }


    /**
     * Used by Gson and by callers that fill the object through setters; the field initializer for
     * id runs here.
     */
    public CelebrityBannerResponse() {
    }


    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<CelebrityBannerResponse> CREATOR = new Creator<CelebrityBannerResponse>() {
        @Override
        public CelebrityBannerResponse createFromParcel(Parcel in) {
            return new CelebrityBannerResponse(in);
        }

        @Override
        public CelebrityBannerResponse[] newArray(int size) {
            return new CelebrityBannerResponse[size];
        }
    };

    /**
     * Zero because every field is a plain string or int, with no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor and readFromParcel read them. flags is not
     * used, since no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appCoverImgAr);
        dest.writeString(appCoverImgEn);
        dest.writeString(birthDate);
        dest.writeString(coverImgAr);
        dest.writeString(coverImgEn);
        dest.writeString(coverMobImgAr);
        dest.writeString(coverMobImgEn);
        dest.writeString(description);
        dest.writeString(descriptionAr);
        dest.writeInt(fulfilmentOps);
        dest.writeString(icon);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(productCoverImgAr);
        dest.writeString(productCoverImgEn);
    }

    /**
     * Refills an existing instance from a Parcel using the same sequence as the Parcel
     * constructor, overwriting all sixteen fields including id.
     */
    public void readFromParcel(Parcel in) {
        appCoverImgAr = in.readString();
        appCoverImgEn = in.readString();
        birthDate = in.readString();
        coverImgAr = in.readString();
        coverImgEn = in.readString();
        coverMobImgAr = in.readString();
        coverMobImgEn = in.readString();
        description = in.readString();
        descriptionAr = in.readString();
        fulfilmentOps = in.readInt();
        icon = in.readString();
        id = in.readInt();
        name = in.readString();
        nameAr = in.readString();
        productCoverImgAr = in.readString();
        productCoverImgEn = in.readString();
    }
}
