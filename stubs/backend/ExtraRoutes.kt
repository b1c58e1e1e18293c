package standin.backend

import java.time.LocalDate

fun Call.placed(id: Int) = store.order(id, owner).also { if (it.placedAt == 0L) fail(404, "Order not placed") }

fun Call.nearestArea(lat: Double?, lng: Double?, place: String?, opsId: Int?): Pair<Ops, Area> {
    val o = store.ops(opsId ?: ops.id)
    val c = store.countryOf(o)
    if (lat == null || lng == null || Math.abs(lat - o.lat.toDouble()) > 1 || Math.abs(lng - o.lng.toDouble()) > 1)
        fail(400, text("We don't deliver to this location", "لا نوصل إلى هذا الموقع"))
    return o to (c.areas.firstOrNull { place?.contains(it.nameEn, true) == true } ?: c.areas.first())
}

fun Routes.extras() {
    get("gateway/catalog/products/algolia-status") { obj("algoliaStatus" to 1) }
    get("gateway/catalog/algolia/v2/indexName/{opsId}") { "products_${store.ops(path("opsId")).id}" }
    get("gateway/home/setting") {
        obj("AndroidCurrentAppVersion" to "1.0", "AndroidMandatoryAppVersion" to "1.0", "AndroidMandatoryType" to 0, "AndroidUpdateActive" to false,
            "IOSCurrentAppVersion" to "1.0", "IOSMandatoryAppVersion" to "1.0", "IOSMandatoryType" to 0, "IOSUpdateActive" to false,
            "OccasionActive" to false, "OccaisonClickId" to 0)
    }
    get("home/api/Static/SectionsOrder") {
        obj("TopBanner" to 1, "ShopByOccasion" to 2, "MostSelling" to 3, "WhatsNew" to 4, "AllFlowers" to 5, "Brands" to 6, "Designers" to 7,
            "Order" to 8, "Calender" to 9, "Subscription" to 10, "FreeDelivery" to 11, "ShobBy" to 12, "PremiumLine" to 13, "DIY" to -1,
            "CelebritiesGifting" to -1, "RotanaCelebrities" to -1, "VIPBanner" to -1, "RowGame" to -1, "RowMesage" to -1, "Community" to -1,
            "Covid" to -1, "GoldOccasion" to -1, "FeaturedOccasions" to -1)
    }
    get("home/api/Banners/{id}") {
        store.categories.filter { it.type == 1 }.mapIndexed { i, c ->
            obj("Id" to i + 1, "Name" to c.key, "TitleEn" to c.nameEn, "TitleAr" to c.nameAr, "ButtonTextEn" to "Shop now", "ButtonTextAr" to "تسوق الآن",
                "isActive" to true, "type" to 1, "ClickStatus" to 1, "ClickID" to c.id, "imgEn" to "", "imgAr" to "", "imgMobEn" to "", "imgMobAr" to "",
                "urlEn" to "", "urlAr" to "", "views" to 0, "createdDate" to LocalDate.now().iso())
        }
    }
    get("home/api/Home/ShopBy") {
        store.categories.filter { it.type == 1 }.map {
            obj("Id" to it.id, "Name" to it.nameEn, "NameAR" to it.nameAr, "Value" to it.key, "AlgoliaKey" to it.key, "Description" to "", "DescriptionAr" to "",
                "ImgEnFull" to "", "ImgArFull" to "", "AppImgEnFull" to "", "AppImgArFull" to "")
        }
    }
    get("home/api/OpsCenter/CustomerCare") {
        val call = "+${store.countryOf(ops).code}1800000"
        listOf(obj("Id" to 1, "Title" to text("Call us", "اتصل بنا"), "Value" to call, "LiveChat" to false),
            obj("Id" to 2, "Title" to "WhatsApp", "Value" to call, "LiveChat" to false),
            obj("Id" to 3, "Title" to text("Email", "البريد الإلكتروني"), "Value" to "care@shop.example", "LiveChat" to false))
    }
    get("home/api/static/links") { obj("faqLink" to "https://store.example/faq", "termsLink" to "https://store.example/terms") }
    get("home/api/Static/Loyalty") { obj("enabled" to true) }
    get("home/api/Static/EnabaledFeatures") { obj("enabled" to true) }
    get("home/api/Static/SmellFlowers", "home/api/fawazeer/smellme") { obj("enabled" to false, "message" to text("This game is not running", "اللعبة غير متاحة")) }
    post("home/api/fawazeer/smellme") { fail(400, text("This game is not running", "اللعبة غير متاحة")) }
    get("home/api/fawazeer") { fail(404, text("No game is running", "لا توجد لعبة حاليا")) }
    post("user/api/invitations/premium/check") {
        val ok = str("code").equals("PREMIUM-GUEST", true) || str("invitationCode").equals("PREMIUM-GUEST", true)
        obj("enabled" to ok, "message" to if (ok) text("Welcome", "أهلا بك") else text("This invitation code is not valid", "رمز الدعوة غير صالح"))
    }

    // After the order
    get("order/api/tracking/{orderId}/details/breakdown") {
        val o = placed(path("orderId"))
        val day = LocalDate.ofEpochDay(o.placedAt / 86_400_000).format(DMY)
        listOf(obj("date" to day, "status" to steps.take(stepOf(o)).map { (en, ar) -> obj("description" to text(en, ar), "time" to "") }))
    }
    get("order/api/tracking/{orderId}/eta") {
        val o = placed(path("orderId"))
        obj("eta" to (slots.firstOrNull { it.id == o.slotId }?.let { "${o.deliveryDate?.format(DMY)} ${it.nameEn}" } ?: ""))
    }
    get("order/api/Tracking/order/status") {
        val o = store.orders.filter { it.owner == owner && it.placedAt > 0 && it.status < OrderState.DELIVERED }.maxByOrNull { it.placedAt }
            ?: return@get obj("orderId" to 0, "orderStatus" to 0, "delivery" to "")
        obj("orderId" to o.id, "orderStatus" to o.status, "delivery" to o.deliveryDate?.format(DMY).orEmpty())
    }
    get("order/Tracking") {
        val o = store.orders.filter { it.owner == owner && it.placedAt > 0 && it.status < OrderState.DELIVERED }.maxByOrNull { it.placedAt }
        obj("orderId" to (o?.id ?: 0), "status" to (o?.status ?: 0), "statusString" to o?.let { orderStatusText(it) }.orEmpty())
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
        if (bool("isDismissed") == true) o.rating = 0
        else o.rating = int("orderRating")?.takeIf { it in 1..5 } ?: fail(400, text("Please choose a rating", "يرجى اختيار التقييم"))
        o.ratingReasons = field("reasonsIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        o.ratingComment = str("otherReason").orEmpty()
        Unit
    }
    get("gateway/recipient/order/engagement/{orderId}") {
        val o = placed(pathText("orderId").toIntOrNull() ?: fail(400, "Invalid orderId"))
        if (o.media == 0) fail(404, text("The recipient has not replied yet", "لم يرد المستلم بعد"))
        val url = "https://media.example/${o.token}." + if (o.media == 1) "jpg" else "mp4"
        obj("recipientName" to o.address?.recipientName, "message" to o.reaction, "mediaType" to o.media - 1, "mediaUrl" to url, "thumbnail" to "")
    }
    get("order/api/order/{orderId}/feedback/link") { obj("link" to "https://store.example/feedback/${placed(path("orderId")).token}") }
    get("order/api/order/{orderId}/needhelp/link") { obj("link" to "https://store.example/help/${placed(path("orderId")).token}") }
    get("order/api/marketing/promotions/{orderId}") {
        store.order(path("orderId"), owner)
        obj("title" to text("Use WELCOME10 for 10% off", "استخدم WELCOME10 لخصم ١٠٪"), "subtext" to "", "icon" to "", "link" to null)
    }

    // Addresses from the map and postcodes
    get("order/api/address/map/drop") {
        val (o, area) = nearestArea(q("lat")?.toDoubleOrNull(), q("lng")?.toDoubleOrNull(), q("placeName"), qi("opsId"))
        obj("lat" to q("lat")!!.toDouble(), "lng" to q("lng")!!.toDouble(), "addressLineOne" to (q("placeName") ?: area.nameEn), "extraName" to "",
            "areaId" to area.id, "areaName" to text(area.nameEn, area.nameAr), "area" to areaJson(area),
            "areas" to listOf(area.nameEn), "locality" to listOf(o.nameEn))
    }
    get("gateway/home/location/pin") {
        val (o, area) = nearestArea(q("lat")?.toDoubleOrNull(), q("lng")?.toDoubleOrNull(), null, qi("opsId"))
        obj("lat" to q("lat")!!.toDouble(), "lng" to q("lng")!!.toDouble(), "addressLineOne" to area.nameEn, "extraName" to "", "isGeofenced" to true,
            "opsId" to o.id, "areaId" to area.id, "areaName" to text(area.nameEn, area.nameAr), "areas" to listOf(area.nameEn), "locality" to listOf(o.nameEn),
            "area" to obj("name" to area.nameEn, "nameAR" to area.nameAr, "countryID" to area.countryId, "opsID" to o.id, "isActive" to true, "type" to 1))
    }
    get("order/api/shipping/uk/postal") {
        val key = q("key").orEmpty().trim()
        if (key.length < 2) fail(400, "Please enter a postcode")
        val areas = store.country(8).areas
        obj("items" to areas.mapIndexed { i, a ->
            obj("id" to "GB|${a.id}", "type" to "Address", "text" to "${i + 1} ${a.nameEn} Road", "description" to "London ${key.uppercase()}")
        })
    }
    get("order/api/shipping/leavelocation") {
        listOf("At the door" to "عند الباب", "With the reception" to "عند الاستقبال", "With a neighbour" to "عند الجيران")
            .mapIndexed { i, (en, ar) -> obj("id" to i + 1, "title" to text(en, ar), "isSelected" to false) }
    }

    // Card tokens (Checkout.com's POST /tokens; its leading slash drops any base path)
    post("tokens") {
        fun refuse(code: String) = Reply(422, obj("request_id" to java.util.UUID.randomUUID().toString(), "error_type" to "request_invalid", "error_codes" to listOf(code)))
        if (str("type") == "googlepay") {
            val data = field("token_data")
            if (listOf("signature", "protocolVersion", "signedMessage").any { str(it, data).isNullOrBlank() }) return@post refuse("token_data_invalid")
            val token = "tok_" + java.util.UUID.randomUUID().toString().replace("-", "")
            store.cardTokens[token] = "0000"
            return@post obj("type" to "googlepay", "token" to token, "expires_on" to LocalDate.now().plusDays(1).iso(), "last4" to "0000", "bin" to "000000")
        }
        val number = str("number").orEmpty().filter { it.isDigit() }
        val month = str("expiry_month")?.toIntOrNull()
        val year = str("expiry_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it }
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
        when {
            number.isEmpty() -> return@post refuse("card_number_required")
            number.length !in 12..19 || !luhn -> return@post refuse("card_number_invalid")
            month == null -> return@post refuse("card_expiry_month_required")
            month !in 1..12 -> return@post refuse("card_expiry_month_invalid")
            year == null -> return@post refuse("card_expiry_year_required")
            LocalDate.of(year, month, 1).plusMonths(1) <= LocalDate.now() -> return@post refuse("card_expired")
            str("cvv")?.let { it.length in 3..4 && it.all(Char::isDigit) } == false -> return@post refuse("cvv_invalid")
        }
        val token = "tok_" + java.util.UUID.randomUUID().toString().replace("-", "")
        store.cardTokens[token] = number.takeLast(4)
        obj("type" to "card", "token" to token, "expires_on" to LocalDate.now().plusDays(1).iso(), "expiry_month" to month, "expiry_year" to year,
            "scheme" to if (number.startsWith("4")) "Visa" else "Mastercard", "last4" to number.takeLast(4), "bin" to number.take(6), "card_type" to "Credit")
    }
}
