/*
 * Builds a gallery row from a product image, using its thumImageFullPath as the URL.
 */
@file:JvmName("ImageGalleryItemModelKt")

package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.product.ProductResponse

fun ProductResponse.Product.ProductImage.toImageGalleryItemModel() =
    ImageGalleryItemModel(imageUrl = this.thumImageFullPath)
