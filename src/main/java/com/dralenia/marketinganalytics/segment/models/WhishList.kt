/*
 * Plain holder for a wishlist entry and its product details; unlike the other models it has no
 * Gson annotations or Parcel support, and every field is nullable.
 */
package com.dralenia.marketinganalytics.segment.models

data class WhishList(
        var brand:String? = "",
        var category:String? = "",
        var coupon:String? = "",
        var image_url:String? = "",
        var name:String? = "",
        var position:Int? = 0,
        var price:Double? = 0.0,

        var product_id:Int? = -1,
        var quantity:Int? = 0,
        var sku:String? = "",
        var url:String? = "",
        var variant:String? = "",
        var wishlist_id:Int? = -1,
        var wishlist_name:String? = "",
        var cart_id:Int? = 0 )
