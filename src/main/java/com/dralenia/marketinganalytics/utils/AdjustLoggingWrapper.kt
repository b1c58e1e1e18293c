/*
 * Forwards analytics calls to Adjust and CleverTap without changing their data.
 */
package com.dralenia.marketinganalytics.utils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.clevertap.android.sdk.CleverTapAPI

class AdjustLoggingWrapper(private val cleverTap: CleverTapAPI?) {
    companion object {
        /**
         * Sits in the companion object, so Adjust events can be sent without a CleverTap instance.
         */
        fun trackEvent(event: AdjustEvent) {
            Adjust.trackEvent(event)
        }
    }

    /**
     * Does nothing when cleverTap is null, as do the two methods below.
     */
    fun pushEvent(eventName: String, properties: HashMap<String, Any?>) {
        cleverTap?.pushEvent(eventName, properties)
    }

    fun pushChargedEvent(chargeDetails: HashMap<String, Any?>,items: ArrayList<HashMap<String, Any?>>) {
        cleverTap?.pushChargedEvent(chargeDetails, items)
    }

    fun pushProfile(profileUpdate: HashMap<String, Any?>) {
        cleverTap?.pushProfile(profileUpdate)
    }
}
