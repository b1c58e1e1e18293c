/*
 * Gson-mapped payment method for a country that exposes one icon, chosen by the app's language
 * setting.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.Preferences

data class CountryPayments(
    @SerializedName("methodName")
    val requiredTap: String? = null,

    @SerializedName("icon")
    val iconEn: String? = null,

    @SerializedName("iconAr")
    val iconAr: String? = null,

    @SerializedName("paymentMethod")
    val paymentMethod: Int? = null,
) {
    val icon: String?
        get() {
            // Falls back to the English icon when the language isn't Arabic or no Arabic icon was
            // sent.
            return if (iconAr != null && Preferences.isArabic()) {
                iconAr
            } else {
                iconEn
            }
        }
}
