/*
 * Renders one filter category's panel: a bold title from the category label, then a flat list or a
 * tree of options, chosen by the category's subtype. Selection is read through the selectedFilters
 * lambda and written back only through onItemsSelected. For trees, the matching Filter is found by
 * comparing resolved label strings. A pick sets the category's algoliaKey and reports a one-item
 * list. Tree expansion and scroll position are handed to FilterTreeComponent, which reports scroll
 * changes through saveTreeScrollState.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.searchscreen.data.Filter
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryList
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryTree
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail
import com.q8.flowers.app.util.Tree

/**
 * selectedFilters and filterDetailTreeScrollState are functions, so their values are read when the
 * body runs or a callback fires, not when FilterComponent is called.
 */
@Composable
fun FilterComponent(
    filterCategory: FilterCategory,
    filterDetailTreeScrollState: () -> Pair<Int, Int>,
    selectedFilters: () -> List<Filter>,
    saveTreeScrollState: (Int, Int) -> Unit,
    expandedTreeItems: List<FilterDetail>,
    onItemExpanded: ((FilterDetail) -> Unit),
    onItemsSelected: ((List<String>) -> Unit),
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = filterCategory.label.asString(),
            modifier = Modifier.padding(start = 16.dp, top = 45.dp),
            style = TextStyle(
                color = colorResource(id = R.color.mine_shaft),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        )

        // Any subtype other than list or tree shows only the title.
        when (filterCategory) {
            is FilterCategoryList -> {
                val listOfFilters: List<FilterDetail> = filterCategory.filterDetailList
                // selectedFilters() is evaluated here, once per composition, and the list
                // component gets that snapshot.
                FilterListComponent(
                    filterCategory = filterCategory,
                    filterDetailList = listOfFilters,
                    selectedItems = selectedFilters(),
                    onItemsSelected = onItemsSelected,
                )
            }

            is FilterCategoryTree -> {
                // With a null tree, nothing is drawn below the title.
                val filterDetail: Tree<FilterDetail>? = filterCategory.filterDetailTree

                if (filterDetail != null) {
                    val context = LocalContext.current
                    // The scroll pair is read once per composition and passed down as a plain
                    // value.
                    val scrollState: Pair<Int, Int> = filterDetailTreeScrollState()
                    // Returns false when no Filter matches this category or its listOfItems or
                    // value is null; with items ["roses"], "roses" gives true and "tulips" false.
                    val isItemSelected: ((String) -> Boolean) = { algoliaFilterValue ->
                        val filter: Filter? = selectedFilters().firstOrNull {
                            // Both names are resolved with the same context so the string
                            // comparison is consistent; if several filters match, only the first
                            // counts.
                            it.filterName.asString(context) == filterCategory.label.asString(context)
                        }
                        filter?.listOfItems?.value?.contains(algoliaFilterValue) ?: false
                    }

                    // Tree selection is single-choice: the chosen value replaces any previous ones.
                    val onItemSelected: ((String) -> Unit) = { algoliaFilterValue ->
                        filterCategory.algoliaKey = algoliaFilterValue
                        val filter: Filter? = selectedFilters().firstOrNull {
                            // algoliaKey is set on the shared category object before the Filter
                            // lookup, whether or not a match is found.
                            it.filterName.asString(context) == filterCategory.label.asString(context)
                        }

                        val updatedList = filter?.listOfItems?.value.orEmpty().toMutableList()

                        updatedList.clear()
                        updatedList.add(algoliaFilterValue)

                        onItemsSelected(updatedList)
                    }
                    FilterTreeComponent(
                        filterDetailTree = filterDetail,
                        expandedItems = expandedTreeItems,
                        onItemExpanded = onItemExpanded,
                        filterDetailTreeScrollState = scrollState,
                        itemChecked = isItemSelected,
                        onItemSelected = onItemSelected,
                        saveTreeScrollState = saveTreeScrollState,
                    )
                }
            }

            else -> {}
        }
    }
}
