/*
 * Gives a two-column grid mirrored side insets: the outer edge gets 16dp and the inner edge 8dp,
 * swapped when Preferences.isArabic() is true, and every item gets 24dp below.
 */
package com.q8.flowers.app.presentation.home.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.extentions.getDp

class FeaturedProductsGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)

        // Odd position 3 in left-to-right mode gives left 8dp and right 16dp; NO_POSITION is -1
        // and -1 % 2 is -1, so such a view keeps only the bottom offset.
        when (pos % 2) {
            0 -> {
                /* Suppose, left is 0 and right is 1 */

                outRect.left = if (Preferences.isArabic()) 8.getDp() else 16.getDp()
                outRect.right = if (Preferences.isArabic()) 16.getDp() else 8.getDp()
            }

            1 -> {
                /* Suppose, left is 0 and right is 1 */
                outRect.right = if (Preferences.isArabic()) 8.getDp() else 16.getDp()
                outRect.left = if (Preferences.isArabic()) 16.getDp() else 8.getDp()
            }
        }
        outRect.bottom = 24.getDp()
    }
}
