/*
 * Sends error, warning and info logs through one shared Datadog Logger and sets the SDK's tracking
 * consent. Every log call goes to both Logcat and Datadog, with network info attached and trace
 * bundling on, under the service name set in the builder.
 */
package com.dralenia.marketinganalytics.datadog

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent

object DatadogLoggingWrapper {

    /**
     * Built on the first log call rather than when the object loads, then reused by all three log
     * methods.
     */
    private val datadogLogger by lazy {
        Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setServiceName("DraleniaAndroid")
            .build()
    }

    fun setupConsent(isEnabled: Boolean) {
        // A false flag maps to PENDING, not NOT_GRANTED, so consent is left undecided rather than
        // refused.
        val currentTracking = if (isEnabled) TrackingConsent.GRANTED
            else TrackingConsent.PENDING
        Datadog.setTrackingConsent(currentTracking)
    }
    /**
     * logs an ERROR level message
     */
    fun logError(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger.e(message, throwable, attributes)
    }

    /**
     * logs a WARNING level message
     */
    fun logWarning(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger.w(message, throwable, attributes)

    }

    /**
     * logs an INFO level message
     */
    fun logInfo(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        datadogLogger.i(message, throwable, attributes)
    }
}
