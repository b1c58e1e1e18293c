/*
 * Gson-mapped page of wishlist products with its paging counters, plus two checks: whether any
 * items arrived, and whether this is the final page.
 */
package com.q8.flowers.app.core.data.response.wishList

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.product.ProductResponse

data class WishlistResponse(
    @SerializedName("CurrentPage")
    var currentPage: Int = 0,
    @SerializedName("Data")
    var listOfData: ArrayList<ProductResponse.Product> = arrayListOf(),
    @SerializedName("FirstRowOnPage")
    var firstRowOnPage: Int = 0,
    @SerializedName("LastRowOnPage")
    var lastRowOnPage: Int = 0,
    @SerializedName("PageCount")
    var pageCount: Int = 0,
    @SerializedName("PageSize")
    var pageSize: Int = 0,
    @SerializedName("RowCount")
    var rowCount: Int = 0,
){
    /**
     * True when the Data list holds at least one product.
     */
    fun isResponseAvailable() = listOfData.isEmpty().not()

    /**
     * Only exact equality counts: page 3 of 3 is last, page 2 of 3 is not.
     */
    fun isLastPage() = (pageCount == currentPage)

}
