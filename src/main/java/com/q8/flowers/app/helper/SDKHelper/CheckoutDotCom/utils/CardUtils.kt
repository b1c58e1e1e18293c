package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils

import android.widget.EditText
import java.util.Calendar

/**
 * Card number, expiry date and CVV checks for the card forms.
 */
object CardUtils {

    /**
     * Card schemes told apart by their number's first digits; DEFAULT is any other scheme.
     */
    enum class Cards(val prefix: Regex, val lengths: IntRange, val cvvLength: Int) {
        AMEX(Regex("^3[47]"), 15..15, 4),
        VISA(Regex("^4"), 13..19, 3),
        MASTERCARD(Regex("^(5[1-5]|2[2-7])"), 16..16, 3),
        DEFAULT(Regex(""), 12..19, 3)
    }

    private val EXPIRY_DATE = Regex("""^(\d{2})/(\d{2})$""")

    /** The scheme of a card number given as digits */
    @JvmStatic
    fun getType(number: String): Cards =
        Cards.entries.first { it == Cards.DEFAULT || it.prefix.containsMatchIn(number) }

    /**
     * Spaces are ignored; a valid number has only digits, a length its scheme allows and a
     * correct Luhn check digit.
     */
    @JvmStatic
    fun isValidCard(number: String): CardValidationState {
        val digits = number.filterNot { it.isWhitespace() }
        return when {
            digits.isEmpty() -> CardValidationState.Empty
            digits.all { it.isDigit() } && digits.length in getType(digits).lengths && passesLuhn(digits) ->
                CardValidationState.Valid
            else -> CardValidationState.Invalid
        }
    }

    @JvmStatic
    fun isValidCvv(cvv: String, card: Cards): Boolean =
        cvv.length == card.cvvLength && cvv.all { it.isDigit() }

    /** Checks an MM/YY date, e.g. "08/27"; a date of the current month is still valid. */
    @JvmStatic
    fun validateExpiryDate(date: String): DateValidationState {
        val (month, year) = EXPIRY_DATE.find(date)?.destructured ?: return DateValidationState.Invalid
        return when {
            month.toInt() !in 1..12 -> DateValidationState.Invalid
            isPast(month.toInt(), 2000 + year.toInt()) -> DateValidationState.Past
            else -> DateValidationState.Valid
        }
    }

    /** Whether [month] (1-12) of the four-digit [year] is a valid, not yet past expiry date. */
    @JvmStatic
    fun isValidDate(month: String, year: String): Boolean {
        val monthNumber = month.toIntOrNull() ?: return false
        val yearNumber = year.toIntOrNull() ?: return false
        return monthNumber in 1..12 && !isPast(monthNumber, yearNumber)
    }

    /**
     * Puts the "/" in an expiry date being typed once the year starts: "083" becomes "08/3".
     */
    @JvmStatic
    fun formatExpiryDate(editText: EditText, text: String) {
        if (text.length in 3..4 && text.all { it.isDigit() }) {
            val formatted = text.substring(0, 2) + "/" + text.substring(2)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }

    private fun isPast(month: Int, year: Int): Boolean {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        return year < currentYear || (year == currentYear && month < now.get(Calendar.MONTH) + 1)
    }

    private fun passesLuhn(digits: String): Boolean =
        digits.reversed().mapIndexed { index, c ->
            val digit = c - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum() % 10 == 0
}
