package standin.backend

import java.time.LocalDate
import java.util.UUID

class Ops(val id: Int, val countryId: Int, val nameEn: String, val nameAr: String, val lat: String, val lng: String,
          val vat: Double, val deliveryCost: Double, val freeDeliveryAmount: Double)

class Country(val id: Int, val code: String, val iso: String, val nameEn: String, val nameAr: String, val currency: String,
              val currencyAr: String, val currencyIso: String, val decimals: Int, val timeZone: String, val ops: List<Ops>,
              val areas: List<Area>)

/** [lat] and [lng] are the area's centre; [postcodes] are its postcodes, each with the address lines it holds. */
class Area(val id: Int, val countryId: Int, val nameEn: String, val nameAr: String, val deliveryCost: Double, val lat: Double, val lng: Double,
           val postcodes: Map<String, List<String>> = emptyMap())

/** [type] as the app reads it: 1 a main category, 2 a designer, 3 a brand, 7 an occasion; 5 add-ons, 6 celebrities, 8 cards, 9 gift wraps. */
class Category(val id: Int, val key: String, val nameEn: String, val nameAr: String, val type: Int, val parentId: Int = 0)

/**
 * [price] is before VAT; [categories] name the category ids it is listed in (a celebrity's picks are in the celebrity's own
 * id); [colour] is the id of its value in the filter list's colours (1 red, 2 white, 3 pink), 0 for none; [pickup]: it can go
 * with a gift pick-up; [noticeEn] is the special message its page shows (empty: none); [instalments]: it can be paid later
 * in that many parts (0: not). Its picture is images/<id>.png.
 */
class Product(val id: Int, val sku: String, val nameEn: String, val nameAr: String, val price: Double, val categories: List<Int>,
              var stock: Int = 50, val type: Int = 1, val cakeMessageLength: Int = 0, val premium: Boolean = false,
              val descriptionEn: String = "", val created: Int = 0, var views: Int = 0, var sold: Int = 0,
              val basketMinQty: Int = 0, val basketMaxQty: Int = 0, val colour: Int = 0, val pickup: Boolean = false,
              val noticeEn: String = "", val instalments: Int = 0)

/** One group of a basket product: the most items it takes (0 = no limit of its own) and the products to pick from. */
class BasketGroup(val id: Int, val titleEn: String, val maxQty: Int, val productIds: List<Int>)

/** [tier] is the loyalty tier (1 = VIP); [communityMember]: a member of the florist community. */
class User(val id: Int, var name: String, var lastName: String, var email: String, var phone: String, var password: String,
           var countryId: Int, var gender: Int = 0, var birthDate: String = "", var wallet: Double = 0.0,
           var points: Int = 0, var image: String = "", val uuid: String = UUID.randomUUID().toString(),
           var tier: Int = 0, var communityMember: Boolean = false) {
    /** What the loyalty points are worth: 1 for each whole 1000. */
    val pointsValue get() = points / 1000 * 1.0
}

class Address(val id: Int, val userId: Int, var name: String, var recipientName: String, var recipientPhone: String,
              var recipientCountryId: Int, var line1: String, var line2: String, var lat: String, var lng: String,
              var areaId: Int, var countryId: Int, var postalCode: String, var type: Int = 1)

class CartItem(val id: Int, val productId: Int, var qty: Int, var cakeMessage: String?, val basket: String?, val parentId: Int?,
               val sizeId: Int? = null, val subscriptionType: Int? = null)

class CardMessage(var from: String, var to: String, var text: String, var link: String, var braille: Boolean, var cardId: Int?,
                  var shareName: Boolean)

/** [photos]: the names the gift's photos are kept under in [Store.uploads] (gift-<attachment id>). */
class GiftPickup(val fields: Map<String, String>, var photos: List<String>)

