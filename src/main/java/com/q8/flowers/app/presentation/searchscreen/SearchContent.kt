/*
 * The title, initial query and filter are read from the fragment arguments, with any missing key
 * giving an empty string, and are passed to the app bar, the result list and the filter sheet.
 * What the sheet shows depends on openedCategory. A chip tap sets it, saves a temporary copy of
 * that filter, hides the keyboard and then shows the sheet. The clear, confirm, tree scroll,
 * expansion and selection actions are objects built from the fragment or its searchViewModel.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.searchscreen.components.BottomSheetUIWrapper
import com.q8.flowers.app.presentation.searchscreen.components.FilterComponent
import com.q8.flowers.app.presentation.searchscreen.components.SearchResultComponent
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.launch

/**
 * The search screen: the app bar, the results with their filter chips, and the filter sheet a chip
 * opens. The first search runs with the query and filter the fragment was created with.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SearchContent(
    fragment: SearchFragment,
    scaffoldState: ScaffoldState,
    keyboardVisibility: () -> Boolean,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    // If the arguments or this key are missing, the title is empty, and that makes isTitleBlank
    // true for the result list below.
    val title = fragment.arguments?.getString("KEY_TITLE_STRING").orEmpty()
    val query = fragment.arguments?.getString("KEY_INITIAL_QUERY").orEmpty()
    val filter = fragment.arguments?.getString("KEY_FILTER_STRING").orEmpty()
    // Null when another activity hosts the fragment; the navigation and snackbar callbacks below
    // then do nothing.
    val activity = fragment.activity as? SearchActivity
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden and is shown only from the chip tap below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Null until the first chip tap; while it is null, the sheet holds a 1 dp box instead of a
    // filter.
    var openedCategory by remember { mutableStateOf<FilterCategory?>(null) }

    // Keyed on Unit, so the initial search runs once when this enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { LaunchInitialSearch(fragment, query, filter)() }

    // The whole screen sits inside the sheet layout, so the sheet is drawn above both the app bar
    // and the results.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            openedCategory?.let { category ->
                BottomSheetUIWrapper(
                    coroutineScope = coroutineScope,
                    modalBottomSheetState = sheetState,
                    onClearAllClicked = ClearFiltersAction(fragment, category),
                    onConfirmClicked = ClearAndSearchAction(fragment, filter)
                ) {
                    // The clear action and the selection handler take the opened category, while
                    // the confirm action takes the filter string from the arguments.
                    // expandedTreeItems is passed as the value it holds at this composition.
                    FilterComponent(
                        filterCategory = category,
                        filterDetailTreeScrollState = TreeScrollStateProvider(fragment),
                        selectedFilters = SelectedFiltersListProvider(fragment),
                        saveTreeScrollState = TreeScrollStateSaver(fragment.searchViewModel),
                        expandedTreeItems = fragment.searchViewModel.expandedTreeItems.value,
                        onItemExpanded = TreeExpandHandler(fragment.searchViewModel),
                        onItemsSelected = FilterSelectionHandler(fragment, category)
                    )
                }
            } ?: Box(Modifier.height(1.dp))
        }
    ) {
        // The Scaffold's padding is applied to the column so the results do not start under the
        // app bar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { SearchAppBarContent(title, query, fragment, filter, activity)() }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .drawWithContent(KeyboardOverlayDraw(keyboardVisibility, focusManager))
            ) {
                // The chip callback sets openedCategory before launching the coroutine, so the
                // sheet content already shows the new category when show runs.
                SearchResultComponent(
                    evaluateState = CurrentSearchViewState(fragment),
                    isArabic = Preferences.isArabic(),
                    isTitleBlank = title.isBlank(),
                    evaluateSelectedFilter = SelectedFilterNames(fragment),
                    onFilterChipSelected = { category ->
                        openedCategory = category
                        coroutineScope.launch {
                            // Kept so that a sheet closed without confirming can be undone.
                            SaveTemporaryFilterSender(fragment, category).send()
                            // The keyboard is hidden before the sheet opens; keyboardController
                            // may be null, and then this step is skipped.
                            keyboardController?.hide()
                            // Called only after send returns, so the temporary copy is saved
                            // before the user can change any filter in the sheet.
                            sheetState.show()
                        }
                    },
                    onNavigateToProductDetailScreen = { product, position ->
                        activity?.redirectToProductDetailsScreen(product, position)
                    },
                    onPagingErrorOccurred = { activity?.showErrorSnackBar(it) }
                )
            }
        }
    }
}
