package com.q8.flowers.app.core.data.response.product

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.product.v2.ProductResponseV2
import com.q8.flowers.app.core.data.response.product.v2.basket.BasketItemsResponseItem
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.searchscreen.data.repository.MC_LEVEL_FLOWERS
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * Gson model of a product as the product endpoints send it, with the nested types the screens
 * share. Every parameter has a default, so Gson and Java get a no-arg constructor and keys that
 * are absent keep these values.
 */
data class ProductResponse(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("product")
    val product: Product? = null
) {

    /**
     * Every field is a var with a default, so a product built by Gson or by the V2 mapping can be
     * changed in place. The Parcelable form carries only these constructor properties, since the
     * getters in the body hold no state of their own.
     */
    @Parcelize
    data class Product(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("nameAr") var nameAR: String = "",
        @SerializedName("description") var description: String = "",
        @SerializedName("descriptionAr") var descriptionAr: String = "",
        @SerializedName("shortDescription") var shortDescription: String = "",
        @SerializedName("shortDescriptionAr") var shortDescriptionAr: String = "",
        @SerializedName("sku") var sku: String = "",
        @SerializedName("type") var type: Int = 0,
        @SerializedName("price") var price: Double = 0.0,
        @SerializedName("priceWithVat") var priceWithVat: Double = 0.0,
        @SerializedName("discountPrice") var discountPrice: Double = 0.0,
        @SerializedName("discountPriceWithVat") var discountPriceWithVat: Double = 0.0,
        @SerializedName("discountPercentage") var discountPercentage: Double = 0.0,
        @SerializedName("pricing") var pricing: Pricing = Pricing(),
        @SerializedName("imgUrl") var imgURL: String = "",
        @SerializedName("coverImage") var coverImage: String = "",
        @SerializedName("images") var listOfImages: ArrayList<ProductImage>? = arrayListOf(),
        @SerializedName("availableQTY") var availableQTY: Int = 0,
        @SerializedName("inStock") var inStock: Boolean = false,
        @SerializedName("category") var category: Category = Category(),
        @SerializedName("categories") var categories: List<Category>? = null,
        @SerializedName("inMyWishList") var inMyWishList: Boolean = false,
        @SerializedName("basketItems") var listOfBasket: List<BasketItems>? = null,
        @SerializedName("hasBasketItems") var hasBasketItems: Boolean = false,
        @SerializedName("basketItemsRequired") var basketItemsRequired: Boolean = false,
        @SerializedName("basketMinQty") var basketMinQty: Int = 0,
        @SerializedName("basketMaxQty") var basketMaxQty: Int = 0,
        @SerializedName("isPreorder") var isPreorder: Boolean = false,
        @SerializedName("seasonalCollection") var seasonalCollection: Boolean = false,
        @SerializedName("seasonalCollectionAnyDates") var seasonalCollectionAnyDates: Boolean = false,
        @SerializedName("cakeMessageLength") var cakeMessageLength: Int = 0,
        @SerializedName("cakeMessageTitleEn") var cakeMessageTitleEn: String? = "",
        @SerializedName("cakeMessageTitleAr") var cakeMessageTitleAr: String? = "",
        @SerializedName("hasCakeMessage") var hasCakeMessage: Boolean = false,
        @SerializedName("hasGiftWrap") var hasGiftWrap: Boolean = false,
        @SerializedName("height") var height: Double = 0.0,
        @SerializedName("width") var width: Double = 0.0,
        @SerializedName("weight") var weight: Double = 0.0,
        @SerializedName("uiAttributes") var uiAttributes: ProductUIAttributes? = null,
        @SerializedName("uiTags") var uiTags: List<UiTag> = listOf(),
        @SerializedName("isAvailableForPickUpAndPackage") var isAvailableForPickUpAndPackage: Boolean = false,
        @SerializedName("pickupAvailable") var pickupAvilable: Boolean = false,
        @SerializedName("enableNotifyMe") var enableNotifyMe: Boolean = false,
        @SerializedName("isNew") var isNew: Boolean = false,
        @SerializedName("customizable") var customizable: Boolean = false,
        @SerializedName("hidePrice") var hidePrice: Boolean = false,
        @SerializedName("notAvailableForDiscount") var notAvailableForDiscount: Boolean = false,
        @SerializedName("messageEn") var messageEn: String? = "",
        @SerializedName("messageAr") var messageAr: String? = "",
        @SerializedName("attributes") var attributes: List<ProductAttributes>? = null,
        @SerializedName("productAvailability") var productAvailability: ProductAvailability = ProductAvailability(),
        @SerializedName("productMessages") var productMessages: ArrayList<ProductMessages>? = null,
        @SerializedName("mcLevels") var mcLevels: List<MerchandisingLevel>? = null,
        @SerializedName("deliveryDaysDuration") var deliveryDaysDuration: Int = 0,
        @SerializedName("expressDelivery") var expressDelivery: Boolean? = false,
        @SerializedName("superExpressDelivery") var superExpressDelivery: Boolean? = false,
        @SerializedName("deliverySlotOverride") var deliverySlotOverride: ArrayList<DeliverySlotOverride>? = null,
        @SerializedName("qty") var qty: Int = 0,
        var isSelected: Boolean = false
    ) : Parcelable {

        // Second spellings the screens use for the same fields
        var SKU: String
            get() = sku
            set(value) { sku = value }

        // Read-only, unlike SKU, so setting it must go through uiAttributes, as the V2 mapping
        // does before it inserts its tag.
        val UIAttributes: ProductUIAttributes?
            get() = uiAttributes

        // The discounted VAT price when there is one, else the VAT price, else price plus the
        // city's VAT.
        val finalPriceWithVat: Double
            get() = when {
                // For example, discountPriceWithVat 8.0 with priceWithVat 10.0 gives 8.0. A
                // discount of 0.0 falls through to 10.0, and VAT is worked out from price only
                // when both are 0.0.
                discountPriceWithVat > 0.0 -> discountPriceWithVat
                priceWithVat > 0.0 -> priceWithVat
                else -> price + (Preferences.city.vat / 100) * price
            }

        // True only when category.type is TYPE_DESIGNER (2) or TYPE_BRAND (3). The V2 mapping
        // takes that type from the brand or designer object.
        val isDesignerOrBrand: Boolean
            get() = category.isDesigner || category.isBrand

        // Flowers are told by the first merchandising level.
        val isFlower: Boolean
            get() = mcLevels?.firstOrNull()?.titleEn == MC_LEVEL_FLOWERS

        // Neither name field is nullable, so this never returns null; an absent name reads as its
        // "" default.
        fun getNameString(isArabic: Boolean) = if (isArabic) nameAR else name

        fun getDescriptionString(isArabic: Boolean) = if (isArabic) descriptionAr else description

        fun getShortDescription(isArabic: Boolean) = if (isArabic) shortDescriptionAr else shortDescription

        // A second name for getShortDescription, returning exactly the same value.
        fun getShortDescriptionString(isArabic: Boolean) = getShortDescription(isArabic)

        // The cake titles are nullable, unlike the names, so orEmpty turns a null title into an
        // empty string.
        fun getCakeMessageString(isArabic: Boolean) = (if (isArabic) cakeMessageTitleAr else cakeMessageTitleEn).orEmpty()

        // True only when listOfImages is non-null and has at least one entry. The V2 mapping
        // leaves it null when the response has no images block.
        fun hasAtleastOneImage() = !listOfImages.isNullOrEmpty()

        // Walks the baskets in order and collects the ids of selected BasketItemModel entries, not
        // their productIds. A null listOfBasket gives an empty list. For example, baskets [[5
        // selected, 6], [7 selected]] give [5, 7].
        fun getBasketListOfIds(): List<Int> =
            listOfBasket.orEmpty().flatMap { basket -> basket.listOfItems.filter { it.isSelected }.map { it.id } }

        // Parts whose value is 0 or below are dropped before joining. With titles "H" and "W" and
        // unit "cm", height 30.0 and width 20.0 give "H 30.0cm x W 20.0cm". Width 0.0 gives "H
        // 30.0cm", and both at 0.0 give an empty string.
        fun getFullDimensions(heightTitle: String, widthTitle: String, unit: String): String =
            listOfNotNull(
                if (height > 0) "$heightTitle $height$unit" else null,
                if (width > 0) "$widthTitle $width$unit" else null
            ).joinToString(" x ")

        // Defaults to finalPriceWithVat, so the discounted VAT price is shown unless the caller
        // passes another amount.
        fun getDisplayPrice(context: Context, amount: Double = finalPriceWithVat): String =
            Utilities.PriceWithCurrency(context, amount)

        // Always formats finalPriceWithVat; unlike the formatters around it, it takes no amount.
        fun getPriceNoZeros(context: Context): String = Utilities.PriceWithCurrencyNoZero(context, finalPriceWithVat)

        fun getThousandFormatDisplayPrice(context: Context, amount: Double = finalPriceWithVat): String =
            Utilities.ThousandFormatPriceWithCurrencyNoZero(context, amount)

        // The undiscounted price to show struck through, or null when there is no discount.
        fun getPriceWithoutDiscountIfRequired(context: Context, amount: Double = priceWithVat): String? =
            if (discountPriceWithVat > 0.0 && discountPriceWithVat < amount) Utilities.ThousandFormatPriceWithCurrencyNoZero(context, amount) else null

        // The amount taken off, worked out from the VAT prices. For example, priceWithVat 10.0 and
        // discountPriceWithVat 8.0 give 2.0, and no discount gives 0.0.
        fun getVatIncludedDiscPriceForAnalytics(context: Context): Double =
            if (discountPriceWithVat > 0.0) priceWithVat - discountPriceWithVat else 0.0

        @Parcelize
        data class Pricing(
            @SerializedName("price") var price: Double = 0.0,
            @SerializedName("priceWithVat") var priceWithVat: Double = 0.0,
            @SerializedName("discount") var discount: Double = 0.0,
            @SerializedName("discountPriceWithVat") var discountPriceWithVat: Double = 0.0
        ) : Parcelable {
            /**
             * Unlike finalPriceWithVat, there is no fallback to price plus VAT: when both VAT
             * values are 0.0, the adjusted price is 0.0.
             */
            private val adjusted: Double
                get() = if (discountPriceWithVat > 0.0) discountPriceWithVat else priceWithVat

            fun getAdjustedPrice(): Double = adjusted

            fun getAdjustedPrice(context: Context): String = Utilities.PriceWithCurrencyNoZero(context, adjusted)

            /**
             * The quantity multiplies the adjusted price before formatting, so 2.5 with qty 3
             * formats 7.5.
             */
            fun getAdjustedPriceWithQuantity(context: Context, qty: Int): String =
                Utilities.PriceWithCurrencyNoZero(context, adjusted * qty)

            // The price before the discount, shown struck through next to the adjusted price.
            fun getAdjustedDiscountPrice(context: Context): String = Utilities.PriceWithCurrencyNoZero(context, priceWithVat)
        }

        // Serializable as well, since FilterObj carries categories through a Serializable extra.
        @Parcelize
        data class Category(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("image") var img: String? = "",
            @SerializedName("imageAr") var imgAR: String? = "",
            @SerializedName("appImageAr") var appImageAr: String? = "",
            @SerializedName("appImageEn") var appImageEn: String? = "",
            @SerializedName("key") var key: String? = "",
            @SerializedName("name") var name: String? = "",
            @SerializedName("nameAr") var nameAR: String? = "",
            @SerializedName("nickName") var nickName: String? = "",
            @SerializedName("type") var type: Int = 0,
            @SerializedName("deliveryDate") var deliveryDate: String? = "",
            @SerializedName("subCategories") var subCategories: ArrayList<Category>? = arrayListOf(),
            var scrollToPosition: Int = -1
        ) : Parcelable, Serializable {

            /**
             * Type codes come from the companion constants. A category with any other type,
             * including the default 0, is neither designer, brand nor most-selling.
             */
            val isDesigner: Boolean get() = type == TYPE_DESIGNER

            val isBrand: Boolean get() = type == TYPE_BRAND

            val isMostSelling: Boolean get() = type == TYPE_MOST_SELLING

            fun getNameString(isArabic: Boolean) = (if (isArabic) nameAR else name).orEmpty()

            fun getImage(isArabic: Boolean) = (if (isArabic) imgAR else img).orEmpty()

            fun appImageString(isArabic: Boolean) = (if (isArabic) appImageAr else appImageEn).orEmpty()

            /**
             * Returns the same value as getImage; appImageEn and appImageAr are not read.
             */
            fun getLanguageDependantCoverImage(isArabic: Boolean) = getImage(isArabic)

            // Takes the list's selected entry as this category and keeps the list to switch between. The list
            // screen loads the first entry at once (-1) and clicks entry scrollToPosition + 1 of its strip.
            fun setCategoryOfProduct(category: Category, categories: ArrayList<Category>, selected: Int) {
                // Writes into the category argument, not into this object. Only these seven fields
                // are copied from the selected entry, so appImageAr, appImageEn, nickName and
                // deliveryDate on the target keep their old values. An index outside the list
                // copies nothing, yet the list and scroll position below are still set.
                categories.getOrNull(selected)?.let {
                    category.id = it.id
                    category.name = it.name
                    category.nameAR = it.nameAR
                    category.img = it.img
                    category.imgAR = it.imgAR
                    category.key = it.key
                    category.type = it.type
                }
                // Stores the reference, so the target and the caller share one ArrayList, and
                // later changes to either show in both.
                category.subCategories = categories
                // For example, selected 0 stores -1 and selected 3 stores 2. A negative or
                // too-large selected still stores selected minus one.
                category.scrollToPosition = selected - 1
            }

            /**
             * isDesigner, isBrand and isMostSelling match type against these codes, and
             * Product.isDesignerOrBrand builds on the first two.
             */
            companion object {
                const val TYPE_DESIGNER = 2
                const val TYPE_BRAND = 3
                const val TYPE_MOST_SELLING = 4
            }
        }

        @Parcelize
        data class ProductImage(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("imgName") var imgName: String = "",
            @SerializedName("type") var type: Int = 0,
            @SerializedName("imgNameFullPath") var imgNameFullPath: String = "",
            @SerializedName("thumImageFullPath") var thumImageFullPath: String = imgNameFullPath
        ) : Parcelable

        // productLabel may be null, while tags starts as an empty list; the V2 mapping inserts its
        // leading tag into that list.
        @Parcelize
        data class ProductUIAttributes(
            @SerializedName("productLabel") var productLabel: ProductLabel? = null,
            @SerializedName("tags") var tags: ArrayList<ProductTagResponse>? = arrayListOf()
        ) : Parcelable {

            @Parcelize
            data class ProductLabel(
                @SerializedName("id") var id: Int = 0,
                @SerializedName("title") var title: String? = "",
                @SerializedName("titleAr") var titleAr: String? = "",
                @SerializedName("color") var color: String? = "",
                @SerializedName("background") var background: String? = ""
            ) : Parcelable {
                /**
                 * Returns null when the chosen title is null, since both titles here are nullable.
                 */
                fun getTitle(isArabic: Boolean) = if (isArabic) titleAr else title
            }
        }

        // Unlike ProductLabel, every field here is non-null, so getTitle never returns null.
        @Parcelize
        data class UiTag(
            @SerializedName("title") var title: String = "",
            @SerializedName("titleAr") var titleAr: String = "",
            @SerializedName("color") var color: String = "",
            @SerializedName("backgroundColor") var backgroundColor: String = ""
        ) : Parcelable {
            fun getTitle(isArabic: Boolean) = if (isArabic) titleAr else title
        }

        // The V2 mapping builds this with false for a missing expressDelivery, while
        // Product.expressDelivery gets the raw nullable value. The two can therefore differ when
        // the value is missing.
        @Parcelize
        data class ProductAvailability(
            @SerializedName("expressDelivery") var expressDelivery: Boolean = false
        ) : Parcelable

        @Parcelize
        data class ProductAttributes(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("key") var key: String? = "",
            @SerializedName("nameAr") var nameAr: String? = "",
            @SerializedName("nameEn") var nameEn: String? = "",
            @SerializedName("extraValue") var extraValue: String? = ""
        ) : Parcelable

        // The V2 mapping turns a missing mcLevel into 0 and a missing titleEn into "". isFlower
        // reads titleEn of the first entry only.
        @Parcelize
        data class MerchandisingLevel(
            @SerializedName("mcLevel") var mcLevel: Int = 0,
            @SerializedName("titleEn") var titleEn: String = ""
        ) : Parcelable

        @Parcelize
        data class ProductMessages(
            @SerializedName("key") var key: String = "",
            @SerializedName("nameEn") var nameEn: String = "",
            @SerializedName("nameAr") var nameAr: String = ""
        ) : Parcelable {
            fun titleString(isArabic: Boolean) = if (isArabic) nameAr else nameEn
        }

        @Parcelize
        data class Care(
            @SerializedName("name") var name: String = "",
            @SerializedName("nameAr") var nameAr: String = "",
            @SerializedName("care") var care: String = "",
            @SerializedName("careAr") var careAr: String = "",
            @SerializedName("productAttributeValueCare") var productAttributeValueCare: List<Care>? = null
        ) : Parcelable {
            fun getName(isArabic: Boolean) = if (isArabic) nameAr else name

            fun getCare(isArabic: Boolean) = if (isArabic) careAr else care
        }

        @Parcelize
        data class SpecialDateModel(
            @SerializedName("active") var active: Boolean = false,
            @SerializedName("specialDate") var specialDateModel: Date? = null
        ) : Parcelable

        // dateUnix and disabledDays stay null when absent; titleString below turns a null title
        // into "".
        @Parcelize
        data class DeliverySlotOverride(
            @SerializedName("todayNotAvailable") var todayNotAvailable: Boolean = false,
            @SerializedName("date") var date: String? = "",
            @SerializedName("dateString") var dateString: String? = "",
            @SerializedName("id") var id: Int = 0,
            @SerializedName("title") var title: String? = "",
            @SerializedName("titleAr") var titleAr: String? = "",
            @SerializedName("picker") var picker: Boolean = false,
            @SerializedName("expressAvailable") var expressAvailable: Boolean = false,
            @SerializedName("isSelected") var isSelected: Boolean = false,
            @SerializedName("dateUnix") var dateUnix: Long? = null,
            @SerializedName("disabledDays") var disabledDays: List<String>? = null
        ) : Parcelable {
            fun titleString(isArabic: Boolean) = (if (isArabic) titleAr else title).orEmpty()
        }

        // The JSON id is stored in basketItemId and exposed again as id. items holds the entries
        // whose isSelected flags getBasketListOfIds reads.
        @Parcelize
        data class BasketItems(
            @SerializedName("maxQty") var maxQty: Int = 0,
            @SerializedName("productId") var productId: Int = 0,
            @SerializedName("titleAr") var titleAr: String = "",
            @SerializedName("id") var basketItemId: Int = 0,
            @SerializedName("items") var basketItems: ArrayList<BasketItemModel> = arrayListOf(),
            @SerializedName("orderId") var orderId: Int = 0,
            @SerializedName("title") var title: String = ""
        ) : Parcelable {

            val id: Int get() = basketItemId

            val listOfItems: ArrayList<BasketItemModel> get() = basketItems

            fun getTitleString(isArabic: Boolean) = if (isArabic) titleAr else title

            /**
             * Neither mapping below sets minQty, itemQty, isSelected or isVisible. Items built
             * there start with minQty 0 and itemQty 0, unselected and visible.
             */
            @Parcelize
            data class BasketItemModel(
                @SerializedName("inStock") var inStock: Boolean = false,
                @SerializedName("maximumSelection") var maximumSelection: Int = UNLIMITED_SELECTION,
                @SerializedName("productId") var productId: Int = 0,
                @SerializedName("priceWithVat") var priceWithVat: Double = 0.0,
                @SerializedName("product") var products: BasketProducts = BasketProducts(),
                @SerializedName("id") var id: Int = 0,
                @SerializedName("categoryId") var categoryId: Int = 0,
                @SerializedName("minQty") var minQty: Int = 0,
                var itemQty: Int = 0,
                var isSelected: Boolean = false,
                var isVisible: Boolean = true
            ) : Parcelable {
                /**
                 * These getters are read-only aliases of the constructor fields. Note that maxQty
                 * here is maximumSelection, not BasketItems.maxQty.
                 */
                val catID: Int get() = categoryId

                val proID: Int get() = productId

                val maxQty: Int get() = maximumSelection

                val price: Double get() = priceWithVat

                val product: BasketProducts get() = products

                val isStatus: Boolean get() = inStock

                /**
                 * Formats this item's priceWithVat, not the nested product's priceWithVat. The two
                 * are filled from different sources by toBasketItemModel and toBasketProducts.
                 */
                fun getPrice(context: Context): String = Utilities.PriceWithCurrencyNoZero(context, price)

                /**
                 * The Arabic name lives in titleArabic and the Arabic description in
                 * descriptionArabic. toProductDomain leaves descriptionArabic at its default and
                 * puts the text for the current language in description.
                 */
                @Parcelize
                data class BasketProducts(
                    @SerializedName("description") var description: String = "",
                    @SerializedName("coverImage") var coverImage: String = "",
                    @SerializedName("name") var name: String = "",
                    @SerializedName("descriptionArabic") var descriptionArabic: String = "",
                    @SerializedName("priceWithVat") var priceWithVat: Double = 0.0,
                    @SerializedName("id") var id: Int = 0,
                    @SerializedName("titleArabic") var titleArabic: String = ""
                ) : Parcelable {
                    val imgURL: String get() = coverImage

                    fun getNameString(isArabic: Boolean) = if (isArabic) titleArabic else name

                    fun getShortDescription(isArabic: Boolean) = if (isArabic) descriptionArabic else description
                }
            }
        }
    }

    /**
     * productType holds each kind's numeric code. The codes are 1 to 4, 6 and 7; no entry has 5.
     */
    enum class NewProductType(val productType: Int) {
        PRODUCT(1),
        CELEBRITY(2),
        ADDON(3),
        VARIANT(4),
        PRODUCT_WITH_VARIANT(6),
        PRODUCT_WITH_BASKET(7)
    }
}

