/*
 * Describes one country or city entry with its settings (links, VAT, coordinates, payment
 * switches, free-delivery values, contact numbers and currency label), filled by Gson from JSON
 * and passed between Android components as a Parcelable. The public no-argument constructor lets
 * Gson keep field initializers, such as the "0.0" coordinates, for keys that are absent. Parcel
 * data goes out through writeToParcel. It comes back in through the Parcel constructor, which
 * CREATOR uses, or through readFromParcel on an existing object. All three walk the same 28 fields
 * in the same order, and they must keep doing so.
 */
package com.q8.flowers.app.core.data.response.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.utilities.Preferences;

import java.io.Serializable;

/**
 * Implements both Serializable and Parcelable; the Parcel path depends only on the hand-written
 * order in the methods below, not on the order in which fields are declared.
 */
public class ListOfDataItemResponse implements Serializable,Parcelable {


     
    @SerializedName("CountryID")
    private int countryID;


     
    @SerializedName("Status")
    private boolean status;


     
    @SerializedName("PaymentMerchent")
    private String paymentMerchent;


     
    @SerializedName("Locallink")
    private String locallink;


     
    @SerializedName("TitleAr")
    private String titleAr;





     
    /**
     * VAT arrives as a plain double, and no conversion or rounding is applied here.
     */
    @SerializedName("Vat")
    private double vat;


     
    @SerializedName("NickName")
    private String nickName;

     
    @SerializedName("CallCenter")
    private String callCenter;

     
    @SerializedName("Whatsapp")
    private String whatsapp;

     
    @SerializedName("CheckoutPK")
    private String CheckoutPK;

     
    /**
     * Coordinates are kept as strings and default to "0.0" when the key is missing; a JSON null
     * still overwrites them with null, and nothing here converts them to numbers.
     */
    @SerializedName("Lng")
    private String lng = "0.0";

     
    @SerializedName("Lat")
    private String lat = "0.0";

     
    @SerializedName("TitleEn")
    private String titleEn;


     
    @SerializedName("LiveLink")
    private String liveLink;


     
    @SerializedName("Active")
    private boolean active;


     
    @SerializedName("EnableUnknownAddress")
    private boolean enableUnknownAddress;


     
    /**
     * The nested Country goes through writeParcelable, so Country is itself Parcelable; a null
     * country is written as null and read back as null.
     */
    @SerializedName("Country")
    public Country country;


     
    @SerializedName("BetaLink")
    private String betaLink;

    /**
     * Free delivery defaults to off with an amount of 0; the flag and the amount are separate
     * values, and nothing here compares an order total with the amount.
     */
    @SerializedName("FreeDeliveryEnabled")
    boolean freeDeliveryEnabled = false;

    /**
     * This public field has no accessor and is the last value in the parcel layout.
     */
    @SerializedName("EnableGooglePay")
    public boolean isGooglePayEnabled;

    /**
     * Defaults to 0 when absent, so multiplying by this rate gives 0, for example 10 × 0 = 0,
     * rather than failing.
     */
    @SerializedName("USDExchangeRate")
    double uSDExchangeRate = 0;

    @SerializedName("FreeDeliveryAmount")
    public double freeDeliveryAmount = 0;

    @SerializedName("IconFullPath")
    private String IconFullPath;


    @SerializedName("Id")
    private int id = 0;


    @SerializedName("EnableSTCPay")
    private boolean enableSTCPay;

    /**
     * Read from JSON under the key isSelected and also carried through the parcel, so a value set
     * with setSelected survives being passed between components.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("BraillePrintEnabled")
    private boolean braillePrintEnabled;

     public ListOfDataItemResponse() {
     }

    public double getUSDExchangeRate() {
        return uSDExchangeRate;
    }

    public void setUSDExchangeRate(double uSDExchangeRate) {
        this.uSDExchangeRate = uSDExchangeRate;
    }

    /**
     * isBraillePrintEnabled and getBraillePrintEnabled return the same field.
     */
    public boolean isBraillePrintEnabled() {
        return braillePrintEnabled;
    }

    public boolean getBraillePrintEnabled () {
        return braillePrintEnabled;
    }

    public void setBraillePrintEnabled(boolean braillePrintEnabled) {
        this.braillePrintEnabled = braillePrintEnabled;
    }

    public boolean isEnableSTCPay() {
        return enableSTCPay;
    }

    public void setEnableSTCPay(boolean enableSTCPay) {
        this.enableSTCPay = enableSTCPay;
    }

