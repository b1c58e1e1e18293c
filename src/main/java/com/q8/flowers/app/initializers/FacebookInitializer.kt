/*
 * An androidx Startup initializer with no dependencies that starts the Facebook SDK with the given
 * context.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
