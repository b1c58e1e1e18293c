package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.q8.flowers.app.core.utilities.AfterTextChangedListener

/**
 * Card number field. The number is shown in groups of four digits; once it is a valid card
 * number the listener gets it (digits only) with its scheme, and an empty or a full-length
 * invalid number is reported as an error.
 */
class CardInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    interface Listener {
        fun onCardInputFinish(number: String, cardType: CardUtils.Cards)

        fun onCardError(errorCase: CardValidationState)
    }

    private var listener: Listener? = null

    init {
        addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable) {
                val digits = editable.filter { it.isDigit() }.take(MAX_DIGITS).toString()
                val grouped = digits.chunked(4).joinToString(" ")
                if (grouped != editable.toString()) {
                    // Sets the text again, which calls this listener once more with the grouped text.
                    setText(grouped)
                    setSelection(grouped.length)
                    return
                }
                val cardType = CardUtils.getType(digits)
                when (val state = CardUtils.isValidCard(digits)) {
                    CardValidationState.Valid -> listener?.onCardInputFinish(digits, cardType)
                    CardValidationState.Empty -> listener?.onCardError(state)
                    CardValidationState.Invalid ->
                        if (digits.length >= cardType.lengths.last) listener?.onCardError(state)
                }
            }
        })
    }

    /** Shows [title] as the field's hint. */
    fun init(title: String?) {
        hint = title
    }

    fun setCardListener(listener: Listener) {
        this.listener = listener
    }

    fun clear() {
        text?.clear()
    }

    private companion object {
        const val MAX_DIGITS = 19
    }
}