    public String getCallCenter() {
        return callCenter;
    }

    public void setCallCenter(String callCenter) {
        this.callCenter = callCenter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getCheckoutPK() {
        return CheckoutPK;
    }

    public void setCheckoutPK(String CheckoutPK) {
        this.CheckoutPK = CheckoutPK;
    }

    public boolean isFreeDeliveryEnabled() {
        return freeDeliveryEnabled;
    }

    public void setFreeDeliveryEnabled(boolean freeDeliveryEnabled) {
        this.freeDeliveryEnabled = freeDeliveryEnabled;
    }

    public double getFreeDeliveryAmount() {
        return freeDeliveryAmount;
    }

    public void setFreeDeliveryAmount(double freeDeliveryAmount) {
        this.freeDeliveryAmount = freeDeliveryAmount;
    }

    public boolean isEnableUnknownAddress() {
        return enableUnknownAddress;
    }

    public void setEnableUnknownAddress(boolean enableUnknownAddress) {
        this.enableUnknownAddress = enableUnknownAddress;
    }

     /**
      * Reads fields in exactly the order writeToParcel writes them. The Parcel holds no field
      * names, so swapping two reads of the same type, such as lng and lat, would quietly exchange
      * their values, and a read of the wrong type shifts every later read.
      */
     protected ListOfDataItemResponse(Parcel in) {
         countryID = in.readInt();
         // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as
         // true.
         status = in.readByte() != 0;
         paymentMerchent = in.readString();
         locallink = in.readString();
         titleAr = in.readString();
         vat = in.readDouble();
         nickName = in.readString();
         callCenter = in.readString();
         whatsapp = in.readString();
         CheckoutPK = in.readString();
         lng = in.readString();
         lat = in.readString();
         titleEn = in.readString();
         liveLink = in.readString();
         active = in.readByte() != 0;
         enableUnknownAddress = in.readByte() != 0;
         // Country's class loader is passed so the nested object can be rebuilt, and
         // readParcelable gives null when null was written.
         country = in.readParcelable(Country.class.getClassLoader());
         betaLink = in.readString();
         freeDeliveryEnabled = in.readByte() != 0;
         uSDExchangeRate = in.readDouble();
         freeDeliveryAmount = in.readDouble();
         IconFullPath = in.readString();
         id = in.readInt();
         enableSTCPay = in.readByte() != 0;
         isSelected = in.readByte() != 0;
         braillePrintEnabled = in.readByte() != 0;
         // isGooglePayEnabled is last in the layout. A new field added after it must also go last in
         // all three methods.
         currencyString = in.readString();
         isGooglePayEnabled = in.readByte() != 0;
     }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel, so it has to stay public static final under this name.
     */
    public static final Creator<ListOfDataItemResponse> CREATOR = new Creator<ListOfDataItemResponse>() {
        @Override
        public ListOfDataItemResponse createFromParcel(Parcel in) {
            return new ListOfDataItemResponse(in);
        }

        @Override
        public ListOfDataItemResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ListOfDataItemResponse[size];
        }
    };


    public String getCurrencyString() {
        return currencyString;
    }


    public void setCurrencyString(String currencyString) {
        this.currencyString = currencyString;
    }

