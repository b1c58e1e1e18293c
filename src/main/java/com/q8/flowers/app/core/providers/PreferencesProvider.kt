package com.q8.flowers.app.core.providers

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import kotlinx.coroutines.flow.Flow

/**
 * AlgoliaProviderImpl re-resolves its search index on each operationIdFlow emission.
 *
 * Callers use both the property and the function form of a few values (operationId and
 * getOperationId(), cartCount and setCartCount()); the property accessors carry other JVM names
 * so the two forms do not clash.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface PreferencesProvider {
    /** Flow **/
    fun operationIdFlow(): Flow<Int>
    fun cartCountFlow(): Flow<Int>

    /**
     * When true, userUUID becomes the insights user token. Otherwise the installation id is used.
     */
    val isLoggedIn: Boolean
    @get:JvmName("operationIdValue")
    val operationId: Int
    fun getOperationId(): Int
    var uuid: String
    @set:JvmName("putCartCount")
    var cartCount: Int
    fun setCartCount(cartQuantity: Int)
    val userUUID: String
    @get:JvmName("countryIdValue")
    val countryId: Int
    fun getCountryId(): Int
    fun getLanguage(): String
    @get:JvmName("isArabicValue")
    val isArabic: Boolean
    fun isArabic(): Boolean
    val isCountryUK: Boolean
    var currency: String
    var tapCurrency: String
    var countryFlag: String
    var usdExchangeRate: Double
    var decimalPoint: Int
    var shouldShowCities: Boolean
    var city: ListOfDataItemResponse?
    var opsHasMultipleBranches: Boolean
    fun getDraleniaCountryAndOpsList(): List<Country>
    fun setDraleniaCountryAndOpsList(countryList: List<Country>)
}
