/*
 * Adds spacing around list items and mirrors the sides when the app language is Arabic. Every item
 * gets 14dp on its trailing side, and adapter position 0 also gets 18dp on its leading side.
 */
package com.q8.flowers.app.presentation.productdetails

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.Preferences
import kotlin.math.roundToInt

class ProductDetailRedesignItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isArabicLanguage = Preferences.isArabic()

        // The first item gets extra space on its leading edge (right side in RTL)
        if (position == 0) {
            if (isArabicLanguage)
                outRect.right = view.getDimension(14.0f) + view.getDimension(4f)
            else
                outRect.left = view.getDimension(14.0f) + view.getDimension(4f)
        }

        // This applies to every item, including the first one, whose leading side was set above.
        // At density 2, the first LTR item gets left 36px and right 28px.
        if (isArabicLanguage)
            outRect.left = view.getDimension(14.0f)
        else
            outRect.right = view.getDimension(14.0f)
    }

    /**
     * Converts dp to whole pixels. Each value is rounded separately before the values are summed.
     */
    fun View.getDimension(value: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    ).roundToInt()

}
