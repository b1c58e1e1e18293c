package com.q8.flowers.app.core.data.response.product

import com.q8.flowers.app.core.data.response.product.v2.ProductResponseV2
import com.q8.flowers.app.core.data.response.product.v2.basket.BasketItemsResponseItem
import com.q8.flowers.app.core.utilities.Preferences

/**
 * Missing numbers map to 0 or 0.0, missing text to "" and missing flags to false. A product
 * without availability therefore gets stock 0 and isAvailable false, and deliveryDates always
 * starts empty.
 */
fun ProductResponseV2.toDomain(): ProductResponse.Product {
    val product = ProductResponse.Product(
        stock = productAvailability?.availability ?: 0,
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
        deliveryDates = arrayListOf(),
        description = description ?: "",
        descriptionAr = descriptionAr ?: "",
        discountPrice = productAvailability?.discountPriceValue ?: 0.0,
        discountPriceWithVat = productAvailability?.discountPriceWithVat ?: 0.0,
        expressDelivery = productAvailability?.expressDelivery,
        hasCakeMessage = customizable ?: false,
        hasGiftWrap = hasCakeMessage ?: false,
        height = dimension?.height ?: 0.0,
        hidePrice = hidePrice ?: false,
        id = id,
        image = images?.coverImage ?: "",
        isAvailable = productAvailability?.availability ?: 0 > 0,
        images = images?.productImages?.map { it.toDomain() }?.let { ArrayList(it) },
        title = nameEn ?: "",
        titleArabic = nameAr ?: "",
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
        smallDescription = shortDescription ?: "",
        smallDescriptionArabic = shortDescriptionAr ?: "",
        type = type,
        weight = dimension?.weight ?: 0.0,
        width = dimension?.width ?: 0.0,
        enablePreOrder = productAvailability?.enablePreOrder ?: false,
        seasonalCollection = productAvailability?.seasonalCollectionSpecificDates ?: false,
        datesRange = productAvailability?.seasonalCollectionAnyDates ?: false,
        productAttributes = attributes?.map { it.toDomain() },
        productMcs = productMcs?.map { it.toDomain() },
        superExpressDelivery = productAvailability?.superExpressDelivery ?: false
    )
    // The first tag is put in front of the product's UI tags
    tags?.getOrNull(0)?.toDomain()?.let { tag ->
        product.UIAttributes?.tags?.add(0, tag)
    }
    // The leading tag is added only when UIAttributes and its tag list already exist; otherwise
    // the safe calls drop it.
    return product
}

/**
 * Every tag built here gets id -1 and sequence -1, so id and sequence cannot tell these tags
 * apart.
 */
fun ProductResponseV2.ProductUiAttributes.toDomain(): ProductTagResponse =
    ProductTagResponse(
        background = this.backgroundColor,
        color = this.color,
        id = -1,
        sequence = -1,
        titleEn = this.title,
        titleAr = this.titleAr
    )

fun ProductResponseV2.Attribute.toDomain(): ProductResponse.Product.ProductAttributes =
    ProductResponse.Product.ProductAttributes(
        id = this.id,
        key = this.key,
        nameAr = this.nameAr,
        nameEn = this.nameEn,
        extraValue = this.extraValue
    )

fun ProductResponseV2.getCategory(): ProductResponse.Product.Category {
    // Brand is checked before designer, so a product with both is categorised by its brand. With
    // neither, the default Category is used.
    return when {
        brand != null -> {
            ProductResponse.Product.Category(
                id = brand.id,
                image = brand.imageEn,
                imageAr = brand.imageAr,
                appImageAr = brand.appImageAr,
                appImageEn = brand.appImageEn,
                key = brand.key,
                nameEn = brand.nameEn,
                nameAr = brand.nameAr,
                nickNameEn = brand.nickName,
                type = brand.type ?: 0
            )
        }

        designer != null -> {
            ProductResponse.Product.Category(
                id = designer.id,
                image = designer.imageEn,
                imageAr = designer.imageAr,
                appImageEn = designer.appImageEn,
                appImageAr = designer.appImageAr,
                key = designer.key,
                nameEn = designer.nameEn,
                nameAr = designer.nameAr,
                nickNameEn = designer.nickName,
                type = designer.type ?: 0
            )
        }

        else -> {
            ProductResponse.Product.Category()
        }
    }

}

