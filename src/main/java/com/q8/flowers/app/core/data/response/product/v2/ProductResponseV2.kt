/*
 * Describes the JSON body of a single product as Gson reads it. Each property's @SerializedName
 * fixes the exact JSON key, so a Kotlin property can be renamed but its annotation string must
 * stay unchanged. ProductResponseV2 holds the top-level fields and nests ten small types for the
 * nested objects and arrays. The code only holds data: there is no logic, shared state or required
 * call order. Almost every field is nullable, so an absent or null key still parses and reaches
 * callers as null.
 */
package com.q8.flowers.app.core.data.response.product.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection rather than through this constructor, so Kotlin's parameter
 * checks don't run. The non-null Int fields id and type are left at 0 when their keys are absent.
 * Nullable Booleans such as hidePrice or pickupAvailable are null, not false, when missing, so
 * each caller must pick its own fallback. Category is reused for brand, designer and categories,
 * and ProductUiAttributes for productLabel and tags, whose list may itself contain null entries.
 */
data class ProductResponseV2(
    @SerializedName("attributes")
    val attributes: List<Attribute>?,
    @SerializedName("basketMaxQty")
    val basketMaxQty: Int?,
    @SerializedName("basketMinQty")
    val basketMinQty: Int?,
    @SerializedName("brand")
    val brand: Category?,
    @SerializedName("cakeMessageLength")
    val cakeMessageLength: Int?,
    @SerializedName("cakeMessageTitleAr")
    val cakeMessageTitleAr: String?,
    @SerializedName("cakeMessageTitleEn")
    val cakeMessageTitleEn: String?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("customizable")
    val customizable: Boolean?,
    @SerializedName("deliveryDaysDuration")
    val deliveryDaysDuration: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptionAr")
    val descriptionAr: String?,
    @SerializedName("designedBy")
    val designedBy: String?,
    @SerializedName("designer")
    val designer: Category?,
    @SerializedName("dimension")
    val dimension: Dimension?,
    @SerializedName("hasCakeMessage")
    val hasCakeMessage: Boolean?,
    @SerializedName("hidePrice")
    val hidePrice: Boolean?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: Images?,
    @SerializedName("listedOn")
    val listedOn: String?,
    @SerializedName("mothersDayGeneralRestricted")
    val mothersDayGeneralRestricted: Boolean?,
    @SerializedName("nameAr")
    val nameAr: String?,
    @SerializedName("nameEn")
    val nameEn: String?,
    @SerializedName("notAvailableForDiscount")
    val notAvailableForDiscount: Boolean?,
    @SerializedName("operation")
    val operation: Operation?,
    @SerializedName("pickupAvailable")
    val pickupAvailable: Boolean?,
    @SerializedName("productAvailability")
    val productAvailability: ProductAvailability?,
    @SerializedName("productLabel")
    val productLabel: ProductUiAttributes?,
    @SerializedName("productMcs")
    val productMcs: List<ProductMc>?,
    @SerializedName("productMessages")
    val productMessages: List<ProductMessage>?,
    @SerializedName("productMeta")
    val productMeta: ProductMeta?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("shortDescriptionAr")
    val shortDescriptionAr: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("tags")
    val tags: List<ProductUiAttributes?>?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("valentinesDayRestricted")
    val valentinesDayRestricted: Boolean?
) {
    // One entry of the attributes array. Arabic and English names travel side by side, and
    // extraValue is kept as a raw string with no parsing here.
    data class Attribute(
        @SerializedName("id")
        val id: Int,
        @SerializedName("key")
        val key: String?,
        @SerializedName("nameAr")
        val nameAr: String?,
        @SerializedName("nameEn")
        val nameEn: String?,
        @SerializedName("extraValue")
        val extraValue: String?
    )

    // Shared shape for brand, designer and every categories entry, so a field added here appears
    // on all three. The type field here is nullable, unlike the top-level product type.
    data class Category(
        @SerializedName("appImageAr")
        val appImageAr: String?,
        @SerializedName("appImageEn")
        val appImageEn: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("imageAr")
        val imageAr: String?,
        @SerializedName("imageEn")
        val imageEn: String?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("nameAr")
        val nameAr: String?,
        @SerializedName("nameEn")
        val nameEn: String?,
        @SerializedName("nickName")
        val nickName: String?,
        @SerializedName("type")
        val type: Int?
    )

    // Each measurement is a nullable Double, so a JSON integer such as 30 still parses, as 30.0.
    // This class fixes no unit.
    data class Dimension(
        @SerializedName("height")
        val height: Double?,
        @SerializedName("weight")
        val weight: Double?,
        @SerializedName("width")
        val width: Double?
    )

    // Both fields are strings held exactly as received, and productImages keeps the order of the
    // JSON array.
    data class Images(
        @SerializedName("coverImage")
        val coverImage: String?,
        @SerializedName("productImages")
        val productImages: List<String>
    )

    // Country and currency data for the product, with currency names in both languages plus an ISO
    // code. Every field is nullable, so formatting code must cope with a missing decimalPlaces or
    // currency.
    data class Operation(
        @SerializedName("countryChannel")
        val countryChannel: Int?,
        @SerializedName("countryId")
        val countryId: Int?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("currencyAr")
        val currencyAr: String?,
        @SerializedName("currencyIso")
        val currencyIso: String?,
        @SerializedName("decimalPlaces")
        val decimalPlaces: Int?,
        @SerializedName("operationNameAr")
        val operationNameAr: String?,
        @SerializedName("operationNameEn")
        val operationNameEn: String?,
        @SerializedName("opsId")
        val opsId: Int?,
        @SerializedName("opsNickName")
        val opsNickName: String?
    )

    // Price and availability data. Each price comes as a plain value and a with-VAT value, and the
    // discounted pair mirrors them; nothing here derives one from another or from vatPercentage.
    // The pre-order start and end values arrive as strings, so date parsing and its format errors
    // belong to the caller. availability and rank are raw Ints with no meaning attached in this
    // class.
    data class ProductAvailability(
        @SerializedName("availability")
        val availability: Int?,
        @SerializedName("discountPriceValue")
        val discountPriceValue: Double?,
        @SerializedName("discountPriceWithVat")
        val discountPriceWithVat: Double?,
        @SerializedName("enablePreOrder")
        val enablePreOrder: Boolean?,
        @SerializedName("expressDelivery")
        val expressDelivery: Boolean?,
        @SerializedName("isAvailablePickUpAndPackage")
        val isAvailablePickUpAndPackage: Boolean?,
        @SerializedName("onlyLondon")
        val onlyLondon: Boolean?,
        @SerializedName("preOrderDeliveryEndAt")
        val preOrderDeliveryEndAt: String?,
        @SerializedName("preOrderDeliveryStartAt")
        val preOrderDeliveryStartAt: String?,
        @SerializedName("preOrderEndAt")
        val preOrderEndAt: String?,
        @SerializedName("preOrderStartAt")
        val preOrderStartAt: String?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("priceWithVat")
        val priceWithVat: Double?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("seasonalCollectionAnyDates")
        val seasonalCollectionAnyDates: Boolean?,
        @SerializedName("seasonalCollectionSpecificDates")
        val seasonalCollectionSpecificDates: Boolean?,
        @SerializedName("superExpressDelivery")
        val superExpressDelivery: Boolean?,
        @SerializedName("vatPercentage")
        val vatPercentage: Double?
    )

    // An entry of productMcs pairing a nullable level number with an English title only.
    data class ProductMc(
        @SerializedName("mcLevel")
        val mcLevel: Int?,
        @SerializedName("titleEn")
        val titleEn: String?
    )

    // One message attached to the product. icon is a string kept as received, and id is nullable,
    // so any code that keys on it must handle null.
    data class ProductMessage(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("nameAr")
        val nameAr: String?,
        @SerializedName("nameEn")
        val nameEn: String?
    )

    // Search and page metadata in both languages. url and urlAr are plain strings and are not
    // validated or parsed here.
    data class ProductMeta(
        @SerializedName("metaDescriptionAr")
        val metaDescriptionAr: String?,
        @SerializedName("metaDescriptionEn")
        val metaDescriptionEn: String?,
        @SerializedName("metaTitleAr")
        val metaTitleAr: String?,
        @SerializedName("metaTitleEn")
        val metaTitleEn: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("urlAr")
        val urlAr: String?
    )

    // Shared by productLabel and each tags entry. color and backgroundColor are left as unparsed
    // strings, so converting them to colors, and handling a malformed value, happens wherever they
    // are shown.
    data class ProductUiAttributes(
        @SerializedName("title")
        val title: String?,
        @SerializedName("titleAr")
        val titleAr: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String?
    )
}
