/*
 * Renders the checkout error popup from its layout. The title, description and icon come from a
 * single isOutOfStock switch. Both options are held as constructor fields, not fragment arguments,
 * so onCreate drops any rebuilt copy. The button closes the popup and then runs the callback.
 * onCreateDialog removes the title bar and window background so only the layout's own shape shows.
 */
package com.q8.flowers.app.presentation.checkout

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.q8.flowers.app.R

/**
 * Shows either an out-of-stock message or an expired-payment-session message. Both end by calling
 * onBackToCart. One the framework restores has lost onBackToCart and closes at once.
 */
class CheckoutErrorDialog(private val onBackToCart: () -> Unit = {}, private val isOutOfStock: Boolean = false) : DialogFragment(R.layout.checkout_error_popup) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the framework rebuilt this fragment through the no-argument
        // constructor, so it holds the default empty callback and isOutOfStock false, and its
        // button could not return anyone to the cart.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTv = view.findViewById<TextView>(R.id.errorTitleTV)
        val descriptionTv = view.findViewById<TextView>(R.id.errorDescriptionTV)
        val backToCartBtn = view.findViewById<TextView>(R.id.backToCartBtn)
        val errorIcon = view.findViewById<ImageView>(R.id.errorIcon)
        // False covers every case other than out of stock, so any other error shows the
        // expired-session text and the time_out icon.
        if (isOutOfStock) {
            titleTv.text = getString(R.string.some_items_in_your_cart_went_out_of_stock)
            descriptionTv.text = getString(R.string.please_review_your_cart_before_checkout)
            errorIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.warning_icon
                )
            )
        } else {
            titleTv.text = getString(R.string.your_payment_session_has_expired)
            descriptionTv.text = getString(R.string.please_start_a_new_checkout_no_worries_your_cart_is_still_saved)
            errorIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.time_out
                )
            )
        }
        backToCartBtn.setOnClickListener {
            // Dismissing first means the popup is already closing when the callback navigates
            // away.
            dismiss()
            onBackToCart()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added to the dialog, so this step
        // belongs here and not in onViewCreated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

}
