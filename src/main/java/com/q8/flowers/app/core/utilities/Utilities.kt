package com.q8.flowers.app.core.utilities

import android.content.Context
import com.q8.flowers.app.util.extentions.formatDate
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Price texts, in Latin digits whatever the locale. Without a currency or decimal count the
 * stored city's are used: for example 12.5 in Kuwait gives "12.500 KWD", and its NoZero form
 * "12.5 KWD".
 */
object Utilities {

    @JvmStatic
    @JvmOverloads
    fun PriceWithCurrency(
        context: Context,
        amount: Double,
        currency: String? = null,
        decimalPoint: Int? = null
    ): String = withCurrency(format(amount, decimalPoint ?: Preferences.getDecimalPoint()), currency)

    @JvmStatic
    fun PriceWithCurrencyNoZero(context: Context, amount: Double): String =
        withCurrency(format(amount, Preferences.getDecimalPoint(), dropZeros = true), null)

    @JvmStatic
    fun ThousandFormatPriceWithCurrencyNoZero(context: Context, amount: Double): String =
        withCurrency(format(amount, Preferences.getDecimalPoint(), dropZeros = true, grouping = true), null)

    @JvmStatic
    fun PriceForAnalytics(amount: Double): String = format(amount, Preferences.getDecimalPoint())

    @JvmStatic
    fun isVatEnabled(): Boolean = Preferences.getCity().vat > 0

    /**
     * Whether a slot dated [slotDate] (yyyy-MM-dd, optionally followed by a time) named [slotName]
     * is the one chosen for [date] (dd/MM/yyyy) and [slot].
     */
    @JvmStatic
    fun isSameDateAndTimeSlot(slotDate: String, slotName: String?, date: String, slot: String?): Boolean =
        slotDate.substringBefore('T') == date.formatDate() && slotName?.trim() == slot?.trim()

    private fun withCurrency(amount: String, currency: String?): String =
        "$amount ${currency ?: Preferences.getCity().country.getCurrencyString(Preferences.isArabic())}".trim()

    private fun format(amount: Double, decimals: Int, dropZeros: Boolean = false, grouping: Boolean = false): String {
        val rounded = BigDecimal.valueOf(amount).setScale(decimals.coerceAtLeast(0), RoundingMode.HALF_UP)
        val pattern = (if (grouping) "#,##0" else "0") +
            if (rounded.scale() > 0) "." + (if (dropZeros) "#" else "0").repeat(rounded.scale()) else ""
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).format(rounded)
    }
}