/**
 * Missing numbers map to 0 or 0.0, missing text to "" and missing flags to false. A product
 * without availability therefore gets availableQTY 0 and inStock false, and deliverySlotOverride
 * always starts empty.
 */
fun ProductResponseV2.toDomain(): ProductResponse.Product {
    // Price, VAT and discount values come from productAvailability and are written both to the
    // top-level fields and to pricing. inStock is (availability ?: 0) > 0, because elvis binds
    // before the comparison: availability 3 gives true, while 0 or missing gives false.
    // listOfImages, categories and productMessages stay null, not empty, when their source is
    // missing.
    val product = ProductResponse.Product(
        availableQTY = productAvailability?.availability ?: 0,
        basketMaxQty = basketMaxQty ?: 0,
        basketMinQty = basketMinQty ?: 0,
        cakeMessageLength = cakeMessageLength ?: 0,
        cakeMessageTitleAr = cakeMessageTitleAr,
        cakeMessageTitleEn = cakeMessageTitleEn,
        category = getCategory(),
        categories = categories?.map { it.toDomain() },
        coverImage = images?.coverImage ?: "",
        customizable = customizable ?: false,
        deliveryDaysDuration = deliveryDaysDuration ?: 0,
        deliverySlotOverride = arrayListOf(),
        description = description ?: "",
        descriptionAr = descriptionAr ?: "",
        discountPrice = productAvailability?.discountPriceValue ?: 0.0,
        discountPriceWithVat = productAvailability?.discountPriceWithVat ?: 0.0,
        expressDelivery = productAvailability?.expressDelivery,
        hasCakeMessage = hasCakeMessage ?: false,
        hasGiftWrap = hasCakeMessage ?: false,
        height = dimension?.height ?: 0.0,
        hidePrice = hidePrice ?: false,
        id = id,
        imgURL = images?.coverImage ?: "",
        inStock = productAvailability?.availability ?: 0 > 0,
        isAvailableForPickUpAndPackage = productAvailability?.isAvailablePickUpAndPackage ?: false,
        listOfImages = images?.productImages?.map { it.toDomain() }?.let { ArrayList(it) },
        name = nameEn ?: "",
        nameAR = nameAr ?: "",
        notAvailableForDiscount = notAvailableForDiscount ?: false,
        price = productAvailability?.price ?: 0.0,
        priceWithVat = productAvailability?.priceWithVat ?: 0.0,
        pricing = ProductResponse.Product.Pricing(
            discount = productAvailability?.discountPriceValue ?: 0.0,
            price = productAvailability?.price ?: 0.0,
            priceWithVat = productAvailability?.priceWithVat ?: 0.0,
            discountPriceWithVat = productAvailability?.discountPriceWithVat ?: 0.0
        ),
        productAvailability = ProductResponse.Product.ProductAvailability(productAvailability?.expressDelivery ?: false),
        productMessages = productMessages?.map { it.toDomain() }?.let { ArrayList(it) },
        sku = sku ?: "",
        shortDescription = shortDescription ?: "",
        shortDescriptionAr = shortDescriptionAr ?: "",
        type = type,
        weight = dimension?.weight ?: 0.0,
        width = dimension?.width ?: 0.0,
        isPreorder = productAvailability?.enablePreOrder ?: false,
        seasonalCollection = productAvailability?.seasonalCollectionSpecificDates ?: false,
        seasonalCollectionAnyDates = productAvailability?.seasonalCollectionAnyDates ?: false,
        attributes = attributes?.map { it.toDomain() },
        mcLevels = productMcs?.map { it.toDomain() },
        superExpressDelivery = productAvailability?.superExpressDelivery ?: false
    )
    // The first tag is put in front of the product's UI tags
    tags?.getOrNull(0)?.toDomain()?.let { tag ->
        product.uiAttributes = product.uiAttributes ?: ProductResponse.Product.ProductUIAttributes()
        // Any V2 tags after the first are not mapped. A freshly created ProductUIAttributes starts
        // with an empty tag list, so it ends up with just this entry.
        product.UIAttributes?.tags?.add(0, tag)
    }
    // UIAttributes is created when missing, so the leading tag is dropped only if its tag list
    // is null.
    return product
}

