package standin.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter

// JSON shapes in the field names the app's response models read.

fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

fun LocalDate.iso() = "${this}T00:00:00"

fun Call.withVat(price: Double) = Math.round(price * (100 + ops.vat) * 1000) / 100_000.0

fun Call.text(en: String, ar: String) = if (isArabic) ar else en

fun Call.countryJson(c: Country, withOps: Boolean = true): Map<String, Any?> = obj(
    "Id" to c.id, "Code" to c.code, "ISOCode" to c.iso, "Name" to c.nameEn, "NameAR" to c.nameAr, "Capital" to c.ops[0].nameEn,
    "Currency" to c.currency, "CurrencyAr" to c.currencyAr, "CurrencyISO" to c.currencyIso, "DecimalNumber" to c.decimals,
    "Flag" to "", "FlagFullPath" to "", "AppFlagFullPath" to "", "FlagUrl" to "", "IsActive" to true, "TimeZoneId" to c.timeZone,
    "HasMultiBranches" to (c.ops.size > 1), "DefaultOpsId" to c.ops[0].id, "Selected" to false,
    "OpsList" to if (withOps) c.ops.map { opsJson(it) } else emptyList<Any>()
)

fun Call.opsJson(o: Ops): Map<String, Any?> = obj(
    "Id" to o.id, "CountryID" to o.countryId, "TitleEn" to o.nameEn, "TitleAr" to o.nameAr, "NickName" to o.nameEn,
    "Status" to true, "Active" to true, "Vat" to o.vat, "Lat" to o.lat, "Lng" to o.lng, "CallCenter" to "+${store.country(o.countryId).code}1800000",
    "Whatsapp" to "+${store.country(o.countryId).code}1800000", "CheckoutPK" to seal(CHECKOUT_PUBLIC_KEY), "EnableUnknownAddress" to true,
    "FreeDeliveryEnabled" to (o.freeDeliveryAmount > 0), "FreeDeliveryAmount" to o.freeDeliveryAmount, "USDExchangeRate" to 1.0,
    "EnableGooglePay" to false, "EnableSTCPay" to (o.countryId == 1), "BraillePrintEnabled" to false, "IconFullPath" to "",
    "Country" to countryJson(store.country(o.countryId), false)
)

fun areaJson(a: Area) = obj(
    "Id" to a.id, "CountryID" to a.countryId, "name" to a.nameEn, "NameAR" to a.nameAr, "DeliveryCost" to a.deliveryCost,
    "IsActive" to true, "ParentID" to 0, "Type" to 1, "SubAreas" to emptyList<Any>()
)

fun Call.categoryJson(c: Category): Map<String, Any?> = obj(
    "id" to c.id, "key" to c.key, "name" to c.nameEn, "nameAr" to c.nameAr, "nickName" to c.key, "type" to c.type,
    "image" to "", "imageAr" to "", "appImageEn" to "", "appImageAr" to "",
    "subCategories" to store.categories.filter { it.parentId == c.id }.map { categoryJson(it) }
)

fun categoryV2Json(c: Category) = obj(
    "id" to c.id, "key" to c.key, "nameEn" to c.nameEn, "nameAr" to c.nameAr, "nickName" to c.key, "type" to c.type,
    "imageEn" to "", "imageAr" to "", "appImageEn" to "", "appImageAr" to ""
)

/** The picture of a product, which the stand-in serves itself (ProductRoutes.kt): a plain placeholder. */
fun Call.imageUrl(p: Product) = "http://${header("Host")}/images/${p.id}.png"

fun Call.imageJson(p: Product) = obj("id" to p.id, "imgName" to "${p.id}.png", "type" to 1, "imgNameFullPath" to imageUrl(p), "thumImageFullPath" to imageUrl(p))

