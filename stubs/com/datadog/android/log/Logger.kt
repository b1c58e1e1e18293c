// Stand-in for the Datadog SDK 1.x (com.datadog.android), which no registry serves here.
package com.datadog.android.log

import android.util.Log

/** Writes each entry, with its attributes, to android.util.Log under the service name. */
class Logger private constructor(private val serviceName: String, private val logcatEnabled: Boolean) {

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!logcatEnabled) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, serviceName, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var serviceName = "android"
        private var logcatEnabled = true

        // Network info, uploads and trace bundling need the service, which is absent here.
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatEnabled = enabled }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setServiceName(name: String): Builder = apply { serviceName = name }

        fun build(): Logger = Logger(serviceName, logcatEnabled)
    }
}