/**
 * Every tag built here gets id -1 and productId -1, so id and productId cannot tell these tags
 * apart.
 */
fun ProductResponseV2.ProductUiAttributes.toDomain(): ProductTagResponse =
    ProductTagResponse(
        background = this.backgroundColor,
        color = this.color,
        id = -1,
        productId = -1,
        title = this.title,
        titleAr = this.titleAr
    )

/**
 * Copies the five fields unchanged; the text fields stay nullable as received.
 */
fun ProductResponseV2.Attribute.toDomain(): ProductResponse.Product.ProductAttributes =
    ProductResponse.Product.ProductAttributes(
        id = this.id,
        key = this.key,
        nameAr = this.nameAr,
        nameEn = this.nameEn,
        extraValue = this.extraValue
    )

/**
 * Brand is checked first, so when both brand and designer are present, the category comes from the
 * brand. A missing type becomes 0, which none of the type checks match.
 */
fun ProductResponseV2.getCategory(): ProductResponse.Product.Category {
    return when {
        brand != null -> {
            ProductResponse.Product.Category(
                id = brand.id,
                img = brand.imageEn,
                imgAR = brand.imageAr,
                appImageAr = brand.appImageAr,
                appImageEn = brand.appImageEn,
                key = brand.key,
                name = brand.nameEn,
                nameAR = brand.nameAr,
                nickName = brand.nickName,
                type = brand.type ?: 0
            )
        }

        designer != null -> {
            ProductResponse.Product.Category(
                id = designer.id,
                img = designer.imageEn,
                imgAR = designer.imageAr,
                appImageEn = designer.appImageEn,
                appImageAr = designer.appImageAr,
                key = designer.key,
                name = designer.nameEn,
                nameAR = designer.nameAr,
                nickName = designer.nickName,
                type = designer.type ?: 0
            )
        }

        else -> {
            // With neither present, a default Category with id 0 and type 0 is returned, so
            // isDesignerOrBrand reads false.
            ProductResponse.Product.Category()
        }
    }

}

