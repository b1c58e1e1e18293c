/*
 * Declares a logging contract with a setup switch and three levelled log calls, each taking a key,
 * a message and optional attributes, user header data, request model string and throwable.
 */
package com.dralenia.marketinganalytics.datadog

import com.dralenia.marketinganalytics.model.DatadogLoggerData

interface IDatadogLogger {
    fun setup(isFeatureEnabled: Boolean)
    /**
     * Attribute values are non-null Any here, unlike the wrapper's Map<String, Any?>, so null
     * values cannot be passed.
     */
    fun logError(key: String, message: String, attributes: Map<String, Any> = emptyMap(), userHeaderData:DatadogLoggerData? = null, requestModel: String = "",throwable: Throwable? = null)
    fun logInfo(
        key: String,
        message: String,
        attributes: Map<String, Any> = emptyMap(),
        userHeaderData: DatadogLoggerData? = null,
        requestModel: String = "",
        throwable: Throwable? = null
    )



    fun logWarning(
        key: String,
        message: String,
        attributes: Map<String, Any> = emptyMap(),
        userHeaderData: DatadogLoggerData? = null,
        requestModel: String = "",
        throwable: Throwable? = null
    )
}
