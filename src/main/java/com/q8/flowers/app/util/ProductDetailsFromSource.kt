/*
 * Names the screens a product details page can be opened from, each with a lowercase string value.
 */
package com.q8.flowers.app.util

enum class ProductDetailsFromSource(val pageSource : String){
   HOME("home"),
   DEEPLINK("deeplink"),
   LISTING("listing"),
   FAVORITE_LISTING("favorite_listing"),
   SEARCH("search"),
   ADDON_LISTING("addon_listing")
}
