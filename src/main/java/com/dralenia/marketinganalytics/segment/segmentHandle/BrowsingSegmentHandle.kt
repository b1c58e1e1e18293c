/*
 * Sends browsing and catalogue navigation events to Segment. Each method returns without sending
 * when isFeatureEnabled is false. Otherwise it builds a Properties map from its arguments, merges
 * in the shared user settings through putSegmentUserSettings, and tags store_channel as "Android".
 * It then passes the map with a fixed event name to SegmentEventLoggingWrapper.fireEvent. List
 * arguments go through the shared getStringFrom… helpers before they are added, LandingSource
 * values are sent as their property field, and no state is kept between calls.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.FiltersItem
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.dralenia.marketinganalytics.segment.models.Products
import com.dralenia.marketinganalytics.segment.models.SortsItem
import com.dralenia.marketinganalytics.segment.utils.getStringFromFiltersList
import com.dralenia.marketinganalytics.segment.utils.getStringFromProductsList
import com.dralenia.marketinganalytics.segment.utils.getStringFromSortList
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

import java.util.Locale

internal class BrowsingSegmentHandle : IBrowsingSegmentHandle {

    override fun trackProductListViewed(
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
    ) {
        if (!isFeatureEnabled) return
        // Null page values become -1, so the nested map never holds null; for example, currentPage
        // 2 with totalPages null gives {page_number=2, page_size=-1}. Note that totalPages is sent
        // under the page_size key.
        val extraData = mapOf(
            "page_number" to (currentPage ?: -1),
            "page_size" to (totalPages ?: -1)
        )
        // categoryName fills both list_id and category, so the two always match for this event;
        // landing_source is null when landingSource is null.
        val properties = Properties()
            .putValue("list_id", categoryName)
            .putValue("category", categoryName)
            .putValue("products", getStringFromProductsList(products))
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("extra_data", extraData)
            .putValue("store_channel", "Android")
            .putValue("source", source)
            .putValue("sourceId", sourceId)
            .putValue("landing_source", landingSource?.property)
            .putValue("page_source", pageSource)
            .putValue("source_value", sourceValue)
            .putValue("source_name", sourceName)

        SegmentEventLoggingWrapper.fireEvent(context, "Product List Viewed", properties)
    }

    override fun trackProductSearched(
        context: Context,
        queryString: String?,
        source: String?,
        landingSource: LandingSource?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return
        // A missing landing source falls back to LandingSource.SearchHome, so this event always
        // carries a landing_source; the query is sent twice, as query and as source_value.
        val properties =
            Properties().putValue("query", queryString)
                .putValue("source", source)
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")
                .putValue("landing_source", landingSource?.property ?: LandingSource.SearchHome.property)
                .putValue("source_value", queryString)

        SegmentEventLoggingWrapper.fireEvent(context, "Products Searched", properties)
    }

    override fun trackProductListFiltered(
        context: Context,
        listId: String?,
        category: String?,
        filterItems: ArrayList<FiltersItem>?,
        sortsItem: ArrayList<SortsItem?>?,
        products: ArrayList<Products>?,
        currentPage: Int?,
        totalPages: Int?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (!isFeatureEnabled) return
        // Uses the same -1 defaults for missing page values as trackProductListViewed.
        val extraData = mapOf(
            "page_number" to (currentPage ?: -1),
            "page_size" to (totalPages ?: -1)
        )
        // Here list_id and category come from separate arguments, and filters, sorts and products
        // each go through their own helper; sortsItem may itself hold null entries.
        val properties = Properties()
            .putValue("list_id", listId)
            .putValue("category", category)
            .putValue("filters", getStringFromFiltersList(filterItems))
            .putValue("sorts", getStringFromSortList(sortsItem))
            .putValue("products", getStringFromProductsList(products))
            .putSegmentUserSettings(analyticsUserSettings)
            .putValue("extra_data", extraData)
            .putValue("store_channel", "Android")

        SegmentEventLoggingWrapper.fireEvent(context, "Product List Filtered", properties)
    }

    override fun trackCatalogItemClicked(
        context: Context,
        itemName: String,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,

        ) {
        if (!isFeatureEnabled) return

        // Beyond the shared fields, only the tapped item name is added, under menu_item.
        val properties = Properties().putSegmentUserSettings(analyticsUserSettings)
            .putValue("store_channel", "Android")
            .putValue("menu_item", itemName)

        SegmentEventLoggingWrapper.fireEvent(context, "Catalog item clicked", properties)
    }


    override fun trackCatalogListClicked(
        context: Context,
        landingSourcePart: String?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        val properties = Properties().putSegmentUserSettings(analyticsUserSettings)
            .putValue("store_channel", "Android")

        // landing_source is written only for a non-empty part; a null or empty value leaves the
        // key out of the event entirely.
        if (!landingSourcePart.isNullOrEmpty()) {
            // Locale.ROOT keeps lowercasing the same on every device locale, where a Turkish
            // locale would turn "I" into a dotless i. Every hyphen is replaced, so
            // "Last-Minute-Gifts" is sent as "catalogue_last_minute_gifts".
            val normalizedSource = landingSourcePart.lowercase(Locale.ROOT)
                .replace("-", "_") // Replace - with _
            properties.putValue(
                "landing_source",
                "catalogue_$normalizedSource"
            ) // Prefix catalogue_
        }

        // putValue adds to this same Properties object, so these calls still reach the event
        // without reassignment; source_name and source_value are sent even when landing_source was
        // skipped.
        properties
            .putValue("source_name", sourceName)
            .putValue("source_value", sourceValue)

        SegmentEventLoggingWrapper.fireEvent(context, "Catalog List Clicked", properties)
    }

    override fun trackDeeplinkClicked(
        context: Context,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // Carries the same fields as trackViewAllClicked, and only the event name tells them
        // apart; a null landingSource gives a null landing_source.
        val properties = Properties().putSegmentUserSettings(analyticsUserSettings)
            .putValue("store_channel", "Android")
            .putValue("landing_source", landingSource?.property)
            .putValue("source_value", sourceValue)
            .putValue("source_name", sourceName)

        SegmentEventLoggingWrapper.fireEvent(context, "Deeplink Clicked", properties)
    }


    override fun trackFeatureOccasionScrolled(
        context: Context,
        featuredOccasionName: String?,
        featuredOccasionId: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // The occasion name is sent under featured_occasion_title, and both values pass through as
        // given, nulls included.
        val properties = Properties().putSegmentUserSettings(analyticsUserSettings)
            .putValue("store_channel", "Android")
            .putValue("featured_occasion_title", featuredOccasionName)
            .putValue("featured_occasion_id", featuredOccasionId)

        SegmentEventLoggingWrapper.fireEvent(context, "Featured Occasion Scrolled", properties)
    }

    override fun trackViewAllClicked(
        context: Context,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return

        // Mirrors trackDeeplinkClicked field for field under the event name "View All Clicked".
        val properties = Properties().putSegmentUserSettings(analyticsUserSettings)
            .putValue("store_channel", "Android")
            .putValue("landing_source", landingSource?.property)
            .putValue("source_value", sourceValue)
            .putValue("source_name", sourceName)

        SegmentEventLoggingWrapper.fireEvent(context, "View All Clicked", properties)
    }


}
