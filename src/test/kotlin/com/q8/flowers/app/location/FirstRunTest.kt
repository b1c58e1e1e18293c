/*
 * Drives the two first-run screens, OnboardingActivity and the legacy
 * LanguageAndCountrySelectionScreen, through ActivityScenario. Each test taps a language button,
 * then picks country and city rows by their visible text. It then waits for SplashScreen to be
 * started as the restart and reads what Preferences kept. The lists load asynchronously, so every
 * pick waits for its row before tapping it.
 */
package com.q8.flowers.app.location

import com.q8.flowers.app.waitUntil
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.LanguageAndCountrySelectionScreen
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.locationPicker.OnboardingActivity
import com.q8.flowers.app.presentation.splash.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first run stores the chosen language and delivery country, then restarts. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest : LocationTestSupport() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs on the activity thread; the row is looked up again after the wait because the list
     * fills asynchronously, so an earlier lookup may find nothing.
     */
    private fun <A : android.app.Activity> ActivityScenario<A>.pick(listId: Int, name: String) = onActivity {
        val list = it.findViewById<RecyclerView>(listId)
        waitUntil { list.rowWithText(name) != null }
        list.rowWithText(name)!!.performClick()
    }

    /**
     * Pops started activities from the shadow application until SplashScreen appears, so any
     * intents started before it are consumed and skipped.
     */
    private fun waitForSplash() = waitUntil {
        shadowOf(app).nextStartedActivity?.component?.className == SplashScreen::class.java.name
    }

    @Test
    fun `new picker - switching to Arabic and confirming a country and its city stores both and restarts`() {
        val scenario = ActivityScenario.launch<OnboardingActivity>(Intent(app, OnboardingActivity::class.java))
        scenario.onActivity { it.findViewById<android.view.View>(R.id.switch_language).performClick() }
        // The switch takes effect immediately, which is why the rows below are matched by their
        // Arabic titles.
        assertTrue(Preferences.isArabic())

        // A country of several cities asks for one before Confirm shows
        scenario.pick(R.id.country_selection_list, "المملكة المتحدة")
        // Checked between the two picks, to prove that Confirm waits on the city.
        scenario.onActivity { assertFalse(it.findViewById<android.view.View>(R.id.confirm_button_container).isVisible) }
        scenario.pick(R.id.city_selection_list, "مانشستر")
        scenario.onActivity { it.findViewById<android.view.View>(R.id.confirm_button).performClick() }

        waitForSplash()
        // The stored values come from the backend data for the chosen city: operation 9, the
        // English title and the currency code.
        assertEquals(9, Preferences.operationId)
        assertEquals("Manchester", Preferences.getCity().titleEn)
        assertEquals("GBP", Preferences.tapCurrency)
    }

    @Test
    fun `legacy screen - choosing English and a country stores both and restarts`() {
        // Starts in Arabic so the English button's effect can be seen in the next assertion.
        Preferences.setLang("ar")
        val scenario = ActivityScenario.launch<LanguageAndCountrySelectionScreen>(
            Intent(app, LanguageAndCountrySelectionScreen::class.java)
        )
        scenario.onActivity { it.findViewById<android.view.View>(R.id.btnEnglish).performClick() }
        assertFalse(Preferences.isArabic())

        scenario.pick(R.id.countrylist, "United Kingdom")
        // There is no confirm tap on this screen; picking the city alone leads to the restart.
        scenario.pick(R.id.cityList, "London")

        waitForSplash()
        // Both the city and its country carry id 8 in the backend data for London.
        assertEquals(8, Preferences.getCity().id)
        assertEquals(8, Preferences.getCity().country.id)
    }
}
