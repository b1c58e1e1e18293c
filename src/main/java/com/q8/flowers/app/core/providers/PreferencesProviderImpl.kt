package com.q8.flowers.app.core.providers

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Thin facade over the Preferences object. Only the cart count goes through raw SharedPreferences
 * keys, so cartCountFlow can observe its changes.
 */
class PreferencesProviderImpl(private val context: Context) : PreferencesProvider {

    override fun setUUID(uuid: String) {
        Preferences.uuid = uuid
    }

    override fun getUUID(): String {
        return Preferences.uuid
    }

    override fun getOperationId(): Int {
        return Preferences.operationId
    }

    override fun setCurrency(currency: String) {
        Preferences.currency = currency
    }

    override fun setTapCurrency(currency: String) {
        Preferences.tapCurrency = currency
    }

    override fun setCountryFlag(countryFlagUrl: String) {
        Preferences.countryFlag = countryFlagUrl
    }

    override fun setDecimalPoint(decimalPoint: Int) {
        Preferences.decimalPoint = decimalPoint
    }

    override fun setCity(city: ListOfDataItemResponse) {
        Preferences.cityObj = city
    }

    override fun setOpsHasMultipleBranches(hasMultipleCities: Boolean) {
        Preferences.opsHasMultipleCities = hasMultipleCities
    }

    override fun setUsdExchangeRate(exchangeRate: Double) {
        Preferences.usdExchange = exchangeRate.toString()
    }

    override fun setShouldShowCities(showCities: Boolean) {
        Preferences.showCities(showCities)
    }

    override fun setCartCount(count: Int) {
        saveInt(PreferencesType.cartCount.toString(), count)
    }

    override fun getCartCount(): Int {
        return getInt(PreferencesType.cartCount.toString())
    }

    override fun getCountryId(): Int {
        return Preferences.city.countryID
    }

    override fun isArabic(): Boolean {
        return Preferences.isArabic
    }

    override fun getCurrency(): String {
        return Preferences.currency
    }

    override fun isCountryUK(): Boolean {
        return Preferences.isCountryUK
    }

    override fun setDraleniaCountryAndOpsList(countryList: List<Country>) {
        Preferences.draleniaCountryAndOpsList = Converter.toJSON(countryList)
    }

    override fun getDraleniaCountryAndOpsList(): List<Country> {
        return Preferences.draleniaCountryAndOpsList as List<Country>
    }

    override fun getLanguage(): String {
        return Preferences.language
    }

    override fun isLoggedIn(): Boolean {
        return Preferences.isLoggedIn
    }

    override fun getUserUUID(): String {
        return Preferences.userObj.uuid
    }


    override fun cartCountFlow(): Flow<Int> {
        return getIntFlow(PreferencesType.cartCount.toString())
    }

    override fun operationIdFlow(): Flow<Int> {
        return getIntFlow(PreferencesType.operationId.toString())
    }

    /**
     * Does nothing when Preferences.sharedPreferences is null. edit without commit = true applies
     * asynchronously.
     */
    private fun saveInt(key: String, value: Int) {
        Preferences.sharedPreferences?.apply {
            edit {
                putInt(key, value)
            }
        }
    }

    /**
     * 0 is returned both for a missing key and for unset storage, so callers cannot tell the two
     * apart.
     */
    private fun getInt(key: String): Int {
        return Preferences.sharedPreferences?.getInt(key, 0) ?: 0
    }

    /**
     * Emits the current value first, then a fresh read each time this exact key changes. If
     * Preferences.sharedPreferences is null, it emits 0 once and never updates.
     */
    private fun getIntFlow(key: String): Flow<Int> = callbackFlow {
        // SharedPreferences keeps listeners only weakly. The awaitClose lambda holds this one,
        // which keeps it registered until the collector cancels.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                trySend(getInt(key))
            }
        }

        trySend(getInt(key))
        Preferences.sharedPreferences?.registerOnSharedPreferenceChangeListener(listener)

        // Unregisters on cancellation, so the listener never outlives its flow.
        awaitClose {
            Preferences.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
