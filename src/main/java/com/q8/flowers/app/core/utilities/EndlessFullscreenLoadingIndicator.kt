/*
 * A FrameLayout that inflates the progress indicator layout into itself and, when asked, gives
 * that layout a circular background and an elevation of 20. The styling is applied at once if the
 * view has already been laid out and has no layout pending. Otherwise it waits for the next layout
 * pass.
 */
package com.q8.flowers.app.core.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.q8.flowers.app.R
import com.q8.flowers.app.databinding.ProgressIndicatorDialogBinding

class EndlessFullscreenLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ProgressIndicatorDialogBinding =
        ProgressIndicatorDialogBinding.inflate(LayoutInflater.from(context), this, true)

    fun startLoadingAnimation() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            binding.root.setBackgroundResource(R.drawable.circle_progress_bar_dialog_background)
            ViewCompat.setElevation(binding.root, 20F)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener run only once, so later layout
                    // changes don't reapply the styling or leave listeners piling up.
                    v.removeOnLayoutChangeListener(this)
                    binding.root.setBackgroundResource(R.drawable.circle_progress_bar_dialog_background)
                    ViewCompat.setElevation(binding.root, 20F)
                }
            })
        }
    }
}
