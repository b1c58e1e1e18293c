/*
 * Shows one-off cart feedback as a custom snackbar that is anchored to the activity's root view.
 * Each subclass inflates the shared CartSnackbarBinding, sets a background tint and text, and
 * shows it at a fixed height in dp. A removed product uses a dark tint, while an error uses the
 * darkest error tint.
 */
package com.q8.flowers.app.presentation.cart.model

import androidx.core.content.ContextCompat

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.CartSnackbarBinding
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.showBottomCustomSnackBar

sealed class CartMessage {

    abstract fun handleEvent(activity: CoreVC)

    /**
     * isLast picks both the message and the height. True gives the empty-cart text at 128dp, and
     * false gives the normal removal text at 213dp.
     */
    class ProductRemoved(
        val productName: String,
        val isLast: Boolean
    ) : CartMessage() {
        override fun handleEvent(activity: CoreVC) {
            val binding = activity.createCustomSnackBar()
            binding.messageTV.backgroundTintList =
                ContextCompat.getColorStateList(activity, R.color.shark)

            // The also blocks set the text as a side effect while the height value passes through
            // unchanged.
            val bottom = if (isLast) {
                128.getDp()
                    .also {
                        binding.messageTV.text = activity.getString(R.string.placeholder_removed_from_cart_empty, productName)
                    }
            } else {
                213.getDp()
                    .also {
                        binding.messageTV.text = activity.getString(R.string.placeholder_removed_from_cart, productName)
                    }
            }

            activity.showBottomCustomSnackBar(
                snackBarView = binding.root,
                anchorView = activity.window.decorView.rootView,
                showAtHeight = bottom
            )
        }
    }

    /**
     * The message string is shown exactly as given, at the same 213dp height used for a non-last
     * removal.
     */
    class Error(val message: String) : CartMessage() {
        override fun handleEvent(activity: CoreVC) {
            val binding = activity.createCustomSnackBar()
            binding.messageTV.backgroundTintList =
                ContextCompat.getColorStateList(activity, R.color.messaging_error_darkest)

            binding.messageTV.text = message

            activity.showBottomCustomSnackBar(
                snackBarView = binding.root,
                anchorView = activity.window.decorView.rootView,
                showAtHeight = 213.getDp()
            )
        }
    }

    /**
     * The view is inflated with no parent and not attached. Its root is then handed to
     * showBottomCustomSnackBar as the snackbar view.
     */
    protected fun CoreVC.createCustomSnackBar(): CartSnackbarBinding =
        CartSnackbarBinding.inflate(layoutInflater, null, false)
}
