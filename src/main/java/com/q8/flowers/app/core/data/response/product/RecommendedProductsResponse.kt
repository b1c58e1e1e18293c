/*
 * Holds one recommended product that Gson fills from capitalized JSON keys, with zero or empty
 * defaults for every field, and chooses a display name by language.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then

data class RecommendedProductsResponse(

	@field:SerializedName("DiscountPrice")
	var discountPrice: Float = 0f,

	@field:SerializedName("Id")
	var id: Int = 0,

	@field:SerializedName("ImgURL")
	var imgURL: String = "",

	@field:SerializedName("Name")
	var name: String = "",

	@field:SerializedName("NameAR")
	var nameAR: String = "",

	@field:SerializedName("Price")
	var price: Float = 0f,

	@field:SerializedName("Type")
	var type: Int = 0
) {
	/**
	 * Falls back to the default name whenever the then extension yields null for the given flag.
	 */
	fun nameString(isArabic: Boolean): String = isArabic.then(nameAR) ?: name
}
