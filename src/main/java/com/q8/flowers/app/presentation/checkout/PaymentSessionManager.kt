/*
 * Keeps a JSON map in preferences from order id, as a string, to a last-activity time in epoch
 * milliseconds. saveSession records an order, hasTimedOut compares against the record and
 * refreshes it, and clearSession wipes every entry.
 */
package com.q8.flowers.app.presentation.checkout

import com.google.gson.Gson
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler

object PaymentSessionManager {
    /**
     * The remote value is in minutes and is read again on every access; 15 gives 900000 ms, and 0
     * turns timeouts off.
     */
    private val SESSION_TIMEOUT get() = FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.PAYMENT_SESSION_TIMEOUT, true) * 60 * 1000

    fun hasTimedOut(orderId: Int): Boolean {
        if (SESSION_TIMEOUT == 0) return false

        val sessions = getSessionsMap()
        // An order with no saved session never times out, and nothing is written for it.
        val lastSessionTime = sessions[orderId.toString()] ?: return false
        // The current time is stored before the comparison, so each check restarts the window.
        // With 15 minutes and a session last seen 20 minutes ago, the result is true and the time
        // is refreshed.
        sessions[orderId.toString()] = System.currentTimeMillis().toDouble()
        saveSessionsMap(sessions)
        val currentTime = sessions[orderId.toString()] ?: 0.0

        return (currentTime - lastSessionTime) >= SESSION_TIMEOUT
    }

    fun clearSession() = saveSessionsMap(mutableMapOf())

    fun saveSession(orderId: Int) {
        // update new session time against orderId
        val sessions = getSessionsMap()
        sessions[orderId.toString()] = System.currentTimeMillis().toDouble()
        saveSessionsMap(sessions)
    }

    private fun getSessionsMap(): MutableMap<String, Double> {
        return Preferences.getString(PreferencesType.paymentSession, "")?.let {
            // With a raw map type, Gson reads JSON numbers as Double, which is why the values are
            // Double. An empty string makes fromJson return null, and that falls back to an empty
            // map.
            Gson().fromJson<MutableMap<String, Double>>(it, mutableMapOf<String, Double>().javaClass)
        } ?: mutableMapOf()
    }

    private fun saveSessionsMap(sessions: MutableMap<String, Double>) {
        Gson().toJson(sessions).let {
            Preferences.saveString(PreferencesType.paymentSession, it)
        }
    }
}
