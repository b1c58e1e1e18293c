/*
 * Builds web links whose language segment follows Preferences.isArabic(). Each getter rebuilds its
 * string on every read, so a change of language shows up on the next access.
 */
package com.q8.flowers.app.network

import android.content.Context
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.extentions.then

class StaticLinks(internal var context: Context = GlobalApplication.appContext) {

    private val websitePathByOps = "https://store.example"

    val faq get() = "$websitePathByOps/${Preferences.isArabic().then("ar") ?: "en"}/FAQ?d=1"

    val terms get() = "$websitePathByOps/${Preferences.isArabic().then("ar") ?: "en"}/Terms?d=1"
    val socialResponsibility: String
        get() {
            val codeLang = if (Preferences.isArabic()) "ar" else "en"
            // Unlike faq and terms, this link points at a separate corporate host and carries no
            // query string.
            return "https://corporate.store.example/$codeLang/csr/"
        }
}