class Order(val id: Int, var owner: String, val opsId: Int) {
    val items = mutableListOf<CartItem>()
    /** 0 = open cart; otherwise an [OrderState] code once placed. */
    var status = 0
    var type = 0
    var address: Address? = null
    var leaveLocation: Int? = null
    var deliveryDate: LocalDate? = null
    var slotId: Int? = null
    var card: CardMessage? = null
    var pickup: GiftPickup? = null
    var voucher: String = ""
    var discount = 0.0
    var note = ""
    var shareName = false
    var paymentMethod = 0
    var paidFromWallet = 0.0
    /** What the loyalty points paid (their value, as the loyalty answers count it). */
    var paidWithPoints = 0.0
    /** The card paid with "Save card" on: kept for the owner once the order is paid. */
    var cardToSave: Card? = null
    var placedAt = 0L
    var hidden = false
    /** 1 = picked up at the store, else delivered: as the last add-to-cart sent it. */
    var fulfillmentType = 0
    var rating: Int? = null
    var ratingReasons = emptyList<Int>()
    var ratingComment = ""
    /** The recipient's reply: 0 none, 1 a photo, 2 a video, with [reaction] as its words. */
    var media: Int = 0
    var reaction = ""
    /** A subscription's (every so many days, deliveries) and its type: 1 a fixed count, 2 ongoing until cancelled. */
    var recurring: Pair<Int, Int>? = null
    var recurringType = 1
    val token: String = UUID.randomUUID().toString()
}

/** The occasion Home shows in gold: [status] 0 before its release, 1 released; [categoryId] is the occasion its collection lists. */
class GoldOccasion(val id: Int, val status: Int, val titleEn: String, val titleAr: String, val categoryId: Int)

class Occasion(val id: Int, val userId: Int, var title: String, var type: Int, var date: String, var description: String,
               var yearly: Boolean, var active: Boolean, var identifier: String? = null)

object OrderState {
    const val PLACED = 1
    const val PREPARING = 2
    const val ON_THE_WAY = 3
    const val DELIVERED = 4
    const val CANCELLED = 5
    const val AWAITING_PAYMENT = 9
}

