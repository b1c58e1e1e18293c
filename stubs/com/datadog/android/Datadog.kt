// Stand-in for the Datadog SDK 1.x (com.datadog.android), which no registry serves here.
package com.datadog.android

import com.datadog.android.privacy.TrackingConsent

/** Keeps the user's tracking consent. Nothing is sent anywhere: logs go only to Logcat. */
object Datadog {
    private var trackingConsent: TrackingConsent = TrackingConsent.PENDING

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }
}