/** A product as ProductResponse.Product reads it. */
fun Call.productJson(p: Product): Map<String, Any?> {
    val cats = p.categories.mapNotNull { store.category(it) }
    val priceWithVat = withVat(p.price)
    val wished = user?.let { store.wishlists[it.id]?.contains(p.id) } == true
    return obj(
        "id" to p.id, "name" to p.nameEn, "nameAr" to p.nameAr, "sku" to p.sku, "type" to p.type,
        "description" to p.descriptionEn, "descriptionAr" to p.nameAr, "shortDescription" to p.descriptionEn, "shortDescriptionAr" to p.nameAr,
        "price" to p.price, "priceWithVat" to priceWithVat, "discountPrice" to 0.0, "discountPriceWithVat" to 0.0, "discountPercentage" to 0.0,
        "pricing" to obj("price" to p.price, "priceWithVat" to priceWithVat, "discount" to 0.0, "discountPriceWithVat" to 0.0),
        "imgUrl" to imageUrl(p), "coverImage" to imageUrl(p), "images" to listOf(imageJson(p)), "availableQTY" to p.stock, "inStock" to (p.stock > 0),
        "enableNotifyMe" to (p.stock == 0), "category" to cats.firstOrNull()?.let { categoryJson(it) }, "categories" to cats.map { categoryJson(it) },
        "inMyWishList" to wished, "hasBasketItems" to (p.type == 7), "basketItems" to emptyList<Any>(),
        "basketMinQty" to p.basketMinQty, "basketMaxQty" to p.basketMaxQty, "isNew" to (p.created >= 5),
        "cakeMessageLength" to p.cakeMessageLength, "hasCakeMessage" to (p.cakeMessageLength > 0), "customizable" to (p.cakeMessageLength > 0),
        "cakeMessageTitleEn" to "Message on the cake", "cakeMessageTitleAr" to "رسالة على الكيك", "hasGiftWrap" to (p.type == 1),
        "pickupAvailable" to p.pickup, "isAvailableForPickUpAndPackage" to p.pickup, "uiTags" to emptyList<Any>(),
        "productAvailability" to obj("expressDelivery" to true), "expressDelivery" to true, "deliveryDaysDuration" to 0, "qty" to 1
    )
}

/** A product as ProductResponseV2 reads it. */
fun Call.productV2Json(p: Product): Map<String, Any?> {
    val cats = p.categories.mapNotNull { store.category(it) }
    val c = store.countryOf(ops)
    return obj(
        "id" to p.id, "nameEn" to p.nameEn, "nameAr" to p.nameAr, "sku" to p.sku, "slug" to p.sku.lowercase(), "type" to p.type,
        "description" to p.descriptionEn, "descriptionAr" to p.nameAr, "shortDescription" to p.descriptionEn, "shortDescriptionAr" to p.nameAr,
        "images" to obj("coverImage" to imageUrl(p), "productImages" to listOf(imageUrl(p))), "categories" to cats.map { categoryV2Json(it) },
        "brand" to cats.firstOrNull { it.type == 3 }?.let { categoryV2Json(it) }, "designer" to cats.firstOrNull { it.type == 2 }?.let { categoryV2Json(it) },
        "cakeMessageLength" to p.cakeMessageLength, "hasCakeMessage" to (p.cakeMessageLength > 0), "customizable" to (p.cakeMessageLength > 0),
        "cakeMessageTitleEn" to "Message on the cake", "cakeMessageTitleAr" to "رسالة على الكيك", "basketMinQty" to p.basketMinQty, "basketMaxQty" to p.basketMaxQty,
        "pickupAvailable" to p.pickup, "hidePrice" to false, "deliveryDaysDuration" to 0, "attributes" to emptyList<Any>(), "tags" to emptyList<Any>(),
        "operation" to obj("opsId" to ops.id, "countryId" to c.id, "currency" to c.currency, "currencyAr" to c.currencyAr,
            "currencyIso" to c.currencyIso, "decimalPlaces" to c.decimals, "operationNameEn" to ops.nameEn, "operationNameAr" to ops.nameAr),
        "productAvailability" to obj("availability" to p.stock, "price" to p.price, "priceWithVat" to withVat(p.price),
            "discountPriceValue" to 0.0, "discountPriceWithVat" to 0.0, "vatPercentage" to ops.vat, "expressDelivery" to true,
            "isAvailablePickUpAndPackage" to p.pickup, "enablePreOrder" to false, "rank" to p.sold)
    )
}

