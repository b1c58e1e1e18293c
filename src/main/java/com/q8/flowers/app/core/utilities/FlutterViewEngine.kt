/*
 * Lets an activity host a FlutterView backed by an engine it does not own. Activity and view may
 * be attached in either order: whichever arrives second hooks the engine up, and detaching either
 * unhooks it first. Once hooked, the engine follows the activity lifecycle through onStateChanged,
 * and the forwarding methods pass results on only while hooked. When the engine goes to another
 * component, detachFromFlutterEngine drops both references.
 */
package com.q8.flowers.app.core.utilities

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Joins the shared FlutterEngine to an activity and a FlutterView shown in it. The engine is
 * hooked up only while both are attached; it then follows the activity's lifecycle and receives
 * its permission, result and leave-hint callbacks.
 */
class FlutterViewEngine(private val engine: FlutterEngine) : LifecycleEventObserver,
    ExclusiveAppComponent<Activity> {

    private var activity: ComponentActivity? = null
    var flutterView: FlutterView? = null
        private set

    private val isHooked: Boolean
        get() = activity != null && flutterView != null

    fun attachToActivity(activity: ComponentActivity) {
        this.activity = activity
        if (isHooked) hookActivityAndView()
    }

    fun detachActivity() {
        if (isHooked) unhookActivityAndView()
        activity = null
    }

    fun attachFlutterView(flutterView: FlutterView) {
        this.flutterView = flutterView
        if (isHooked) hookActivityAndView()
    }

    fun detachFlutterView() {
        if (isHooked) unhookActivityAndView()
        flutterView = null
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (isHooked) engine.activityControlSurface.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isHooked) engine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
    }

    fun onUserLeaveHint() {
        if (isHooked) engine.activityControlSurface.onUserLeaveHint()
    }

    private fun hookActivityAndView() {
        val activity = activity ?: return
        // The control surface is attached first, then the view, and the lifecycle observer last;
        // adding the observer replays events up to the activity's current state, so a resumed
        // activity sends appIsResumed at once.
        engine.activityControlSurface.attachToActivity(this, activity.lifecycle)
        flutterView?.attachToFlutterEngine(engine)
        activity.lifecycle.addObserver(this)
    }

    private fun unhookActivityAndView() {
        // The observer is removed first so no lifecycle event reaches the engine while it is being
        // detached, and the engine is marked inactive before its activity is taken away.
        activity?.lifecycle?.removeObserver(this)
        engine.lifecycleChannel.appIsInactive()
        engine.activityControlSurface.detachFromActivity()
        flutterView?.detachFromFlutterEngine()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> engine.lifecycleChannel.appIsResumed()
            Lifecycle.Event.ON_PAUSE -> engine.lifecycleChannel.appIsInactive()
            // ON_STOP maps to Flutter's paused state; other events leave the engine's state as it
            // is.
            Lifecycle.Event.ON_STOP -> engine.lifecycleChannel.appIsPaused()
            else -> Unit
        }
    }

    /** Another component took the engine: let go of the activity and the view. */
    override fun detachFromFlutterEngine() {
        activity?.lifecycle?.removeObserver(this)
        flutterView?.detachFromFlutterEngine()
        activity = null
        flutterView = null
    }

    override fun getAppComponent(): Activity = activity!!
}