/** Everything the stand-in knows: a small fixed catalogue and what the calls have written since. */
class Store {
    val countries = listOf(
        Country(1, "965", "KW", "Kuwait", "الكويت", "KD", "د.ك", "KWD", 3, "Asia/Kuwait",
            listOf(Ops(1, 1, "Kuwait City", "مدينة الكويت", "29.3759", "47.9774", 0.0, 2.0, 20.0)),
            listOf(Area(101, 1, "Salmiya", "السالمية", 2.0, 29.3350, 48.0750), Area(102, 1, "Hawally", "حولي", 2.0, 29.3328, 48.0286), Area(103, 1, "Jabriya", "الجابرية", 2.5, 29.3167, 48.0167))),
        Country(8, "44", "GB", "United Kingdom", "المملكة المتحدة", "£", "£", "GBP", 2, "Europe/London",
            listOf(Ops(8, 8, "London", "لندن", "51.5072", "-0.1276", 20.0, 5.0, 60.0),
                Ops(9, 8, "Manchester", "مانشستر", "53.4808", "-2.2426", 20.0, 5.0, 60.0)),
            listOf(Area(801, 8, "Westminster", "وستمنستر", 5.0, 51.4975, -0.1357,
                    mapOf("SW1A 1AA" to listOf("1 Westminster Road", "2 Westminster Road"), "SW1P 3AB" to listOf("5 Abbey Lane"))),
                Area(802, 8, "Camden", "كامدن", 5.0, 51.5390, -0.1426,
                    mapOf("NW1 7AB" to listOf("1 Camden Road", "3 Camden Road"), "WC1H 9AB" to listOf("8 Bloomsbury Square"))),
                Area(803, 8, "Ancoats", "أنكوتس", 5.0, 53.4840, -2.2290, mapOf("M4 6BF" to listOf("12 Jersey Street")))))
    )
    val categories = listOf(
        Category(1, "flowers", "Flowers", "ورود", 1), Category(2, "plants", "Plants", "نباتات", 1),
        Category(3, "cakes", "Cakes", "كيك", 1), Category(10, "birthday", "Birthday", "عيد ميلاد", 7),
        Category(11, "anniversary", "Anniversary", "ذكرى سنوية", 7), Category(20, "brands", "Brands", "العلامات", 3),
        Category(21, "house-of-petals", "House of Petals", "بيت البتلات", 3, 20),
        Category(22, "rose-atelier", "Rose Atelier", "أتيليه الورد", 3, 20), Category(30, "designers", "Designers", "المصممون", 2),
        Category(31, "studio-lina", "Studio Lina", "ستوديو لينا", 2, 30), Category(40, "addons", "Add-ons", "الإضافات", 5),
        Category(41, "chocolates", "Chocolates", "شوكولاتة", 5, 40), Category(42, "balloons", "Balloons", "بالونات", 5, 40),
        Category(43, "cupcakes", "Cupcakes", "كب كيك", 5, 40),
        Category(50, "celebrities", "Celebrities", "المشاهير", 6), Category(51, "gift-wraps", "Gift wraps", "تغليف", 9),
        Category(52, "cards", "Cards", "بطاقات", 8)
    )
    val products = mutableListOf(
        Product(1001, "FL-1001", "Red Rose Bouquet", "باقة ورد أحمر", 15.0, listOf(1, 10, 11, 21, 50), created = 1, sold = 40,
            colour = 1, descriptionEn = "Twelve red roses, hand-tied.", pickup = true, instalments = 4),
        Product(1002, "FL-1002", "White Lily Vase", "مزهرية زنبق أبيض", 22.5, listOf(1, 11, 31), created = 5, sold = 12, colour = 2,
            descriptionEn = "White lilies in a glass vase.", pickup = true),
        Product(1003, "FL-1003", "Tulip Box", "صندوق توليب", 18.0, listOf(1, 10, 22), created = 9, sold = 25, colour = 3,
            descriptionEn = "Pink tulips in a round box.", noticeEn = "Tulips open fully a day after delivery.", instalments = 3),
        Product(1004, "PL-1004", "Orchid Pot", "أصيص أوركيد", 25.0, listOf(2, 11), created = 7, sold = 8, stock = 0, colour = 2,
            descriptionEn = "A white orchid in a ceramic pot."),
        Product(1005, "CK-1005", "Chocolate Cake", "كيكة شوكولاتة", 12.0, listOf(3, 10), cakeMessageLength = 30, created = 3, sold = 30,
            descriptionEn = "Round chocolate cake with a written message."),
        Product(1006, "AD-1006", "Milk Chocolates", "شوكولاتة بالحليب", 6.0, listOf(40, 41), type = 3, created = 2, sold = 50),
        Product(1007, "AD-1007", "Happy Birthday Balloon", "بالون عيد ميلاد", 3.5, listOf(40, 42), type = 3, created = 4, sold = 20),
        Product(1016, "AD-1016", "Message Cupcake", "كب كيك برسالة", 2.5, listOf(40, 43), type = 3, cakeMessageLength = 20, sold = 10),
        Product(1008, "GW-1008", "Satin Gift Wrap", "تغليف ساتان", 1.5, listOf(51), type = 3),
        Product(1009, "CD-1009", "Printed Card", "بطاقة مطبوعة", 1.0, listOf(52), type = 4),
        Product(1010, "SB-1010", "Weekly Flowers", "ورود أسبوعية", 10.0, listOf(1), type = 5,
            descriptionEn = "A fresh bouquet every week."),
        Product(1011, "PR-1011", "Signature Rose Dome", "قبة الورد", 95.0, listOf(1), premium = true,
            descriptionEn = "Preserved roses under a glass dome."),
        Product(1012, "PR-1012", "Crystal Peony Vase", "مزهرية الفاوانيا", 140.0, listOf(1), premium = true)
    )
    /** Reached only by id (their page, a variant pick, the cart), never listed: a box to fill and a pair of variants. */
    val unlisted = listOf(
        Product(1013, "BX-1013", "Build a Gift Box", "صندوق هدايا", 20.0, emptyList(), type = 7, basketMinQty = 1, basketMaxQty = 3),
        Product(1014, "RB-1014", "Rose Box Small", "صندوق ورد صغير", 14.0, emptyList(), type = 4),
        Product(1015, "RB-1015", "Rose Box Large", "صندوق ورد كبير", 24.0, emptyList(), stock = 0, type = 4)
    )
    val baskets = mapOf(
        1013 to listOf(BasketGroup(1, "Chocolates", 2, listOf(1006)), BasketGroup(2, "Balloons", 0, listOf(1007))),
        1014 to listOf(BasketGroup(3, "Size", 0, listOf(1014, 1015))), 1015 to listOf(BasketGroup(3, "Size", 0, listOf(1014, 1015)))
    )
    val goldOccasion = GoldOccasion(1, 1, "Anniversary week", "أسبوع الذكرى السنوية", 11)
    val occasionTypes = listOf(1 to ("Birthday" to "عيد ميلاد"), 2 to ("Anniversary" to "ذكرى سنوية"), 3 to ("Other" to "أخرى"))

