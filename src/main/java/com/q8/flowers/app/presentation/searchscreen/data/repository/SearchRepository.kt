/*
 * Builds product search and recommendation requests for an Algolia index and runs product searches
 * through a Google retail data source. Every Algolia filter and the price facet are keyed by the
 * operation id from preferences, and facet names switch between Arabic and English fields based on
 * the language preference. Recommendation filters are built from several pieces, each starting
 * with "AND" or left empty. toProperFormat then trims any dangling trailing connector from the
 * joined string.
 */
package com.q8.flowers.app.presentation.searchscreen.data.repository

import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.facets
import com.algolia.search.dsl.query
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.core.data.request.google.GoogleRetailRequestModel
import com.q8.flowers.app.core.data.response.google.GoogleRetailResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.then

/**
 * Used as hitsPerPage for recommendation queries, so at most this many recommendations come back
 * per search.
 */
private const val MAX_RECOMMENDATION_COUNT = 12

const val MC_LEVEL_FLOWERS = "flowers"

private const val MC_LEVEL_GIFTS = "gifts"

private const val TYPE_CATEGORY_OCCASION = 7

/**
 * Caps recommendation prices below the viewed product, e.g. a product at 50.0 only matches items
 * priced at 40.0 or less.
 */
private const val RECOMMENDATION_PRICE_RATIO = 0.8

/**
 * Implements ISearchRepository. It reads language, country and operation id from
 * preferencesProvider on every call, so a change in preferences affects the next query.
 */
