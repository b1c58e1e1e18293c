/*
 * Exposes stored app settings by forwarding each property to the Preferences object. The cart
 * count is kept under a raw SharedPreferences key, and the int flows watch that same shared
 * SharedPreferences instance, so a saveInt on a key reaches every collector of that key. Several
 * members exist both as a property and as a function; @JvmName gives the accessor another JVM name
 * so both can exist.
 */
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

@Suppress("INAPPLICABLE_JVM_NAME")
class PreferencesProviderImpl(private val context: Context) : PreferencesProvider {

    override var uuid: String
        get() = Preferences.uuid
        set(value) {
            Preferences.uuid = value
        }

    override val operationId: Int
        /**
         * Without the rename this getter would compile to getOperationId(), the same JVM signature
         * as the function below.
         */
        @JvmName("operationIdValue") get() = getOperationId()

    override fun getOperationId(): Int {
        return Preferences.operationId
    }

    override var currency: String
        get() = Preferences.currency
        set(value) {
            Preferences.currency = value
        }

    override var tapCurrency: String
        get() = Preferences.tapCurrency
        set(value) {
            Preferences.tapCurrency = value
        }

    override var countryFlag: String
        get() = Preferences.countryFlag
        set(value) {
            Preferences.countryFlag = value
        }

    override var decimalPoint: Int
        get() = Preferences.decimalPoint
        set(value) {
            Preferences.decimalPoint = value
        }

    override var city: ListOfDataItemResponse?
        get() = Preferences.cityObj
        set(value) {
            Preferences.cityObj = value
        }

    override var opsHasMultipleBranches: Boolean
        get() = Preferences.opsHasMultipleCities
        set(value) {
            Preferences.opsHasMultipleCities = value
        }

    /**
     * Stored as text, so 3.25 is written as "3.25" and parsed back; a stored value that is not a
     * number makes the getter throw NumberFormatException.
     */
    override var usdExchangeRate: Double
        get() = Preferences.usdExchange.toDouble()
        set(value) {
            Preferences.usdExchange = value.toString()
        }

    override var shouldShowCities: Boolean
        get() = Preferences.showCities()
        set(value) {
            Preferences.showCities(value)
        }

    /**
     * Read from the key that cartCountFlow watches, so setting this also notifies its collectors;
     * reads 0 when the key is missing or sharedPreferences is null.
     */
    override var cartCount: Int
        get() = getInt(PreferencesType.cartCount.toString())
        @JvmName("putCartCount") set(value) = setCartCount(value)

    override fun setCartCount(cartQuantity: Int) {
        saveInt(PreferencesType.cartCount.toString(), cartQuantity)
    }

    override val countryId: Int
        @JvmName("countryIdValue") get() = getCountryId()

    override fun getCountryId(): Int {
        return Preferences.city.countryID
    }

    override val isArabic: Boolean
        /**
         * The getter of a Boolean property named isArabic would compile to isArabic(), clashing
         * with the function below, hence the rename.
         */
        @JvmName("isArabicValue") get() = isArabic()

    override fun isArabic(): Boolean {
        return Preferences.isArabic
    }

    override val isCountryUK: Boolean
        get() = Preferences.isCountryUK

    override fun setDraleniaCountryAndOpsList(countryList: List<Country>) {
        // The list is stored as a JSON string built by Converter.
        Preferences.draleniaCountryAndOpsList = Converter.toJSON(countryList)
    }

    override fun getDraleniaCountryAndOpsList(): List<Country> {
        return Preferences.getDraleniaCountryAndOpsList()
    }

    override fun getLanguage(): String {
        return Preferences.language
    }

    override val isLoggedIn: Boolean
        get() = Preferences.isLoggedIn

    override val userUUID: String
        get() = Preferences.userObj.uuid


    override fun cartCountFlow(): Flow<Int> {
        return getIntFlow(PreferencesType.cartCount.toString())
    }

    override fun operationIdFlow(): Flow<Int> {
        return getIntFlow(PreferencesType.operationId.toString())
    }

    /**
     * Does nothing if sharedPreferences is null; edit from androidx.core applies the change
     * asynchronously by default.
     */
    private fun saveInt(key: String, value: Int) {
        Preferences.sharedPreferences?.apply {
            edit {
                putInt(key, value)
            }
        }
    }

    private fun getInt(key: String): Int {
        return Preferences.sharedPreferences?.getInt(key, 0) ?: 0
    }

    /**
     * Emits the current value first, then one value per change to this key; changes to other keys
     * are ignored by the changedKey check.
     */
    private fun getIntFlow(key: String): Flow<Int> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                trySend(getInt(key))
            }
        }

        trySend(getInt(key))
        Preferences.sharedPreferences?.registerOnSharedPreferenceChangeListener(listener)

        // Runs when collection stops and removes the listener; until then this block keeps the
        // listener referenced, which SharedPreferences holds only weakly.
        awaitClose {
            Preferences.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
