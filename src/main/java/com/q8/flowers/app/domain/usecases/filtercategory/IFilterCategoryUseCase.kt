/*
 * Defines the filter-category operations the search screen uses: building categories from Algolia
 * facets, identifying the price and category filters, managing generic merchandising filters and
 * reporting Google facet keys. Generic filters set here change the categories later built from
 * facets.
 */
package com.q8.flowers.app.domain.usecases.filtercategory

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.q8.flowers.app.core.domain.model.merchandising.MerchandisingCategory
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.presentation.searchscreen.data.Filter
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory

interface IFilterCategoryUseCase {
    fun getPredefinedFilters(): List<FilterCategory>
    fun isPriceFilter(filter: FilterCategory): Boolean
    fun isCategoryFilter(filter:FilterCategory): Boolean
    fun setGenericFilters(listOfMerchandisingCategory: List<MerchandisingCategory>, categoryFilterName: String)
    fun clearGenericFilters()
    fun getGenericFacets(): List<String>
    /**
     * A null facet map gives an empty result.
     */
    fun createFilterCategoriesByFacet(
        facets:Map<Attribute, List<Facet>>?,
        selectedFilterCategory: FilterCategory?,
        listOfPriceRange: List<PriceRange>
    ): List<FilterCategory>

    fun isPriceFilterChanged(filters: List<Filter>, selectedPriceRangeLabel: String): Boolean
    fun getPriceFilterRangeSegmentProperty(selectedPrice: String): String?
    fun getGoogleFacets(): List<String>
    /**
     * May add the price category to the mutable list passed in, and returns a copy.
     */
    fun getFilterWithPriceCategory(
        listOfPriceRange: List<PriceRange>,
        filterCategories: MutableList<FilterCategory>
    ): List<FilterCategory>


}
