package com.dralenia.marketinganalytics.utils

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Direct pass-through to the MixpanelAPI instance, with no checks or buffering.
 */
class MixpanelEventLoggingWrapper(private val mixpanel: MixpanelAPI) {
    fun track(eventName: String, props: JSONObject) {
        mixpanel.track(eventName, props)
    }

    fun track(eventName: String) {
        mixpanel.track(eventName)
    }

    fun identify(distinctId: String?) {
        mixpanel.people.identify(distinctId)
    }
}
