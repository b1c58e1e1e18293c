package com.q8.flowers.app.core.providers

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import kotlinx.coroutines.flow.Flow

/**
 * AlgoliaProviderImpl re-resolves its search index on each operationIdFlow emission.
 */
interface PreferencesProvider {
    /** Flow **/
    fun operationIdFlow(): Flow<Int>
    fun cartCountFlow(): Flow<Int>

    /**
     * When true, userUUID becomes the insights user token. Otherwise the installation id is used.
     */
    val isLoggedIn: Boolean
    val operationId: Int
    var UUID: String
    var cartCount: Int
    val userUUID: String
    val countryId: Int
    val language: String
    val isArabic: Boolean
    val isCountryUK: Boolean
    var currency: String
    var draleniaCountryAndOpsList: List<Country>

    fun setTapCurrency(currency: String)
    fun setCountryFlag(countryFlagUrl: String)
    fun setUsdExchangeRate(exchangeRate: Double)
    fun setDecimalPoint(decimalPoint: Int)
    fun setShouldShowCities(showCities: Boolean)
    fun setCity(city: ListOfDataItemResponse?)
    fun setOpsHasMultipleBranches(hasMultipleCities: Boolean)
}
