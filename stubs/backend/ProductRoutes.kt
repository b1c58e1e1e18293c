package standin.backend

import java.time.LocalDate

// ProductApi's routes, under /product/, after the Routes builder all route files add to and the product list helpers they share.

class Routes {
    val list = mutableListOf<Route>()
    fun get(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("GET", it, h) }
    fun post(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("POST", it, h) }
    fun put(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("PUT", it, h) }
    fun delete(vararg paths: String, h: Call.() -> Any?) = paths.forEach { list += Route("DELETE", it, h) }
}

fun routes(): List<Route> = Routes().apply {
    products(); productsV2(); orders(); orderSplit(); gateway(); home(); users(); calendar(); subscription(); payment(); cardTokens(); algolia()
}.list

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

fun Call.categoryOrFail(c: Category?) = c?.let { categoryJson(it) } ?: fail(404, "Category not found")

fun Routes.products() {
    // Categories
    get("product/api/Category/{id}") { categoryOrFail(store.category(path("id"))) }
    get("product/api/Category/Key/{catKey}") { categoryOrFail(store.categories.firstOrNull { it.key.equals(pathText("catKey"), true) }) }
    get("product/api/Category/addons") { store.categories.filter { it.parentId == 40 }.map { categoryJson(it) } }

    // Products
    get("product/api/search/{proID}") { obj("success" to true, "product" to productJson(store.productOrFail(path("proID")))) }
    get("product/api/search/ProductList") {
        val page = qi("page") ?: 1
        // Occasions (and the catalogue's items) come as category keys, colours as their filter value ids, a celebrity as its id
        val keys = q("occasions")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val colours = q("filter")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val celebrity = qi("celebrity")?.takeIf { it > 0 }
        val found = pricedBetween(listed(qi("catId") ?: 0, q("searchKey")).filter { p ->
            (keys.isEmpty() || store.categories.any { it.key in keys && it.id in p.categories }) &&
                (colours.isEmpty() || p.colour in colours) && (celebrity == null || celebrity in p.categories)
        }.filter { it.type == 1 || it.type == 5 }, q("priceRang"))
        productListJson(sorted(found, qi("sortBy")), page, catId = qi("catId") ?: 0, searchKey = q("searchKey").orEmpty())
    }
    get("product/api/search/new") { productListJson(listed().filter { it.type == 1 }.sortedByDescending { it.created }, 1) }
    get("product/api/search/topselling") { productListJson(listed().filter { it.type == 1 }, 1) }
    get("product/api/search/subscriptions") { productListJson(listed().filter { it.type == 5 }, 1) }
    get("product/api/search/Addons") {
        val addons = listed(qi("catId")?.takeIf { it > 0 } ?: 40, q("searchKey")).filter { it.type == 3 }
        productListJson(sorted(addons, qi("sortBy")), qi("page") ?: 1, qi("pageSize") ?: 20, qi("catId") ?: 40)
    }
    get("product/api/search/filterlist") {
        listOf(obj("Id" to 1, "Key" to "color", "Name" to "Colour", "NameAR" to "اللون", "Type" to 1, "IsActive" to true,
            "ListOfValues" to listOf("Red" to "أحمر", "White" to "أبيض", "Pink" to "وردي").mapIndexed { i, (en, ar) ->
                obj("Id" to i + 1, "AttID" to 1, "Name" to en, "NameAR" to ar, "Value" to en.lowercase(), "IsActive" to true)
            }))
    }
    // The products' pictures: plain placeholders shipped beside the stand-in (stubs/backend/images)
    get("images/{file}") { Store::class.java.getResourceAsStream("/backend/images/${pathText("file")}")?.use { it.readBytes() } ?: fail(404, "No such image") }
    put("product/api/Product/views/{pid}") { store.productOrFail(path("pid")).views++; Unit }
    get("product/api/product/{productId}/message") { obj("message" to store.productOrFail(path("productId")).noticeEn) }
    // Type 1: a way to pay later, the product's price in its instalments
    get("product/api/product/{productId}/avilablepayments") {
        val p = store.productOrFail(path("productId"))
        val n = p.instalments.takeIf { it > 0 } ?: return@get emptyList<Any>()
        val c = store.countryOf(ops)
        val part = "%.${c.decimals}f".format(java.util.Locale.ROOT, withVat(p.price) / n)
        listOf(obj("image" to "", "text" to text("Pay in $n interest-free parts of $part ${c.currency}", "ادفع على $n دفعات بدون فوائد، $part ${c.currencyAr} للدفعة"),
            "actionUrl" to "https://paylater.example/${p.sku}?parts=$n", "Type" to 1))
    }
    get("product/api/Celebrities") {
        listOf(obj("Id" to 50, "Name" to "Guest Florist", "NameAr" to "منسق ضيف", "Description" to "Seasonal picks.", "DescriptionAr" to "اختيارات الموسم",
            "FulfilmentOps" to ops.id, "Icon" to "", "CoverImgEn" to "", "CoverImgAr" to "", "AppCoverImgEn" to "", "AppCoverImgAr" to ""))
    }

    // Premium line
    fun Call.premiumJson(p: Product) = obj("id" to p.id, "name" to p.nameEn, "nameAr" to p.nameAr, "sku" to p.sku, "slug" to p.sku.lowercase(),
        "description" to p.descriptionEn, "descriptionAr" to p.nameAr, "price" to withVat(p.price), "availableQTY" to p.stock, "qty" to 1,
        "coverImage" to "${p.id}.png", "coverImageFullPath" to imageUrl(p), "images" to listOf(imageJson(p)), "width" to 20.0, "height" to 30.0,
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
    // status: the product offers notify-me (it is out of stock), which the page shows as its Notify me button
    fun Call.notifyJson(p: Product) = obj("productId" to p.id, "status" to (p.stock <= 0),
        "message" to text("We will tell you when it is back.", "سنخبرك عند توفره."))
    get("product/api/notify/{pid}") { notifyJson(store.productOrFail(path("pid"))) }
    // A signed-in user is told at their own address (the app sends none); a guest gives one
    post("product/api/notify/{pid}") {
        val p = store.productOrFail(path("pid"))
        if (p.stock > 0) fail(400, "This product is in stock")
        val email = user?.email ?: str("email")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, text("Please enter your email", "يرجى إدخال بريدك الإلكتروني"))
        store.notify.getOrPut(email.lowercase()) { mutableSetOf() } += p.id
        notifyJson(p)
    }
    // A product's earliest delivery: the first day with an open slot, or the day asked for
    get("product/api/Delivery", "product/api/DeliverySlots") {
        qi("proId")?.let { if (store.productOrFail(it).stock <= 0) fail(400, text("Sorry, this product is out of stock", "عذرا، المنتج غير متوفر"), 181) }
        slotsJson(parseDate(q("date")) ?: generateSequence(LocalDate.now()) { it.plusDays(1) }.first { d -> slots.any { open(it, d) } })
    }
}
