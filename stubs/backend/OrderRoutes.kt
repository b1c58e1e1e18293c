package standin.backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

// OrderApi's routes, under /order/ (checkout and order details are registered with GatewayApi's), after the order helpers several services share.

class Slot(val id: Int, val nameEn: String, val nameAr: String, val from: Int, val to: Int, val price: Double)

val slots = listOf(
    Slot(1, "09:00 - 12:00", "٠٩:٠٠ - ١٢:٠٠", 9, 12, 0.0), Slot(2, "12:00 - 15:00", "١٢:٠٠ - ١٥:٠٠", 12, 15, 0.0),
    Slot(3, "15:00 - 18:00", "١٥:٠٠ - ١٨:٠٠", 15, 18, 0.0), Slot(4, "18:00 - 21:00", "١٨:٠٠ - ٢١:٠٠", 18, 21, 1.0)
)

/** A slot can still be booked on [date] when it starts at least an hour from now; the app reads status 0 as open, 1 as busy. */
fun open(slot: Slot, date: LocalDate) = date.isAfter(LocalDate.now()) || (date == LocalDate.now() && LocalTime.now().hour + 1 < slot.from)

fun parseDate(text: String?): LocalDate? {
    val t = text?.trim()?.substringBefore('T')?.substringBefore(' ') ?: return null
    for (f in listOf("dd/MM/yyyy", "d/M/yyyy", "yyyy-MM-dd", "MM/dd/yyyy", "dd-MM-yyyy")) {
        runCatching { return LocalDate.parse(t, DateTimeFormatter.ofPattern(f)) }
    }
    return t.toLongOrNull()?.let { java.time.Instant.ofEpochMilli(if (it < 100_000_000_000) it * 1000 else it).atZone(java.time.ZoneOffset.UTC).toLocalDate() }
}

class Totals(val sub: Double, val vat: Double, val delivery: Double, val discount: Double, val wallet: Double, val points: Double) {
    val grand get() = maxOf(0.0, sub + delivery - discount - wallet - points)
}

fun Call.round(v: Double): Double = store.countryOf(ops).decimals.let { d -> Math.round(v * Math.pow(10.0, d.toDouble())) / Math.pow(10.0, d.toDouble()) }

/** The subscription sizes (ids 1-3) and what each multiplies the product's price by. */
val sizes = listOf("Small" to 1.0, "Medium" to 1.5, "Large" to 2.0)

/** A line's unit price before VAT: the product's, times its size's factor. */
fun Store.unitPrice(i: CartItem) = (product(i.productId)?.price ?: 0.0) * (i.sizeId?.let { sizes[it - 1].second } ?: 1.0)

fun Call.totals(o: Order): Totals {
    // A fixed plan (RecurringType 1) pays its count of deliveries at once, at the price its plan shows (order/api/subscription/recurring), delivery included;
    // an ongoing plan (2) and every other order pay one delivery, with its delivery charge.
    val count = o.recurring?.second?.takeIf { o.type == 4 && o.recurringType == 1 }
    val lines = o.items.map { store.unitPrice(it) * it.qty * (count ?: 1) }
    val net = lines.sum()
    val sub = round(withVat(net))
    val free = ops.freeDeliveryAmount > 0 && sub >= ops.freeDeliveryAmount
    val area = o.address?.let { store.area(it.areaId) }
    val delivery = if (o.items.isEmpty() || count != null) 0.0 else (if (free) 0.0 else area?.deliveryCost ?: ops.deliveryCost) + (slots.firstOrNull { it.id == o.slotId }?.price ?: 0.0)
    return Totals(sub, round(sub - net), delivery, round(o.discount * sub), o.paidFromWallet, o.paidWithPoints)
}

