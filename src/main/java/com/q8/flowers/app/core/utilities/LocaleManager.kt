package com.q8.flowers.app.core.utilities

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {

    /**
     * Returns a context whose resources, layout direction and default locale follow the stored
     * language.
     */
    fun setLocale(context: Context): Context {
        val locale = Locale(Preferences.language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
