package standin.backend

// OrderSplitApi's routes, under /gateway/: the split cart (order/v2) and the gift wraps each cart line can take.

fun Routes.orderSplit() {
    // The wraps each line can take, keyed by its cart line id (flowers only)
    get("gateway/catalog/products/gift-wraps/order/{orderId}") {
        val o = store.order(path("orderId"), owner)
        val wraps = store.products.filter { 51 in it.categories }.map {
            obj("productId" to it.id, "sku" to it.sku, "nameEn" to it.nameEn, "nameAr" to it.nameAr, "imageUrl" to "", "priceWithVat" to withVat(it.price))
        }
        o.items.filter { store.product(it.productId)?.type == 1 && it.parentId == null }.associate { it.id.toString() to wraps }
    }
    get("gateway/order/v2/Checkout") { orderJson(qi("orderId")?.takeIf { it > 0 }?.let { store.order(it, owner) } ?: store.cart(owner, ops)) }
    post("gateway/order/v2/Cart") { val o = openOrder(int("orderId")); addToCart(o, json); cartTotalsJson(o) }
    post("gateway/order/v2/Cart/add-multiple-items") {
        val all = json?.takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "No items")
        val o = openOrder(all.firstOrNull()?.let { int("orderId", it) })
        all.forEach { addToCart(o, it) }
        orderJson(o)
    }
    post("gateway/order/v2/cart/{cartid}/{orderId}/qty/{qty}") {
        val o = openOrder(path("orderId")); setQty(o, line(o, path("cartid")), path("qty")); cartTotalsJson(o)
    }
    delete("gateway/order/v2/cart/{cartId}/{orderId}") {
        val o = openOrder(path("orderId")); o.items.remove(line(o, path("cartId"))); o.items.removeAll { it.parentId == path("cartId") }
        if (o.items.isEmpty()) o.type = 0
        cartTotalsJson(o)
    }
    get("gateway/order/v2/Cart/{orderId}") { cartTotalsJson(store.order(path("orderId"), owner)) }
    post("gateway/order/v2/Voucher/{orderId}/apply") { val o = openOrder(path("orderId")); redeem(o); cartTotalsJson(o) }
    get("gateway/order/v2/ShippingAddress/{orderId}") { shippingJson(store.order(path("orderId"), owner)) ?: fail(404, "No delivery address yet") }
}
