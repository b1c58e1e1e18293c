/*
 * An androidx Startup initializer that starts Firebase, turns on Crashlytics collection and
 * requests the Firebase installation ID. It returns the FirebaseApp to Startup.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.q8.flowers.app.GlobalApplication

class FirebaseInitializer : Initializer<FirebaseApp> {
    override fun create(context: Context): FirebaseApp {
        // initializeApp returns null when it can read no Firebase options from resources, and the
        // !! then throws, which stops startup.
        val firebaseApp = FirebaseApp.initializeApp(context)!!
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        // The ID arrives asynchronously, so GlobalApplication.installationId may still be unset
        // when create returns. A failed lookup stores an empty string.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                println("FirebaseInstallations.getInstance().id: ${task.result}")
                GlobalApplication.installationId = task.result!!
            } else {
                GlobalApplication.installationId = ""
            }
        }
        return firebaseApp
    }


    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
