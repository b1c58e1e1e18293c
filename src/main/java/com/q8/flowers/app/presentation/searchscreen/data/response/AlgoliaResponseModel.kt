/*
 * Holds one search hit as returned by Algolia, with nested classes for highlight data, images,
 * labels, tags and availability entries. It carries annotations for both Gson and
 * kotlinx.serialization. Every property has a default, so a JSON object missing keys still builds,
 * with empty strings, zeros, false and empty collections. The `_highlightResult` rename comes only
 * from Gson's SerializedName, since kotlinx.serialization reads its own SerialName annotation
 * instead. Callers read availability through getCountrySpecificProductAvailability and the display
 * name through getName rather than picking the fields by hand.
 */
package com.q8.flowers.app.presentation.searchscreen.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then
import kotlinx.serialization.Serializable

/**
 *A Data class representing the Algolia Response.
 *
 */
@Serializable
data class AlgoliaResponseModel(


    @SerializedName("_highlightResult")
    @Expose
    val highlightResult: HighlightResult = HighlightResult(),
    @Expose
    val images: Images = Images(),
    @Expose
    val nameAr: String = "",
    @Expose
    val nameEn: String = "",
    @Expose
    val description: String = "",
    @Expose
    val descriptionAr: String = "",
    @Expose
    val shortDescription: String = "",
    @Expose
    val shortDescriptionAr: String = "",
    @Expose
    val sku: String = "",
    @Expose
    val objectID: String = "",
    @Expose
    var productAvailability: Map<Int, MapValue> = emptyMap(),
    @Expose
    val productLabel: ProductLabel? = ProductLabel(),
    @Expose
    val type: Int = 0,
    @Expose
    val deliveryDaysDuration: Int = 0,
    @Expose
    val uiTags: List<UiTagResult> = listOf(),
) {
    /**
     * productLabel is nullable, so callers must handle null as well as an empty label from
     * isEmpty.
     */
    @Serializable
    data class ProductLabel(
        @Expose
        val backgroundColor: String = "",
        @Expose
        val color: String = "",
        @Expose
        val title: String = "",
        @Expose
        val titleAr: String = "",
    ){
        /**
         * Counts as empty when either language's title is blank, so a label with title "New" and
         * titleAr "" is treated as empty.
         */
        fun isEmpty(): Boolean {
            return title.isBlank() || titleAr.isBlank()
        }
    }

    /**
     * Unlike ProductLabel, a tag only counts as empty when both titles are blank.
     */
    @Serializable
    data class UiTagResult(
        @Expose
        val title: String =  "",
        @Expose
        val titleAr: String =  "",
        @Expose
        val color: String =  "",
        @Expose
        val backgroundColor: String  =  "",
    ){
        /**
         * A tag with title "Gift" and titleAr "" is not empty, so it still passes this check with
         * one language missing.
         */
        fun isEmpty(): Boolean {
            return title.isBlank() && titleAr.isBlank()
        }
    }

    /**
     * Each entry mirrors one highlighted attribute, and the four entries differ only in whether
     * fullyHighlighted is present.
     */
    @Serializable
    data class HighlightResult(
        @Expose
        val description: Description = Description(),
        @Expose
        val descriptionAr: DescriptionAr = DescriptionAr(),
        @Expose
        val nameAr: NameAr = NameAr(),
        @Expose
        val nameEn: NameEn = NameEn()
    ) {
        @Serializable
        data class Description(
            @Expose
            val fullyHighlighted: Boolean = false,
            @Expose
            val matchLevel: String = "",
            @Expose
            val matchedWords: List<String> = listOf(),
            @Expose
            val value: String = ""
        )

        @Serializable
        data class DescriptionAr(
            @Expose
            val matchLevel: String = "",
            @Expose
            val matchedWords: List<String> = listOf(),
            @Expose
            val value: String = ""
        )

        @Serializable
        data class NameAr(
            @Expose
            val matchLevel: String = "",
            @Expose
            val matchedWords: List<String> = listOf(),
            @Expose
            val value: String = ""
        )

        @Serializable
        data class NameEn(
            @Expose
            val fullyHighlighted: Boolean = false,
            @Expose
            val matchLevel: String = "",
            @Expose
            val matchedWords: List<String> = listOf(),
            @Expose
            val value: String = ""
        )
    }

    /**
     * coverImage and productImages default to empty, so an image-less hit yields "" and an empty
     * list.
     */
    @Serializable
    data class Images(
        @Expose
        val coverImage: String = "",
        @Expose
        val productImages: List<String> = listOf()
    )

    /**
     * One availability record inside productAvailability, carrying prices, VAT, delivery flags and
     * the opsId used for filtering.
     */
    @Serializable
    data class MapValue(
        @Expose
        val availability: Int = 0,
        @Expose
        val countryId: Int = 0,
        @Expose
        val discountValue: Double = 0.0,
        @Expose
        val expressDelivery: Boolean = false,
        @Expose
        val isPickAndPack: Boolean = false,
        @Expose
        val listed: Boolean = false,
        @Expose
        val onlyLondon: Boolean = false,
        @Expose
        val opsId: Int = 0,
        @Expose
        val price: Double = 0.0,
        @Expose
        val priceWithVat: Double = 0.0,
        @Expose
        val discountPriceWithVat: Double = 0.0,
        @Expose
        val rank: Int = 0,
        @Expose
        val superExpressDelivery: Boolean = false,
        @Expose
        val vat: Double = 0.0,
        @Expose
        val seasonalCollection: Boolean = false,
        @Expose
        val seasonalCollectionAnyDates: Boolean = false,
        @Expose
        val enablePreOrder: Boolean = false
    )

    /**
     * Matches on each value's opsId and ignores the map keys. For example, {1: opsId 5, 2: opsId
     * 7} filtered with 5 gives {1: ...}. When nothing matches, the result is an empty map.
     */
    fun getCountrySpecificProductAvailability(opsId: Int): Map<Int, MapValue> {
        return productAvailability.filter { it.value.opsId == opsId }
    }

    /**
     * Falls back to nameEn whenever the then call yields null.
     */
    fun getName(isArabic: Boolean) :String {
        return isArabic.then(nameAr) ?: nameEn
    }
}
