/*
 * Tags where the user came from when opening the product list. Each Parcelable singleton carries a
 * fixed property string and can be passed in Android bundles or intents.
 */
package com.q8.flowers.app.presentation.productlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserOrigin(val property : String) : Parcelable {

    @Parcelize
    object Default : UserOrigin("")

    @Parcelize
    object BestSeller : UserOrigin("bestSeller")

    @Parcelize
    object NewArrival : UserOrigin("newArrival")

    @Parcelize
    object Occasion : UserOrigin("occasion")

    @Parcelize
    object Categories : UserOrigin("categories")

    @Parcelize
    object Designers : UserOrigin("designers")

    @Parcelize
    object Brands : UserOrigin("brands")

    @Parcelize
    object Search : UserOrigin("search")

    @Parcelize
    object DeepLink : UserOrigin("deeplink")
}
