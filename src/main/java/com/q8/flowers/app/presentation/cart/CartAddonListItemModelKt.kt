/*
 * Turns a product response into a cart add-on list model, copying image, names, price, stock and
 * selection while keeping a reference to the product itself.
 */
@file:JvmName("CartAddonListItemModelKt")

package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.product.ProductResponse

fun ProductResponse.Product.toCartAddonListItemModel(): CartAddonListItemModel {
    // Selection comes from the product here, so the model's false default never applies on this
    // path.
    return CartAddonListItemModel(
        imageUrl = this.imgURL,
        nameEn = this.name,
        nameAr = this.nameAR,
        price = this.price,
        inStock = this.inStock,
        isSelected = this.isSelected,
        productModel = this,
    )
}
