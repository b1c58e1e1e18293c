/*
 * Turns search backend data into filter models: Algolia facet entries become FacetWithKey,
 * categories become Filter, Google facets fill a FilterCategoryList, and price ranges become
 * FilterDetail rows. Each PriceRange passes through private helpers for its label, count, query
 * and segment text, and a toPrice of -1 means the range has no upper limit.
 */
@file:JvmName("FilterCategoryKt")

package com.q8.flowers.app.presentation.searchscreen.data

import androidx.compose.runtime.mutableStateOf
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.google.GoogleFacet
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.util.UiText

/**
 * getPriceFilter joins GREATER_EQUAL, LESS_EQUAL and AND into price queries.
 */
const val ESCAPE = "\""
const val OR = " OR "
const val ANY = "ANY"
const val AND = " AND "
const val FILTER_SEPARATOR = ":"
const val FILTER_PREFIX = "("
const val FILTER_POSTFIX = ")"
const val FAMILY_SEPARATOR = ">"
const val GREATER_EQUAL = ">="
const val LESS_EQUAL = "<="
const val EMPTY = ""


/**
 * Keys the pair by the attribute's raw string.
 */
fun Map.Entry<Attribute, List<Facet>>.toFacetWithKey(): FacetWithKey = FacetWithKey(key.raw, value)

/* Create a filter object from a given filter Category */
fun FilterCategory.toFilter(listOfItems:List<String>):Filter = Filter(label, algoliaKey, googleKey, isMultipleSelectionAllowed, mutableStateOf(listOfItems))

/* Fills the matching predefined category with the facet values, sorted by count; null if none match or no values */
fun GoogleFacet.toFilterCategory(predefinedFilterCategories: List<FilterCategory>): FilterCategoryList? {
    // Only FilterCategoryList entries are checked, and the first one whose googleKey equals this
    // facet's key is used. apply then overwrites filterDetailList on that instance, so the
    // caller's predefined list is changed in place.
    return predefinedFilterCategories.filterIsInstance<FilterCategoryList>().firstOrNull {
        it.googleKey == this.key
    }?.apply {
        filterDetailList = this@toFilterCategory.values.map {
            // Each value becomes a detail with its text and count. For googleKey color and value
            // Red, the filter string is color:ANY("Red").
            FilterDetail(
                UiText.DynamicString(it.value),
                it.count,
                "${this.googleKey}:ANY(\"${it.value}\")"
            )
        }.sortedByDescending { it.count }
    }.takeIf { it?.filterDetailList?.isNotEmpty() == true }
}



/* Creating list of filter details based on the price ranges, skipping ranges without matching products */
fun List<PriceRange>.toFilterDetailList(currency:String,isUKCurrency:Boolean,priceKey:String,facetList:List<Facet>?=null): List<FilterDetail> {
    return this.mapNotNull { priceRange ->
        val filterDetail =  FilterDetail(
            label = getPriceFilterLabel(priceRange,currency,isUKCurrency),
            count = getProductCount(priceRange,facetList),
            filterValue = getPriceFilter(priceRange,priceKey),
            segmentProperty = getSegmentValue(priceRange)
        )

        // A null count, which is what a missing facetList produces, keeps the row. Only a known
        // count of zero or less drops it.
        filterDetail.takeIf { it.count?.let { count -> count > 0 }  ?: true }
    }
}

private fun getPriceFilterLabel(priceRange: PriceRange, currency: String, isUKCurrency: Boolean): UiText {
    // A fromPrice of 0 is checked first, so it takes precedence over a toPrice of -1. The UK and
    // non-UK branches pass the same arguments and differ only in which string resource they pick.
    return when {
        priceRange.fromPrice == 0 -> {
            if (isUKCurrency) {
                UiText.StringResource(R.string.price_filter_under_uk, priceRange.toPrice.toString(),currency)
            } else {
                UiText.StringResource(R.string.price_filter_under, priceRange.toPrice.toString(), currency)
            }
        }
        priceRange.toPrice == -1 -> {
            if (isUKCurrency) {
                UiText.StringResource(R.string.price_filter_over_uk, priceRange.fromPrice.toString(), currency)
            } else {
                UiText.StringResource(R.string.price_filter_over, priceRange.fromPrice.toString(), currency)
            }
        }
        else -> {
            if (isUKCurrency) {
                UiText.StringResource(R.string.price_filter_between_uk, priceRange.fromPrice.toString(), currency,
                    priceRange.toPrice.toString()
                )
            } else {
                UiText.StringResource(R.string.price_filter_between, priceRange.fromPrice.toString(), currency,
                    priceRange.toPrice.toString()
                )
            }
        }
    }
}

private fun getSegmentValue(priceRange: PriceRange): String {
    // For example, 50 to 100 gives "50-100", and 200 to -1 gives "200 or above".
    return if (priceRange.toPrice == -1) {
        "${priceRange.fromPrice} or above"
    } else {
        "${priceRange.fromPrice}-${priceRange.toPrice}"
    }
}

private fun getProductCount(priceRange: PriceRange, facetList: List<Facet>?): Int? {
    // Returns null when facetList is null. Otherwise it sums the counts of facets whose numeric
    // value lies in the inclusive range; for example, facets 40(3), 75(5) and 120(2) give 5 for
    // 50..100.
    return facetList?.run {
        val fromPrice = priceRange.fromPrice.toDouble()
        val toPrice = getSafeToPrice(priceRange.toPrice).toDouble()

        filter { localFacet ->
            localFacet.value.toDouble() in fromPrice..toPrice
        }.sumOf { it.count }
    }
}

private fun getPriceFilter(priceRange: PriceRange, priceKey: String): String {
    val fromPart = "${priceKey}${GREATER_EQUAL}${priceRange.fromPrice}"
    val toPart = "${priceKey}${LESS_EQUAL}${priceRange.toPrice}"

    // With priceKey price, 50..100 gives price>=50 AND price<=100, while 200 with toPrice -1 gives
    // only price>=200.
    return if (priceRange.toPrice != -1) {
        "${fromPart}${AND}${toPart}"
    } else {
        fromPart
    }
}

/**
 * Maps the -1 open-end marker to Int.MAX_VALUE so that getProductCount's range has no practical
 * upper bound.
 */
private fun getSafeToPrice(toPrice: Int): Int = if (toPrice == -1) Int.MAX_VALUE else toPrice
