/*
 * Holds one page of subscription products from a paged list response, mapping the JSON "data"
 * array to subscriptionProductListData alongside the page and row counters Gson fills from the
 * other keys.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

data class SubscriptionProductListResponse(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("data")
    val subscriptionProductListData: ArrayList<SubscriptionProduct>,
    @SerializedName("firstRowOnPage")
    val firstRowOnPage: Int,
    @SerializedName("lastRowOnPage")
    val lastRowOnPage: Int,
    @SerializedName("nextPage")
    val nextPage: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("rowCount")
    val rowCount: Int
)
