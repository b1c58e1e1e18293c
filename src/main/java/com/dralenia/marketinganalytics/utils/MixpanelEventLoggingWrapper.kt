/*
 * Passes event tracking and user identification straight through to a Mixpanel instance supplied
 * by the caller.
 */
package com.dralenia.marketinganalytics.utils

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelEventLoggingWrapper(private val mixpanel: MixpanelAPI) {
    fun track(eventName: String, properties: JSONObject) {
        mixpanel.track(eventName, properties)
    }

    fun track(eventName: String) {
        mixpanel.track(eventName)
    }

    fun identify(distinctId: String?) {
        // Identifies through mixpanel.people, the People profile API.
        mixpanel.people.identify(distinctId)
    }
}
