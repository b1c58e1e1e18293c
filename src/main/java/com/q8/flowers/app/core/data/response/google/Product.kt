/*
 * Holds one product record that Gson decodes from JSON, with nested objects for attributes,
 * images, price and a structured product name. Each property binds to the JSON key given in its
 * SerializedName annotation.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and ignores Kotlin nullability. A key missing from the
 * JSON therefore leaves its non-null property holding null.
 */
data class Product(
    @SerializedName("attributes")
    val attributes: Attributes,
    @SerializedName("availability")
    val availability: Int,
    @SerializedName("brands")
    val brands: List<String>,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("description")
    val description: String,
    @SerializedName("expirationCase")
    val expirationCase: Int,
    @SerializedName("gtin")
    val gtin: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("priceInfo")
    val priceInfo: PriceInfo,
    @SerializedName("primaryProductId")
    val primaryProductId: String,
    @SerializedName("productName")
    val productName: ProductName,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uri")
    val uri: String
)