fun Call.paymentDetails(o: Order): List<Map<String, Any?>> {
    val t = totals(o)
    // The open checkout adds its own points row while the user picks; the order carries one once points are taken.
    return listOfNotNull(
        obj("id" to 1, "title" to text("Subtotal", "المجموع الفرعي"), "amount" to t.sub, "hidden" to false),
        obj("id" to 2, "title" to text("Discount", "الخصم"), "amount" to t.discount, "hidden" to (t.discount == 0.0), "color" to "#2E7D32"),
        obj("id" to 3, "title" to text("Delivery", "التوصيل"), "amount" to t.delivery, "hidden" to false),
        obj("id" to 4, "title" to text("VAT", "ضريبة القيمة المضافة"), "amount" to t.vat, "hidden" to (t.vat == 0.0)),
        obj("id" to -1, "title" to text("Wallet", "المحفظة"), "amount" to t.wallet, "hidden" to (t.wallet == 0.0)),
        obj("id" to -2, "title" to text("Points", "النقاط"), "amount" to t.points, "hidden" to false).takeIf { t.points > 0 },
        obj("id" to 6, "title" to text("Total", "المجموع"), "amount" to t.grand, "hidden" to false)
    )
}

fun Call.cartLineJson(i: CartItem): Map<String, Any?> {
    val p = store.productOrFail(i.productId)
    return obj(
        "id" to i.id, "proId" to p.id, "name" to text(p.nameEn, p.nameAr), "sku" to p.sku, "qty" to i.qty, "price" to store.unitPrice(i),
        "priceWithVat" to withVat(store.unitPrice(i)), "image" to imageUrl(p), "type" to p.type, "cakeMessage" to i.cakeMessage,
        "cakeMessageLength" to p.cakeMessageLength, "cakeMessageTitle" to text("Message on the cake", "رسالة على الكيك"), "basket" to i.basket,
        "parentId" to i.parentId, "subscriptionType" to i.subscriptionType, "orderType" to if (i.subscriptionType != null) 4 else 0, "sizeName" to i.sizeId?.let { sizes[it - 1].first },
        "IsAvailableForPickUpAndPackage" to p.pickup, "isEligibleForGiftWrapping" to (p.type == 1)
    )
}

fun Call.shippingJson(o: Order): Map<String, Any?>? = o.address?.let { a ->
    val area = store.area(a.areaId)
    obj("id" to a.id, "addressId" to a.id, "name" to a.name, "recipientName" to a.recipientName, "recipientPhone" to a.recipientPhone,
        "addressLineOne" to a.line1, "addressLineTwo" to a.line2, "area" to area?.let { text(it.nameEn, it.nameAr) }, "areaId" to a.areaId,
        "countryId" to a.countryId, "countryCode" to store.country(a.countryId).code, "lat" to a.lat, "lng" to a.lng,
        "postalCode" to a.postalCode, "type" to a.type, "zone" to "")
}

fun Call.freeDeliveryJson(o: Order) = obj("enabled" to (ops.freeDeliveryAmount > 0), "minimumThreshold" to ops.freeDeliveryAmount, "currentValue" to totals(o).sub)

/** Lines whose product has run short, as the cart's stock check reports them. */
fun Call.validation(o: Order): Map<String, Any?>? {
    val short = o.items.filter { (store.product(it.productId)?.stock ?: 0) < it.qty }
    if (short.isEmpty()) return null
    return obj("mainErrorMessage" to text("Some items are out of stock", "بعض المنتجات غير متوفرة"), "cartValidationItems" to short.map {
        obj("cartId" to it.id, "productId" to it.productId, "parentProductId" to it.parentId, "errorType" to 1,
            "message" to text("Out of stock", "غير متوفر"))
    })
}

