/*
 * Holds a postal address as five mutable, nullable strings that default to empty.
 */
package com.dralenia.marketinganalytics.segment.models

data class AddressUser(
    var city: String? = "",
    var country: String? = "",
    var postalCode: String? = "",
    var state: String? = "",
    var street: String? = ""
)
