/*
 * Holds one recommended product parsed by Gson from a JSON object with capitalised keys, and picks
 * its display name by language.
 */
package com.q8.flowers.app.models.api

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.util.extentions.then

data class RecommendedProducts(@SerializedName("DiscountPrice")var discountPrice:Float = 0f,
                               @SerializedName("Id")
                                var id:Int = 0,
                               @SerializedName("ImgURL")
                                var imgURL:String = "",
                               @SerializedName("Name")
                                var name:String = "",
                               @SerializedName("NameAR")
                                var nameAR:String = "",
                               @SerializedName("Price")
                                var price:Float = 0f,
                               @SerializedName("Type")
                                var type:Int = 0){
    /**
     * Returns nameAR when the then call on isArabic yields a value. Otherwise the Elvis operator
     * falls back to name, so a null result always gives the English name.
     */
    fun nameString(isArabic:Boolean):String{
        return isArabic.then(nameAR)?:name
    }
}
