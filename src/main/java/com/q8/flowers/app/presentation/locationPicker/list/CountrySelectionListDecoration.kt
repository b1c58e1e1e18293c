package com.q8.flowers.app.presentation.locationPicker.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.util.extentions.dp

class CountrySelectionListDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // 8dp between country rows, 16dp at the sides; the first row starts 16dp down.
        outRect.set(16.dp, if (position == 0) 16.dp else 8.dp, 16.dp, 0)
    }
}
