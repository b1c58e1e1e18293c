/*
 * Gson models for one basket response entry. The outer item holds order and product links, a
 * quantity limit and titles in two languages, and nests the products it contains as
 * ProductBasketItem entries. Most fields are nullable and read as null when their key is absent.
 */
package com.q8.flowers.app.core.data.response.product.v2.basket

import com.google.gson.annotations.SerializedName

/**
 * id is a non-null Int, so if its key is missing Gson leaves it at 0 rather than failing.
 */
data class BasketItemsResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("maxQty")
    val maxQty: Int?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("productBasketItems")
    val productBasketItems: List<ProductBasketItem>?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("titleAr")
    val titleAr: String?,
    @SerializedName("titleEn")
    val titleEn: String?
) {
    /**
     * One product in a basket. active and id are non-null, so missing keys give false and 0.
     */
    data class ProductBasketItem(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("categoryId")
        val categoryId: Int?,
        @SerializedName("coverImage")
        val coverImage: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("descriptionArabic")
        val descriptionArabic: String?,
        @SerializedName("discountPriceWithVat")
        val discountPriceWithVat: Double?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("inStock")
        val inStock: Boolean?,
        @SerializedName("maximumSelection")
        val maximumSelection: Int?,
        @SerializedName("orderId")
        val orderId: Int?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("priceWithVat")
        val priceWithVat: Double?,
        @SerializedName("productId")
        val productId: Int?,
        @SerializedName("productName")
        val productName: String?,
        @SerializedName("productNameArabic")
        val productNameArabic: String?
    )
}