/**
 * The same field copy as the brand and designer branches of getCategory. subCategories keeps its
 * empty-list default and scrollToPosition keeps -1.
 */
fun ProductResponseV2.Category.toDomain(): ProductResponse.Product.Category =
    ProductResponse.Product.Category(
        id = this.id,
        img = this.imageEn,
        imgAR = this.imageAr,
        appImageEn = this.appImageEn,
        appImageAr = this.appImageAr,
        key = this.key,
        name = this.nameEn,
        nameAR = this.nameAr,
        nickName = this.nickName,
        type = this.type ?: 0
    )

fun ProductResponseV2.ProductMc.toDomain(): ProductResponse.Product.MerchandisingLevel =
    ProductResponse.Product.MerchandisingLevel(
        mcLevel = this.mcLevel ?: 0,
        titleEn = this.titleEn ?: ""
    )


/**
 * Extends any nullable String and sets only the path. For example, "a.jpg" gives imgNameFullPath
 * and thumImageFullPath both "a.jpg" with id and type 0, while null gives both empty.
 */
fun String?.toDomain(): ProductResponse.Product.ProductImage =
    ProductResponse.Product.ProductImage(
        imgNameFullPath = this ?: ""
    )

/**
 * The id becomes the key as text, so id 12 gives key "12". Null names become empty strings.
 */