fun Call.orderJson(o: Order): Map<String, Any?> {
    val t = totals(o)
    val c = store.countryOf(store.ops(o.opsId))
    val slot = slots.firstOrNull { it.id == o.slotId }
    return obj(
        "id" to o.id, "token" to o.token, "opsId" to o.opsId, "fulfillmentOps" to o.opsId, "fulfillmentType" to o.fulfillmentType, "type" to o.type,
        "status" to o.status, "orderStatusString" to orderStatusText(o), "userId" to (o.owner.removePrefix("u").toIntOrNull() ?: 0),
        "cart" to o.items.map { cartLineJson(it) }, "cartCount" to o.items.sumOf { it.qty }, "subTotal" to t.sub, "vat" to ops.vat,
        "vatAmount" to t.vat, "deliveryCost" to t.delivery, "grandTotal" to t.grand, "usdGrandTotal" to t.grand, "usdExchangeRate" to 1.0,
        "couponCode" to o.voucher, "voucherCode" to o.voucher, "paymentDetails" to paymentDetails(o), "paymentMethod" to o.paymentMethod,
        "paymentMethodString" to paymentMethods.firstOrNull { it.first == o.paymentMethod }?.second.orEmpty(),
        "deliveryDate" to o.deliveryDate?.iso(), "deliveryDateString" to o.deliveryDate?.format(DMY),
        "deliveryTimeName" to slot?.let { text(it.nameEn, it.nameAr) }, "expressDelivery" to false, "isAnyItemExpress" to false,
        "shippingAddress" to (shippingJson(o) ?: com.google.gson.JsonNull.INSTANCE), "leaveLocation" to o.leaveLocation, "shareNamewithRecipient" to o.shareName,
        "operation" to obj("id" to o.opsId, "vat" to ops.vat, "currency" to c.currency, "currencyAr" to c.currencyAr, "decimalNumber" to c.decimals),
        "isCardMessgeEditable" to (o.placedAt == 0L), "isPreOrder" to false, "isSeasonalOccasion" to false, "mapUUID" to o.token,
        "hasRecipientEngagement" to (o.media > 0), "userRating" to o.rating, "showCartPopup" to false, "celebrityId" to 0, "cStep" to stepOf(o),
        "arrangingSteps" to steps.mapIndexed { i, (en, ar) -> obj("title" to en, "titleAr" to ar, "img" to "", "finished" to (i < stepOf(o))) },
        "freeDeliveryProgress" to freeDeliveryJson(o), "cartValidationResult" to validation(o), "gPoints" to 0, "gPointsLocal" to 0
    )
}

/** The cart's numbers as the split-cart responses carry them. */
fun Call.cartTotalsJson(o: Order) = totals(o).let { t ->
    obj("cart" to o.items.map { cartLineJson(it) }, "paymentDetails" to paymentDetails(o), "subTotal" to t.sub, "deliveryCost" to t.delivery,
        "vatAmount" to t.vat, "grandTotal" to t.grand, "usdGrandTotal" to t.grand, "usDollarGrandTotal" to t.grand, "couponCode" to o.voucher,
        "freeDeliveryProgress" to freeDeliveryJson(o), "cartValidationResult" to validation(o), "id" to o.id,
        "userId" to (o.owner.removePrefix("u").toIntOrNull() ?: 0), "success" to true, "showCartPopup" to false)
}

val steps = listOf("Order placed" to "تم الطلب", "Preparing" to "قيد التحضير", "On the way" to "في الطريق", "Delivered" to "تم التوصيل")

fun stepOf(o: Order) = if (o.status in OrderState.PLACED..OrderState.DELIVERED) o.status else 0

fun Call.orderStatusText(o: Order) = when (o.status) {
    OrderState.PLACED -> text("Order placed", "تم الطلب")
    OrderState.PREPARING -> text("Preparing", "قيد التحضير")
    OrderState.ON_THE_WAY -> text("On the way", "في الطريق")
    OrderState.DELIVERED -> text("Delivered", "تم التوصيل")
    OrderState.CANCELLED -> text("Cancelled", "ملغي")
    OrderState.AWAITING_PAYMENT -> text("Awaiting payment", "بانتظار الدفع")
    else -> text("In cart", "في السلة")
}

fun Call.datesJson(o: Order?): List<Map<String, Any?>> {
    val today = LocalDate.now()
    // A subscription's rows are titled by their date: its plan summary reads the first delivery date from the title (dd/MM/yyyy).
    fun day(id: Int, d: LocalDate, en: String, ar: String) = obj("id" to id, "title" to if (o?.type == 4) d.format(DMY) else en,
        "titleAr" to if (o?.type == 4) d.format(DMY) else ar, "date" to d.iso(),
        "dateString" to d.format(DMY), "dateUnix" to d.toEpochDay() * 86_400, "todayNotAvailable" to slots.none { open(it, d) },
        "isSelected" to (o?.deliveryDate == d), "picker" to false, "expressAvailable" to false)
    val other = today.plusDays(2)
    return listOf(day(1, today, "Today", "اليوم"), day(2, today.plusDays(1), "Tomorrow", "غدا"),
        day(3, other, "Other date", "تاريخ آخر") + ("picker" to true) + ("disabledDays" to emptyList<String>()))
}