    private String currencyString = "KD";


    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }
    public int getCountryID() {
        return countryID;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
    public boolean isStatus() {
        return status;
    }

    public void setPaymentMerchent(String paymentMerchent) {
        this.paymentMerchent = paymentMerchent;
    }
    public String getPaymentMerchent() {
        return paymentMerchent;
    }

    public void setLocallink(String locallink) {
        this.locallink = locallink;
    }
    public String getLocallink() {
        return locallink;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }
    public String getTitleAr() {
        return titleAr;
    }

    /**
     * getTitle and getCityName make the same titleAr/titleEn choice from an explicit flag, while
     * getTitleString reads the global Preferences flag at call time.
     */
    public String getTitle(boolean arabic) {
        return arabic ? titleAr : titleEn;
    }

    public String getTitleString() {
        return Preferences.INSTANCE.isArabic() ? titleAr : titleEn;

    }

    public void setVat(double vat) {
        this.vat = vat;
    }
    public double getVat() {
        return vat;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }


    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }
    public String getTitleEn() {
        return titleEn;
    }

    public void setLiveLink(String liveLink) {
        this.liveLink = liveLink;
    }
    public String getLiveLink() {
        return liveLink;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
    public boolean isActive() {
        return active;
    }

    public void setCountry(Country country) {
        this.country = country;
    }
    public Country getCountry() {
        return country;
    }

    public void setBetaLink(String betaLink) {
        this.betaLink = betaLink;
    }
    public String getBetaLink() {
        return betaLink;
    }

    public String getIconFullPath() {
        return IconFullPath;
    }

    public void setIconFullPath(String IconFullPath) {
        this.IconFullPath = IconFullPath;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }


    /**
     * Prints only part of the state: callCenter, whatsapp, CheckoutPK, the payment switches,
     * delivery settings, currencyString and isSelected are left out, so a log line built from this
     * does not show them.
     */
    @Override
    public String toString(){
        return 
                "ListOfDataItem{" + 
                        "countryID = '" + countryID + '\'' +
                        ",status = '" + status + '\'' +
                        ",paymentMerchent = '" + paymentMerchent + '\'' +
                        ",locallink = '" + locallink + '\'' +
                        ",titleAr = '" + titleAr + '\'' +
                        ",vat = '" + vat + '\'' +
                        ",nickName = '" + nickName + '\'' +
                        ",Lat = '" + lat + '\'' +
                        ",Lng = '" + lng + '\'' +
                        ",titleEn = '" + titleEn + '\'' +
                        ",liveLink = '" + liveLink + '\'' +
                        ",active = '" + active + '\'' +
                        ",country = '" + country + '\'' +
                        ",betaLink = '" + betaLink + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
        }

    public String getCityName(boolean arabic) {
        return arabic ? titleAr : titleEn;
    }

    /**
     * Returns 0, declaring that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order defines the format; each line here needs a matching read at the same
        // position in both the Parcel constructor and readFromParcel.
        parcel.writeInt(countryID);
        parcel.writeByte((byte) (status ? 1 : 0));
        parcel.writeString(paymentMerchent);
        parcel.writeString(locallink);
        parcel.writeString(titleAr);
        parcel.writeDouble(vat);
        parcel.writeString(nickName);
        parcel.writeString(callCenter);
        parcel.writeString(whatsapp);
        parcel.writeString(CheckoutPK);
        parcel.writeString(lng);
        parcel.writeString(lat);
        parcel.writeString(titleEn);
        parcel.writeString(liveLink);
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeByte((byte) (enableUnknownAddress ? 1 : 0));
        // The flags argument is passed on to Country's own writeToParcel.
        parcel.writeParcelable(country, i);
        parcel.writeString(betaLink);
        parcel.writeByte((byte) (freeDeliveryEnabled ? 1 : 0));
        parcel.writeDouble(uSDExchangeRate);
        parcel.writeDouble(freeDeliveryAmount);
        parcel.writeString(IconFullPath);
        parcel.writeInt(id);
        parcel.writeByte((byte) (enableSTCPay ? 1 : 0));
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeByte((byte) (braillePrintEnabled ? 1 : 0));
        // writeString accepts null and readString returns it, so a null currency comes back as
        // null rather than reverting to "KD".
        parcel.writeString(currencyString);
        parcel.writeByte((byte) (isGooglePayEnabled ? 1 : 0));
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
     * overwriting all 28 fields; the Parcel has to be positioned at the start of this object's
     * data.
     */
    public void readFromParcel(Parcel parcel) {
        countryID = parcel.readInt();
        status = parcel.readByte() != 0;
        paymentMerchent = parcel.readString();
        locallink = parcel.readString();
        titleAr = parcel.readString();
        vat = parcel.readDouble();
        nickName = parcel.readString();
        callCenter = parcel.readString();
        whatsapp = parcel.readString();
        CheckoutPK = parcel.readString();
        lng = parcel.readString();
        lat = parcel.readString();
        titleEn = parcel.readString();
        liveLink = parcel.readString();
        active = parcel.readByte() != 0;
        enableUnknownAddress = parcel.readByte() != 0;
        country = parcel.readParcelable(Country.class.getClassLoader());
        betaLink = parcel.readString();
        freeDeliveryEnabled = parcel.readByte() != 0;
        uSDExchangeRate = parcel.readDouble();
        freeDeliveryAmount = parcel.readDouble();
        IconFullPath = parcel.readString();
        id = parcel.readInt();
        enableSTCPay = parcel.readByte() != 0;
        isSelected = parcel.readByte() != 0;
        braillePrintEnabled = parcel.readByte() != 0;
        currencyString = parcel.readString();
        isGooglePayEnabled = parcel.readByte() != 0;
    }
}
