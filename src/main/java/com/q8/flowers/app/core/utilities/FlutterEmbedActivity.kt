/*
 * Base activity that hosts a Koin-provided FlutterEngine through a FlutterViewEngine wrapper. It
 * attaches the wrapper after super.onCreate and detaches it after super.onDestroy. Permission
 * results, activity results and user-leave hints go to the wrapper before the superclass sees
 * them.
 */
package com.q8.flowers.app.core.utilities

import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine
import org.koin.android.ext.android.inject

abstract class FlutterEmbedActivity : CoreVC(), FlutterViewActivity {

    // FlutterEngine resolved from Koin
    private val flutterEngine: FlutterEngine by inject<FlutterEngine>()

    /**
     * This initializer runs when the object is constructed, so reading the lazy inject delegate
     * here resolves the engine from Koin before onCreate.
     */
    override val flutterViewEngine: FlutterViewEngine = FlutterViewEngine(flutterEngine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        flutterViewEngine.attachToActivity(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        flutterViewEngine.detachActivity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        flutterViewEngine.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Should delegate at the end
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        flutterViewEngine.onActivityResult(requestCode, resultCode, data)
        // Should delegate at the end
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUserLeaveHint() {
        flutterViewEngine.onUserLeaveHint()
        // Should delegate at the end
        super.onUserLeaveHint()
    }

}