class SearchRepository(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val preferencesProvider: PreferencesProvider,
    private val algoliaProvider: AlgoliaProvider
) : ISearchRepository {

    /**
     * Returns null when the provider has no search index. In that case null is also what gets
     * passed to setSearchQueryId.
     */
    override suspend fun searchAlgoliaProducts(
        hits: Int,
        page: Int,
        queryString: String,
        filterString: String,
        genericFacets: List<String>,
        sendRequestWithfacet: Boolean,
    ): ResponseSearch? {
        val query =
            getAlgoliaSearchQuery(
                queryString,
                sendRequestWithfacet,
                filterString,
                hits,
                genericFacets,
                page,
            )
        val indexSafely = algoliaProvider.getSearchIndex()
        val searchResponse = indexSafely?.search(query)
        // Records the query ID of the latest search on the provider. A response without one passes
        // null.
        algoliaProvider.setSearchQueryId(searchResponse?.queryIDOrNull)
        return searchResponse
    }

    override suspend fun getAlgoliaRecommendations(product: ProductResponse.Product): ResponseSearch? {
        val algoliaRecommendationsQuery = getAlgoliaRecommendationsQuery(product)
        return algoliaProvider.getSearchIndex()?.search(algoliaRecommendationsQuery)
    }

    override suspend fun searchGoogleProducts(
        query: String,
        filter: String,
        facets: List<String>,
        pageSize: Int,
        offset: Int
    ): GoogleRetailResponse {
        // The request takes language, country and operation id from preferences at call time, plus
        // the app-wide installation id.
        return productRemoteDataSource.getGoogleProducts(
            requestModel = GoogleRetailRequestModel(
                query,
                filter,
                preferencesProvider.getLanguage(),
                preferencesProvider.getCountryId(),
                preferencesProvider.getOperationId(),
                pageSize,
                offset,
                GlobalApplication.installationId,
                facets
            )
        )
    }

    private fun getAlgoliaSearchQuery(
        queryString: String,
        sendRequestWithfacet: Boolean,
        filterString: String,
        hits: Int,
        genericFacets: List<String>,
        pageNumber: Int,
    ): Query {
        return query {
            hitsPerPage = hits
            // Raises the number of distinct facet values returned per facet to 1000.
            maxValuesPerFacet = 1000
            query = queryString
            enablePersonalization = true
            userToken = algoliaProvider.getUserToken()
            getRankingInfo = true
            clickAnalytics = true
            page = pageNumber
            // Keeps only products that are listed, in stock or open for pre-order, and not
            // pick-and-pack for the current operation. filterString is appended right after the
            // last condition, so a non-empty value needs its own leading connector such as "AND".
            filters = ("productAvailability.${preferencesProvider.getOperationId()}.listed=1 AND (productAvailability.${preferencesProvider.getOperationId()}.availability>0 OR productAvailability.${preferencesProvider.getOperationId()}.enablePreOrder=1) AND NOT productAvailability.${preferencesProvider.getOperationId()}.isPickAndPack=1 " +
                    filterString).toProperFormat()
            // Facets are requested only when asked. The fixed facets use nameAr or nameEn, and the
            // hierarchy facets become hierarchicalCategoriesAr.lvlN in Arabic or
            // hierarchicalCategories.lvlN otherwise. Caller facets are added after the fixed ones.
            if (sendRequestWithfacet) {
                facets {
                    +"attributes.color.$getFacetNameProperty"
                    +"attributes.flower.$getFacetNameProperty"
                    +"brand.$getFacetNameProperty"
                    +"categories.categoryOccasion.$getFacetNameProperty"
                    +"productAvailability.${preferencesProvider.getOperationId()}.priceWithVat"
                    +"attributes.bundleType.$getFacetNameProperty"
                    +"hierarchicalCategories$getFacetProperty.lvl0"
                    +"hierarchicalCategories$getFacetProperty.lvl1"
                    +"hierarchicalCategories$getFacetProperty.lvl2"
                    +"hierarchicalCategories$getFacetProperty.lvl3"
                    +"hierarchicalCategories$getFacetProperty.lvl4"
                    for (facet in genericFacets) {
                        +facet
                    }
                }
            }
            // Limits each hit to these fields to keep responses small.
            attributesToRetrieve {
                +"objectID"
                +"nameEn"
                +"nameAr"
                +"images"
                +"uiTags"
                +"type"
                +"designer"
                +"productAvailability"
                +"brand"
                +"productLabel"
                +"sku"
                +"description"
                +"descriptionAr"
                +"shortDescription"
                +"shortDescriptionAr"
                +"deliveryDaysDuration"
            }
        }
    }

    /**
     * Unlike searches, this query sets no page, text or click analytics. It returns only the first
     * MAX_RECOMMENDATION_COUNT hits that match the filter.
     */
    private fun getAlgoliaRecommendationsQuery(product: ProductResponse.Product): Query {
        val filters = getRecommendationFilter(product)
        return Query(
            filters = filters,
            hitsPerPage = MAX_RECOMMENDATION_COUNT,
            enablePersonalization = true,
            userToken = algoliaProvider.getUserToken(),
            getRankingInfo = true
        )
    }

    /**
     * Requires in-stock, non-customizable, non-bundle products that are not add-ons or variants.
     * It also requires delivery no slower and price at most the capped price. The merchandising
     * category must be the opposite of this product's. The delivery, occasion and seasonal
     * conditions are then appended.
     */
    private fun getRecommendationFilter(product: ProductResponse.Product): String {
        return ("productAvailability.${preferencesProvider.getOperationId()}.inStock=1 AND customizable=0 " +
                "AND isBundle=0 " +
                "AND (type!=${ProductResponse.NewProductType.ADDON.productType} AND " +
                "type!=${ProductResponse.NewProductType.VARIANT.productType} AND " +
                "type!=${ProductResponse.NewProductType.PRODUCT_WITH_VARIANT.productType} AND " +
                "type!=${ProductResponse.NewProductType.PRODUCT_WITH_BASKET.productType}) " +
                "AND deliveryDaysDuration<=${product.deliveryDaysDuration} " +
                "AND productAvailability.${preferencesProvider.getOperationId()}.priceWithVat<=${getRecommendationPriceSafely(product)} " +
                "AND merchandisingCategories.lvl0:${getMcLevel(product)} " +
                "${getDeliveryFilter(product)} " +
                "${getOccasionFilter(product)} " +
                getSeasonalFilters(product)).toProperFormat()
    }

    /**
     * Falls back to the base price when priceWithVat is zero or negative, e.g. priceWithVat 0.0
     * and price 30.0 give a cap of 24.0.
     */
    private fun getRecommendationPriceSafely(product: ProductResponse.Product) =
        (if (product.priceWithVat > 0.0) product.priceWithVat else product.price) * RECOMMENDATION_PRICE_RATIO

    private fun getDeliveryFilter(product: ProductResponse.Product): String {
        // Express wins over super-express when both are true. A product with neither requires
        // recommendations to have both flags at 0.
        return when {
            product.expressDelivery == true -> "AND productAvailability.${preferencesProvider.getOperationId()}.expressDelivery=1"
            product.superExpressDelivery == true -> "AND productAvailability.${preferencesProvider.getOperationId()}.superExpressDelivery=1"
            else -> "AND productAvailability.${preferencesProvider.getOperationId()}.expressDelivery=0 " +
                    "AND productAvailability.${preferencesProvider.getOperationId()}.superExpressDelivery=0"
        }
    }

    // Flower products get gift recommendations; everything else gets flowers.
    private fun getMcLevel(product: ProductResponse.Product): String {
        // The comparison is case-sensitive. A null or empty mcLevels list, or a missing titleEn,
        // gives flowers.
        return product.mcLevels?.firstOrNull()?.titleEn
            ?.equals(MC_LEVEL_FLOWERS)
            ?.then(MC_LEVEL_GIFTS) ?: MC_LEVEL_FLOWERS
    }

    /**
     * Turns each category of type TYPE_CATEGORY_OCCASION into a key condition. Keys a and b give
     * "AND (categories.categoryOccasion.key:a OR categories.categoryOccasion.key:b)", and a single
     * key gets no parentheses. Null categories or no occasions give an empty string.
     */
    private fun getOccasionFilter(product: ProductResponse.Product): String {
        val occasionFilters = product.categories
            ?.filter { it.type == TYPE_CATEGORY_OCCASION }
            ?.map { "categories.categoryOccasion.key:${it.key}" }
        val joinedFilters = occasionFilters?.joinToString(
            separator = " OR ",
            prefix = getPrefixSafely(occasionFilters.size, "("),
            postfix = getPrefixSafely(occasionFilters.size, ")")
        )
        return joinedFilters.isNotNullOrEmpty().then("AND $joinedFilters") ?: ""
    }

    private fun getSeasonalFilters(product: ProductResponse.Product): String {
        // Recommendations must match the product on both seasonal flags. A null flag counts as 0.
        return "AND (productAvailability.${preferencesProvider.getOperationId()}.seasonalCollection=${getIntRepresentationOfBoolean(product.seasonalCollection)} " +
                "AND productAvailability.${preferencesProvider.getOperationId()}.seasonalCollectionAnyDates=${
                    getIntRepresentationOfBoolean(product.seasonalCollectionAnyDates)
                })"
    }

    /**
     * Maps true to 1 and both false and null to 0.
     */
    private fun getIntRepresentationOfBoolean(boolField: Boolean?): Int = boolField?.then(1) ?: 0

    /**
     * An empty suffix selects the default hierarchy attribute. "Ar" selects the Arabic one.
     */
    val getFacetProperty: String
        get() = if (preferencesProvider.isArabic()) "Ar" else ""

    /**
     * Removes at most one trailing AND and then one trailing OR, both case-sensitive. For example,
     * "x=1 AND " becomes "x=1 AND", then "x=1 ", then "x=1".
     */
    private fun String.toProperFormat(): String {
        return this.trim()
            .removeSuffix("AND")
            .removeSuffix("OR")
            .trim()
    }
    val getFacetNameProperty: String
        get() = if (preferencesProvider.isArabic()) "nameAr" else "nameEn"

    // Parentheses are only needed when several filters are OR-ed together.
    private fun getPrefixSafely(size: Int, prefix: String): String {
        // Sizes 0 and 1 both get no wrapping.
        return if (size <= 1) "" else prefix
    }
}
