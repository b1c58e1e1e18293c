/*
 * Gson-mapped settings record for one operation. It holds currency labels in English and Arabic
 * plus an ISO code, country and record ids, a title, a decimal count, delivery charge values, two
 * exchange factors, a VAT value and two feature flags. Gson fills the fields, and the class only
 * stores them, with no checks or conversions between them. Three fields accept two JSON spellings
 * each, so either form of the key reaches the same field.
 */
package com.q8.flowers.app.core.data.response.order;

import com.google.gson.annotations.SerializedName;

public class OperationResponse {
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencyAr")
    private String currencyAr;
    @SerializedName("currencyISO")
    private String currencyISO;
    @SerializedName("countryId")
    private int countryId;
    /**
     * Primitive like the other numeric fields here, so a missing key leaves 0 rather than null,
     * and that cannot be told apart from a real 0.
     */
    @SerializedName("decimalNumber")
    private int decimalNumber;
    /**
     * Gson reads this from either defulatDeliveryCharges or defaultDeliveryCharges but writes it
     * back only under defulatDeliveryCharges; if a payload held both keys, the one processed last
     * would win.
     */
    @SerializedName(alternate = {"defaultDeliveryCharges"}, value = "defulatDeliveryCharges")
    private double defulatDeliveryCharges;
    /**
     * The same dual-key rule applies: fakeCurrencyExchange is accepted on input, and
     * fakeCurruncyExchange is the name used on output.
     */
    @SerializedName(alternate = {"fakeCurrencyExchange"}, value = "fakeCurruncyExchange")
    private double fakeCurruncyExchange;
    @SerializedName(alternate = {"fakeCurrencyExchangeBack"}, value = "fakeCurruncyExchangeBack")
    private double fakeCurruncyExchangeBack;
    /**
     * Nothing here ties this flag to freeDeliveryAmount, so the amount is kept even while this
     * flag is false.
     */
    @SerializedName("freeDeliveryEnabled")
    private boolean freeDeliveryEnabled;
    @SerializedName("freeDeliveryAmount")
    private double freeDeliveryAmount;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("enableUnknownAddress")
    private boolean enableUnknownAddress;
    @SerializedName("vat")
    private double vat;

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public boolean isEnableUnknownAddress() {
        return enableUnknownAddress;
    }

    public void setEnableUnknownAddress(boolean enableUnknownAddress) {
        this.enableUnknownAddress = enableUnknownAddress;
    }

    public void setCurrencyISO(String currencyISO) {
        this.currencyISO = currencyISO;
    }

    public String getCurrencyISO() {
        return currencyISO;
    }

    public void setDefulatDeliveryCharges(double defulatDeliveryCharges) {
        this.defulatDeliveryCharges = defulatDeliveryCharges;
    }

    public double getDefulatDeliveryCharges() {
        return defulatDeliveryCharges;
    }

    public void setFakeCurruncyExchange(double fakeCurruncyExchange) {
        this.fakeCurruncyExchange = fakeCurruncyExchange;
    }

    public double getFakeCurruncyExchange() {
        return fakeCurruncyExchange;
    }

    public void setFakeCurruncyExchangeBack(double fakeCurruncyExchangeBack) {
        this.fakeCurruncyExchangeBack = fakeCurruncyExchangeBack;
    }

    public double getFakeCurruncyExchangeBack() {
        return fakeCurruncyExchangeBack;
    }

    public void setFreeDeliveryEnabled(boolean freeDeliveryEnabled) {
        this.freeDeliveryEnabled = freeDeliveryEnabled;
    }

    public boolean isFreeDeliveryEnabled() {
        return freeDeliveryEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyAr() {
        return currencyAr;
    }

    public void setCurrencyAr(String currencyAr) {
        this.currencyAr = currencyAr;
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    public double getFreeDeliveryAmount() {
        return freeDeliveryAmount;
    }

    public void setFreeDeliveryAmount(double freeDeliveryAmount) {
        this.freeDeliveryAmount = freeDeliveryAmount;
    }
}