    val users = mutableListOf(User(1, "Sara", "Ali", "sara@example.com", "55512345", "secret123", 1))
    val tokens = HashMap<String, Int>()
    val addresses = mutableListOf<Address>()
    val orders = mutableListOf<Order>()
    val wishlists = HashMap<Int, MutableSet<Int>>()
    /** Who asked to be told when a product is back: each e-mail address to its products. */
    val notify = HashMap<String, MutableSet<Int>>()
    /** Files the app uploaded (a card's video, a gift's photos, a profile picture), by the name they are served under: /uploads/<name>. */
    val uploads = HashMap<String, Upload>()
    val occasions = mutableListOf<Occasion>()
    val fcmTokens = HashMap<Int, String>()
    val uniqueIds = mutableSetOf<String>()
    val savedCards = mutableListOf<Pair<Int, Card>>()
    /** The user's saved card of this id ([Card.id]), if the user has one. */
    fun savedCard(userId: Int, cardId: String) = savedCards.firstOrNull { it.first == userId && it.second.id == cardId }
    /** Card tokens handed out by the card-token endpoint, to their card (one service for every stand-in of the process: [issuedCardTokens]). */
    val cardTokens = issuedCardTokens
    /** Social sign-in tokens the provider would confirm, to their e-mail; only test code adds any. */
    val socialAccounts = HashMap<String, String>()
    /** Days the shop delivers on no slot at all (a holiday). */
    val closedDays = mutableSetOf<LocalDate>()
    /** The User-Agent of each Algolia search, as it arrived. */
    val algoliaAgents = mutableListOf<String>()
    /** Payments stay unpaid (declined at the bank page) unless test code sets this. */
    var approvePayments = false
    private var nextId = 5000

    fun id() = ++nextId

    fun ops(id: Int?): Ops = countries.flatMap { it.ops }.let { all -> all.firstOrNull { it.id == id } ?: all.first() }
    fun country(id: Int?): Country = countries.firstOrNull { it.id == id } ?: countries.first()
    fun countryOf(ops: Ops) = country(ops.countryId)
    fun area(id: Int?): Area? = countries.flatMap { it.areas }.firstOrNull { it.id == id }
    /** The area whose postcodes hold [code], spaces and case aside (null for none or a blank one). */
    fun areaOfPostcode(code: String?): Area? = code?.replace(" ", "")?.takeIf { it.isNotEmpty() }
        ?.let { c -> countries.flatMap { it.areas }.firstOrNull { a -> a.postcodes.keys.any { it.replace(" ", "").equals(c, true) } } }
    fun category(id: Int?) = categories.firstOrNull { it.id == id }
    fun product(id: Int?) = (products + unlisted).firstOrNull { it.id == id }
    fun productOrFail(id: Int?) = product(id) ?: fail(404, "Product not found")

    fun userByToken(token: String?) = token?.let { tokens[it] }?.let { id -> users.firstOrNull { it.id == id } }

    fun signIn(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    fun register(name: String, email: String, phone: String, password: String, countryId: Int): User {
        if (users.any { it.email.equals(email, true) }) fail(400, "This email is already registered")
        val parts = name.trim().split(' ', limit = 2)
        return User(id(), parts[0], parts.getOrElse(1) { "" }, email, phone, password, countryId).also { users += it }
    }

    /** The open order (cart) of [owner] in [ops], made on first use. */
    fun cart(owner: String, ops: Ops): Order =
        orders.firstOrNull { it.owner == owner && it.status == 0 && it.opsId == ops.id } ?: Order(id(), owner, ops.id).also { orders += it }

    fun order(id: Int, owner: String): Order = orders.firstOrNull { it.id == id && it.owner == owner } ?: fail(404, "Order not found")

    /** A guest's cart follows them when they sign in: its lines join the user's cart. */
    fun adoptGuestCart(guest: String, user: User) {
        for (g in orders.filter { it.owner == guest && it.status == 0 }) {
            val mine = orders.firstOrNull { it.owner == "u${user.id}" && it.status == 0 && it.opsId == g.opsId }
            if (mine == null) g.owner = "u${user.id}" else { mine.items += g.items; orders.remove(g) }
        }
    }
}
