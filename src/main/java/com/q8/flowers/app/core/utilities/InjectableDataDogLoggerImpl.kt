/*
 * Implements IDatadogLogger by passing setup and each log call on to
 * AnalyticsManager.DatadogLogger with the arguments unchanged. The held Context is used only to
 * fill in user data. When a caller passes null userHeaderData, the error, warning and info methods
 * substitute context.getDatadogUserProps().
 */
package com.q8.flowers.app.core.utilities

import android.content.Context
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.datadog.IDatadogLogger
import com.dralenia.marketinganalytics.model.DatadogLoggerData
import com.q8.flowers.app.util.extentions.getDatadogUserProps

class InjectableDataDogLoggerImpl(private val context: Context) : IDatadogLogger {
    override fun setup(isFeatureEnabled: Boolean) {
        // Enabling and disabling are left to AnalyticsManager, and this class keeps no flag of its
        // own.
        AnalyticsManager.DatadogLogger.setup(isFeatureEnabled)
    }

    override fun logError(
        key: String,
        message: String,
        attributes: Map<String, Any>,
        userHeaderData: DatadogLoggerData?,
        requestModel: String,
        throwable: Throwable?
    ) {
        // getDatadogUserProps is called again on each log call that passes null, and its result is
        // not stored.
        AnalyticsManager.DatadogLogger.logError(
            key,
            message,
            attributes,
            userHeaderData ?: context.getDatadogUserProps(),
            requestModel,
            throwable
        )
    }

    override fun logWarning(
        key: String,
        message: String,
        attributes: Map<String, Any>,
        userHeaderData: DatadogLoggerData?,
        requestModel: String,
        throwable: Throwable?
    ) {
        AnalyticsManager.DatadogLogger.logWarning(
            key,
            message,
            attributes,
            userHeaderData ?: context.getDatadogUserProps(),
            requestModel,
            throwable
        )
    }

    override fun logInfo(
        key: String,
        message: String,
        attributes: Map<String, Any>,
        userHeaderData: DatadogLoggerData?,
        requestModel: String,
        throwable: Throwable?
    ) {
        AnalyticsManager.DatadogLogger.logInfo(
            key,
            message,
            attributes,
            userHeaderData ?: context.getDatadogUserProps(),
            requestModel,
            throwable
        )
    }
}
