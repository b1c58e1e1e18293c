package com.q8.flowers.app.core.domain.model.algolia

import com.algolia.search.helper.deserialize
import com.algolia.search.model.response.ResponseSearch
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.searchscreen.data.response.AlgoliaResponseModel

/**
 * Each hit yields one product per remaining availability entry; equal products are kept once,
 * first occurrence first.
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
    // A missing hits list gives an empty result; hits without availability for opsId are dropped.
    val result = responseSearch.hitsOrNull?.let { it.deserialize(AlgoliaResponseModel.serializer()) }
        ?.filterNot { item -> item.getCountrySpecificProductAvailability(opsId).isEmpty() }
    // This mutates the deserialized hits so that later reads of productAvailability see only
    // opsId's entries.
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
    // A non-numeric objectID makes toInt() throw, which fails the whole mapping.
    val id = eachAlgoliaResult.objectID.toInt()

    val pricing = ProductResponse.Product.Pricing(
        basePrice = eachProductInOneAlgoliaResult.value.price,
        basePriceWithVAT = eachProductInOneAlgoliaResult.value.priceWithVat,
        discountPercentage = eachProductInOneAlgoliaResult.value.discountValue,
        discountedPrice = eachProductInOneAlgoliaResult.value.discountPriceWithVat
    )

    return ProductResponse.Product(
        images = eachAlgoliaResult.images.coverImage,
        image = eachAlgoliaResult.images.coverImage,
        inStock = eachProductInOneAlgoliaResult.value.availability > 0,

        productDeliveryInDays = eachAlgoliaResult.deliveryDaysDuration,
        descriptionArabic = eachAlgoliaResult.descriptionAr,
        description = eachAlgoliaResult.description,

        discountedPrice = eachProductInOneAlgoliaResult.value.discountPriceWithVat,
        discountPercentage = eachProductInOneAlgoliaResult.value.discountValue,

        expressDeliveryAvailable = eachProductInOneAlgoliaResult.value.expressDelivery,
        productId = id,
        productImages = ArrayList(eachAlgoliaResult.images.productImages.map {
            ProductResponse.Product.ProductImage(imageUrl = it)
        }),

        nameArabic = eachAlgoliaResult.nameAr,
        name = eachAlgoliaResult.nameEn,

        basePrice = eachProductInOneAlgoliaResult.value.price,
        basePriceWithVAT = eachProductInOneAlgoliaResult.value.priceWithVat,
        pricing = pricing,

        uiTags = eachAlgoliaResult.uiTags.filterNot { item -> item.isEmpty() }.map {
            ProductResponse.Product.UiTag(
                title = it.title,
                titleAr = it.titleAr,
                fontColor = it.color,
                customColor = it.backgroundColor
            )
        },

        sku = eachAlgoliaResult.sku,

        shortDescription = eachAlgoliaResult.shortDescription,
        shortDescriptionArabic = eachAlgoliaResult.shortDescriptionAr,

        type = eachAlgoliaResult.type,

        uiAttributes = if (eachAlgoliaResult.productLabel?.isEmpty() != true) {
            ProductResponse.Product.ProductUIAttributes(
                productLabel = ProductResponse.Product.ProductUIAttributes.ProductLabel(
                    backgroundColor = eachAlgoliaResult.productLabel?.backgroundColor,
                    color = eachAlgoliaResult.productLabel?.color,
                    id = id,
                    title = eachAlgoliaResult.productLabel?.title,
                    titleArabic = eachAlgoliaResult.productLabel?.titleAr,
                )
            )
        } else {
            null
        },

        allowPreOrders = eachProductInOneAlgoliaResult.value.enablePreOrder,
        isSeasonalCollection = eachProductInOneAlgoliaResult.value.seasonalCollection,
        isSeasonalCollectionAnyDates = eachProductInOneAlgoliaResult.value.seasonalCollectionAnyDates
    )
}

fun List<AlgoliaResponseModel>.getProductListFromAlgoliaList(opsId: Int): List<ProductResponse.Product> {
    // The filtered list is new, but it holds the caller's own objects.
    val availableAlgoliaResults = this.filterNot { it.getCountrySpecificProductAvailability(opsId).isEmpty() }
    // Overwriting here mutates the caller's elements, so they keep only opsId's availability after
    // this call.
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
