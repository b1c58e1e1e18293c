/*
 * Builds its layout in code: two labels, a length-limited text box, a character counter and a Done
 * button. Only Done posts anything; it sends the text and the cart id as a fragment result and
 * then closes the sheet.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R

/**
 * Asks for the message to write on a cake. Arguments: "messageLength" (the most characters
 * allowed), "cakeMessage" (the message so far) and "cartId" (the cart line being edited, absent
 * for a new product). Done sends the message and the cart id under "ADDON_MESSAGE_RESULT".
 */
class CustomBottomSheetAddonMessage : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A missing "messageLength" reads as 0, and a length filter of 0 accepts no characters.
        val maxLength = arguments?.getInt("messageLength") ?: 0
        val padding = (16 * resources.displayMetrics.density).toInt()
        val counter = TextView(context)
        val message = EditText(context).apply {
            setHint(R.string.hint_cake)
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // Text set here also passes through the length filter, so a longer saved message is
            // cut to maxLength.
            setText(arguments?.getString("cakeMessage").orEmpty())
            doAfterTextChanged { counter.text = "${it?.length ?: 0}/$maxLength" }
        }
        // The listener above was added after setText, so it never saw the starting text; this line
        // sets the counter instead. For example, "Happy" with a limit of 30 shows 5/30.
        counter.text = "${message.length()}/$maxLength"
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.cake_message) })
            addView(TextView(context).apply { setText(R.string.customise_your_cake_with_a_message_of_your_choice) })
            addView(message)
            addView(counter)
            addView(Button(context).apply {
                setText(R.string.done)
                setOnClickListener {
                    setFragmentResult(
                        RESULT_KEY,
                        bundleOf(RESULT_KEY to message.text.toString(), "cartId" to (arguments?.getInt("cartId") ?: 0))
                    )
                    dismiss()
                }
            })
        }
    }

    private companion object {
        const val RESULT_KEY = "ADDON_MESSAGE_RESULT"
    }
}
