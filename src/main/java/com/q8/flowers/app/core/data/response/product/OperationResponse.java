/*
 * Holds one operation's currency names, ISO code, decimal count, nickname, id and VAT value,
 * filled by Gson from the lowercase keys named in the annotations. It is passed through Android
 * Parcels, including nested inside PremiumProductResponse through writeParcelable. writeToParcel
 * sets the order: three strings, an int, a string, an int, then a double. readFromParcel and the
 * Parcel constructor repeat that order and must stay in step with it.
 */
package com.q8.flowers.app.core.data.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OperationResponse implements Parcelable {
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencyAr")
    private String currencyAr;
    @SerializedName("currencyISO")
    private String currencyISO;
    @SerializedName("decimalNumber")
    private int decimalNumber;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("opsId")
    private int opsId;
    /**
     * Stored as a double, so it travels through the Parcel with writeDouble and readDouble rather
     * than the int calls used for the other numeric fields.
     */
    @SerializedName("vat")
    private double vat;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrencyAr(String currencyAr) {
        this.currencyAr = currencyAr;
    }

    public String getCurrencyAr() {
        return currencyAr;
    }

    public void setCurrencyISO(String currencyISO) {
        this.currencyISO = currencyISO;
    }

    public String getCurrencyISO() {
        return currencyISO;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setOpsId(int opsId) {
        this.opsId = opsId;
    }

    public int getOpsId() {
        return opsId;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public double getVat() {
        return vat;
    }


    /**
     * Order here is the contract for both readers below. decimalNumber and opsId go as ints and
     * vat as a double; mixing these calls would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.currencyAr);
        dest.writeString(this.currencyISO);
        dest.writeInt(this.decimalNumber);
        dest.writeString(this.nickName);
        dest.writeInt(this.opsId);
        dest.writeDouble(this.vat);
    }

    /**
     * Refills this instance in place, reading the same seven values in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.currency = source.readString();
        this.currencyAr = source.readString();
        this.currencyISO = source.readString();
        this.decimalNumber = source.readInt();
        this.nickName = source.readString();
        this.opsId = source.readInt();
        this.vat = source.readDouble();
    }

    public OperationResponse() {
    }

    /**
     * Builds a new instance from a Parcel. It is reached through CREATOR and mirrors
     * readFromParcel line for line.
     */
    protected OperationResponse(Parcel in) {
        this.currency = in.readString();
        this.currencyAr = in.readString();
        this.currencyISO = in.readString();
        this.decimalNumber = in.readInt();
        this.nickName = in.readString();
        this.opsId = in.readInt();
        this.vat = in.readDouble();
    }

    /**
     * Looked up by Android, and through readParcelable by PremiumProductResponse, to turn Parcel
     * data back into an OperationResponse.
     */
    public static final Parcelable.Creator<OperationResponse> CREATOR = new Parcelable.Creator<OperationResponse>() {
        @Override
        public OperationResponse createFromParcel(Parcel source) {
            return new OperationResponse(source);
        }

        @Override
        public OperationResponse[] newArray(int size) {
            return new OperationResponse[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
