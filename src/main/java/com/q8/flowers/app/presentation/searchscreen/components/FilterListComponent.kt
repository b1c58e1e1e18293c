/*
 * Shows the options of one filter category as a scrolling list and reports selection changes to
 * the caller. Each row is checked when the selected filter with the same algoliaKey already holds
 * its value. A tap builds a new value list and passes it to onItemsSelected. Selection state lives
 * with the caller, so selectedItems is only read here, never changed.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.presentation.searchscreen.data.Filter
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryList
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail

@Composable
fun FilterListComponent(
    filterCategory: FilterCategoryList,
    filterDetailList: List<FilterDetail>,
    selectedItems: List<Filter>,
    onItemsSelected: (List<String>) -> Unit
) {
    // Remembering the list state keeps the scroll position across recompositions.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = 30.dp),
        state = state,
        contentPadding = PaddingValues(
            bottom = 60.dp
        )
    ) {

        // The index is used only to flag the final row through isLastItem.
        itemsIndexed(filterDetailList) { index, item ->
            val filter = selectedItems.find { it.algoliaKey == filterCategory.algoliaKey }
            // Comparing with true turns a missing filter or value list into "not checked".
            val isSelected = filter?.listOfItems?.value?.contains(item.filterValue) == true
            FilterListItemComponent(
                filterDetail = item,
                itemChecked = isSelected,
                isMultipleSelectionAllowed = filterCategory.isMultipleSelectionAllowed,
                onItemSelected = { algoliaFilterValue ->
                    val currentFilter = selectedItems.find { it.algoliaKey == filterCategory.algoliaKey }
                    val currentSelectedItems = currentFilter?.listOfItems?.value?.toMutableList() ?: mutableListOf()

                    if (filterCategory.isMultipleSelectionAllowed) {
                        // Toggle the value in a multi-select category
                        if (currentSelectedItems.contains(algoliaFilterValue)) {
                            // Multi-select toggles the tapped value, so with [a, b], tapping a
                            // gives [b] and tapping c gives [a, b, c].
                            currentSelectedItems.remove(algoliaFilterValue)
                        } else {
                            currentSelectedItems.add(algoliaFilterValue)
                        }
                    } else {
                        // Single-select replaces the list. With [a], tapping b gives [b], and
                        // tapping a again still gives [a], so a tap never clears the choice.
                        currentSelectedItems.clear()
                        currentSelectedItems.add(algoliaFilterValue)
                    }
                    onItemsSelected(currentSelectedItems)
                },
                isLastItem = index == filterDetailList.size - 1
            )
        }
    }
}
