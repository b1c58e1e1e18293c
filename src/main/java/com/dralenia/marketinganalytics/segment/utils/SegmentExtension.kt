/*
 * Turns model lists into JSON array strings for analytics payloads, and adds the same three
 * user-setting keys to Segment Properties or Traits. Each list function serializes the list with
 * Gson, reparses that text as an org.json JSONArray and returns the array's text. A null list
 * yields the empty array.
 */
package com.dralenia.marketinganalytics.segment.utils

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.model.TimeSlot
import com.dralenia.marketinganalytics.segment.models.FiltersItem
import com.dralenia.marketinganalytics.segment.models.Products
import com.dralenia.marketinganalytics.segment.models.SortsItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import org.json.JSONArray
import org.json.JSONException

/**
 * The shared Gson instance of this package.
 */
fun getGson(): Gson = gson

fun getStringFromProductsList(products: List<Products>?): String {
    val gson = Gson()
    // Starting from an empty array makes a null list return "[]" instead of failing.
    var products_gsonArray = JSONArray(mutableListOf<Products>())

    products?.let {
        // Gson writes the whole list as JSON text, which JSONArray then parses element by element.
        var json = gson.toJson(it, object : TypeToken<ArrayList<Products>>() {}.type)
        products_gsonArray = JSONArray(json)
    }

    return products_gsonArray.toString()
}

fun getStringFromFiltersList(listOfFilters: ArrayList<FiltersItem>?): String {
    val gson = Gson()
    var listFilters_gsonArray = JSONArray(mutableListOf<FiltersItem>())

    listOfFilters?.let {
        var json = gson.toJson(listOfFilters, object : TypeToken<ArrayList<FiltersItem>>() {}.type)
        listFilters_gsonArray = JSONArray(json)
    }

    return listFilters_gsonArray.toString()
}

fun getStringFromSortList(listOfFilters: ArrayList<SortsItem?>?): String {
    val gson = Gson()
    var listFilters_gsonArray = JSONArray(mutableListOf<SortsItem>())

    listOfFilters?.let {
        var json = gson.toJson(listOfFilters, object : TypeToken<ArrayList<SortsItem>>() {}.type)
        listFilters_gsonArray = JSONArray(json)
    }

    return listFilters_gsonArray.toString()
}

@Throws(JSONException::class)
fun getStringFromTimeSlot(listOfTimeSlots: List<TimeSlot?>?): String {
    val gson = Gson()
    var listTimeSlots_gsonArray = JSONArray(mutableListOf<TimeSlot>())

    listOfTimeSlots?.let {
        var json = gson.toJson(listOfTimeSlots, object : TypeToken<ArrayList<TimeSlot>>() {}.type)
        listTimeSlots_gsonArray = JSONArray(json)
    }

    return listTimeSlots_gsonArray.toString()
}

/**
 * Adds language, is_authenticated and ops_id, and returns the same Properties so calls can be
 * chained. With null settings the values are "en", false and -4.
 */
fun Properties.putSegmentUserSettings(segmentUserSettings: AnalyticsUserSettings?): Properties {
    // Language is "ar" only when isArabic is exactly true; false or null gives "en".
    return this
        .putValue(
            "language",
            if (segmentUserSettings?.isArabic == true) {
                "ar"
            } else {
                "en"
            }
        )
        .putValue(
            "is_authenticated",
            segmentUserSettings?.isLoggedIn ?: false
        )
        .putValue(
            "ops_id",
            segmentUserSettings?.operationId ?: -4
        )
}

/**
 * Mirrors the Properties version for identify traits, except that a missing operationId falls back
 * to -5 rather than -4.
 */
fun Traits.putSegmentUserSettings(segmentUserSettings: AnalyticsUserSettings?): Traits {
    return this
        .putValue(
            "language",
            if (segmentUserSettings?.isArabic == true) {
                "ar"
            } else {
                "en"
            }
        )
        .putValue(
            "is_authenticated",
            segmentUserSettings?.isLoggedIn ?: false
        )
        .putValue(
            "ops_id",
            segmentUserSettings?.operationId ?: -5
        )
}
