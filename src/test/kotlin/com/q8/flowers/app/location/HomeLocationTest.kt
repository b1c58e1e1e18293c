/*
 * Covers Home's prompt for a location that was chosen for the user. detectedHome stores the centre
 * with id 1 as the user's preference through the Koin use cases, then opens Home with
 * IS_OPS_AUTOMATICALLY_SELECTED and waits for the confirm popup. Confirming keeps that city.
 * Changing it opens either the new picker sheet, behind ENABLE_NEW_LOCATION_PICKER, or the legacy
 * country sheet, and pickIn follows either path until SplashScreen is started as a restart. One
 * test steps the main looper a task at a time to read the new picker's confirm button at its first
 * layout.
 */
package com.q8.flowers.app.location

import com.q8.flowers.app.waitUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.getOrThrow
import com.q8.flowers.app.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home asks to confirm a detected location; changing it stores the new one and restarts. */
@RunWith(RobolectricTestRunner::class)
class HomeLocationTest : LocationTestSupport() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Home as the splash opens it after picking Kuwait City for the user. */
    private fun detectedHome(): HomeScreen {
        // Blocks on the operation centres from the backend and takes the one with id 1, the Kuwait
        // City that the helper's doc names.
        val kuwait = AppHost.await { GlobalContext.get().get<LocationPickerUseCase>().getOperationCentres().getOrThrow() }
            .first { it.id == 1 }
        // Stored before Home is built, so Home starts with this location already set; the
        // country's first ops centre serves as the city.
        GlobalContext.get().get<UserInfoUseCase>().setUserLocationPreference(kuwait, kuwait.opsCentersInfo.first())
        val home = Robolectric.buildActivity(
            HomeScreen::class.java,
            Intent(app, HomeScreen::class.java).putExtra("IS_OPS_AUTOMATICALLY_SELECTED", true)
        ).setup().get()
        // The popup shows asynchronously; returning only once it is visible lets each test act on
        // it directly.
        waitUntil { home.findViewById<View>(R.id.confirm_location_popup).isVisible }
        return home
    }

    /**
     * Both the sheet and its list load asynchronously, so each one is waited for. The sheet is
     * found by tag, so two calls with the same tag reach the same shown sheet. It is returned so a
     * caller can reach its confirm button.
     */
    private fun HomeScreen.pickIn(sheetTag: String, listId: Int, name: String): DialogFragment {
        waitUntil { supportFragmentManager.findFragmentByTag(sheetTag) != null }
        val sheet = supportFragmentManager.findFragmentByTag(sheetTag) as DialogFragment
        val list = sheet.dialog!!.findViewById<RecyclerView>(listId)
        waitUntil { list.rowWithText(name) != null }
        list.rowWithText(name)!!.performClick()
        return sheet
    }

    /**
     * Skips any other started intents until SplashScreen is started, which is how a location
     * change restarts the app.
     */
    private fun waitForRestart() = waitUntil {
        shadowOf(app).nextStartedActivity?.component?.className == SplashScreen::class.java.name
    }

    @Test
    fun `confirming the detected location hides the prompt`() {
        val home = detectedHome()
        home.findViewById<View>(R.id.confirm_delivery_location_button).performClick()
        waitUntil { !home.findViewById<View>(R.id.confirm_location_popup).isVisible }
        // Confirming keeps the detected city rather than replacing it.
        assertEquals(1, Preferences.getCity().id)
    }

    @Test
    fun `changing it with the new picker stores the chosen country and restarts`() {
        // Set before Home is opened so that its change button leads to the new picker sheet.
        flag(FeatureFlag.ENABLE_NEW_LOCATION_PICKER, true)
        val home = detectedHome()
        home.findViewById<View>(R.id.change_delivery_location_button).performClick()

        val sheet = home.pickIn("LOCATION_PICKER_BOTTOM_SHEET", R.id.country_selection_list, "United Kingdom")
        home.pickIn("LOCATION_PICKER_BOTTOM_SHEET", R.id.city_selection_list, "London")
        // Unlike the legacy sheet, the new picker needs an explicit confirm after the city is
        // chosen.
        sheet.dialog!!.findViewById<View>(R.id.confirm_button).performClick()

        waitForRestart()
        assertEquals(8, Preferences.getCity().id)
        // The prompt is also hidden once the new location is stored.
        assertFalse(home.findViewById<View>(R.id.confirm_location_popup).isVisible)
    }

    @Test
    fun `the new picker's confirm button names the detected country, in the state its host set before it was laid out`() {
        flag(FeatureFlag.ENABLE_NEW_LOCATION_PICKER, true)
        val home = detectedHome()
        home.findViewById<View>(R.id.change_delivery_location_button).performClick()
        // Runs the pending show transaction now, so the sheet and its dialog exist without further
        // waiting.
        home.supportFragmentManager.executePendingTransactions()
        val sheet = home.supportFragmentManager.findFragmentByTag("LOCATION_PICKER_BOTTOM_SHEET") as DialogFragment
        // Plays the host disabling the container before layout; the check expects the confirm
        // button to still be disabled afterwards and to name the detected country.
        sheet.dialog!!.findViewById<View>(R.id.confirm_button_container).isEnabled = false

        val confirm = sheet.dialog!!.findViewById<TextView>(R.id.confirm_button)
        // One task at a time, to read the button as its first layout leaves it
        while (!confirm.isLaidOut) shadowOf(Looper.getMainLooper()).runOneTask().also { Thread.sleep(1) }
        // Text and enabled state are compared as one pair, so a failure shows both together.
        assertEquals("Deliver to Kuwait" to false, confirm.text.toString() to confirm.isEnabled)
    }

    @Test
    fun `changing it with the legacy sheet stores the chosen country and restarts`() {
        val home = detectedHome()
        home.findViewById<View>(R.id.change_delivery_location_button).performClick()

        // The legacy sheet moves on after the city tap alone, with no confirm button.
        home.pickIn("CountrySelection BottomSheet", R.id.countryList, "United Kingdom")
        home.pickIn("CountrySelection BottomSheet", R.id.cityList, "London")

        waitForRestart()
        assertEquals(8, Preferences.getCity().id)
        assertEquals(8, Preferences.getCity().country.id)
        // The currency symbol changes with the country, here to the pound sign for the UK.
        assertEquals("£", Preferences.currency)
    }
}
