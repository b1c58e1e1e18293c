package standin.backend

class Routes {
    val list = mutableListOf<Route>()
    fun get(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("GET", it, h) }
    fun post(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("POST", it, h) }
    fun put(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("PUT", it, h) }
    fun delete(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("DELETE", it, h) }
}

fun routes(): List<Route> = Routes().apply { catalog(); orders(); users(); extras(); algolia() }.list

/** What a shop window lists: products of the main types that are in the category, best sellers first. */
fun Call.listed(category: Int? = null, search: String? = null): List<Product> = store.products
    .filter { !it.premium && (category == null || category == 0 || category in it.categories) }
    .filter { search.isNullOrBlank() || it.nameEn.contains(search, true) || it.nameAr.contains(search) || it.sku.equals(search, true) }
    .sortedByDescending { it.sold }

fun Call.sorted(items: List<Product>, sortBy: Int?) = when (sortBy) {
    1 -> items.sortedBy { it.price }
    2 -> items.sortedByDescending { it.price }
    3 -> items.sortedByDescending { it.created }
    else -> items
}

fun Call.pricedBetween(items: List<Product>, range: String?): List<Product> {
    val bounds = range?.split('-', ',')?.mapNotNull { it.trim().toDoubleOrNull() } ?: return items
    if (bounds.size < 2) return items
    return items.filter { withVat(it.price) in bounds[0]..bounds[1] }
}

