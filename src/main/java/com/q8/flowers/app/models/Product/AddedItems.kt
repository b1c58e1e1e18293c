/*
 * Holds one product line added to a basket: the product, size, quantity, delivery date and time,
 * and price, along with its category and item positions. Every field is mutable.
 */
package com.q8.flowers.app.models.Product

data class AddedItems(
    var productId: Int,
    var categoryId: Int,
    var quantity: Int,
    var sizeId: Int,
    var categoryPostion: Int =0,
    var categoryItemPosition: Int=0,
    var itemQty: Int? = 0,
    var productName: String,
    var deliveryDate: String?,
    var basketItems: String,
    var deliveryTime: String,
    var price: Double
) {
    /**
     * This secondary constructor takes its parameters in a different order. Its qty argument fills
     * quantity, and itemQty keeps its default of 0 because it is not passed.
     */
    constructor(
        productId: Int,
        productName: String,
        qty: Int,
        sizeId: Int,
        deliveryDate: String?,
        deliveryTime: String,
        basketItems: String,
        price: Double,
        categoryId: Int,
        categoryPostion: Int,
        categoryItemPosition:Int
    ) : this(
        productId = productId,

        sizeId = sizeId,

        deliveryDate = deliveryDate,
        deliveryTime = deliveryTime,
        categoryId = categoryId,
        categoryPostion = categoryPostion,

        categoryItemPosition=categoryItemPosition,
        productName = productName, quantity = qty,
        basketItems = basketItems, price = price)
}