fun ProductResponseV2.ProductMessage.toDomain(): ProductResponse.Product.ProductMessages =
    ProductResponse.Product.ProductMessages(
        nameEn = this.nameEn.orEmpty(),
        nameAr = this.nameAr.orEmpty(),
        key = this.id.toString()
    )

/**
 * A missing productBasketItems gives an empty list, never null. The JSON id is stored as
 * basketItemId.
 */
fun BasketItemsResponseItem.toDomain(): ProductResponse.Product.BasketItems =
    ProductResponse.Product.BasketItems(
        maxQty = this.maxQty ?: 0,
        productId = this.productId ?: 0,
        titleAr = this.titleAr ?: "",
        basketItemId = this.id,
        basketItems = this.productBasketItems?.map { it.toDomain() }?.let { ArrayList(it) } ?: arrayListOf(),
        orderId = this.orderId ?: 0,
        title = this.titleEn ?: ""
    )

/**
 * A missing maximumSelection becomes 0, the same value as UNLIMITED_SELECTION. minQty is not read
 * from the response and stays 0.
 */
fun BasketItemsResponseItem.ProductBasketItem.toDomain(): ProductResponse.Product.BasketItems.BasketItemModel =
    ProductResponse.Product.BasketItems.BasketItemModel(
        inStock = this.inStock ?: false,
        maximumSelection = this.maximumSelection ?: 0,
        productId = this.productId ?: 0,
        priceWithVat = this.priceWithVat ?: 0.0,
        products = toProductDomain(),
        id = this.id,
        categoryId = this.categoryId ?: 0
    )

