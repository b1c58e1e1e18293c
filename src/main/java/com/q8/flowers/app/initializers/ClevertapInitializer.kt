/*
 * An androidx Startup initializer that starts CleverTap and fills its profile with the stored user
 * and language choice. It then has Preferences store the CleverTap token.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.dralenia.marketinganalytics.adjust.CleverTapManager
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.extentions.asAnalyticsUserData

class ClevertapInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CleverTapManager(context).apply {
            initCleverTap()
            updateProfile(Preferences.getUserObj().asAnalyticsUserData(), Preferences.isArabic())
            Preferences.setCleverTapToken(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
