/*
 * Declares the browsing analytics contract: catalog and view-all clicks, deeplinks, product list
 * views and filtering, searches and featured occasion scrolls. Several methods take a
 * LandingSource with sourceValue and sourceName, so an event can be tied to where the user came
 * from. Every method ends with the user settings and the isFeatureEnabled flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.FiltersItem
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.dralenia.marketinganalytics.segment.models.Products
import com.dralenia.marketinganalytics.segment.models.SortsItem

internal interface IBrowsingSegmentHandle {


    /**
     * The landing source arrives here as a plain String in landingSourcePart, not as a
     * LandingSource.
     */
    fun trackCatalogListClicked(
        context: Context,
        landingSourcePart: String?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Takes both a plain source with its sourceId and a LandingSource with its value and name. The
     * page numbers are nullable, so a list without paging can pass null.
     */
    fun trackProductListViewed(
        context: Context,
        categoryName: String?,
        products: List<Products>?,
        currentPage: Int?,
        totalPages: Int?,
        source: String?,
        sourceId: String?,
        landingSource: LandingSource?,
        pageSource: String?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * itemName is the only non-null String parameter in this interface.
     */
    fun trackCatalogItemClicked(
        context: Context,
        itemName: String,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Filters, sorts and products are passed as ArrayLists. sortsItem may hold null entries;
     * filterItems may not.
     */
    fun trackProductListFiltered(
        context: Context,
        listId: String?,
        category: String?,
        filterItems: ArrayList<FiltersItem>?,
        sortsItem: ArrayList<SortsItem?>?,
        products: ArrayList<Products>?,
        currentPage: Int?,
        totalPages: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackViewAllClicked(
        context: Context,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackDeeplinkClicked(
        context: Context,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * landingSource defaults to null, but it comes before parameters without defaults. A caller
     * can skip it only by passing the later arguments by name, and implementations inherit this
     * default without declaring their own.
     */
    fun trackProductSearched(
        context: Context,
        queryString: String?,
        source: String?,
        landingSource: LandingSource? = null,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackFeatureOccasionScrolled(
        context: Context,
        featuredOccasionName: String?,
        featuredOccasionId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
}
