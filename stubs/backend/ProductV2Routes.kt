package standin.backend

// ProductApiV2's routes, under /catalog/ (the product and basket pages also answer GatewayApi's paths for them).

fun Routes.productsV2() {
    get("catalog/api/products/{proID}", "gateway/catalog/products/{proID}") { productV2Json(store.productOrFail(path("proID"))) }
    get("catalog/api/products/{proID}/basket", "gateway/catalog/Products/{proID}/basket") {
        val id = store.productOrFail(path("proID")).id
        store.baskets[id].orEmpty().map { g ->
            obj("id" to g.id, "maxQty" to g.maxQty, "orderId" to 0, "productId" to id, "titleEn" to g.titleEn, "titleAr" to g.titleEn,
                "productBasketItems" to g.productIds.map { store.productOrFail(it) }.map { p ->
                    obj("id" to p.id, "productId" to p.id, "categoryId" to g.id, "productName" to p.nameEn, "productNameArabic" to p.nameAr,
                        "price" to p.price, "priceWithVat" to withVat(p.price), "discountPriceWithVat" to 0.0, "inStock" to (p.stock > 0),
                        "active" to true, "maximumSelection" to 0, "orderId" to 0, "coverImage" to imageUrl(p), "description" to p.descriptionEn,
                        "descriptionArabic" to p.nameAr)
                })
        }
    }
    get("catalog/api/products/{proID}/care") {
        store.productOrFail(path("proID"))
        listOf(obj("name" to "Water", "nameAr" to "الري", "care" to "Change the water every two days.", "careAr" to "غيّر الماء كل يومين."))
    }
}
