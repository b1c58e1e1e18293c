/*
 * Draws a horizontally scrolling row of pill-shaped filter chips, one per FilterCategory, and
 * reports taps through onChipSelected. A chip shows as selected when its algoliaKey is in
 * selectedFilter. Nothing here stores selection, so the caller must pass an updated list for the
 * chips to redraw. The row's top padding depends on isTitleBlank.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory

/**
 * Border width for every chip outline drawn by FilterChipList.
 */
val OutlinedBorderSize = 1.dp

@Composable
fun FilterChipList(
    onChipSelected: (FilterCategory) -> Unit,
    listOfItems: List<FilterCategory>,
    selectedFilter: List<String>,
    isTitleBlank: Boolean,
) {
    // An empty list returns before the LazyRow, so no padding or empty row takes up space.
    if (listOfItems.isEmpty()) return
    val lazyListState = rememberLazyListState()
    // Top padding is 8dp only when isTitleBlank is true and 0dp otherwise; start and bottom
    // padding stay fixed.
    LazyRow(
        modifier = Modifier
            .padding(start = 16.dp, bottom = 8.dp, top = if (isTitleBlank) 8.dp else 0.dp),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(listOfItems) { _, category ->
            SearchFilterChip(
                selected = selectedFilter.contains(category.algoliaKey),
                modifier = Modifier.selectable(
                    selected = selectedFilter.contains(category.algoliaKey),
                    onClick = { onChipSelected(category) }
                ),
                shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
                border = BorderStroke(
                    OutlinedBorderSize,
                    colorResource(R.color.branded_new)
                ),
                selectedBackGroundColor = colorResource(id = R.color.white),
                selectedContentColor = colorResource(id = R.color.branded_new),
                selectedIconColor = colorResource(id = R.color.branded_new),
                unSelectedBackGroundColor = colorResource(id = R.color.branded_light_1),
                unSelectedContentColor = colorResource(id = R.color.white),
                unSelectedIconColor = colorResource(id = R.color.branded_new),
            ) {
                // Labels stay on one line and are cut with an ellipsis.
                Text(
                    text = category.label.asString(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

    }
}