fun Call.slotsJson(date: LocalDate?) = (date ?: fail(400, "Invalid date")).let { d ->
    obj("deliveryDate" to d.format(DMY), "isToday" to (d == LocalDate.now()), "isNationwide" to false, "catId" to 0,
        "Message" to "", "MessageAr" to "", "Recommended" to emptyList<Any>(),
        "avilableSlots" to slots.filter { d !in store.closedDays }.map { s ->
            obj("id" to s.id, "slotId" to s.id, "groupId" to 1, "code" to "S${s.id}", "name" to text(s.nameEn, s.nameAr), "description" to "",
                "price" to s.price, "expressDelivery" to false, "status" to if (open(s, d)) 0 else 1)
        })
}

/** (id, name, vendor): cash, K-Net, STC and QPay through the default vendor, cards and Google Pay through the card-token service, STC Pay (100) by phone. */
val paymentMethods = listOf(Triple(0, "Cash on delivery", 0), Triple(1, "KNET", 0), Triple(4, "Credit card", 2), Triple(24, "Google Pay", 2),
    Triple(STC_PAY, "STC Pay", 100), Triple(25, "STC", 0), Triple(26, "QPay", 0))

fun Call.addToCart(o: Order, body: com.google.gson.JsonElement?): CartItem {
    val p = store.productOrFail(int("proId", body))
    val qty = int("qty", body)?.takeIf { it > 0 } ?: 1
    if (p.stock < qty + o.items.filter { it.productId == p.id }.sumOf { it.qty }) fail(400, text("Sorry, this product is out of stock", "عذرا، المنتج غير متوفر"), 181)
    val cake = str("cakeMessage", body)?.takeIf { it.isNotBlank() }
    if (cake != null && cake.length > p.cakeMessageLength) fail(400, "The cake message is longer than ${p.cakeMessageLength} letters")
    int("fulfillmentType", body)?.let { o.fulfillmentType = it }
    val same = o.items.firstOrNull { it.productId == p.id && it.cakeMessage == cake && it.parentId == int("parentId", body) && it.sizeId == null }
    if (same != null) return same.also { it.qty += qty }
    if (51 in p.categories) o.items.removeAll { 51 in store.product(it.productId)?.categories.orEmpty() }
    return CartItem(store.id(), p.id, qty, cake, str("basketItems", body), int("parentId", body)).also { o.items += it }
}

/** The order a cart call names (or the caller's open cart), still open to changes. */
fun Call.openOrder(id: Int?): Order {
    val o = if (id == null || id <= 0) store.cart(owner, ops) else store.order(id, owner)
    if (o.placedAt != 0L) fail(400, text("This order is already confirmed", "تم تأكيد هذا الطلب"), 182)
    return o
}

fun Call.line(o: Order, id: Int) = o.items.firstOrNull { it.id == id } ?: fail(404, "Cart item not found")

fun Call.setQty(o: Order, item: CartItem, qty: Int) {
    if (qty <= 0) { o.items.remove(item); return }
    if (store.productOrFail(item.productId).stock < qty) fail(400, text("Sorry, not enough stock", "عذرا، الكمية غير متوفرة"), 181)
    item.qty = qty
}

fun Call.orderReply(o: Order, message: String) = obj("id" to o.id, "success" to true, "message" to message, "order" to orderJson(o), "showCartPopup" to false)

fun Call.setDate(o: Order, date: LocalDate?, slotId: Int?) {
    val slot = slots.firstOrNull { it.id == slotId } ?: fail(400, text("Please choose a time slot", "يرجى اختيار الوقت"), 47)
    if (date == null || !open(slot, date) || date in store.closedDays) fail(400, text("This slot is no longer available, please change the delivery date", "هذا الوقت غير متاح"), 47)
    o.deliveryDate = date
    o.slotId = slot.id
}

/** Applies a voucher: WELCOME10 takes 10% off the subtotal, once per order. */
fun Call.redeem(o: Order) {
    val code = (str("code") ?: str("voucherCode") ?: str("voucher") ?: json?.takeIf { it.isJsonPrimitive }?.asString).orEmpty().trim()
    if (!code.equals("WELCOME10", true)) fail(400, text("This voucher code is not valid", "رمز القسيمة غير صالح"))
    o.voucher = code.uppercase()
    o.discount = 0.10
}

