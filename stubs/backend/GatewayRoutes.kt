/*
 * Answers catalogue, order, payment, account, loyalty and home requests from the shared Store,
 * building most replies with obj and reading the caller through Call's user(), owner and ops.
 * Catalogue replies come from the Store's categories and products, filtered by their type fields.
 * Order routes read or change the caller's cart and placed orders through helpers such as
 * openOrder, setDate, totals and redeem. The payment lists come from methods, which filters
 * paymentMethods by the country's id and the route's withStcPay flag and appends the user's saved
 * cards. Placed orders are paged ten to a page and subscription products twenty, from the page
 * query parameter.
 */
package standin.backend

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

// GatewayApi's routes, under /gateway/ (and its one absolute path, /home/country/PriceRanges).

fun Routes.gateway() {
    get("home/country/PriceRanges") {
        val c = store.countryOf(ops)
        listOf(0 to 10, 10 to 25, 25 to 50, 50 to 200).map { (from, to) -> obj("CountryId" to c.id, "FromPrice" to from, "ToPrice" to to, "Range" to to - from) }
    }
    get("gateway/catalog/categories/type/{type}") {
        val type = path("type")
        categoryOrFail(store.categories.firstOrNull { it.type == type && it.parentId == 0 })
    }
    get("gateway/catalog/hub/categories/occasions") {
        store.categories.filter { it.type == 7 }.map { obj("id" to it.id, "key" to it.key, "name" to it.nameEn, "nameAr" to it.nameAr, "nickName" to it.key) }
    }
    get("gateway/catalog/merchandisingCategory/filters") {
        store.categories.filter { it.parentId == 0 && it.type == 1 }.map { c ->
            obj("id" to c.id, "name" to c.nameEn, "nameAr" to c.nameAr,
                "filters" to store.categories.filter { it.type == 7 }.map { obj("id" to it.id, "key" to it.key, "name" to it.nameEn, "nameAr" to it.nameAr) })
        }
    }
    get("gateway/catalog/home/mega/new") {
        fun item(c: Category): Map<String, Any?> = obj("id" to c.id, "key" to c.key, "titleEn" to c.nameEn, "titleAr" to c.nameAr, "algoliaQuery" to "categoryPageIds:${c.key}",
            "coverImage" to "", "items" to store.categories.filter { it.parentId == c.id }.map { item(it) }, "subSections" to emptyList<Any>())
        obj("sections" to store.categories.filter { it.parentId == 0 && it.type in listOf(1, 2, 3, 7) }.map { item(it) })
    }
    get("gateway/catalog/home/mega/home-collection") {
        obj("version" to "1", "sections" to store.categories.filter { it.type == 1 }.map {
            obj("id" to it.id, "key" to it.key, "titleEn" to it.nameEn, "titleAr" to it.nameAr, "algoliaQuery" to "categoryPageIds:${it.key}", "coverImage" to "")
        })
    }
    get("gateway/catalog/featuredOccasions") {
        store.categories.filter { it.type == 7 }.mapIndexed { i, c ->
            obj("id" to c.id, "key" to c.key, "titleEn" to c.nameEn, "titleAr" to c.nameAr, "isActive" to true, "sortId" to i, "collectionId" to c.id,
                "collectionKey" to c.key, "searchQuery" to "categories.categoryOccasion.key:${c.key}", "viewAllBtnTextEn" to "View all", "viewAllBtnTextAr" to "عرض الكل")
        }
    }
    get("gateway/catalog/categories/gold-occasion") {
        val g = store.goldOccasion
        val c = store.category(g.categoryId)!!
        obj("id" to g.id, "status" to g.status, "titleEn" to g.titleEn, "titleAr" to g.titleAr, "collectionKey" to c.key, "featuredSectionTitleEn" to c.nameEn,
            "featuredSectionTitleAr" to c.nameAr, "collections" to listOf(obj("id" to c.id, "titleEn" to c.nameEn, "titleAr" to c.nameAr, "collectionKey" to c.key)))
    }
    get("gateway/catalog/products/best-seller") { listed().filter { it.type == 1 }.take(10).map { hitJson(it) } }
    get("gateway/catalog/products/newArrival") { listed().filter { it.type == 1 }.sortedByDescending { it.created }.take(10).map { hitJson(it) } }
    post("gateway/catalog/google/search") {
        val found = listed(search = str("query"))
        val from = int("offset") ?: 0
        obj("totalSize" to found.size, "facets" to emptyList<Any>(), "results" to found.drop(from).take(int("pageSize") ?: 20).map { p ->
            obj("id" to p.id.toString(), "matchingVariantCount" to 1, "product" to obj("id" to p.id.toString(), "title" to text(p.nameEn, p.nameAr),
                "name" to p.sku, "description" to p.descriptionEn, "images" to listOf(obj("uri" to imageUrl(p), "width" to 160, "height" to 160)), "availability" to if (p.stock > 0) 1 else 2,
                "priceInfo" to obj("currencyCode" to store.countryOf(ops).currencyIso, "price" to withVat(p.price), "originalPrice" to withVat(p.price))))
        })
    }

    // Subscription catalogue: the subscription products, their sizes and flowers
    fun Call.subscriptionProductJson(p: Product) = obj("id" to p.id, "name" to text(p.nameEn, p.nameAr), "sku" to p.sku, "productType" to 1,
        "subscriptionType" to 1, "description" to p.descriptionEn, "shortDescription" to p.descriptionEn, "startingPrice" to withVat(p.price),
        "currency" to store.countryOf(ops).currency, "coverImage" to imageUrl(p), "images" to listOf(obj("fullImage" to imageUrl(p), "thumbnail" to imageUrl(p))))
    fun Call.subscriptionProduct() = store.products.firstOrNull { it.type == 5 && it.id == (path("productId")) } ?: fail(404, "Product not found")
    get("gateway/catalog/subscription/products") {
        val all = store.products.filter { it.type == 5 }
        val page = qi("page") ?: 1
        obj("data" to all.drop((page - 1) * 20).take(20).map { subscriptionProductJson(it) }, "currentPage" to page, "pageCount" to (all.size + 19) / 20, "pageSize" to 20,
            "rowCount" to all.size, "firstRowOnPage" to 1, "lastRowOnPage" to all.size, "nextPage" to 0)
    }
    get("gateway/catalog/subscription/products/{productId}") { subscriptionProductJson(subscriptionProduct()) }
    get("gateway/catalog/subscription/products/{productId}/sizes") {
        val p = subscriptionProduct()
        sizes.mapIndexed { i, (name, factor) ->
            obj("sizeId" to i + 1, "size" to i + 1, "name" to name, "productId" to p.id, "width" to 20.0 * factor, "height" to 30.0 * factor,
                "image" to imageUrl(p), "pricing" to obj("id" to i + 1, "price" to withVat(p.price * factor), "discountPrice" to 0.0))
        }
    }
    get("gateway/catalog/subscription/products/{productId}/favoriteflowers") {
        subscriptionProduct()
        store.products.filter { it.type == 1 && 1 in it.categories }.map {
            obj("id" to it.id, "name" to text(it.nameEn, it.nameAr), "description" to it.descriptionEn, "howToCare" to "Keep away from direct sun.",
                "image" to imageUrl(it), "maxQuantity" to 3)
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
    get("gateway/order/checkout", "order/api/checkout") { orderJson(store.cart(owner, ops)) }
    get("gateway/order/me/{orderId}", "order/api/me/{orderId}") { orderJson(store.order(path("orderId"), owner)) }
    get("gateway/order/me") {
        val mine = store.orders.filter { it.owner == owner && it.placedAt > 0 && !it.hidden }.sortedByDescending { it.placedAt }
        val page = (qi("page") ?: 1).coerceAtLeast(1)
        obj("orders" to mine.drop((page - 1) * 10).take(10).map { orderJson(it) }, "currentPage" to page,
            "pageCount" to maxOf(1, (mine.size + 9) / 10), "rowCount" to mine.size)
    }
    put("gateway/order/cart/{id}/cakemessage") {
        val o = store.cart(owner, ops)
        val item = line(o, path("id"))
        val text = str("cakeMessage").orEmpty()
        if (text.length > store.productOrFail(item.productId).cakeMessageLength) fail(400, "The cake message is too long")
        item.cakeMessage = text
        Unit
    }
    post("gateway/order/Vouchers/{orderId}/apply") {
        redeem(openOrder(path("orderId")))
        obj("success" to true, "status" to true, "result" to "OK", "message" to text("Voucher applied", "تم تطبيق القسيمة"))
    }
    post("gateway/order/Analytic/checkoutstart") { obj("success" to true, "status" to true, "result" to "OK", "message" to "") }
    post("gateway/order/Delivery/{orderId}/save-slot") {
        val o = openOrder(path("orderId"))
        setDate(o, parseDate(str("deliveryDate")), int("slotId"))
        val t = totals(o)
        obj("message" to text("Delivery slot saved", "تم حفظ الوقت"), "data" to obj("deliveryDate" to o.deliveryDate?.format(DMY),
            "couponCode" to o.voucher, "deliveryCost" to t.delivery, "grandTotal" to t.grand, "paymentDetails" to paymentDetails(o),
            "subTotal" to t.sub, "usdGrandTotal" to t.grand, "vatAmount" to t.vat))
    }
    get("gateway/order/delivery/{orderId}/first-slot") {
        store.order(path("orderId"), owner)
        listOf(LocalDate.now() to ("Today" to "اليوم"), LocalDate.now().plusDays(1) to ("Tomorrow" to "غدا")).mapNotNull { (d, title) ->
            slots.firstOrNull { open(it, d) }?.let { s -> obj("id" to s.id, "title" to text(title.first, title.second), "name" to text(s.nameEn, s.nameAr),
                "date" to d.format(DMY), "price" to s.price) }
        }
    }
    get("gateway/order/pickup/dates") { datesJson(null) }
    get("gateway/order/pickup/slots") {
        val d = parseDate(q("date")) ?: fail(400, "Invalid date")
        slots.take(3).map { obj("id" to it.id, "name" to text(it.nameEn, it.nameAr), "status" to if (open(it, d)) 0 else 1) }
    }

    // Payment and placing the order
    // The premium screen's list ("payment") carries STC Pay; the classic checkout ("payment-methods") adds its own where the city enables it.
    fun methods(withStcPay: Boolean): Call.() -> Any? = {
        store.order(path("orderId"), owner)
        val c = store.countryOf(ops)
        paymentMethods.filter { (it.first !in listOf(0, 1, STC_PAY) || c.id == 1) && (withStcPay || it.third != 100) }.map { (id, name, vendor) ->
            obj("Id" to id, "title" to name, "PaymentMethodString" to name, "paymentVendor" to vendor, "icon" to "", "iconWeb" to "",
                "defaultMethod" to (id == 4), "savedCard" to false, "allowSaveCardView" to (vendor == 2), "hidden" to false, "requiredTap" to (vendor == 2))
        } + store.savedCards.filter { it.first == user?.id }.mapIndexed { i, (_, card) ->
            obj("Id" to 4, "title" to "•••• ${card.last4}", "PaymentMethodString" to "Credit card", "paymentVendor" to 2, "savedCard" to true,
                "savedCardId" to card.id, "cardID" to i + 1, "expiryDate" to card.expiry?.format(DateTimeFormatter.ofPattern("MM/yy")),
                "isExpired" to (card.expiry?.isBefore(YearMonth.now()) == true), "savedCardStatus" to true)
        }
    }
    get("gateway/order/checkout/{orderId}/payment", h = methods(true))
    get("gateway/order/checkout/{orderId}/payment-methods", h = methods(false))
    get("gateway/payment/paymentmethods") {
        paymentMethods.filter { it.first !in listOf(0, 1, STC_PAY) || ops.countryId == 1 }.map { (id, name) -> obj("paymentMethod" to id, "methodName" to name, "icon" to "", "iconAr" to "") }
    }
    delete("gateway/payment/card/{cardId}") {
        store.savedCards.remove(store.savedCard(user().id, pathText("cardId")) ?: fail(404, "Card not found"))
        obj("message" to "Deleted")
    }
    get("gateway/payment/paymenterror/detail/order/{orderId}") {
        val o = store.order(path("orderId"), owner)
        obj("reasonTitle" to text("Your payment was declined", "تم رفض الدفع"), "reasonDescription" to text("No money was taken. Try another card or method.", "لم يتم خصم أي مبلغ"),
            "amount" to totals(o).grand.toString(), "date" to LocalDate.now().format(DMY), "hasContactUs" to true, "paymentMethod" to o.paymentMethod,
            "tips" to listOf(text("Check the card details", "تحقق من بيانات البطاقة")))
    }
    put("gateway/user/me/change/password") {
        val u = user()
        if (u.password.isNotEmpty() && u.password != str("OldPassword")) fail(400, text("The current password is incorrect", "كلمة المرور الحالية غير صحيحة"))
        val new = str("NewPassword").orEmpty()
        if (new.length < 6) fail(400, text("The password must have at least 6 characters", "كلمة المرور ٦ أحرف على الأقل"))
        u.password = new
        obj("message" to text("Password changed", "تم تغيير كلمة المرور"))
    }
    post("gateway/user/authentication/logout") { store.tokens.remove(header("Authorization")?.removePrefix("Bearer ")?.trim()); obj("message" to "Logged out") }
    put("gateway/user/authentication/device") { store.fcmTokens[user().id] = header("fcmToken").orEmpty(); Unit }
    delete("gateway/user/me/account") {
        val u = user()
        store.users.remove(u)
        store.tokens.values.removeAll { it == u.id }
        store.addresses.removeAll { it.userId == u.id }
        store.occasions.removeAll { it.userId == u.id }
        obj("success" to true, "status" to true, "result" to "OK", "message" to text("Your account is deleted", "تم حذف حسابك"))
    }

    // Saved addresses
    get("gateway/user/address") { store.addresses.filter { it.userId == user().id }.map { addressJson(it) } }
    post("gateway/user/address") { addressJson(saveAddress(null, user())) }
    get("gateway/user/wallet/transactions") {
        val u = user()
        var balance = u.wallet
        store.orders.filter { it.owner == "u${u.id}" && it.placedAt > 0 && it.paidFromWallet > 0 }.sortedByDescending { it.placedAt }.map { o ->
            obj("orderId" to o.id, "amount" to o.paidFromWallet, "isCredit" to false, "balance" to balance, "title" to text("Order #${o.id}", "طلب #${o.id}"),
                "transactionDate" to java.time.Instant.ofEpochMilli(o.placedAt).toString()).also { balance += o.paidFromWallet }
        }
    }
    get("gateway/loyalty/points/banner") {
        val u = user()
        obj("currentPoints" to u.points, "allTimePoints" to u.points, "remainingPoints" to 1000 - u.points % 1000, "percentage" to u.points % 1000 / 10.0,
            "isRedeemable" to (u.points >= 1000), "redeemableBalance" to u.pointsValue, "isVIP" to (u.tier == 1), "showCountdown" to false)
    }
    get("gateway/loyalty/reward/banner") { obj("signupReward" to 100) }
    get("gateway/loyalty/points/current") { user().let { obj("points" to it.points, "value" to it.pointsValue) } }
    post("gateway/loyalty/Session/init") {
        val u = user()
        obj("url" to "https://loyalty.example/garden?user=${u.uuid}&page=${int("vipSessionPage") ?: 0}", "success" to true)
    }
    get("gateway/community/static/url") { obj("guestUrl" to "https://community.example/guest", "memberUrl" to "https://community.example/member") }
    get("gateway/invoicing/user/invoices") {
        val u = user()
        val c = store.countryOf(ops)
        obj("status" to "OK", "invoices" to obj("data" to store.orders.filter { it.owner == "u${u.id}" && it.placedAt > 0 }.mapIndexed { i, o ->
            obj("id" to "INV-${o.id}", "orderId" to o.id, "userId" to u.id, "opsId" to o.opsId, "countryId" to c.id, "country" to c.nameEn,
                "currency" to c.currency, "serialNumber" to i + 1, "serialPrefix" to "INV", "serialNumberDisplay" to "INV-${i + 1}",
                "invoiceDate" to LocalDate.now().iso(), "createdAt" to LocalDate.now().iso(), "link" to "https://invoices.example/${o.token}", "filePath" to "")
        }))
    }
    // 0 is working (1 not): this stand-in answers the Algolia clients' queries itself (AlgoliaRoutes.kt)
    get("gateway/catalog/products/algolia-status") { obj("algoliaStatus" to 0) }
    get("gateway/catalog/algolia/v2/indexName/{opsId}") { "products_${store.ops(path("opsId")).id}" }
    get("gateway/home/setting") {
        obj("AndroidCurrentAppVersion" to "1.0", "AndroidMandatoryAppVersion" to "1.0", "AndroidMandatoryType" to 0, "AndroidUpdateActive" to false,
            "IOSCurrentAppVersion" to "1.0", "IOSMandatoryAppVersion" to "1.0", "IOSMandatoryType" to 0, "IOSUpdateActive" to false,
            "OccasionActive" to false, "OccaisonClickId" to 0)
    }
    get("gateway/order/Tracking/last-delivered") {
        val o = store.orders.filter { it.owner == owner && it.status == OrderState.DELIVERED && it.rating == null }.maxByOrNull { it.placedAt }
        obj("orderId" to o?.id, "recipientName" to o?.address?.recipientName.orEmpty())
    }
    get("gateway/order/rating/reasons") {
        listOf("Late delivery" to "تأخر التوصيل", "Flowers not fresh" to "الورود غير طازجة", "Different from the picture" to "مختلف عن الصورة")
            .mapIndexed { i, (en, ar) -> obj("id" to i + 1, "reasonEn" to en, "reasonAr" to ar, "order" to i, "isActive" to true, "showTo" to (qi("showTo") ?: 1)) }
    }
    post("gateway/order/Rating/{orderId}") {
        val o = placed(path("orderId"))
        val rating = if (bool("isDismissed") == true) 0
        else int("orderRating")?.takeIf { it in 1..5 } ?: fail(400, text("Please choose a rating", "يرجى اختيار التقييم"))
        o.ratingReasons = field("reasonsIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        o.ratingComment = str("otherReason").orEmpty()
        // The rating, which marks the order rated, goes in last, so a reader never finds it rated without its reasons and comment.
        o.rating = rating
        Unit
    }
    get("gateway/recipient/order/engagement/{orderId}") {
        val o = placed(pathText("orderId").toIntOrNull() ?: fail(400, "Invalid orderId"))
        if (o.media == 0) fail(404, text("The recipient has not replied yet", "لم يرد المستلم بعد"))
        val url = "https://media.example/${o.token}." + if (o.media == 1) "jpg" else "mp4"
        obj("recipientName" to o.address?.recipientName, "message" to o.reaction, "mediaType" to o.media - 1, "mediaUrl" to url, "thumbnail" to "")
    }
    get("gateway/home/location/pin") {
        val (o, area) = nearestArea(q("lat")?.toDoubleOrNull(), q("lng")?.toDoubleOrNull(), qi("opsId"))
        obj("lat" to q("lat")!!.toDouble(), "lng" to q("lng")!!.toDouble(), "addressLineOne" to area.nameEn, "extraName" to "", "isGeofenced" to true,
            "opsId" to o.id, "areaId" to area.id, "areaName" to text(area.nameEn, area.nameAr), "areas" to listOf(area.nameEn), "locality" to listOf(o.nameEn),
            "area" to obj("name" to area.nameEn, "nameAR" to area.nameAr, "countryID" to area.countryId, "opsID" to o.id, "isActive" to true, "type" to 1))
    }
}
