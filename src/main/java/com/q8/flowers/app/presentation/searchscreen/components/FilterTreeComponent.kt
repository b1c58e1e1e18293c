/*
 * Renders a filter tree as one flat lazy list, emitting each node as a row and descending into its
 * children only when that node is expanded. The caller owns all state: expansion comes in as
 * expandedItems, and the scroll position comes in as an index/offset pair and is handed back
 * through a callback when the list leaves composition. Toggling a row calls onItemSelected, then
 * onItemExpanded.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail
import com.q8.flowers.app.util.Tree

@Composable
fun FilterTreeComponent(
    filterDetailTree: Tree<FilterDetail>,
    filterDetailTreeScrollState: Pair<Int, Int>,
    itemChecked: (String) -> Boolean,
    onItemSelected: (String) -> Unit,
    saveTreeScrollState: ((Int, Int) -> Unit),
    expandedItems: List<FilterDetail>,
    onItemExpanded: ((FilterDetail) -> Unit),
) {
    // The pair is first visible item index and its pixel offset. They only seed the state on first
    // composition, because rememberLazyListState keeps its own value after that.
    val lazyListState = persistedLazyScrollState(
        initialFirstVisibleItemIndex = filterDetailTreeScrollState.first,
        initialFirstVisibleItemScrollOffset = filterDetailTreeScrollState.second,
        saveScrollSate = saveTreeScrollState,
    )
    LazyColumn(
        modifier = Modifier
            .padding(start = 8.dp, top = 30.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        state = lazyListState,
    ) {
        nodes(
            nodes = filterDetailTree.children,
            itemChecked = itemChecked,
            isExpanded = { filterDetail -> expandedItems.any { it.filterValue == filterDetail.filterValue } },
            toggleExpanded = {
                onItemSelected(it.filterValue)
                onItemExpanded(it)
            },
        )
    }
}

fun LazyListScope.nodes(
    nodes: Set<Tree<FilterDetail>>,
    itemChecked: (String) -> Boolean,
    isExpanded: (filterDetail: FilterDetail) -> Boolean,
    toggleExpanded: (filterDetail: FilterDetail) -> Unit,
) {
    nodes.forEach { node(it, itemChecked, isExpanded, toggleExpanded) }
}

fun LazyListScope.node(
    node: Tree<FilterDetail>,
    itemChecked: (String) -> Boolean,
    isExpanded: (filterDetail: FilterDetail) -> Boolean,
    toggleExpanded: (filterDetail: FilterDetail) -> Unit,
) {
    item {
        FilterTreeNodeComponent(
            filter = node,
            itemChecked = itemChecked,
            isExpanded = isExpanded,
            toggleExpanded = toggleExpanded,
        )
    }
    // Children are emitted right after their parent, which gives depth-first order. For example, A
    // (expanded, with children A1 and A2) followed by B yields A, A1, A2, B. A collapsed node
    // hides its whole subtree.
    if (isExpanded(node.data))
        nodes(node.children, itemChecked, isExpanded, toggleExpanded)
}

// Reports the current scroll position when the list leaves the composition.
@Composable
fun persistedLazyScrollState(
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemScrollOffset: Int,
    saveScrollSate: ((Int, Int) -> Unit),
): LazyListState {
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset,
    )
    // A Unit key starts the effect once. onDispose then runs only when the list leaves
    // composition, not on every recomposition.
    DisposableEffect(
        key1 = Unit,
        effect = {
            onDispose {
                saveScrollSate(
                    lazyListState.firstVisibleItemIndex,
                    lazyListState.firstVisibleItemScrollOffset,
                )
            }
        }
    )
    return lazyListState
}
