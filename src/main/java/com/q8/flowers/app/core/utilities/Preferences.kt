/*
 * Keeps the app's settings and signed-in user in one SharedPreferences file, one entry per
 * PreferencesType key name. Simple values go straight through the typed get and save helpers,
 * while objects go through getObject and saveObject, which parse JSON with Gson and cache the
 * result in objects until that key is saved again or init runs. Several setters write more than
 * one entry: setCityObj also writes the operation id, and Logout clears the user entries together.
 */
package com.q8.flowers.app.core.utilities

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.home.StaticUrlResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.getDatadogUserProps

/**
 * The app's stored settings, over one SharedPreferences file set up by init (see
 * SharedPreferencesInitializer). Before init every getter answers its default and every setter
 * is dropped. Objects are stored as JSON and kept in memory after the first read.
 *
 * Callers use both the property and the function form of several values (isArabic and
 * isArabic(), city and getCity()); the property accessors carry other JVM names so the two
 * forms do not clash.
 */
object Preferences {

    /**
     * Changing this name makes the app read a new, empty file and lose what was stored.
     */
    private const val FILE_NAME = "app_preferences"
    private const val UK_COUNTRY_ID = 8

    var sharedPreferences: SharedPreferences? = null
    /**
     * Parsed objects by key. A key with no stored value maps to null, and getOrPut treats null as
     * absent, so such a key is read again on each call.
     */
    private val objects = HashMap<PreferencesType, Any?>()

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // Cleared so no object parsed from an earlier file survives.
        objects.clear()
    }

    fun getString(key: PreferencesType, defaultValue: String?): String? =
        sharedPreferences?.getString(key.toString(), defaultValue) ?: defaultValue

    fun saveString(key: PreferencesType, value: String?) {
        // Clears the cached object first, so raw JSON written through here, as by setCountryList
        // and setAreaList, is parsed afresh on the next read and not shadowed by an older object.
        objects.remove(key)
        // edit applies asynchronously: readers see the value at once and the disk write follows; a
        // null value removes the key, so the getters fall back to their defaults.
        sharedPreferences?.edit { putString(key.toString(), value) }
    }

    fun getLong(key: PreferencesType, defaultValue: Long): Long =
        sharedPreferences?.getLong(key.toString(), defaultValue) ?: defaultValue

    fun saveLong(key: PreferencesType, value: Long) {
        sharedPreferences?.edit { putLong(key.toString(), value) }
    }

    private fun getInt(key: PreferencesType, defaultValue: Int = 0): Int =
        sharedPreferences?.getInt(key.toString(), defaultValue) ?: defaultValue

    private fun saveInt(key: PreferencesType, value: Int) {
        sharedPreferences?.edit { putInt(key.toString(), value) }
    }

    private fun getBoolean(key: PreferencesType, defaultValue: Boolean = false): Boolean =
        sharedPreferences?.getBoolean(key.toString(), defaultValue) ?: defaultValue

    private fun saveBoolean(key: PreferencesType, value: Boolean) {
        sharedPreferences?.edit { putBoolean(key.toString(), value) }
    }

    private fun <T> getObject(key: PreferencesType, type: java.lang.reflect.Type): T? {
        @Suppress("UNCHECKED_CAST")
        return objects.getOrPut(key) {
            // Parsing happens once per key, and later reads return the same instance, so changes
            // made to it are seen by every caller until it is saved again or reloaded.
            getString(key, null)?.let { Gson().fromJson<T>(it, type) }
        } as T?
    }

    /**
     * The anonymous TypeToken keeps T's type arguments, so lists come back as ArrayList<Country>
     * rather than as lists of Gson maps.
     */
    private inline fun <reified T> getObject(key: PreferencesType): T? =
        getObject(key, object : TypeToken<T>() {}.type)

    private fun saveObject(key: PreferencesType, value: Any?) {
        saveString(key, value?.let { Converter.toJSON(it) })
        // Caches the saved instance itself after saveString cleared the key, so the next read
        // skips parsing; a null value is cached too but counts as absent.
        objects[key] = value
    }

    /** Language: "ar" or "en" */
    val language: String
        get() = getString(PreferencesType.language, "en") ?: "en"

    var lang: String
        get() = language
        /**
         * JvmName keeps this setter from clashing with setLang on the JVM.
         */
        @JvmName("putLang") set(value) = setLang(value)

    fun setLang(lang: String) = saveString(PreferencesType.language, lang)

    val isArabic: Boolean
        @JvmName("isArabicValue") get() = isArabic()

    /**
     * Any language other than "ar", the "en" default included, counts as not Arabic.
     */
    fun isArabic(): Boolean = language == "ar"

    /** Signed-in user */
    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    /**
     * False until setLogin(true) is saved, and again after Logout.
     */
    fun isLoggedIn(): Boolean = getBoolean(PreferencesType.isLoggedIn)

    @JvmStatic
    fun setLogin(isLoggedIn: Boolean) = saveBoolean(PreferencesType.isLoggedIn, isLoggedIn)

    val userObj: UserResponse
        @JvmName("userObjValue") get() = getUserObj()

    /**
     * With no stored user this returns a new empty UserResponse on each call, and that object is
     * not stored, so changes to it are lost unless passed to setUserDetails, as setUserIsVIP does.
     */
    @JvmStatic
    fun getUserObj(): UserResponse = getObject(PreferencesType.userObj) ?: UserResponse()

    @JvmStatic
    fun setUserDetails(user: UserResponse?) = saveObject(PreferencesType.userObj, user)

    /**
     * Turning VIP off leaves the user on tier 0, the tier of a user the backend gave none.
     */
    fun setUserIsVIP(isVIP: Boolean) =
        setUserDetails(getUserObj().apply { userTier = if (isVIP) UserTier.VIP.value else 0 })

    val userToken: String
        @JvmName("userTokenValue") get() = getUserToken()

    /**
     * Empty after Logout, since saving a null token removes the key.
     */
    fun getUserToken(): String = getString(PreferencesType.userToken, "") ?: ""

    @JvmStatic
    fun setUserToken(token: String?) = saveString(PreferencesType.userToken, token)

    fun setPhoneRequired(isRequired: Boolean) = saveBoolean(PreferencesType.phoneRequired, isRequired)

    @JvmStatic
    fun setMixPanelId(id: String?) = saveString(PreferencesType.mixPanelId, id)

    /**
     * Forgets the signed-in user; the chosen city, language and device ids stay.
     */
    fun Logout() {
        // setUserDetails(null) removes the user JSON and leaves a null cache entry, so getUserObj
        // then falls back to an empty UserResponse.
        setLogin(false)
        setUserToken(null)
        setUserDetails(null)
        setPhoneRequired(false)
        setMixPanelId(null)
    }

    /** Operation center (city) and its country */
    val city: ListOfDataItemResponse
        @JvmName("cityValue") get() = getCity()

    /**
     * Falls back to an empty city that is not stored; didSetCountry tells the two cases apart.
     */
    @JvmStatic
    fun getCity(): ListOfDataItemResponse = cityObj ?: ListOfDataItemResponse()

    var cityObj: ListOfDataItemResponse?
        @JvmName("cityObjValue") get() = getObject(PreferencesType.cityObj)
        @JvmName("putCityObj") set(value) = setCityObj(value)

    /**
     * Also stores the city's id as the operation id, which PreferencesProvider.operationIdFlow
     * watches.
     */
    @JvmStatic
    fun setCityObj(city: ListOfDataItemResponse?) {
        saveObject(PreferencesType.cityObj, city)
        // A null city stores operation id 0, the same value getOperationId gives when nothing was
        // ever saved.
        saveInt(PreferencesType.operationId, city?.id ?: 0)
    }

    /**
     * Reading cityObj parses the stored city on first use, so this is true only when city JSON is
     * stored.
     */
    fun didSetCountry(): Boolean = cityObj != null

    val operationId: Int
        @JvmName("operationIdValue") get() = getOperationId()

    @JvmStatic
    fun getOperationId(): Int = getInt(PreferencesType.operationId)

    /**
     * Sends the stored operation id to Datadog as an info log tagged PREFERENCES, with user
     * properties taken from the context.
     */
    fun logOperationIdForDataDog(context: Context) {
        AnalyticsManager.DatadogLogger.logInfo(
            "PREFERENCES",
            "Ops Id from preferences -> ${getOperationId()}",
            emptyMap(),
            context.getDatadogUserProps()
        )
    }

    val isCountryUK: Boolean
        @JvmName("isCountryUKValue") get() = isCountryUK()

    /**
     * Compares the stored city's countryID with UK_COUNTRY_ID; with no city, the empty fallback
     * city's countryID is compared.
     */
    fun isCountryUK(): Boolean = getCity().countryID == UK_COUNTRY_ID

    @JvmStatic
    var currency: String
        @JvmName("currencyValue") get() = getCurrency()
        set(value) = saveString(PreferencesType.currency, value)

    @JvmStatic
    fun getCurrency(): String = getString(PreferencesType.currency, "") ?: ""

    /** The currency's ISO code */
    @JvmStatic
    var tapCurrency: String
        get() = getString(PreferencesType.tapCurrency, "") ?: ""
        set(value) = saveString(PreferencesType.tapCurrency, value)

    val currencyIso: String
        @JvmName("currencyIsoValue") get() = getCurrencyIso()

    /**
     * Same stored value as tapCurrency; only the name differs.
     */
    fun getCurrencyIso(): String = tapCurrency

    @JvmStatic
    var countryFlag: String
        @JvmName("countryFlagValue") get() = getCountryFlag()
        set(value) = saveString(PreferencesType.countryFlag, value)

    fun getCountryFlag(): String = getString(PreferencesType.countryFlag, "") ?: ""

    @JvmStatic
    var decimalPoint: Int
        @JvmName("decimalPointValue") get() = getDecimalPoint()
        set(value) = saveInt(PreferencesType.decimalPoint, value)

    fun getDecimalPoint(): Int = getInt(PreferencesType.decimalPoint)

    /** Rate from the local currency to USD, as text */
    var usdExchange: String
        @JvmName("usdExchangeValue") get() = getUsdExchange()
        set(value) = saveString(PreferencesType.usdExchange, value)

    /**
     * Kept as text with "0" as the default, so callers parse it themselves.
     */
    @JvmStatic
    fun getUsdExchange(): String = getString(PreferencesType.usdExchange, "0") ?: "0"

    @JvmStatic
    var opsHasMultipleCities: Boolean
        get() = isOpsHasMultipleCities()
        set(value) = saveBoolean(PreferencesType.opsHasMultipleCities, value)

    fun isOpsHasMultipleCities(): Boolean = getBoolean(PreferencesType.opsHasMultipleCities)

    fun showCities(): Boolean = getBoolean(PreferencesType.showCities)

    /**
     * Setter overload of showCities; the no-argument form reads the flag, which defaults to false.
     */
    fun showCities(show: Boolean) = saveBoolean(PreferencesType.showCities, show)

    /** Lists kept from the backend */
    fun setCountryList(json: String?) = saveString(PreferencesType.countryList, json)

    /**
     * setCountryList stores the JSON as given; it is parsed here into ArrayList<Country> on the
     * first read after each save, and with no list stored a new empty list is returned.
     */
    fun getCountryList(): ArrayList<Country> =
        getObject(PreferencesType.countryList) ?: ArrayList()

    fun setAreaList(json: String?) = saveString(PreferencesType.areaList, json)

    @JvmStatic
    fun getAreaList(): ArrayList<AreaObj> = getObject(PreferencesType.areaList) ?: ArrayList()

    /** The countries with their operation centers, as JSON */
    var draleniaCountryAndOpsList: String?
        @JvmName("draleniaCountryAndOpsListJson") get() =
            getString(PreferencesType.draleniaCountryAndOpsList, null)
        /**
         * This property holds the raw JSON, and getDraleniaCountryAndOpsList parses the same
         * entry; the JvmNames keep the property accessors apart from those functions.
         */
        @JvmName("putDraleniaCountryAndOpsList") set(value) = setDraleniaCountryAndOpsList(value)

    fun setDraleniaCountryAndOpsList(json: String?) =
        saveString(PreferencesType.draleniaCountryAndOpsList, json)

    /**
     * Parsed as List<Country> and cached; empty when nothing is stored.
     */
    fun getDraleniaCountryAndOpsList(): List<Country> =
        getObject(PreferencesType.draleniaCountryAndOpsList) ?: emptyList()

    /**
     * The setter goes through saveObject, so the given instance is also what later reads return.
     */
    var staticLinks: StaticUrlResponse?
        @JvmName("staticLinksValue") get() = getStaticLinks()
        set(value) = saveObject(PreferencesType.staticLinks, value)

    fun getStaticLinks(): StaticUrlResponse? = getObject(PreferencesType.staticLinks)

    /**
     * Falls back to an empty AlgoliaCategoriesResponse, not cached, when nothing is stored.
     */
    fun getHomeScreenCategory(): AlgoliaCategoriesResponse =
        getObject(PreferencesType.homeScreenCategory) ?: AlgoliaCategoriesResponse()

    /** Algolia */
    var algoliaStatus: AlgoliaStatus
        get() = AlgoliaStatus.valueOf(
            getString(PreferencesType.algoliaStatus, null) ?: AlgoliaStatus.WORKING.name
        )
        set(value) = saveString(PreferencesType.algoliaStatus, value.name)

    val isAlgoliaWorking: Boolean
        @JvmName("isAlgoliaWorkingValue") get() = isAlgoliaWorking()

    /**
     * An unset status counts as WORKING; a stored name that matches no AlgoliaStatus constant
     * makes valueOf throw IllegalArgumentException.
     */
    fun isAlgoliaWorking(): Boolean = algoliaStatus == AlgoliaStatus.WORKING

    /**
     * Glide options from ImageUtility.imagePlaceholder with the loaded image sized to width by
     * height pixels.
     */
    fun getRequestOptionsWithOverriddenDimensions(width: Int, height: Int): RequestOptions =
        ImageUtility.imagePlaceholder.override(width, height)

    /** Premium mode */
    var enablePremium: Boolean
        get() = isPremiumEnabled()
        /**
         * Renamed so this setter does not clash with setEnablePremium.
         */
        @JvmName("putEnablePremium") set(value) = setEnablePremium(value)

    fun setEnablePremium(enable: Boolean) = saveBoolean(PreferencesType.enablePremium, enable)

    val isPremiumEnabled: Boolean
        @JvmName("isPremiumEnabledValue") get() = isPremiumEnabled()

    fun isPremiumEnabled(): Boolean = getBoolean(PreferencesType.enablePremium)

    /** Device and SDK ids */
    var uuid: String
        get() = getString(PreferencesType.uuid, "") ?: ""
        set(value) = saveString(PreferencesType.uuid, value)

    /**
     * The getter is renamed because its default JVM name, getUUID, is taken by the function below.
     */
    val UUID: String
        @JvmName("uuidValue") get() = uuid

    fun getUUID(): String = uuid

    val fcmToken: String
        get() = getString(PreferencesType.fcmToken, "") ?: ""

    fun setFcmToken(token: String) = saveString(PreferencesType.fcmToken, token)

    /** Called with each new FCM token */
    fun setToken(token: String) = setFcmToken(token)

    /** Hands the stored FCM token to CleverTap */
    fun setCleverTapToken(context: Context) {
        // An empty token is not sent, and nothing happens when CleverTap has no default instance;
        // the true flag asks CleverTap to register the token.
        if (fcmToken.isNotEmpty()) {
            CleverTapAPI.getDefaultInstance(context)?.pushFcmRegistrationId(fcmToken, true)
        }
    }

    val pushToken: String
        get() = getString(PreferencesType.pushToken, "") ?: ""

    fun setPushToken(token: String) = saveString(PreferencesType.pushToken, token)

    val brazeId: String
        get() = getString(PreferencesType.brazeId, "") ?: ""

    fun setBrazeId(id: String) = saveString(PreferencesType.brazeId, id)

    val googlAddId: String
        get() = getString(PreferencesType.googleAdId, "") ?: ""

    fun setGoogleAddId(id: String?) = saveString(PreferencesType.googleAdId, id)

    val network: String?
        get() = getString(PreferencesType.network, null)

    fun setNetwork(network: String?) = saveString(PreferencesType.network, network)

    val adjustTrackerId: String?
        get() = getString(PreferencesType.adjustTrackerId, null)

    fun setAdjustTrackerId(id: String?) = saveString(PreferencesType.adjustTrackerId, id)

    val adjustAdId: String?
        get() = getString(PreferencesType.adjustAdId, null)

    fun setAdjustAdId(id: String?) = saveString(PreferencesType.adjustAdId, id)

    fun setCheckNetwork(isAvailable: Boolean) = saveBoolean(PreferencesType.checkNetwork, isAvailable)
}
