/*
 * Checks that every compiled view-binding class can inflate its layout, with each class tried in a
 * fresh activity under the app's theme. Each failure is recorded with its root cause, so a single
 * run reports every broken layout.
 */
package com.q8.flowers.app.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.q8.flowers.app.AppHost
import com.q8.flowers.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every committed binding class inflates its layout, finding each view it binds, under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @After
    fun end() = AppHost.end()

    @Test
    fun `every binding inflates its layout`() {
        AppHost.start(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        // The databinding package is read as a classpath directory, and its class names are taken
        // from the files listed there.
        val dir = File(javaClass.classLoader!!.getResource("com/q8/flowers/app/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failed = bindings.mapNotNull { name ->
            val cls = Class.forName("com.q8.flowers.app.databinding.$name")
            // Each in an activity of its own, as fragments in layouts are kept per activity by their id.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            // The theme is set before setup, so attributes the layouts take from the theme resolve
            // while inflating.
            val activity = controller.get().apply { setTheme(R.style.AppTheme) }
            controller.setup()
            val inflater = LayoutInflater.from(activity)
            val parent = FrameLayout(activity)
            try {
                // The three-argument inflate(inflater, parent, attach) is tried first. Bindings
                // that only offer the two-argument form, such as those of merge layouts, fall back
                // to it.
                cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException.let { generateSequence(it) { c -> c.cause }.last() }}"
            }
        }
        // Pins the number of binding classes, so a layout binding that is added or removed must be
        // reflected here.
        assertEquals(358, bindings.size)
        assertEquals(emptyList<String>(), failed)
    }
}
