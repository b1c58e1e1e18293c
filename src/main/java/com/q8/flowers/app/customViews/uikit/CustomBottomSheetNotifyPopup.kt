/*
 * Builds its bottom sheet in code, with no layout file: a message, an e-mail field and a confirm
 * button, stacked vertically. Confirming trims the text and checks it against Android's e-mail
 * pattern. Only on a match does it post the address as a fragment result to the parent fragment
 * manager and dismiss. Otherwise the field shows an error and the sheet stays open. The listener
 * for "NOTIFY_TEXT_RESULT" reads the address from the bundle under that same key.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R

/**
 * Asks a guest for the e-mail address to tell when an out-of-stock product is back, and sends it
 * under "NOTIFY_TEXT_RESULT".
 */
class CustomBottomSheetNotifyPopup : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels: on a screen with density 2.0 that is 32 px, and toInt drops any
        // fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val email = EditText(context).apply {
            setHint(R.string.hint_email)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // What the e-mail is for, above the field
            addView(TextView(context).apply { setText(R.string.notify_me_msg) })
            addView(email)
            addView(Button(context).apply {
                setText(R.string.confirm)
                setOnClickListener {
                    // Trimming first lets an address typed with leading or trailing spaces pass
                    // the pattern.
                    val address = email.text.toString().trim()
                    if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                        email.error = getString(R.string.invalidEmail)
                        return@setOnClickListener
                    }
                    setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to address))
                    dismiss()
                }
            })
        }
    }

    private companion object {
        const val RESULT_KEY = "NOTIFY_TEXT_RESULT"
    }
}