/**
 * What a payment request (checkout's submit, STC Pay's phone step) carries for the order: its note (a blank one keeps the saved
 * note), the wallet part, and the points part (worth 1 for each whole 1000, as the loyalty answers count them) on what the wallet leaves.
 */
fun Call.takePaymentRequest(o: Order) {
    o.note = str("noteForDralenia")?.takeIf { it.isNotBlank() } ?: o.note
    o.paidFromWallet = 0.0
    o.paidWithPoints = 0.0
    o.cardToSave = null
    if (bool("paidFromWallet") == true) o.paidFromWallet = minOf(user().wallet, totals(o).grand)
    if (bool("payWithPoints") == true) o.paidWithPoints = minOf(user().pointsValue, totals(o).grand)
}

fun Call.placeOrder(o: Order, method: Int) {
    o.items.forEach { i -> store.product(i.productId)?.let { it.stock -= i.qty; it.sold += i.qty } }
    store.users.firstOrNull { "u${it.id}" == o.owner }?.let { u ->
        u.wallet = round(u.wallet - o.paidFromWallet)
        u.points -= Math.round(o.paidWithPoints * 1000).toInt()
        o.cardToSave?.let { c -> if (store.savedCard(u.id, c.id) == null) store.savedCards += u.id to c }
    }
    o.paymentMethod = method
    o.status = OrderState.PLACED
    o.placedAt = System.currentTimeMillis()
}

fun Call.placed(id: Int) = store.order(id, owner).also { if (it.placedAt == 0L) fail(404, "Order not placed") }

/** Where the stand-in serves an uploaded file it keeps in [Store.uploads]. */
fun Call.uploadUrl(name: String) = "http://${header("Host")}/uploads/$name"

/** Where a card's uploaded video is served: a card message whose link is this has a video (valueType 2), any other link is a link (0). */
fun Call.videoLink(o: Order) = uploadUrl(o.token)

fun Call.nearestArea(lat: Double?, lng: Double?, opsId: Int?): Pair<Ops, Area> {
    val o = store.ops(opsId ?: ops.id)
    val c = store.countryOf(o)
    if (lat == null || lng == null || Math.abs(lat - o.lat.toDouble()) > 1 || Math.abs(lng - o.lng.toDouble()) > 1)
        fail(400, text("We don't deliver to this location", "لا نوصل إلى هذا الموقع"))
    return o to c.areas.minBy { Math.hypot(it.lat - lat, it.lng - lng) }
}