fun Routes.catalog() {
    // Locations
    get("home/api/opscenter/All", "home/api/Country") { store.countries.map { countryJson(it) } }
    get("home/api/opscenter") { store.countries.flatMap { it.ops }.map { opsJson(it) } }
    get("home/api/country/areas", "gateway/home/location/areas/mapped") {
        // One region per country, its areas beneath it: the app lists regions and picks areas
        store.country(header("OpsCountryID")?.toIntOrNull() ?: ops.countryId).let { c ->
            listOf(obj("Id" to c.id, "CountryID" to c.id, "name" to c.nameEn, "NameAR" to c.nameAr, "IsActive" to true,
                "ParentID" to 0, "Type" to 0, "SubAreas" to c.areas.map { areaJson(it) + ("ParentID" to c.id) }))
        }
    }
    get("home/country/PriceRanges") {
        val c = store.countryOf(ops)
        listOf(0 to 10, 10 to 25, 25 to 50, 50 to 200).map { (from, to) -> obj("CountryId" to c.id, "FromPrice" to from, "ToPrice" to to, "Range" to to - from) }
    }

    // Categories
    fun Call.categoryOrFail(c: Category?) = c?.let { categoryJson(it) } ?: fail(404, "Category not found")
    get("product/api/Category/{id}") { categoryOrFail(store.category(path("id"))) }
    get("product/api/Category/Key/{catKey}") { categoryOrFail(store.categories.firstOrNull { it.key.equals(pathText("catKey"), true) }) }
    get("product/api/Category/addons") { store.categories.filter { it.parentId == 40 }.map { categoryJson(it) } }
    get("gateway/catalog/categories/type/{type}") {
        val type = path("type")
        categoryOrFail(store.categories.firstOrNull { it.type == type && it.parentId == 0 })
    }
    get("gateway/catalog/hub/categories/occasions") {
        store.categories.filter { it.type == 2 }.map { obj("id" to it.id, "key" to it.key, "name" to it.nameEn, "nameAr" to it.nameAr, "nickName" to it.key) }
    }
    get("home/api/Occasions") {
        store.categories.filter { it.type == 2 }.mapIndexed { i, c ->
            obj("Id" to c.id, "Key" to c.key, "Name" to c.nameEn, "NameAR" to c.nameAr, "HomePageOccasion" to true, "OrderId" to i,
                "OpsID" to ops.id, "OpsCountryId" to ops.countryId, "ImgFullPath" to "", "ImgARFullPath" to "", "AppImageEnFullPath" to "",
                "AppImageArFullPath" to "", "PageH1En" to c.nameEn, "PageH1Ar" to c.nameAr)
        }
    }
    get("gateway/catalog/merchandisingCategory/filters") {
        store.categories.filter { it.parentId == 0 && it.type == 1 }.map { c ->
            obj("id" to c.id, "name" to c.nameEn, "nameAr" to c.nameAr,
                "filters" to store.categories.filter { it.type == 2 }.map { obj("id" to it.id, "key" to it.key, "name" to it.nameEn, "nameAr" to it.nameAr) })
        }
    }
    get("gateway/catalog/home/mega/new") {
        fun item(c: Category): Map<String, Any?> = obj("id" to c.id, "key" to c.key, "titleEn" to c.nameEn, "titleAr" to c.nameAr, "algoliaQuery" to "categoryPageIds:${c.key}",
            "coverImage" to "", "items" to store.categories.filter { it.parentId == c.id }.map { item(it) }, "subSections" to emptyList<Any>())
        obj("sections" to store.categories.filter { it.parentId == 0 && it.type in 1..4 }.map { item(it) })
    }
    get("gateway/catalog/home/mega/home-collection") {
        obj("version" to "1", "sections" to store.categories.filter { it.type == 1 }.map {
            obj("id" to it.id, "key" to it.key, "titleEn" to it.nameEn, "titleAr" to it.nameAr, "algoliaQuery" to "categoryPageIds:${it.key}", "coverImage" to "")
        })
    }
    get("gateway/catalog/featuredOccasions") {
        store.categories.filter { it.type == 2 }.mapIndexed { i, c ->
            obj("id" to c.id, "key" to c.key, "titleEn" to c.nameEn, "titleAr" to c.nameAr, "isActive" to true, "sortId" to i, "collectionId" to c.id,
                "collectionKey" to c.key, "searchQuery" to c.key, "viewAllBtnTextEn" to "View all", "viewAllBtnTextAr" to "عرض الكل")
        }
    }
    get("gateway/catalog/categories/gold-occasion") { obj("id" to 1, "status" to 0, "titleEn" to "", "titleAr" to "", "collections" to emptyList<Any>()) }

    // Products
    get("product/api/search/{proID}") { obj("success" to true, "product" to productJson(store.productOrFail(path("proID")))) }
    get("catalog/api/products/{proID}", "gateway/catalog/products/{proID}") { productV2Json(store.productOrFail(path("proID"))) }
    get("catalog/api/products/{proID}/basket", "gateway/catalog/Products/{proID}/basket") {
        val id = store.productOrFail(path("proID")).id
        store.baskets[id].orEmpty().map { g ->
            obj("id" to g.id, "maxQty" to g.maxQty, "orderId" to 0, "productId" to id, "titleEn" to g.titleEn, "titleAr" to g.titleEn,
                "productBasketItems" to g.productIds.map { store.productOrFail(it) }.map { p ->
                    obj("id" to p.id, "productId" to p.id, "categoryId" to g.id, "productName" to p.nameEn, "productNameArabic" to p.nameAr,
                        "price" to p.price, "priceWithVat" to withVat(p.price), "discountPriceWithVat" to 0.0, "inStock" to (p.stock > 0),
                        "active" to true, "maximumSelection" to 0, "orderId" to 0, "coverImage" to "", "description" to p.descriptionEn,
                        "descriptionArabic" to p.nameAr)
                })
        }
    }
    get("catalog/api/products/{proID}/care") {
        store.productOrFail(path("proID"))
        listOf(obj("name" to "Water", "nameAr" to "الري", "care" to "Change the water every two days.", "careAr" to "غيّر الماء كل يومين."))
    }
    get("product/api/search/ProductList") {
        val page = qi("page") ?: 1
        val found = pricedBetween(listed(qi("catId") ?: 0, q("searchKey")).filter { p ->
            val occasions = q("occasions")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            occasions.isEmpty() || occasions.any { it in p.categories }
        }.filter { it.type == 1 || it.type == 5 }, q("priceRang"))
        productListJson(sorted(found, qi("sortBy")), page, catId = qi("catId") ?: 0, searchKey = q("searchKey").orEmpty())
    }
    get("product/api/search/new") { productListJson(listed().filter { it.type == 1 }.sortedByDescending { it.created }, 1) }
    get("product/api/search/topselling") { productListJson(listed().filter { it.type == 1 }, 1) }
    get("product/api/search/subscriptions") { productListJson(listed().filter { it.type == 5 }, 1) }
    get("product/api/search/Addons") {
        val addons = listed(qi("catId")?.takeIf { it > 0 } ?: 40, q("searchKey")).filter { it.type == 2 }
        productListJson(sorted(addons, qi("sortBy")), qi("page") ?: 1, qi("pageSize") ?: 20, qi("catId") ?: 40)
    }
    get("gateway/catalog/products/best-seller") { listed().filter { it.type == 1 }.take(10).map { hitJson(it) } }
    get("gateway/catalog/products/newArrival") { listed().filter { it.type == 1 }.sortedByDescending { it.created }.take(10).map { hitJson(it) } }
    get("product/api/search/filterlist") {
        listOf(obj("Id" to 1, "Key" to "color", "Name" to "Colour", "NameAR" to "اللون", "Type" to 1, "IsActive" to true,
            "ListOfValues" to listOf("Red" to "أحمر", "White" to "أبيض", "Pink" to "وردي").mapIndexed { i, (en, ar) ->
                obj("Id" to i + 1, "AttID" to 1, "Name" to en, "NameAR" to ar, "Value" to en.lowercase(), "IsActive" to true)
            }))
    }
    put("product/api/Product/views/{pid}") { store.productOrFail(path("pid")).views++; Unit }
    get("product/api/product/{productId}/message") { store.productOrFail(path("productId")); obj("message" to null) }
    get("product/api/product/{productId}/avilablepayments") { store.productOrFail(path("productId")); emptyList<Any>() }
    get("product/api/Celebrities") {
        listOf(obj("Id" to 50, "Name" to "Guest Florist", "NameAr" to "منسق ضيف", "Description" to "Seasonal picks.", "DescriptionAr" to "اختيارات الموسم",
            "FulfilmentOps" to ops.id, "Icon" to "", "CoverImgEn" to "", "CoverImgAr" to "", "AppCoverImgEn" to "", "AppCoverImgAr" to ""))
    }
    post("gateway/catalog/google/search") {
        val found = listed(search = str("query"))
        val from = int("offset") ?: 0
        obj("totalSize" to found.size, "facets" to emptyList<Any>(), "results" to found.drop(from).take(int("pageSize") ?: 20).map { p ->
            obj("id" to p.id.toString(), "matchingVariantCount" to 1, "product" to obj("id" to p.id.toString(), "title" to text(p.nameEn, p.nameAr),
                "name" to p.sku, "description" to p.descriptionEn, "images" to emptyList<Any>(), "availability" to if (p.stock > 0) 1 else 2,
                "priceInfo" to obj("currencyCode" to store.countryOf(ops).currencyIso, "price" to withVat(p.price), "originalPrice" to withVat(p.price))))
        })
    }

    // Premium line
    fun Call.premiumJson(p: Product) = obj("id" to p.id, "name" to p.nameEn, "nameAr" to p.nameAr, "sku" to p.sku, "slug" to p.sku.lowercase(),
        "description" to p.descriptionEn, "descriptionAr" to p.nameAr, "price" to withVat(p.price), "availableQTY" to p.stock, "qty" to 1,
        "coverImage" to "", "coverImageFullPath" to "", "images" to emptyList<Any>(), "width" to 20.0, "height" to 30.0,
        "operation" to store.countryOf(ops).let { obj("opsId" to ops.id, "currency" to it.currency, "currencyAr" to it.currencyAr,
            "currencyISO" to it.currencyIso, "decimalNumber" to it.decimals, "vat" to ops.vat, "nickName" to ops.nameEn) })
    get("product/api/premium") {
        val key = q("searchkey")
        store.products.filter { it.premium && (key.isNullOrBlank() || it.nameEn.contains(key, true)) }
            .drop(((qi("page") ?: 1) - 1).coerceAtLeast(0) * 20).take(20).map { premiumJson(it) }
    }
    get("product/api/premium/{productId}") { premiumJson(store.products.firstOrNull { it.premium && it.id == path("productId") } ?: fail(404, "Product not found")) }

    // Wish list and notify-me
    get("product/api/WishList") {
        val items = store.wishlists[user().id].orEmpty().mapNotNull { store.product(it) }
        val page = qi("page") ?: 1
        obj("Data" to items.drop((page - 1).coerceAtLeast(0) * 20).take(20).map { productJson(it) }, "CurrentPage" to page,
            "PageCount" to maxOf(1, (items.size + 19) / 20), "PageSize" to 20, "RowCount" to items.size)
    }
    post("product/api/WishList/{pid}") {
        val p = store.productOrFail(path("pid"))
        store.wishlists.getOrPut(user().id) { linkedSetOf() } += p.id
        obj("id" to p.id, "Message" to text("Added to your wish list", "أضيف إلى قائمة أمنياتك"))
    }
    delete("product/api/WishList/{pid}") {
        if (store.wishlists[user().id]?.remove(path("pid")) != true) fail(404, "Not in your wish list")
        obj("id" to path("pid"), "Message" to text("Removed from your wish list", "حذف من قائمة أمنياتك"))
    }
    fun Call.notifyJson(pid: Int) = obj("productId" to pid, "status" to (store.notify[user().id]?.contains(pid) == true),
        "message" to text("We will tell you when it is back", "سنخبرك عند توفره"))
    get("product/api/notify/{pid}") { notifyJson(store.productOrFail(path("pid")).id) }
    post("product/api/notify/{pid}") {
        val p = store.productOrFail(path("pid"))
        if (p.stock > 0) fail(400, "This product is in stock")
        store.notify.getOrPut(user().id) { mutableSetOf() } += p.id
        notifyJson(p.id)
    }

    // Subscription catalogue: the subscription products, their sizes and flowers
    fun Call.subscriptionProductJson(p: Product) = obj("id" to p.id, "name" to text(p.nameEn, p.nameAr), "sku" to p.sku, "productType" to 1,
        "subscriptionType" to 1, "description" to p.descriptionEn, "shortDescription" to p.descriptionEn, "startingPrice" to withVat(p.price),
        "currency" to store.countryOf(ops).currency, "coverImage" to "", "images" to listOf("a", "b").map { obj("fullImage" to "/img/${p.sku}-$it.jpg", "thumbnail" to "/img/${p.sku}-$it.jpg") })
    fun Call.subscriptionProduct() = store.products.firstOrNull { it.type == 5 && it.id == (path("productId")) } ?: fail(404, "Product not found")
    get("gateway/catalog/subscription/products") {
        val all = store.products.filter { it.type == 5 }
        obj("data" to all.map { subscriptionProductJson(it) }, "currentPage" to (qi("page") ?: 1), "pageCount" to 1, "pageSize" to 20,
            "rowCount" to all.size, "firstRowOnPage" to 1, "lastRowOnPage" to all.size, "nextPage" to 0)
    }
    get("gateway/catalog/subscription/products/{productId}") { subscriptionProductJson(subscriptionProduct()) }
    get("gateway/catalog/subscription/products/{productId}/sizes") {
        val p = subscriptionProduct()
        listOf("Small" to 1.0, "Medium" to 1.5, "Large" to 2.0).mapIndexed { i, (name, factor) ->
            obj("sizeId" to i + 1, "size" to i + 1, "name" to name, "productId" to p.id, "width" to 20.0 * factor, "height" to 30.0 * factor,
                "image" to "", "pricing" to obj("id" to i + 1, "price" to withVat(p.price * factor), "discountPrice" to 0.0))
        }
    }
    get("gateway/catalog/subscription/products/{productId}/favoriteflowers") {
        subscriptionProduct()
        store.products.filter { it.type == 1 && 1 in it.categories }.map {
            obj("id" to it.id, "name" to text(it.nameEn, it.nameAr), "description" to it.descriptionEn, "howToCare" to "Keep away from direct sun.",
                "image" to "", "maxQuantity" to 3)
        }
    }
    get("gateway/catalog/subscription/products/{productId}/carelist") {
        subscriptionProduct()
        listOf(obj("id" to 1, "description" to "Trim the stems every few days.", "image" to ""))
    }
    get("gateway/catalog/card/custom") {
        store.products.filter { it.type == 4 }.mapIndexed { i, p ->
            obj("productId" to p.id, "sku" to p.sku, "nameEn" to p.nameEn, "nameAr" to p.nameAr, "imageUrl" to "", "isDefaultCard" to (i == 0),
                "priceWithVat" to withVat(p.price))
        }
    }
    // The wraps each line can take, keyed by its cart line id (flowers only)
    get("gateway/catalog/products/gift-wraps/order/{orderId}") {
        val o = store.order(path("orderId"), owner)
        val wraps = store.products.filter { it.type == 3 }.map {
            obj("productId" to it.id, "sku" to it.sku, "nameEn" to it.nameEn, "nameAr" to it.nameAr, "imageUrl" to "", "priceWithVat" to withVat(it.price))
        }
        o.items.filter { store.product(it.productId)?.type == 1 && it.parentId == null }.associate { it.id.toString() to wraps }
    }
}
