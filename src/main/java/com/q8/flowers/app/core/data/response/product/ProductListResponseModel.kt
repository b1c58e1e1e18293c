/*
 * Holds one page of product-listing results as parsed by Gson: paging counters, row positions,
 * price bounds, the search key and sort code used, and the page's products in listOfData. Every
 * property has a default, so Kotlin adds a no-argument constructor, and any key missing from the
 * JSON keeps its default, such as 0 or an empty list.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix capitalised and camel-case names, so each SerializedName string must match the
 * server exactly; renaming a property is harmless, but editing a key breaks that field's mapping.
 */
data class ProductListResponseModel
    (
        @Expose
        @SerializedName("CDN")
        var cDN: String = "",

        @Expose
        @SerializedName("catID")
        var catID: Int = 0,

        @Expose
        @SerializedName("CurrentPage")
        var currentPage: Int = 0,

        @Expose
        @SerializedName("currentRecords")
        var currentRecords: Int = 0,

        @Expose
        @SerializedName("FirstRowOnPage")
        var firstRowOnPage: Int = 0,

        @Expose
        @SerializedName("LastRowOnPage")
        var lastRowOnPage: Int = 0,

        @Expose
        @SerializedName("listOfData")
        var listOfData: ArrayList<ProductResponse.Product> = ArrayList(),

        @Expose
        @SerializedName("MaxPrice")
        var maxPrice: Int = 0,

        @Expose
        @SerializedName("MinPrice")
        var minPrice: Int = 0,

        @Expose
        @SerializedName("nextPage")
        var nextPage: Int = 0,

        @Expose
        @SerializedName("page")
        var page: Int = 0,

        @Expose
        @SerializedName("PageCount")
        var pageCount: Int = 0,

        @Expose
        @SerializedName("PageSize")
        var pageSize: Int = 0,

        @Expose
        @SerializedName("RowCount")
        var rowCount: Int = 0,

        @Expose
        @SerializedName("searchKey")
        var searchKey: String = "",

        @Expose
        @SerializedName("sortBy")
        var sortBy: Int = 0,

        @Expose
        @SerializedName("totalRecords")
        var totalRecords: Int = 0
    )
