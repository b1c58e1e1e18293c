/*
 * Converts Algolia search hits into app product models for one selected opsId. Both public entry
 * points, one taking a raw ResponseSearch and one an already decoded list, work the same way. They
 * drop hits with no availability for that opsId, replace each hit's productAvailability with the
 * opsId-specific map, then build one product per remaining map entry through getProduct. Equal
 * duplicates are then removed. Hit-level data such as names, images and tags is copied into each
 * product, while price, stock, express delivery and pre-order flags come from the map entry.
 */
package com.q8.flowers.app.core.domain.model.algolia

import com.algolia.search.helper.deserialize
import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel

/**
 * Example: a hit whose opsId-specific map has two entries gives two products with the same id and
 * images but each entry's own prices, while a hit with an empty map gives none; distinct() then
 * drops products that are equal under Product's equals.
 */
fun ResponseSearch.toDomainProducts(opsId: Int): List<ProductResponse.Product> {
    return getResult(this,opsId).flatMap { eachAlgoliaResponse ->
        eachAlgoliaResponse.productAvailability.entries.map { eachProductInOneAlgoliaResult ->
            getProduct(
                eachAlgoliaResult = eachAlgoliaResponse,
                eachProductInOneAlgoliaResult = eachProductInOneAlgoliaResult
            )
        }
    }.distinct()
}

private fun getResult(responseSearch: ResponseSearch, opsId: Int): List<AlgoliaResponseModel> {
    // A null hitsOrNull makes result null, so the function returns an empty list; the filter runs
    // on the decoded data before productAvailability is replaced.
    val result = responseSearch.hitsOrNull?.let { it.deserialize(AlgoliaResponseModel.serializer()) }
        ?.filterNot { item -> item.getCountrySpecificProductAvailability(opsId).isEmpty() }
    result?.let {
        it.forEach { availableProducts ->
            // overwriting data coming from algolia with the selected opsId to get the correct product data based on selected opsId
            availableProducts.productAvailability = availableProducts.getCountrySpecificProductAvailability(opsId)
        }
    }
    return result ?: emptyList()
}

private fun getProduct(
    eachAlgoliaResult: AlgoliaResponseModel,
    eachProductInOneAlgoliaResult: Map.Entry<Int,AlgoliaResponseModel.MapValue>
): ProductResponse.Product {
    // The same parsed id goes on every product built from this hit and on its label, so products
    // from one hit differ only in entry-level fields.
    val id = eachAlgoliaResult.objectID.toInt()

    val pricing = ProductResponse.Product.Pricing(
        price = eachProductInOneAlgoliaResult.value.price,
        priceWithVat = eachProductInOneAlgoliaResult.value.priceWithVat,
        discount = eachProductInOneAlgoliaResult.value.discountValue,
        discountPriceWithVat = eachProductInOneAlgoliaResult.value.discountPriceWithVat
    )

    return ProductResponse.Product(
        coverImage = eachAlgoliaResult.images.coverImage,
        imgURL = eachAlgoliaResult.images.coverImage,
        inStock = eachProductInOneAlgoliaResult.value.availability > 0,

        deliveryDaysDuration = eachAlgoliaResult.deliveryDaysDuration,
        descriptionAr = eachAlgoliaResult.descriptionAr,
        description = eachAlgoliaResult.description,

        discountPriceWithVat = eachProductInOneAlgoliaResult.value.discountPriceWithVat,
        discountPercentage = eachProductInOneAlgoliaResult.value.discountValue,

        expressDelivery = eachProductInOneAlgoliaResult.value.expressDelivery,
        id = id,
        listOfImages = ArrayList(eachAlgoliaResult.images.productImages.map {
            ProductResponse.Product.ProductImage(imgNameFullPath = it)
        }),

        nameAR = eachAlgoliaResult.nameAr,
        name = eachAlgoliaResult.nameEn,

        price = eachProductInOneAlgoliaResult.value.price,
        priceWithVat = eachProductInOneAlgoliaResult.value.priceWithVat,
        pricing = pricing,

        uiTags = eachAlgoliaResult.uiTags.filterNot { item -> item.isEmpty() }.map {
            ProductResponse.Product.UiTag(
                title = it.title,
                titleAr = it.titleAr,
                color = it.color,
                backgroundColor = it.backgroundColor
            )
        },

        sku = eachAlgoliaResult.sku,

        shortDescription = eachAlgoliaResult.shortDescription,
        shortDescriptionAr = eachAlgoliaResult.shortDescriptionAr,

        type = eachAlgoliaResult.type,

        uiAttributes = if (eachAlgoliaResult.productLabel?.isEmpty() != true) {
            ProductResponse.Product.ProductUIAttributes(
                productLabel = ProductResponse.Product.ProductUIAttributes.ProductLabel(
                    background = eachAlgoliaResult.productLabel?.backgroundColor,
                    color = eachAlgoliaResult.productLabel?.color,
                    id = id,
                    title = eachAlgoliaResult.productLabel?.title,
                    titleAr = eachAlgoliaResult.productLabel?.titleAr,
                )
            )
        } else {
            null
        },

        isPreorder = eachProductInOneAlgoliaResult.value.enablePreOrder,
        seasonalCollection = eachProductInOneAlgoliaResult.value.seasonalCollection,
        seasonalCollectionAnyDates = eachProductInOneAlgoliaResult.value.seasonalCollectionAnyDates
    )
}

fun List<AlgoliaResponseModel>.getProductListFromAlgoliaList(opsId: Int): List<ProductResponse.Product> {
    val availableAlgoliaResults = this.filterNot { it.getCountrySpecificProductAvailability(opsId).isEmpty() }
    // The overwrite changes the caller's list elements in place, so their productAvailability
    // stays narrowed to this opsId after the call returns.
    availableAlgoliaResults.forEach { availableProducts ->
            // overwriting data coming from algolia with the selected opsId to get the correct product data based on selected opsId
            availableProducts.productAvailability = availableProducts.getCountrySpecificProductAvailability(opsId)
        }
    return availableAlgoliaResults.flatMap { eachAlgoliaResult -> //iterate one by one from the algolia response list
        eachAlgoliaResult.productAvailability.entries.map { eachProductInOneAlgoliaResult -> // entries here means we iterating on all available products in single algolia result

            getProduct(
                eachAlgoliaResult = eachAlgoliaResult,
                eachProductInOneAlgoliaResult = eachProductInOneAlgoliaResult
            )

        }
    }.distinct() // Remove duplicate entries
}
