/*
 * Sends an error log tagged PAYMENT_FAILURE with the user properties taken from the application
 * context. The log names the payment method held in a shared mutable field, so callers set that
 * field before logging.
 */
package com.q8.flowers.app.presentation.checkout

import com.dralenia.marketinganalytics.AnalyticsManager.DatadogLogger
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class PaymentDataLogger {
    companion object {
        /**
         * Process-wide and empty until set; if it is never set, the message reads "for  Reason: …"
         * with a double space.
         */
        var selectedPaymentMethod = ""

        fun logPaymentFailure(failureReason: String = "") {
            // For example, method "card" and reason "timeout" give "Place order failed for card
            // Reason: timeout". An empty reason leaves a trailing space.
            val paymentFailureReason = if (failureReason.isNotNullOrEmpty()) {
                "Reason: $failureReason"
            } else ""
            val logMessage = "Place order failed for $selectedPaymentMethod $paymentFailureReason"
            DatadogLogger.logError(
                "PAYMENT_FAILURE",
                logMessage,
                userHeaderData = GlobalApplication.appContext.getDatadogUserProps(),
            )
        }
    }
}