/** A product as AlgoliaResponseModel (a search hit) reads it. */
fun Call.hitJson(p: Product) = obj(
    "objectID" to p.id.toString(), "sku" to p.sku, "nameEn" to p.nameEn, "nameAr" to p.nameAr, "type" to p.type,
    "description" to p.descriptionEn, "descriptionAr" to p.nameAr, "shortDescription" to p.descriptionEn, "shortDescriptionAr" to p.nameAr,
    "images" to obj("coverImage" to imageUrl(p), "productImages" to listOf(imageUrl(p))), "deliveryDaysDuration" to 0, "uiTags" to emptyList<Any>(),
    "productAvailability" to store.countries.flatMap { it.ops }.associate { o ->
        o.id.toString() to obj("opsId" to o.id, "countryId" to o.countryId, "availability" to p.stock, "listed" to true, "price" to p.price,
            "priceWithVat" to Math.round(p.price * (100 + o.vat) * 1000) / 100_000.0, "vat" to o.vat, "rank" to p.sold, "expressDelivery" to true)
    }
)

fun Call.productListJson(items: List<Product>, page: Int, pageSize: Int = 20, catId: Int = 0, searchKey: String = ""): Map<String, Any?> {
    val pages = maxOf(1, (items.size + pageSize - 1) / pageSize)
    val shown = items.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)
    return obj(
        "listOfData" to shown.map { productJson(it) }, "CurrentPage" to page, "page" to page, "PageCount" to pages, "PageSize" to pageSize,
        "RowCount" to items.size, "totalRecords" to items.size, "currentRecords" to shown.size, "nextPage" to if (page < pages) page + 1 else 0,
        "FirstRowOnPage" to (page - 1) * pageSize + 1, "LastRowOnPage" to (page - 1) * pageSize + shown.size, "catID" to catId,
        "searchKey" to searchKey, "sortBy" to 0, "CDN" to "", "MinPrice" to (items.minOfOrNull { it.price }?.toInt() ?: 0),
        "MaxPrice" to (items.maxOfOrNull { it.price }?.toInt() ?: 0)
    )
}

fun Call.addressJson(a: Address): Map<String, Any?> {
    val area = store.area(a.areaId)
    return obj(
        "id" to a.id, "name" to a.name, "recipientName" to a.recipientName, "recipientPhone" to a.recipientPhone,
        "recipientCountryId" to a.recipientCountryId, "addressLineOne" to a.line1, "addressLineTwo" to a.line2, "lat" to a.lat,
        "lng" to a.lng, "areaId" to a.areaId, "area" to area?.let { areaJson(it) },
        "recipientArea" to area?.let { text(it.nameEn, it.nameAr) }, "countryId" to a.countryId, "postalCode" to a.postalCode,
        "zipCode" to a.postalCode, "addressType" to a.type
    )
}

fun userJson(u: User) = obj(
    "Id" to u.id, "Name" to u.name, "LastName" to u.lastName, "Email" to u.email, "Phone" to u.phone, "CountryID" to u.countryId,
    "Gender" to u.gender, "BirthDate" to u.birthDate, "BirthDateSeted" to u.birthDate.isNotEmpty(), "IsActive" to true,
    "IsGuest" to u.password.isEmpty(), "Status" to 1, "uuid" to u.uuid, "profileImage" to u.image, "userTier" to u.tier,
    "LoyaltyRegistered" to true, "isCommunityMember" to u.communityMember
)

fun loginJson(u: User, token: String) =
    obj("accessToken" to token, "user" to userJson(u), "requiredPhoneNumber" to u.phone.isEmpty())