fun ProductResponseV2.Category.toDomain(): ProductResponse.Product.Category =
    ProductResponse.Product.Category(
        id = this.id,
        image = this.imageEn,
        imageAr = this.imageAr,
        appImageEn = this.appImageEn,
        appImageAr = this.appImageAr,
        key = this.key,
        nameEn = this.nameEn,
        nameAr = this.nameAr,
        nickNameEn = this.nickName,
        type = this.type ?: 0
    )

fun ProductResponseV2.ProductMc.toDomain(): ProductResponse.Product.MerchandisingLevel =
    ProductResponse.Product.MerchandisingLevel(
        mcLevel = this.mcLevel ?: 0,
        nameEn = this.titleEn ?: ""
    )


/**
 * The receiver is a nullable String, so a null image name becomes an empty file name rather than
 * being skipped.
 */
fun String?.toDomain(): ProductResponse.Product.ProductImage =
    ProductResponse.Product.ProductImage(
        nameFile = this ?: ""
    )

fun ProductResponseV2.ProductMessage.toDomain(): ProductResponse.Product.ProductMessages =
    ProductResponse.Product.ProductMessages(
        nameEn = this.nameEn.orEmpty(),
        nameAr = this.nameAr.orEmpty(),
        key = this.id.toString()
    )

/**
 * A missing productBasketItems list becomes an empty list, so basketItems is never null here.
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
 * A missing maximumSelection maps to 0, the same value as UNLIMITED_SELECTION.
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
 * The description language is fixed by Preferences.isArabic() at the time of mapping, while the
 * English and Arabic names are both kept.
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
        // Pricing is refilled only when all four values are exactly 0.0, so a partly filled
        // pricing is kept as it is. For example, a pricing of all zeros on a product with price
        // 5.0 and priceWithVat 5.75 ends with pricing.price 5.0 and pricing.priceWithVat 5.75.
        if (this.pricing.price == 0.0 && this.pricing.discount == 0.0 && this.pricing.priceWithVat == 0.0 && this.pricing.discountPriceWithVat == 0.0) {
            this.pricing.price = price
            this.pricing.priceWithVat = priceWithVat
            this.pricing.discount = discountPrice
            this.pricing.discountPriceWithVat = discountPriceWithVat
        }
    }

/**
 * Only the two titles get defaults here; the other fields are passed through as received.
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

fun ProductBasketItemResponse.toBasketProducts(): ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts {
    // priceWithVat is filled from finalPriceWithVat, not from the item's priceWithVat.
    return ProductResponse.Product.BasketItems.BasketItemModel.BasketProducts(
        description = description,
        coverImage = coverImage,
        name = productName,
        descriptionArabic = descriptionArabic,
        priceWithVat = finalPriceWithVat,
        id = id,
        titleArabic = productNameArabic
    )
}

// Returns a placeholder product carrying only the id when any field of this product is null
@Throws(IllegalAccessException::class)
fun ProductResponse.Product.getOriginalOrDefault(productId: Int = id): ProductResponse.Product {
    val fields = ProductResponse.Product::class.java.declaredFields
    // Any declared field of Product that reads null makes the whole product count as incomplete.
    // isAccessible is set first so private backing fields can be read, which is why
    // IllegalAccessException is declared.
    return if (fields.any { field -> field.isAccessible = true; field.get(this) == null }) {
        // The placeholder keeps only the id and takes constructor defaults for everything else.
        // Callers that pass no productId get this product's own id back.
        ProductResponse.Product(id = productId)
    } else this
}

const val UNLIMITED_SELECTION = 0