/**
 * The description is chosen by Preferences.isArabic() at the time of mapping and stored in
 * description, while descriptionArabic keeps its default. A later language change does not swap
 * it, and getShortDescription(true) on the result reads descriptionArabic. The Arabic name, by
 * contrast, is kept separately in titleArabic.
 */
fun BasketItemsResponseItem.ProductBasketItem.toProductDomain(): ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts =
    ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts(
        description = (if (Preferences.isArabic()) this.descriptionArabic else this.description) ?: "",
        coverImage = this.coverImage.orEmpty(),
        name = this.productName.orEmpty(),
        priceWithVat = this.priceWithVat ?: 0.0,
        id = this.id,
        titleArabic = this.productNameArabic.orEmpty()
    )

// Fills an all-zero pricing from the product's own price fields
fun ProductResponse.Product?.toDomain(): ProductResponse.Product? =
    this?.apply {
        // All four must be 0.0 for the copy to happen; any single non-zero value leaves pricing as
        // received. For example, an all-zero pricing with priceWithVat 10.0 and
        // discountPriceWithVat 8.0 yields getAdjustedPrice 8.0. pricing.discount takes
        // discountPrice, not discountPercentage. The receiver is changed in place and returned,
        // and null stays null.
        if (this.pricing.price == 0.0 && this.pricing.discount == 0.0 && this.pricing.priceWithVat == 0.0 && this.pricing.discountPriceWithVat == 0.0) {
            this.pricing.price = price
            this.pricing.priceWithVat = priceWithVat
            this.pricing.discount = discountPrice
            this.pricing.discountPriceWithVat = discountPriceWithVat
        }
    }

