/*
 * Drives the search screen: intents arrive on an unbounded channel and are handled one at a time
 * in viewModelScope, where they either run a search or edit the applied filters. A search loads
 * price ranges and merchandising categories once, builds a query and filter expression from the
 * current intent plus the filters in `_selectedFiltersList`, and calls the view-state factory only
 * when that pair differs from the last one sent. Filter edits change the Compose states that the
 * screen observes, and the flags `callApiWithFilter` and `isClearAll` decide whether a filter-only
 * search may run. A failed search with AlgoliaArgs can send a restart signal, and A/B test and
 * price-segment values go out on replaying shared flows.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.algolia.search.model.analytics.ABTestID
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.providers.ResourceProvider
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.merchandising.IMerchandisingCategoryUseCase
import com.q8.flowers.app.domain.usecases.pricerange.IPriceRangeUseCase
import com.q8.flowers.app.presentation.searchscreen.data.Filter
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail
import com.q8.flowers.app.presentation.searchscreen.data.SearchQueryDetail
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaABTestModel
import com.q8.flowers.app.presentation.searchscreen.data.toFilter
import com.q8.flowers.app.presentation.searchscreen.domain.model.AlgoliaArgs
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.SearchViewStateUseCaseFactory
import com.q8.flowers.app.presentation.searchscreen.intent.SearchScreenIntent
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val resourceProvider: ResourceProvider,
    private val preferencesProvider: PreferencesProvider,
    private val priceRangeUseCase: IPriceRangeUseCase,
    private val merchandisingCategoryUseCase: IMerchandisingCategoryUseCase,
    private val filterCategoryUseCase: IFilterCategoryUseCase,
    private val searchViewStateUseCaseFactory: SearchViewStateUseCaseFactory,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase,
) : ViewModel() {
    /**
     * Set to true by clearFilters when the last applied filter is removed, so searchFor can still
     * run on a filter string when callApiWithFilter is false; fetchProducts resets it after each
     * new request.
     */
    private var isClearAll = false
    /**
     * The query and filter set last sent to the factory; fetchProducts skips a request equal to
     * it, and clearUiData blanks only its query.
     */
    private var previousSearchQueryDetail: SearchQueryDetail? = null
    private var selectedFilterCategory: FilterCategory? = null
    /**
     * Set to false by clearTemporaryFilter when no applied filter keys remain, which stops
     * searchFor from running on a filter string alone; fetchProducts sets it back to true.
     */
    private var callApiWithFilter = true
    /**
     * Fallback query used when an intent carries an empty query; getQueryString and
     * clearFiltersIfRequired overwrite it.
     */
    private var previousQuery = ""
    /**
     * Filled at most once per view model, and only on a successful fetch, so an empty or failed
     * result is fetched again on the next search.
     */
    private val listOfPriceRange = mutableListOf<PriceRange>()
    private val listOfMerchandisingCategory = mutableListOf<MerchandisingCategory>()

    private val _searchViewState = mutableStateOf<SearchViewState>(SearchViewState.Loading)
    val state: State<SearchViewState> = _searchViewState

    /**
     * Holds the first visible index and scroll offset of the category tree, and goes back to (0,
     * 0) whenever the filters are cleared.
     */
    private val _treeScrollState = mutableStateOf(Pair(0, 0))
    val treeScrollState: State<Pair<Int, Int>> = _treeScrollState
    fun saveTreeScrollState(index: Int, offset: Int){
        _treeScrollState.value = Pair(index, offset)
    }

    private val _expandedTreeItems = mutableStateOf(listOf<FilterDetail>())
    val expandedTreeItems: State<List<FilterDetail>> = _expandedTreeItems
    fun onTreeExpanded(filterDetail: FilterDetail){
        // Toggles membership by equality: a second call with an equal FilterDetail collapses the
        // item again.
        if (_expandedTreeItems.value.contains(filterDetail))
            _expandedTreeItems.value = _expandedTreeItems.value.toMutableList().apply { remove(filterDetail) }
        else
            _expandedTreeItems.value += filterDetail
    }
    private val _selectedFiltersList = mutableStateOf(listOf<Filter>())
    val selectedFiltersList: State<List<Filter>> = _selectedFiltersList

    /**
     * AlgoliaKey values picked in the filter UI but not yet applied; clearTemporaryFilter rebuilds
     * this set from the applied filters.
     */
    private val _selectedFilter = mutableStateOf(setOf<String>())
    val selectedFilter: State<Set<String>> = _selectedFilter

    /**
     * A rendezvous channel, so each send in checkAlgoliaStatus suspends until a collector receives
     * it.
     */
    val restartAppIntent = Channel<Unit>()

    /**
     * Unlimited capacity lets senders enqueue without suspending; consumeAsFlow allows only one
     * collector, which is the loop started in init.
     */
    internal val searchScreenIntents = Channel<SearchScreenIntent>(Channel.UNLIMITED)

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a late collector still gets the
     * latest value.
     */
    private val _abTestState = MutableSharedFlow<AlgoliaABTestModel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    internal val abTestState = _abTestState.asSharedFlow()

    private val _priceRangeSegmentProperty = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    internal val priceRangeSegmentProperty = _priceRangeSegmentProperty.asSharedFlow()

    fun setErrorState(
        errorMessage: String?
    ) {
        // A null message becomes an empty string, so the Error state always carries text.
        _searchViewState.value = SearchViewState.Error(errorMessage ?: "")
    }

    init {
        initializeIntents()
    }

    private suspend fun fetchPriceRanges() {
        // Once the cache holds any value, later calls make no request.
        if (listOfPriceRange.isNotEmpty()) return

        val countryId = preferencesProvider.getCountryId()
        val response = priceRangeUseCase.getPriceRangesByCountryId(
            countryId = countryId
        )

        if (response is UseCaseResult.Success) {
            listOfPriceRange.addAll(response.data)
        }
    }

    private suspend fun fetchMerchandisingCategories() {
        if (listOfMerchandisingCategory.isNotEmpty()) return

        val response = merchandisingCategoryUseCase.getMerchandisingCategoryFilters()

        if (response is UseCaseResult.Success) {
            listOfMerchandisingCategory.addAll(response.data)
        }
    }

    private fun initializeIntents() {
        viewModelScope.launch {
            // Intents run in order, and a suspended searchFor holds back every later intent until
            // its fetch finishes.
            searchScreenIntents.consumeAsFlow().collect {
                when (it) {
                    is SearchScreenIntent.SearchFor -> {
                        searchFor(it)
                    }

                    SearchScreenIntent.ShowIdleScreen -> {
                        clearUiData()
                    }

                    is SearchScreenIntent.ClearFiltersIfRequired -> {
                        clearFiltersIfRequired(it.queryString)
                    }

                    is SearchScreenIntent.SaveTemporaryFilter -> {
                        saveTemporaryFilter(it.filter)
                    }

                    SearchScreenIntent.ClearTemporaryFilter -> {
                        clearTemporaryFilter()
                    }

                    is SearchScreenIntent.ClearFilters -> {
                        clearFilters(it.filter)
                    }

                    is SearchScreenIntent.FilterSelected -> {
                        onFilterSelected(it.filter, it.list)
                    }
                }
            }
        }
    }

    /**
     * Proceeds when there is a query, when a filter string exists and either callApiWithFilter or
     * isClearAll is true, or when an earlier query is remembered. Example: query "", no filters
     * and previousQuery "" shows the idle screen; query "", a non-empty filter string, both flags
     * false and previousQuery "" returns without changing anything.
     */
    internal suspend fun searchFor(requestIntent: SearchScreenIntent.SearchFor) {
        // Nothing to search: no query, no applicable filters and no previous query
        if ((requestIntent.queryString.isNotNullOrEmpty() ||
            (getFilterString(requestIntent.filterString).isNotNullOrEmpty() && callApiWithFilter) ||
                    (getFilterString(requestIntent.filterString).isNotNullOrEmpty() && isClearAll) ||
                    previousQuery.isNotNullOrEmpty())
                    .not()) {

            // The UI is cleared only when the query and the combined filter string are both empty,
            // not when a filter exists but its flags block the search.
            if (getFilterString(requestIntent.filterString).isEmpty() && requestIntent.queryString.isEmpty()) {
                clearUiData()
            }

            return
        }
        // The caches are filled in a separate coroutine, and join waits for it so fetchProducts
        // reads the filled lists.
        val job = fetchStaticFields()
        job.join()

        fetchProducts(requestIntent)
    }

    private suspend fun fetchStaticFields() = viewModelScope.launch {
        fetchPriceRanges()
        fetchMerchandisingCategories()
    }

    private suspend fun fetchProducts(requestIntent: SearchScreenIntent.SearchFor) {
        // This call also stores a non-empty query in previousQuery, so the second call inside the
        // factory arguments gives the same string.
        val queryString = getQueryString(requestIntent.queryString)
        val queryDetailsFilters = mutableListOf<String>()
        // The values of all applied filters are merged into one set, so order and duplicates do
        // not change the comparison below.
        _selectedFiltersList.value.forEach {
            queryDetailsFilters.addAll(it.listOfItems.value)
        }

        val currentSearchQueryDetails = SearchQueryDetail(
            queryString = queryString,
            filterValues = queryDetailsFilters.toSet(),
        )
        // Example: searching "roses" again with the same filter values leaves the state unchanged
        // and makes no request.
        if (currentSearchQueryDetails != previousSearchQueryDetail) {
            _searchViewState.value = SearchViewState.Loading
            previousSearchQueryDetail = currentSearchQueryDetails
            callApiWithFilter = true
            isClearAll = false
            // The factory receives the filter expression built from the intent's filter plus every
            // applied filter, along with the cached price ranges and the last selected category.
            val result = searchViewStateUseCaseFactory.invoke(
                query = getQueryString(requestIntent.queryString),
                filter = getFilterString(requestIntent.filterString),
                coroutineScope = viewModelScope,
                listOfPriceRange = listOfPriceRange,
                selectedFilterCategory = selectedFilterCategory,
                checkAndSetAbTestState = ::checkAndSetAbTestState,
                filterCategoryUseCase = filterCategoryUseCase,
                onFailed = {
                    if (it is AlgoliaArgs) {
                        checkAlgoliaStatus()
                    }
                }
            )
            _searchViewState.value = result
        }
    }

    private fun checkAlgoliaStatus() {
        viewModelScope.launch {
            // The restart signal is sent only when the status use case returns false.
            if (saveAlgoliaStatusUseCase.invoke().not()) {
                restartAppIntent.send(Unit)
            }
        }
    }

    /**
     * Example: an empty query with previousQuery "tulip" returns "tulip"; a query of "lily"
     * returns "lily" and stores it.
     */
    private fun getQueryString(
        queryString: String
    ) = if (queryString.isNotEmpty()) {
        previousQuery = queryString
        queryString
    } else {
        previousQuery
    }

    internal fun checkAndSetAbTestState(abtestQueryId: ABTestID?, variantIndex: Int?) {
        // An A/B test state is emitted only when both the test id and the variant index are
        // present.
        if (abtestQueryId != null && variantIndex != null) {
            _abTestState.tryEmit(AlgoliaABTestModel(abtestQueryId.raw, variantIndex))
        }
    }

    internal fun onFilterSelected(filter: FilterCategory, selectedFilterList: List<String>) {
        // An empty selection counts as removing the filter.
        if (selectedFilterList.isEmpty()) {
            clearFilters(filter)
            return
        }

        // For a category filter, the first selected value becomes the generic filter name.
        if (filterCategoryUseCase.isCategoryFilter(filter)) {
            filterCategoryUseCase.setGenericFilters(
                listOfMerchandisingCategory = listOfMerchandisingCategory,
                categoryFilterName = selectedFilterList.first(),
            )
        }

        selectedFilterCategory = filter

        // This must run before the list is replaced, because isPriceFilterChanged compares against
        // the filters applied so far.
        checkAndSetPriceRangeProperty(filter, selectedFilterList)

        val list = createOrAddFilterList(
            filter = filter,
            selectedFilterList = selectedFilterList,
        )
        _selectedFiltersList.value = list
    }

    private fun checkAndSetPriceRangeProperty(filter: FilterCategory, selectedFilterList: List<String>) {
        if (filterCategoryUseCase.isPriceFilter(filter)) {
            val selectedRangeText = selectedFilterList.firstOrNull() ?: return

            if (filterCategoryUseCase.isPriceFilterChanged(_selectedFiltersList.value, selectedRangeText)) {
                filterCategoryUseCase.getPriceFilterRangeSegmentProperty(selectedRangeText)?.let {
                    _priceRangeSegmentProperty.tryEmit(it)
                }
            }
        }
    }

    private fun createOrAddFilterList(
        filter: FilterCategory,
        selectedFilterList: List<String>
    ): MutableList<Filter> {
        val tempList = _selectedFiltersList.value.toMutableList()

        // An existing entry is updated instead of a second one being added; see getFilterCondition
        // for how entries are matched.
        if (tempList.any { getFilterCondition(filter, it) }) {
            tempList.firstOrNull { getFilterCondition(filter, it) }?.let {

                if (filterCategoryUseCase.isCategoryFilter(filter)) {
                    // The matched Filter is changed in place, and the copied list still refers to
                    // that same object.
                    it.algoliaKey = selectedFilterList.first()
                }

                it.listOfItems.value = selectedFilterList
            }
        } else {
            tempList.add(filter.toFilter(selectedFilterList))
        }

        return tempList
    }

    /**
     * Category filters match on their resolved label text, and all other filters match on
     * algoliaKey.
     */
    private fun getFilterCondition(
        filterCategory: FilterCategory,
        it: Filter
    ) = if (filterCategoryUseCase.isCategoryFilter(filterCategory)) {
        it.filterName.asString(resourceProvider) == filterCategory.label.asString(resourceProvider)
    } else {
        it.algoliaKey == filterCategory.algoliaKey
    }

    /**
     * Example: availableFilter "a" with one converting filter [x, y] and one non-converting filter
     * [z] gives "a AND (x OR y) AND z"; a converting filter with only [x] gives "x" with no
     * parentheses.
     */
    private fun getFilterString(availableFilter: String): String {
        var filter = availableFilter
        _selectedFiltersList.value.forEach {
            if (filter.isNotEmpty()) {
                filter += " AND "
            }
            filter += if (it.isNeedConversion) {
                it.listOfItems.value.joinToString(
                    separator = " OR ",
                    prefix = getPrefixSafely(it.listOfItems.value.size, "("),
                    postfix = getPrefixSafely(it.listOfItems.value.size, ")"),
                )
            } else {
                it.listOfItems.value.first()
            }
        }

        return filter
    }

    /**
     * Wrapping is needed only to group an OR of two or more values.
     */
    private fun getPrefixSafely(size: Int, prefix: String): String {
        return if (size <= 1) {
            ""
        } else {
            prefix
        }
    }

    /**
     * Unapplied picks are dropped, and the temporary set goes back to the keys of the applied
     * filters.
     */
    internal fun clearTemporaryFilter() {
        _selectedFilter.value = _selectedFiltersList.value.map {
            it.algoliaKey
        }.toSet()
        callApiWithFilter = _selectedFilter.value.isNotEmpty()
    }

    internal fun saveTemporaryFilter(filter: FilterCategory) {
        _selectedFilter.value = _selectedFilter.value.toMutableSet().apply {
            add(filter.algoliaKey)
        }
    }

    /**
     * Clearing a category filter also removes every generic-facet filter and resets the tree's
     * expansion and scroll.
     */
    internal fun clearFilters(filter: FilterCategory) {
        val tempList = _selectedFiltersList.value.toMutableList()

        if (filterCategoryUseCase.isCategoryFilter(filter)) {
            removeAllGenericFilters(tempList)
            _expandedTreeItems.value = listOf()
            _treeScrollState.value = Pair(0,0)

            filterCategoryUseCase.clearGenericFilters()
        }

        tempList.firstOrNull { getFilterCondition(filter, it) }?.let {
            tempList.remove(it)
        }

        _selectedFiltersList.value = tempList
        // Removing the last filter sets isClearAll and forgets the selected category, which lets
        // the next filter-driven search run.
        isClearAll = _selectedFiltersList.value.isEmpty()

        if (isClearAll) {
            selectedFilterCategory = null
        }
    }

    private fun removeAllGenericFilters(list: MutableList<Filter>) {
        // Removes every filter whose algoliaKey is among the current generic facets.
        list.removeAll { filterCategoryUseCase.getGenericFacets().contains(it.algoliaKey) }
    }

    /**
     * Resets all filter and tree state and makes the given text the remembered query;
     * previousSearchQueryDetail is left as it is.
     */
    internal fun clearFiltersIfRequired(
        currentQueryText: String,
    ) {
        _selectedFiltersList.value = listOf()
        _selectedFilter.value = setOf()
        _expandedTreeItems.value = listOf()
        _treeScrollState.value = Pair(0,0)

        filterCategoryUseCase.clearGenericFilters()

        previousQuery = currentQueryText
    }

    internal fun clearUiData() {
        _selectedFiltersList.value = listOf()
        _selectedFilter.value = setOf()
        _expandedTreeItems.value = listOf()

        filterCategoryUseCase.clearGenericFilters()
        _treeScrollState.value = Pair(0,0)
        // Blanking only the query lets a later search for the same text with the same filters
        // still reach the factory. Example: after idle, searching "roses" compares against query
        // "" and reloads.
        previousSearchQueryDetail = previousSearchQueryDetail?.copy(
            queryString = "",
        )

        _searchViewState.value = SearchViewState.Idle
    }
}
