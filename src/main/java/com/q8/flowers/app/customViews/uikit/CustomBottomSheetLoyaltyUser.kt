/*
 * Builds its view in code as a vertical column: a title, a text about the points and a close
 * button. It takes no arguments and returns no result.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R

/**
 * Tells a premium member about the VIP loyalty programme.
 */
class CustomBottomSheetLoyaltyUser : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16dp converted to pixels, for example 32px at density 2, and used on all four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.dralenia_vip_title) })
            addView(TextView(context).apply { setText(R.string.dralenia_points_to_gain_rewards) })
            addView(Button(context).apply {
                setText(R.string.close)
                // Closing only dismisses the sheet.
                setOnClickListener { dismiss() }
            })
        }
    }
}
