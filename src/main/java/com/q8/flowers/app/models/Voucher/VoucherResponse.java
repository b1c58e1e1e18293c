/*
 * Holds a voucher's bank and its credit card, debit card and required-validation flags, read from
 * and written to org.json objects under the same keys Gson uses.
 */
package com.q8.flowers.app.models.Voucher;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherResponse
{
    public void setBankObj(Bank bankObj) {
        this.bankObj = bankObj;
    }
    public Bank getBankObj() {
        return bankObj;
    }

    public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }
    public boolean isCreditCard() {
        return creditCard;
    }

    public void setDebitCard(boolean debitCard) {
        this.debitCard = debitCard;
    }
    public boolean isDebitCard() {
        return debitCard;
    }

    public void setRequiredValidation(boolean requiredValidation) {
        this.requiredValidation = requiredValidation;
    }
    public boolean isRequiredValidation() {
        return requiredValidation;
    }


    /**
     * Leaves bankObj null until setBankObj is called.
     */
    public VoucherResponse()
    {

    }

    /**
     * A missing BankObj makes optJSONObject return null, and Bank's constructor then keeps its
     * defaults, so bankObj is a non-null empty Bank. A null argument leaves bankObj null.
     */
    public VoucherResponse(JSONObject json)
    {
        if(json == null) return;
        bankObj = new Bank(json.optJSONObject("BankObj"));
        creditCard = json.optBoolean("creditCard");
        debitCard = json.optBoolean("debitCard");
        requiredValidation = json.optBoolean("requiredValidation");
    }

    @SerializedName("BankObj")
    private Bank bankObj;
    @SerializedName("creditCard")
    private boolean creditCard;
    @SerializedName("debitCard")
    private boolean debitCard;
    @SerializedName("requiredValidation")
    private boolean requiredValidation;

    /**
     * Needs bankObj to be non-null, since it is converted first; the flags follow under the same
     * keys the JSON constructor reads.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("BankObj",bankObj.toJsonObject());
            json.put("creditCard",creditCard);
            json.put("debitCard",debitCard);
            json.put("requiredValidation",requiredValidation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
