/*
 * Mutable holder for a new address's fields: recipient contact, two address lines, coordinates as
 * strings, postal code, optional area and country id.
 */
package com.q8.flowers.app.premium.model.staticmodel

class CreateAddressRequestBody {
    var RecipientPhone: String? = null
    var RecipientName: String? = null
    var AddressLineOne: String? = null
    var AddressLineTwo: String? = null
    var Lat: String? = null
    var Lng: String? = null
    var PostalCode: String? = null
    var AreaId: Int? = null
    var CountryId = 0
}
