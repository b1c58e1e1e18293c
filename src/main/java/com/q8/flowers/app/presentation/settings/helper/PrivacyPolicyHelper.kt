/*
 * Builds the localized privacy-policy URL from a numeric country ID, a numeric city ID and an
 * Arabic flag: each is mapped to an enum, then joined as language code, hyphenated country code
 * and an optional city segment.
 */
package com.q8.flowers.app.presentation.settings.helper

object PrivacyPolicyHelper {
    fun getPrivacyPolicyUrl(countryCode: Int, isArabic: Boolean, cityId:Int = 1): String {
        // Unknown country IDs fall back to Kuwait, so a country code is always present.
        val country = when(countryCode) {
            1 -> Country.KW
            2 -> Country.SA
            3 -> Country.OM
            4 -> Country.QA
            5 -> Country.BH
            6 -> Country.AE
            13 -> Country.JO
            18 -> Country.EG
            else -> Country.KW
        }

        // The default city ID 1, gaps such as 21 to 23, and any unlisted ID all yield NOCITY.
        val city = when(cityId) {
            1 -> City.NOCITY
            2 -> City.RIYADH
            3 -> City.JEDDAH
            4 -> City.NOCITY // This ID is not represented by path
            5 -> City.NOCITY // This ID is not represented by path
            6 -> City.MECCA
            7 -> City.ABUDHABI
            8 -> City.DAMMAM
            9 -> City.ALAIN
            10 -> City.NOCITY // This ID is not represented by path
            11 -> City.ALAHSA
            12 -> City.JUBAIL
            13 -> City.DUBAI
            14 -> City.SHARJAH
            15 -> City.AJMAN
            16 -> City.MEDINA
            17 -> City.RAK
            18 -> City.AMMAN
            19 -> City.MUSCAT
            20 -> City.CAIRO
            24 -> City.FUJAIRAH
            25 -> City.UMM_AL_QUWAIN
            26 -> City.ALKHARJ
            27 -> City.SUHAR
            28 -> City.ALSALT
            29 -> City.ZARQA
            30 -> City.IRBID
            31 -> City.ABHA
            32 -> City.SALALAH
            33 -> City.MADABA
            34 -> City.GIZA
            35 -> City.TAIF
            38 -> City.ALEXANDRIA
            else -> City.NOCITY
        }

        val language = if(isArabic) {
            Language.ARABIC
        } else {
            Language.ENGLISH
        }

        // Example: country 2, Arabic, city 3 gives ar-sa/jeddah/privacy-policyapps; with NOCITY
        // the city segment and its slash are dropped.
        return "https://shop.example/${language.code}${country.code}/${if(city == City.NOCITY) "" else city.path+ "/"}privacy-policyapps"
    }
}
