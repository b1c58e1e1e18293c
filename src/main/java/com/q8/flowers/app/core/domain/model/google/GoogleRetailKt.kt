/*
 * Maps search response lists into app models: facets become filter categories and results become
 * products.
 */
@file:JvmName("GoogleRetailKt")

package com.q8.flowers.app.core.domain.model.google

import com.q8.flowers.app.core.data.response.google.GoogleFacet
import com.q8.flowers.app.core.data.response.google.Result
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategoryList
import com.q8.flowers.app.presentation.searchscreen.data.toFilterCategory

fun List<GoogleFacet>.toDomainFilterCategory(
    filterCategoryUseCase: IFilterCategoryUseCase
): List<FilterCategoryList> {
    // Facets that convert to null are dropped, and the predefined filters are fetched again for
    // each facet.
    return mapNotNull {
        it.toFilterCategory(filterCategoryUseCase.getPredefinedFilters())
    }
}

fun List<Result>.toDomainProducts(): List<ProductResponse.Product> {
    return map {
        // toInt and first throw if an id isn't numeric or if the images or sku text list is empty;
        // stock is always set to true.
        ProductResponse.Product(
            id = it.id.toInt(),
            name = it.product.title,
            description = it.product.description,
            shortDescription = it.product.attributes.shortDescription?.text?.first() ?: "",
            shortDescriptionAr = it.product.attributes.shortDescription?.text?.first() ?: "",
            price = it.product.priceInfo.price,
            imgURL = it.product.images.first().uri,
            inStock = true,
            sku = it.product.attributes.sku.text.first(),
            uiAttributes = ProductResponse.Product.ProductUIAttributes(null)
        )
    }
}
