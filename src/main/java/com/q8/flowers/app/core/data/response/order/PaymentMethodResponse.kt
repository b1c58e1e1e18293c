/*
 * Describes one payment option as Gson maps it from JSON, with every constructor field nullable
 * and defaulted. It adds a derived isNewCard flag, an isExpanded flag held only in the object, and
 * equality by object identity.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.models.PaymentMethod
import com.q8.flowers.app.models.PaymentVendor

data class PaymentMethodResponse(

    @SerializedName("requiredTap")
    var requiredTap: Boolean? = false,
    @SerializedName("paymentVendor")
    var paymentVendor: Int? = 0,
    @SerializedName("hidden")
    var hidden: Boolean? = false,
    @SerializedName("ovierrideCurrancy")
    var ovierrideCurrancy: String? = null,
    @SerializedName("cardID")
    var cardID: Int? = 0,
    @SerializedName("savedCardId")
    var savedCardId: String? = "",
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName(value = "PaymentMethodString", alternate = ["paymentMethodString"])
    var paymentMethodString: String? = null,
    @SerializedName("defaultMethod")
    var defaultMethod: Boolean? = false,
    @SerializedName("Id")
    var id: Int? = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("savedCard")
    var savedCard: Boolean? = false,
    @SerializedName("allowSaveCardView")
    val allowSaveCardView: Boolean? = false,
    @SerializedName("iconWeb")
    val iconWeb: String? = null,
    @SerializedName("savedCardStatus")
    val savedCardStatus: Boolean? = false,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false,
    @SerializedName("expiryDate")
    var expiryDate: String? = "",
    @SerializedName("isExpired")
    var isExpired: Boolean? = false
) {
    /**
     * True only when the vendor index matches CheckoutDotCom, savedCard is false or null, and id
     * differs from the GPay value; for example, a CheckoutDotCom entry with a null savedCard and a
     * non-GPay id counts as new.
     */
    val isNewCard: Boolean
        get() {
            return paymentVendor == PaymentVendor.CheckoutDotCom.typeIndex
                    && savedCard != true
                    && id != PaymentMethod.GPay.value
        }

    /**
     * Declared in the body, so copy() does not carry it over and each copy starts collapsed.
     */
    var isExpanded: Boolean = false

    override fun toString(): String {
        return "$title $expiryDate"
    }

    // Identity-based equality only
    override fun equals(other: Any?): Boolean {
        // Two instances with equal fields still compare unequal, so list contains or indexOf find
        // only the same object.
        if (this === other) return true
        return false
    }
}
