/*
 * Builds the search screen's filter categories from Algolia facet results. It keeps five
 * predefined list categories, a price category, a five-level hierarchical category tree, and
 * generic list categories taken from the merchandising filters chosen in setGenericFilters.
 * createFilterCategoriesByFacet sends each facet attribute either to a matching list category or,
 * when its key is one of the hierarchical level keys, into a Tree of FilterDetail. Each category
 * it builds is cached in previousFilterCategories, so a category the user has selected is returned
 * as last built instead of being rebuilt from the narrowed facets. Language-dependent keys follow
 * preferencesProvider.isArabic.
 */
package com.q8.flowers.app.domain.usecases.filtercategory

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.q8.flowers.app.R
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingFilter
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.providers.ResourceProvider
import com.q8.flowers.app.presentation.searchscreen.data.FacetWithKey
import com.q8.flowers.app.presentation.searchscreen.data.Filter
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryList
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryTree
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail
import com.q8.flowers.app.presentation.searchscreen.data.toFacetWithKey
import com.q8.flowers.app.presentation.searchscreen.data.toFilterDetailList
import com.q8.flowers.app.util.Tree
import com.q8.flowers.app.util.UiText

class FilterCategoryUseCaseImpl (
    private val preferencesProvider: PreferencesProvider,
    private val resourceProvider: ResourceProvider
):IFilterCategoryUseCase{
    /**
     * Keep track of filter categories that was created for each facet
     */
    private val previousFilterCategories = mutableMapOf<String, FilterCategory>()

    /**
     * Keep track of generic filters that was created from selected merchandising categories
     */
    private val genericFilters = mutableListOf<MerchandisingFilter>()

    private val categoryFilter: FilterCategoryTree
    private val priceFilter: FilterCategoryList
    private val predefinedFilterCategories: List<FilterCategory>

    init {
        // The language suffix is read once here, so these keys keep the language in effect at
        // construction. In English the keys run from "hierarchicalCategories.lvl0" to
        // "hierarchicalCategories.lvl4". In Arabic they run from "hierarchicalCategoriesAr.lvl0"
        // to "hierarchicalCategoriesAr.lvl4".
        categoryFilter = FilterCategoryTree(
            UiText.StringResource(R.string.filter_category_label),
            priority = 1,
            algoliaKeys = setOf(
                "hierarchicalCategories" + getFacetProperty() + ".lvl0",
                "hierarchicalCategories" + getFacetProperty() + ".lvl1",
                "hierarchicalCategories" + getFacetProperty() + ".lvl2",
                "hierarchicalCategories" + getFacetProperty() + ".lvl3",
                "hierarchicalCategories" + getFacetProperty() + ".lvl4",
            )
        )

        // The Algolia key embeds preferencesProvider.operationId as read at construction, so price
        // facets come from that operation's availability entry.
        priceFilter = FilterCategoryList(
            UiText.StringResource(R.string.filter_price_label),
            "productAvailability." + preferencesProvider.operationId + ".priceWithVat",
            "price",
            false,
            6
        )

        // priceFilter and categoryFilter are the same instances held in their own fields, so
        // isPriceFilter and isCategoryFilter can recognise them among returned categories. The
        // priorities used are 1, 2, 4, 5 and 6 here, and generic categories get 3.
        predefinedFilterCategories =
        listOf(
            FilterCategoryList(
                UiText.StringResource(R.string.filter_occasion_label),
                algoliaKey ="categories.categoryOccasion." + getFacetNameProperty(),
                googleKey = "attributes.occasions",
                priority = 2
            ),
            FilterCategoryList(
                UiText.StringResource(R.string.filter_bundle_label),
                algoliaKey = "attributes.bundleType." + getFacetNameProperty(),
                googleKey = "attributes.bundletype",
                priority = 4
            ),
            FilterCategoryList(
                UiText.StringResource(R.string.filter_color_label),
                algoliaKey = "attributes.color." + getFacetNameProperty(),
                googleKey = "attributes.color",
                priority = 5
            ),
            FilterCategoryList(
                UiText.StringResource(R.string.filter_flower_label),
                algoliaKey = "attributes.flower." + getFacetNameProperty(),
                googleKey = "attributes.flowers",
                priority = 5
            ),
            FilterCategoryList(
                UiText.StringResource(R.string.filter_brand_label),
                algoliaKey = "brand." + getFacetNameProperty(),
                googleKey = "brands",
                priority = 5
            ),
            priceFilter,
            categoryFilter
        )
    }

    override fun getPredefinedFilters(): List<FilterCategory> {
        return predefinedFilterCategories
    }

    override fun isPriceFilter(filter: FilterCategory): Boolean {
        return filter == priceFilter
    }

    override fun isCategoryFilter(filter: FilterCategory): Boolean {
        return filter == categoryFilter
    }

    override fun setGenericFilters(listOfMerchandisingCategory: List<MerchandisingCategory>, categoryFilterName: String) {
        // Clearing first makes each call replace the generic filters rather than add to them.
        clearGenericFilters()
        genericFilters.addAll(
            listOfMerchandisingCategory
                .filter {
                    // For categoryFilterName `hierarchicalCategories.lvl1:"Flowers > Roses"`, the
                    // names are ["Flowers", "Roses"], so a category named "Roses" contributes its
                    // merchandisingFilters. The name or nameAr is chosen by the current language.
                    when(preferencesProvider.isArabic) {
                        true -> getCategoryNamesFromFilterValue(categoryFilterName).contains(it.nameAr)
                        else -> getCategoryNamesFromFilterValue(categoryFilterName).contains(it.name)
                    }
                }
                .flatMap { it.merchandisingFilters }
        )
    }

    override fun clearGenericFilters() {
        genericFilters.clear()
    }

    override fun getGenericFacets(): List<String> {
        // Gives one key per generic filter, in the order setGenericFilters added them. Duplicates
        // are kept.
        return genericFilters.map {
            getAlgoliaKey(it)
        }
    }

    override fun createFilterCategoriesByFacet(
        facets: Map<Attribute, List<Facet>>?,
        selectedFilterCategory: FilterCategory?,
        listOfPriceRange: List<PriceRange>
    ): List<FilterCategory> {
        val listOfFilterCategories = arrayListOf<FilterCategory>()
        // A null facet map yields an empty list.
        facets?.let { facetMap ->
            //Gather facet list categories, generic facet categories are included in this list
            val facetListCategories = (predefinedFilterCategories + getGenericFilterCategory(
                genericFilters
            )).filterIsInstance<FilterCategoryList>()

            //Create filter details for categories that are instances of FilterCategoryList
            facetMap
                .filterKeys {!categoryFilter.algoliaKeys.contains(it.raw) }
                .forEach {
                    // Attributes with no matching list category are dropped inside this call.
                    // Hierarchical attributes are handled only after the loop, so the category
                    // tree, if present, is appended last.
                    createFilterDetailsByFilterCategoryList(
                        it.key.raw, it.value, listOfFilterCategories, facetListCategories, selectedFilterCategory,
                        listOfPriceRange
                    )
                }

            //Create filter details for FilterCategoryTree
            facetMap
                .filterKeys { categoryFilter.algoliaKeys.contains(it.raw) }
                .entries
                .map { it.toFacetWithKey() }
                .also { hierarchicalFacetMap ->
                    createHierarchicalFilterCategory(
                        hierarchicalFacetMap, listOfFilterCategories, selectedFilterCategory)
                }

        }
        return listOfFilterCategories
    }

    override fun isPriceFilterChanged(filters: List<Filter>, selectedPriceRangeLabel: String): Boolean {
        // Returns true when no filter carries the price key, when its items are null, or when the
        // items lack the label. Returns false only when the label is already present.
        return filters
            .firstOrNull { it.algoliaKey == priceFilter.algoliaKey }
            ?.listOfItems?.value
            ?.contains(selectedPriceRangeLabel)
            ?.not() ?: true
    }

    override fun getPriceFilterRangeSegmentProperty(selectedPrice: String): String? {
        // Matches the label as resolved through resourceProvider. Returns null when priceFilter
        // has no details yet or no label matches.
        return priceFilter.filterDetailList
            .firstOrNull { it.label.asString(resourceProvider) == selectedPrice }
            ?.segmentProperty
    }

    override fun getGoogleFacets(): List<String> {
        // Drops the price key "price" and any empty key, leaving the Google keys of the other
        // predefined categories in list order.
        return predefinedFilterCategories
            .filter { it.googleKey != priceFilter.googleKey }
            .filter { it.googleKey.isNotEmpty() }
            .map { it.googleKey }
    }

    override fun getFilterWithPriceCategory(
        listOfPriceRange: List<PriceRange>,
        filterCategories: MutableList<FilterCategory>
    ): List<FilterCategory> {
        // With an empty range list, neither the shared priceFilter nor the caller's list is
        // touched. Otherwise priceFilter's details are replaced for every later caller, and it is
        // appended to the caller's list.
        if (listOfPriceRange.isNotEmpty()) {
            priceFilter.filterDetailList = listOfPriceRange.toFilterDetailList(
                preferencesProvider.currency,
                preferencesProvider.isCountryUK,
                priceFilter.googleKey
            )
            filterCategories.add(priceFilter)
        }
        return filterCategories.toList()
    }

    private fun getGenericFilterCategory(
        listOfMerchandisingCategoryFilters: List<MerchandisingFilter>
    ): List<FilterCategoryList> {
        // Each call creates new instances with no Google key and priority 3. They are therefore
        // matched to facets by algoliaKey, not by identity.
        return listOfMerchandisingCategoryFilters.map { merchandisingCategoryFilter ->
            FilterCategoryList(
                UiText.DynamicString(
                    when (preferencesProvider.isArabic) {
                        true -> merchandisingCategoryFilter.nameAr
                        else -> merchandisingCategoryFilter.name
                    }
                ),
                getAlgoliaKey(merchandisingCategoryFilter),
                "",
                false,
                3
            )
        }
    }

    private fun createFilterDetailsByFilterCategoryList(
        algoliaKey: String,
        facetList: List<Facet>,
        filterCategoryList: ArrayList<FilterCategory>,
        allFilterCategories: List<FilterCategoryList>,
        selectedFilterCategory: FilterCategory?,
        listOfPriceRange: List<PriceRange>
    ) {
        // Takes the first category whose key equals the facet attribute. An attribute without one
        // adds nothing and is not cached.
        val filterCategory = allFilterCategories.firstOrNull { it.algoliaKey == algoliaKey }
        if (filterCategory != null) {

            //Check if this filter is the selected one
            if (filterCategory.algoliaKey == selectedFilterCategory?.algoliaKey) {
                //If selected, get the previous saved filter with selected filter details
                previousFilterCategories[algoliaKey]?.also {
                    // The selected category is returned from the cache with the details built in
                    // an earlier call, so its options do not shrink to the current facets. If it
                    // was never cached, nothing is added.
                    filterCategoryList.add(it)
                }
            } else {
                //Create filter details by current list of facets
                val filterDetailList = arrayListOf<FilterDetail>()

                // Price uses the range-based details only when ranges exist. Otherwise it falls
                // through to the plain per-value branch like any other list category.
                if (filterCategory == priceFilter && listOfPriceRange.isNotEmpty()) {
                    filterDetailList.addAll(
                        listOfPriceRange.toFilterDetailList(
                            preferencesProvider.currency,
                            preferencesProvider.isCountryUK,
                            priceFilter.algoliaKey,
                            facetList
                        )
                    )
                } else {
                    // For key "attributes.color.nameEn" and facet "Red" with count 4, this adds
                    // label "Red", count 4, filterValue `attributes.color.nameEn:"Red"`.
                    facetList.forEach { key ->
                        filterDetailList.add(
                            FilterDetail(
                                label = UiText.DynamicString(key.value),
                                count = key.count,
                                filterValue = "$algoliaKey:\"${key.value}\"")
                        )
                    }
                }
                addFilterDetailsIfNotEmpty(filterDetailList, filterCategory, filterCategoryList)
                // The category is cached even when no details were built and it was not added to
                // the result. In that case it keeps whatever details it held before.
                previousFilterCategories[algoliaKey] = filterCategory
            }
        }
    }

    private fun createHierarchicalFilterCategory(
        categoryFacets: List<FacetWithKey>,
        listOfFilterCategories: ArrayList<FilterCategory>,
        selectedFilterCategory: FilterCategory?
    ) {
        // Selection is detected by comparing resolved label text, not keys. The cache entry for
        // the tree is likewise keyed by that label text.
        if (categoryFilter.label.asString(resourceProvider) == selectedFilterCategory?.label?.asString(
                resourceProvider
            )
        ) {
            previousFilterCategories[categoryFilter.label.asString(resourceProvider)]?.also {
                listOfFilterCategories.add(it)
            }
        } else {
            // The root holds the category label with count 0 and serves only as the parent of the
            // first path segments.
            val rootTree = Tree(
                FilterDetail(
                    label = categoryFilter.label,
                    count = 0,
                    filterValue = categoryFilter.label.asString(resourceProvider)
                )
            )
            categoryFacets.forEach { map ->
                map.facets.forEach { facet ->
                    val categories = facet.value.split(">")
                    // Facet "Flowers > Roses" with count 7 under key lvl1 is split into two
                    // segments. Each trimmed segment is passed to child of the node returned for
                    // the previous segment. Both details get count 7, depth 1 and filterValue
                    // `hierarchicalCategories.lvl1:"Flowers > Roses"`.
                    categories.fold(rootTree) { tree, category ->
                        tree.child(
                            FilterDetail(
                                UiText.DynamicString(category.trim()),
                                count = facet.count,
                                filterValue = "${map.key}:\"${facet.value}\"",
                                depth = (categories.size - 1)
                            )
                        )
                    }
                }
            }

            //Add to filter category list if not empty
            if (rootTree.children.isNotEmpty()) {
                // The tree is stored, cached and returned only if some facet produced a child.
                // Otherwise the earlier tree and cache entry stay as they were.
                categoryFilter.filterDetailTree = rootTree
                previousFilterCategories[categoryFilter.label.asString(resourceProvider)] =
                    categoryFilter
                listOfFilterCategories.add(categoryFilter)
            }
        }
    }

    private fun addFilterDetailsIfNotEmpty(
        listOfFilterDetails: List<FilterDetail>,
        filterCategory: FilterCategoryList,
        filterCategoryList: ArrayList<FilterCategory>
    ) {
        // An empty detail list leaves the category's existing details and the result list
        // unchanged.
        if (listOfFilterDetails.isNotEmpty()) {
            filterCategory.filterDetailList = listOfFilterDetails
            filterCategoryList.add(filterCategory)
        }
    }

    private fun getCategoryNamesFromFilterValue(filterValue: String): List<String> {
        // Quotes are stripped, the text after the last ':' is split on '>' and each part is
        // trimmed. So `key:"A > B"` gives ["A", "B"], and a value without ':' is split whole.
        return filterValue.replace("\"", "")
            .split(":")
            .last()
            .split(">")
            .map { it.trim() }
    }

    private fun getAlgoliaKey(filter: MerchandisingFilter): String {
        // A filter with key "size" gives "attributes.size.nameEn" in English and
        // "attributes.size.nameAr" in Arabic.
        return "attributes." + "${filter.key}." + getFacetNameProperty()
    }

    private fun getFacetNameProperty(): String {
        // Read at call time, unlike the keys fixed in init.
        return if (preferencesProvider.isArabic)
            "nameAr"
        else
            "nameEn"
    }

    private fun getFacetProperty(): String {
        return if (preferencesProvider.isArabic)
            "Ar"
        else
            ""
    }
}
