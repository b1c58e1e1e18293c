package com.q8.flowers.app

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.presentation.splash.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * Starts the app as a device would, with Robolectric as the host: the backend stand-in in this JVM
 * and the `backend.url` setting pointing at it, then the launcher. Each screen the app starts is
 * opened in turn until one stays; that screen is printed and drawn to target/start.png.
 * The host's user denies the location prompt, so the app goes by the network's country (Kuwait).
 * Run with `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendStandIn.start()
        System.setProperty("backend.url", backend.baseUrl)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHost.start(app)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("kw")
        var screen: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        println("Started ${screen.javaClass.name}")
        var quiet = 0
        var answered: Any? = null
        while (quiet < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet++
            shadowOf(screen).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
                answered = request
                @Suppress("DEPRECATION")
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
                quiet = 0
            }
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity ?: continue
            val name = next.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup().get()
            println("Started $name")
            quiet = 0
        }
        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppHost.end()
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
