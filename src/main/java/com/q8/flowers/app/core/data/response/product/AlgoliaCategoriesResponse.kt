/*
 * Models Gson-parsed category sections whose Algolia filter comes either from a raw query or from
 * a key turned into a categoryPageIds filter. Each section picks its Arabic or English title, and
 * the response reports whether any section is usable.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

data class AlgoliaCategoriesResponse(
    @SerializedName("sections")
    val sections: List<Section>? = emptyList(),
    @SerializedName("version")
    val version: String? = "",
) {
    data class Section(
        @SerializedName("algoliaQuery")
        val algoliaQuery: String? = "",
        @SerializedName("key")
        val key: String? = "",
        @SerializedName("coverImage")
        val coverImage: String? = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("titleAr")
        val titleAr: String? = "",
        @SerializedName("titleEn")
        val titleEn: String? = "",
    ) {
        /**
         * Trims the chosen title and gives an empty string instead of null.
         */
        fun getTitle(arabic: Boolean) = (if (arabic) titleAr else titleEn)?.trim() ?: ""

        // A non-empty key takes precedence over the raw Algolia query
        fun getAlgoliaQueryFromKey(): String? {
            // Example: key " 12 " gives "categoryPageIds:12", while a null or empty key falls
            // through to the raw query.
            return if (key.isNullOrEmpty()){
                return  if (isNotNullOrEmpty(algoliaQuery)) algoliaQuery else ""
            }else "categoryPageIds:${key.trim()}"
        }

    }

    /**
     * Yields false for a null list, and for a list where every section lacks both query and key.
     */
    fun atLeastOneValidSectionExist(): Boolean {
        return sections?.any {
            !it.algoliaQuery.isNullOrEmpty() ||
                    !it.key.isNullOrEmpty()
        } ?: false
    }
}
