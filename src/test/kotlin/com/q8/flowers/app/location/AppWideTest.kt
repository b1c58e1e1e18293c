/*
 * Exercises behaviour shared by every screen, using HomeTestSupport's app and flag helpers. An
 * uncaught exception on any thread routes to CrashActivity with the error text. The FORCE_UPDATE
 * flags make Home show an AlertDialog whose positive button starts a Play Store intent.
 * Connectivity broadcasts drive a popup that only a restored network dismisses. The last test
 * counts CONNECTIVITY_ACTION receivers before and after a full Home lifecycle, to show that
 * registering and unregistering balance out.
 */
package com.q8.flowers.app.location

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.q8.flowers.app.R
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.home.HomeTestSupport
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.crash.CrashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What every screen shares: the crash screen, the force-update dialog and the no-internet popup. */
@RunWith(RobolectricTestRunner::class)
class AppWideTest : HomeTestSupport() {

    @Test
    fun `a crash opens the crash screen with the error, which reports it and closes`() {
        // The error is thrown on a separate thread that is joined, so the uncaught-exception path
        // has run before the assertions read the next started screen.
        Thread { error("boom") }.apply { start(); join() }

        val next = nextScreen()
        assertEquals(CrashActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("Error")!!.contains("boom"))
        // Opening the crash screen with that same intent is expected to finish it at once, which
        // isFinishing shows without any further looper work.
        assertTrue(open(CrashActivity::class.java, next).isFinishing)
    }

    @Test
    fun `a newer required version shows the update dialog, whose button opens the store page`() {
        // Both flags are set before openHome so that Home sees them when it starts.
        flag(FeatureFlag.FORCE_UPDATE, true)
        flag(FeatureFlag.FORCE_UPDATE_VERSION, 436)
        openHome()
        forgetStarted()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", nextScreen().dataString)
    }

    @Test
    fun `losing the network shows the no-internet popup, which stays until the network is back`() {
        openHome()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so it can be restored later; a null active network is
        // what the popup reacts to.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The popup appears asynchronously after the broadcast, so the test waits for it rather
        // than reading the latest dialog at once.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()

        // Tapping retry while still offline must leave the popup showing.
        popup.findViewById<View>(R.id.retryBtn).performClick()
        assertTrue(popup.isShowing)

        network.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { !popup.isShowing }
    }

    @Test
    fun `a closed screen no longer listens for network changes`() {
        // Counts only receivers whose filter has CONNECTIVITY_ACTION, so other receivers cannot
        // skew the before and after comparison.
        val listening = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) } }
        val before = listening()
        // A full create-to-destroy cycle; an equal count afterwards means whatever Home registered
        // was also unregistered.
        Robolectric.buildActivity(HomeScreen::class.java).setup().pause().stop().destroy()
        assertEquals(before, listening())
    }
}