/**
 * Copies the basket as received. The item list is rebuilt into a new ArrayList, so the result does
 * not share the response's list.
 */
fun VariantOrBasketResponseItem.toBasket(): ProductResponse.Product.BasketItems {
   return ProductResponse.Product.BasketItems(
       maxQty = maxQty,
       productId = productId,
       titleAr = titleAr.orEmpty(),
       basketItemId = id,
       basketItems = ArrayList(productBasketItems.map { it.toBasketItemModel() }),
       orderId = orderId,
       title = titleEn.orEmpty()
   )
}

/**
 * minQty, itemQty, isSelected and isVisible keep their defaults: 0, 0, false and true.
 */
fun ProductBasketItemResponse.toBasketItemModel(): ProductResponse.Product.BasketItems.BasketItemModel {
    return ProductResponse.Product.BasketItems.BasketItemModel(
        inStock = inStock,
        maximumSelection = maximumSelection,
        productId = productId,
        priceWithVat = priceWithVat,
        products = toBasketProducts(),
        id = id,
        categoryId = categoryId
    )
}

/**
 * priceWithVat here comes from getFinalPriceWithVat of the response item. toBasketItemModel puts
 * the raw priceWithVat on the outer model, so the two prices come from different sources.
 */
fun ProductBasketItemResponse.toBasketProducts(): ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts {
    return ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts(
        description = description,
        coverImage = coverImage,
        name = productName,
        descriptionArabic = descriptionArabic,
        priceWithVat = getFinalPriceWithVat(),
        id = id,
        titleArabic = productNameArabic
    )
}

// Returns a placeholder product carrying only the id when this product is itself an empty one
@Throws(IllegalAccessException::class)
fun ProductResponse.Product.getOriginalOrDefault(productId: Int = id): ProductResponse.Product {
    // declaredFields lists only Product's own fields, so nested objects such as pricing or
    // category are compared as whole values through their equals.
    val fields = ProductResponse.Product::class.java.declaredFields
    // The product counts as empty only when every declared field of Product still reads what an
    // empty product with its id holds; optional fields left null do not make it empty.
    // isAccessible is set first so private backing fields can be read, which is why
    // IllegalAccessException is declared.
    val empty = ProductResponse.Product(id = id)
    // For example, an untouched Product(id = 5) gives a new Product(id = 5) with no argument, and
    // Product(id = 9) when called with 9. Once any field differs, such as name "Rose", the same
    // object is returned. Lists and nested data classes count as equal by content.
    return if (fields.all { field -> field.isAccessible = true; field.get(this) == field.get(empty) }) {
        ProductResponse.Product(id = productId)
    } else this
}

/**
 * The default of BasketItemModel.maximumSelection, equal to the 0 that the V2 mapping gives for a
 * missing value.
 */
const val UNLIMITED_SELECTION = 0
