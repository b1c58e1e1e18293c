package com.q8.flowers.app.presentation.myOccasions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.util.extentions.dp

class OccasionTypesItemDecoration(private val isArabic: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // This is the last index, or -1 when no adapter is attached.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
        when {
            // The first item is checked first, so a one-item list gets first-item spacing. Arabic
            // swaps the left and right insets.
            position == 0 ->
                if (!isArabic)
                    outRect.set(16.dp, 0, 10.dp, 0) // left, top, right, bottom
                else
                    outRect.set(10.dp, 0, 16.dp, 0) // left, top, right, bottom
            position == itemCount ->
                if (!isArabic)
                    outRect.set(0, 0, 16.dp, 0) // left, top, right, bottom
                else
                    outRect.set(16.dp, 0, 0, 0) // left, top, right, bottom

            else ->
                if (!isArabic)
                    outRect.set(0, 0, 10.dp, 0) // left, top, right, bottom
                else
                    outRect.set(10.dp, 0, 0, 0) // left, top, right, bottom

        }
    }
}
