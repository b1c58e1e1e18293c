/*
 * Home-screen list entry for a featured occasion, holding English and Arabic texts, colours that
 * may be absent, its products and two click callbacks, plus a derived query string.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.util.TranslatableString

data class FeaturedOccasionItem(
    override val id: Int,
    val featuredOccasionId: Int,
    val backgroundColor: Int?,
    val descriptionColor: Int?,
    val description : TranslatableString,
    val searchQuery : String,
    val title : TranslatableString,
    val titleColor: Int?,
    val viewAllBackgroundColor: Int?,
    val viewAllTextColor: Int?,
    val viewAllText: TranslatableString,
    val collectionKey : String,
    val collectionId : Int,
    val products : List<ProductResponse.Product>,
    val viewAllAction : (FeaturedOccasionItem) -> Unit,
    val viewProductAction : (Pair<ProductResponse.Product, Int>) -> Unit
): HomeScreenItem {
    val algoliaQueryFromKey: String
        get() {
            // A non-empty searchQuery always wins, as is; otherwise a collection key " roses "
            // gives "categoryPageIds:roses", since only the key is trimmed; when both are empty
            // the result is an empty string.
            return when {
                searchQuery.isNotEmpty() -> searchQuery
                collectionKey.isNotEmpty() -> "categoryPageIds:${collectionKey.trim()}"
                else -> ""
            }
        }
}
