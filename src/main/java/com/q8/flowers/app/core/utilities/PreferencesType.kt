package com.q8.flowers.app.core.utilities

/**
 * The keys of the values Preferences stores; toString() is the SharedPreferences key, so renaming
 * one drops the value stored under the old name.
 */
enum class PreferencesType {
    language,
    isLoggedIn,
    userObj,
    userToken,
    phoneRequired,
    mixPanelId,
    cityObj,
    operationId,
    cartCount,
    currency,
    tapCurrency,
    countryFlag,
    decimalPoint,
    usdExchange,
    opsHasMultipleCities,
    showCities,
    countryList,
    areaList,
    draleniaCountryAndOpsList,
    staticLinks,
    homeScreenCategory,
    algoliaStatus,
    enablePremium,
    uuid,
    fcmToken,
    pushToken,
    brazeId,
    googleAdId,
    network,
    adjustTrackerId,
    adjustAdId,
    checkNetwork,
    appOpenedTime,
    paymentSession
}
