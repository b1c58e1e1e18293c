package com.q8.flowers.app.core.utilities

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.dralenia.marketinganalytics.AnalyticsManager

/**
 * Told by the share chooser which app the recipient's media went to, and logs it.
 */
class ShareTargetBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val target = IntentCompat.getParcelableExtra(
            intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java
        ) ?: return
        AnalyticsManager.DatadogLogger.logInfo(
            "RECIPIENT_MEDIA_SHARE",
            "Recipient media shared to ${target.packageName}"
        )
    }
}
