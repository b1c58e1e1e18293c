/*
 * Loads two Lottie animations from raw resources, running after KoinInitializer. The returned
 * tasks are discarded, so the only effect is to fill Lottie's composition cache ahead of later
 * use.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.airbnb.lottie.LottieCompositionFactory
import com.q8.flowers.app.R
import org.koin.core.component.KoinComponent

class LottieStartupInitializer : Initializer<Any>, KoinComponent {

    override fun create(context: Context): Any {
        LottieCompositionFactory.fromRawRes(context, R.raw.new_splash_anim)
        LottieCompositionFactory.fromRawRes(context, R.raw.logo_uk)
        return Any()
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(KoinInitializer::class.java)
    }
}
