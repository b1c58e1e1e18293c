/*
 * Pre-warms one Flutter engine at app start. It runs the default Dart entrypoint and caches the
 * engine under FLUTTER_ENGINE_ID, so any code that looks up that ID in FlutterEngineCache reuses
 * this running engine instead of starting a new one.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

const val FLUTTER_ENGINE_ID = "100"

class FlutterStartupInitializer : Initializer<FlutterEngine> {

    override fun dependencies(): MutableList<Class<out Initializer<*>?>?> = mutableListOf()

    override fun create(context: Context): FlutterEngine {
        val flutterEngine = FlutterEngine(context)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put(FLUTTER_ENGINE_ID, flutterEngine)
        return flutterEngine
    }
}