fun Routes.orders() {
    put("order/api/order/{orderId}/hide") { store.order(path("orderId"), owner).hidden = true; obj("message" to "Hidden") }

    // Cart
    post("order/api/cart") {
        val o = openOrder(int("orderId"))
        if (field("SizeId") != null) {
            val p = store.products.firstOrNull { it.type == 5 && it.id == int("proId") } ?: fail(404, "Product not found")
            // A pre-prepared subscription has no size (-1); a custom one takes one of the three
            val size = int("SizeId")?.takeIf { it == -1 || it in 1..3 } ?: fail(400, "Please choose a size")
            o.items.clear()
            o.type = 4
            o.items += CartItem(store.id(), p.id, int("qty")?.takeIf { it > 0 } ?: 1, null,
                (field("favouriteItems")?.toString()), null, size.takeIf { it > 0 }, if (size > 0) 1 else 0)
        } else addToCart(o, json)
        orderReply(o, text("Added to your cart", "أضيف إلى سلتك"))
    }
    post("order/api/cart/{cartid}/{orderId}/qty/{qty}") {
        val o = openOrder(path("orderId")); setQty(o, line(o, path("cartid")), path("qty")); orderReply(o, "Updated")
    }
    delete("order/api/cart/{cartId}/{orderId}") {
        val o = openOrder(path("orderId")); o.items.remove(line(o, path("cartId"))); o.items.removeAll { it.parentId == path("cartId") }
        if (o.items.isEmpty()) o.type = 0
        orderReply(o, "Removed")
    }

    // Delivery address, date and slot
    post("order/api/delivery/{orderId}/save") {
        val o = openOrder(path("orderId"))
        val saved = int("addressID")?.takeIf { it > 0 }?.let { id -> store.addresses.firstOrNull { it.id == id && it.userId == user?.id } ?: fail(404, "Address not found") }
        val areaId = int("areaId") ?: saved?.areaId ?: 0
        if (store.area(areaId) == null && int("type") != 4) fail(400, text("Please choose an area", "يرجى اختيار المنطقة"))
        val name = str("recipientName")?.takeIf { it.isNotBlank() } ?: saved?.recipientName ?: fail(400, text("Please enter the recipient's name", "يرجى إدخال اسم المستلم"))
        val phone = str("recipientPhone")?.takeIf { it.isNotBlank() } ?: saved?.recipientPhone ?: fail(400, text("Please enter the recipient's phone number", "يرجى إدخال رقم المستلم"))
        o.address = Address(saved?.id ?: store.id(), user?.id ?: 0, saved?.name ?: name, name, phone,
            int("recipientCountryID") ?: ops.countryId, str("addressLine") ?: saved?.line1 ?: "", str("addressLinetwo") ?: saved?.line2 ?: "",
            str("lat") ?: saved?.lat ?: "", str("lng") ?: saved?.lng ?: "", areaId, int("countryID") ?: ops.countryId,
            str("postalCode") ?: saved?.postalCode ?: "", int("type") ?: saved?.type ?: 1)
        o.leaveLocation = int("leaveLocation")
        obj("sucsess" to true, "order" to orderJson(o))
    }
    get("order/api/delivery/{orderId}/dates") { datesJson(store.order(path("orderId"), owner)) }
    post("order/api/delivery/{orderId}/dates") {
        val o = openOrder(path("orderId"))
        setDate(o, parseDate(str("DeliveryDateString")) ?: parseDate(str("DeliveryDate")), int("DeliverySlot"))
        if (o.type == 4) { o.recurring = (int("RecurringDays") ?: 7) to (int("Deliveries") ?: 4); o.recurringType = int("RecurringType") ?: 1 }
        orderReply(o, text("Delivery date saved", "تم حفظ موعد التوصيل"))
    }
    get("order/api/delivery/{orderId}/slots") { store.order(path("orderId"), owner); slotsJson(parseDate(q("dateString") ?: q("date"))) }
    get("order/api/subscription/recurring") {
        val o = store.order(qi("orderId") ?: 0, owner)
        val each = o.items.sumOf { withVat(store.unitPrice(it)) * it.qty }
        obj("recurring" to listOf(obj("id" to 7, "title" to text("Weekly", "أسبوعي")), obj("id" to 14, "title" to text("Every two weeks", "كل أسبوعين"))),
            "deliveries" to listOf(4, 8, 12).map { obj("id" to it, "title" to text("$it deliveries", "$it توصيلات"), "price" to round(each * it)) })
    }

    // Card message, gift pick-up, note
    get("order/api/Card/{orderId}") {
        val o = store.order(path("orderId"), owner)
        val c = o.card
        obj("editable" to (o.placedAt == 0L), "data" to obj("id" to if (c == null) 0 else o.id, "orderId" to o.id, "messageFrom" to c?.from.orEmpty(),
            "messageTo" to c?.to.orEmpty(), "messageText" to c?.text.orEmpty(), "feelingLink" to c?.link.orEmpty(), "cardId" to c?.cardId,
            "isBraillePrint" to (c?.braille == true), "type" to if (c?.link.isNullOrEmpty()) 1 else 2,
            "valueType" to if (c?.link == videoLink(o)) 2 else 0, "editable" to (o.placedAt == 0L)))
    }
    post("order/api/Card/{orderId}") {
        val o = openOrder(path("orderId"))
        val message = str("cardMessage").orEmpty()
        if (message.length > 250) fail(400, "The card message is too long")
        o.card = CardMessage(str("cardFrom").orEmpty(), str("cardTo").orEmpty(), message, str("FeelingLink") ?: o.card?.link.orEmpty(),
            bool("IsBraillePrint") == true, int("CardId"), bool("ShareNamewithRecipent") == true)
        obj("message" to text("Card message saved", "تم حفظ الرسالة"))
    }
    delete("order/api/Card/{orderId}") {
        val o = openOrder(path("orderId"))
        if (bool("link") == true) o.card?.link = "" else o.card = null
        Unit
    }
    post("order/api/feelings/{orderId}/upload") {
        val o = openOrder(path("orderId"))
        store.uploads[o.token] = uploads.firstOrNull() ?: fail(400, "No video in the request")
        val link = videoLink(o)
        o.card = (o.card ?: CardMessage("", "", "", "", false, null, false)).also { it.link = link }
        obj("value" to link)
    }
    post("order/api/CollectionItems/{orderId}") {
        val o = openOrder(path("orderId"))
        // A repeat sends only the photos the order lacks: those it has stay
        if (files == 0 && o.pickup?.photos.isNullOrEmpty()) fail(400, text("Please add a photo of the gift", "يرجى إضافة صورة للهدية"))
        if (store.area(parts["AreaId"]?.toIntOrNull()) == null) fail(400, "Please choose an area")
        parseDate(parts["CollectionDate"]) ?: fail(400, "Please choose a collection date")
        o.pickup = GiftPickup(parts, o.pickup?.photos.orEmpty() + uploads.map { u -> "gift-${store.id()}".also { store.uploads[it] = u } })
        obj("success" to true, "status" to true, "result" to "OK", "message" to text("We will collect your gift", "سنستلم هديتك"))
    }
    get("order/api/CollectionItems/{orderId}") {
        val o = store.order(path("orderId"), owner)
        // None yet: the classic pick-up screens read it from an error (their cart then asks for the address and the time, Checkout off);
        // a premium order's answer is blank with these null, so its collect-gift sheet takes the delivery address and its map point and
        // leaves the date empty (areaId stays out: the sheet reads it unboxed).
        val g = o.pickup ?: if (o.items.none { store.product(it.productId)?.premium == true }) fail(404, text("No gift to collect yet", "لا توجد هدية للاستلام بعد"))
            else return@get com.google.gson.JsonObject().apply {
                addProperty("orderId", path("orderId")); listOf("addressDetails", "lat", "lng", "collectionDate").forEach { add(it, com.google.gson.JsonNull.INSTANCE) } }
        val area = store.area(g.fields["AreaId"]?.toIntOrNull())
        val slot = slots.firstOrNull { it.id == g.fields["PickupSlotId"]?.toIntOrNull() }
        obj("orderId" to path("orderId"), "addressDetails" to g.fields["AddressDetails"], "itemsDescription" to g.fields["ItemsDescription"],
            "lat" to g.fields["Lat"], "lng" to g.fields["Lng"], "areaId" to area?.id, "areaName" to area?.nameEn, "areaNameAR" to area?.nameAr,
            // As the app sent it: the classic screens send and read seconds, premium milliseconds.
            "collectionDate" to g.fields["CollectionDate"]?.toLongOrNull(), "pickupSlotId" to slot?.id,
            "pickupSlotName" to slot?.let { text(it.nameEn, it.nameAr) }, "attachments" to g.photos.map { name -> obj("id" to name.removePrefix("gift-").toInt(), "image" to name, "fullImage" to uploadUrl(name)) })
    }
    get("uploads/{name}") { store.uploads[pathText("name")] ?: fail(404, "No such file") }
    // The order details send the order's id (the whole pick-up goes), the premium pick-up sheet one photo's attachment id (that photo goes)
    delete("order/api/CollectionItems/{orderId}/item") {
        val photo = "gift-${path("orderId")}"
        val withPhoto = store.orders.firstOrNull { it.owner == owner && photo in it.pickup?.photos.orEmpty() }
        if (withPhoto != null) openOrder(withPhoto.id).pickup!!.photos -= photo else openOrder(path("orderId")).pickup = null
        obj("message" to "Removed")
    }
    put("order/api/order/{orderId}/note") {
        val o = store.order(path("orderId"), owner)
        o.note = str("noteForDralenia").orEmpty()
        obj("message" to text("Note saved", "تم حفظ الملاحظة"), "result" to o.note)
    }
    put("order/api/order/{orderId}/sharedetails") { store.order(path("orderId"), owner).shareName = q("shareName").toBoolean(); true }

    // Payment and placing the order
    post("order/api/checkout/{orderId}/submit") {
        val o = store.order(path("orderId"), owner)
        if (o.placedAt != 0L) fail(400, text("This order is already confirmed", "تم تأكيد هذا الطلب"), 182)
        user()
        if (o.items.isEmpty()) fail(400, text("Your cart is empty", "سلتك فارغة"), 188)
        if (o.items.all { (store.product(it.productId)?.type ?: 1) in 3..4 }) fail(400, text("Please add a gift, add-ons can't be ordered alone", "لا يمكن طلب الإضافات وحدها"), 187)
        // A subscription is placed with no address: the app goes from its plan straight to checkout.
        if (o.address == null && o.type != 4) fail(400, text("Please add the delivery address", "يرجى إضافة عنوان التوصيل"))
        val date = o.deliveryDate
        val slot = slots.firstOrNull { it.id == o.slotId }
        if (date == null || slot == null || !open(slot, date)) fail(400, text("Please change your date of delivery", "يرجى تغيير موعد التوصيل"), 47)
        if (validation(o) != null) fail(400, text("Please reduce the quantity", "يرجى تقليل الكمية"), 181)
        val method = paymentMethods.firstOrNull { it.first == int("paymentType") } ?: fail(400, "This payment method is not supported", 183)
        if (method.first == 0 && ops.countryId != 1) fail(400, "Cash on delivery is not available here", 186)
        takePaymentRequest(o)
        o.paymentMethod = method.first
        val base = "http://${header("Host")}"
        val pays = totals(o).grand > 0 && method.first != 0
        // A card is charged by a token the card-token service issued, or by a saved card id only when it is one of the user's cards.
        val card = if (pays && method.third == 2) takeCardToken() else null
        val savedCardId = str("savedCardId").orEmpty()
        if (pays && method.third == 2 && if (savedCardId.isEmpty()) card == null else store.savedCard(user().id, savedCardId) == null)
            fail(400, "The card could not be charged", 183, 2)
        o.cardToSave = card?.takeIf { bool("saveCard") == true }
        if (pays && !store.approvePayments) {
            o.status = OrderState.AWAITING_PAYMENT
            return@post obj("Order" to orderJson(o), "RequiredRedirect" to true, "RedirectUrl" to "$base/payment/pay/${o.id}")
        }
        placeOrder(o, method.first)
        obj("Order" to orderJson(o), "RequiredRedirect" to false, "RedirectUrl" to "")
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
    get("order/api/order/{orderId}/feedback/link") { obj("link" to "https://store.example/feedback/${placed(path("orderId")).token}") }
    get("order/api/order/{orderId}/needhelp/link") { obj("link" to "https://store.example/help/${placed(path("orderId")).token}") }
    get("order/api/marketing/promotions/{orderId}") {
        store.order(path("orderId"), owner)
        obj("title" to text("Use WELCOME10 for 10% off", "استخدم WELCOME10 لخصم ١٠٪"), "subtext" to "", "icon" to "", "link" to null)
    }

    // Addresses from the map and postcodes
    get("order/api/address/map/drop") {
        val (o, area) = nearestArea(q("lat")?.toDoubleOrNull(), q("lng")?.toDoubleOrNull(), qi("opsId"))
        obj("lat" to q("lat")!!.toDouble(), "lng" to q("lng")!!.toDouble(), "addressLineOne" to (q("placeName")?.takeIf { it.isNotBlank() } ?: area.nameEn), "extraName" to "",
            "areaId" to area.id, "areaName" to text(area.nameEn, area.nameAr), "area" to areaJson(area),
            "areas" to listOf(area.nameEn), "locality" to listOf(o.nameEn))
    }
    // The addresses of the UK postcodes that start with what was typed (spaces and case aside), the postcode as their description
    get("order/api/shipping/uk/postal") {
        val key = q("key").orEmpty().replace(" ", "")
        if (key.length < 2) fail(400, "Please enter a postcode")
        val found = store.country(8).areas.flatMap { it.postcodes.entries }.filter { it.key.replace(" ", "").startsWith(key, true) }
        obj("items" to found.flatMap { (code, lines) ->
            lines.mapIndexed { i, line -> obj("id" to "GB|${code.replace(" ", "")}|$i", "type" to "Address", "text" to line, "description" to code) }
        })
    }
    get("order/api/shipping/leavelocation") {
        listOf("At the door" to "عند الباب", "With the reception" to "عند الاستقبال", "With a neighbour" to "عند الجيران")
            .mapIndexed { i, (en, ar) -> obj("id" to i + 1, "title" to text(en, ar), "isSelected" to false) }
    }
}
