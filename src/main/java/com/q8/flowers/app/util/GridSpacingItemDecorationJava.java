/*
 * Spreads spacing pixels between the items of a grid with spanCount columns, giving each item
 * offsets from its column index. With includeEdge, the outer edges also get full spacing and every
 * row gets bottom spacing. Without it, only the gaps between items are spaced. When the app
 * language is Arabic, the left and right values are swapped so the spacing mirrors for
 * right-to-left.
 */
package com.q8.flowers.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.core.utilities.Preferences;

public class GridSpacingItemDecorationJava extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecorationJava(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes from the adapter position, which holds only while every item spans one
        // column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            if (Preferences.INSTANCE.isArabic()){
                // Swaps the left and right values of the default branch, so the wider outer margin
                // lands on the right.
                outRect.right = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.left = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else if (Preferences.INSTANCE.isArabic()){
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = (column + 1) * spacing / spanCount;
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // With spanCount 3 and spacing 30, the left and right offsets per column are
                // 30/10, 20/20 and 10/30. Both outer edges get 30, and each gap (10+20, 20+10) is
                // also 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        } else {
            if (Preferences.INSTANCE.isArabic()){
                outRect.right = spacing * column / spanCount;
                outRect.left = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }else {
                // With spanCount 3 and spacing 30, left is 0, 10, 20 and right is 20, 10, 0. The
                // outer edges get 0 and each gap is 30. Top spacing starts from the second row.
                outRect.left = spacing * column / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

}
