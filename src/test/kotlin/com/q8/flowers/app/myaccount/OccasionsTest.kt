/*
 * Covers the occasions screens: the list and its quick-add types, adding with a date, editing and
 * deleting, importing from the device calendar, and opening an upcoming occasion from Home.
 * Occasions are written straight into store.occasions by the occasion helper, and saved results
 * are read back from the same list. Import reads from DeviceCalendar, a content provider
 * registered under the calendar authority that returns two fixed rows, of which only one is
 * expected to be imported. Each screen reached by a tap is built with open from the Intent that
 * nextScreen returns.
 */
package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.home.awaitSections
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.AddOccasionVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyCalendarEventsVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionDetailsVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionVC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Occasion
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The user's occasions, from the Profile tab; an upcoming one from Home. */
@RunWith(RobolectricTestRunner::class)
class OccasionsTest : MyAccountTestSupport() {

    /**
     * Adds the occasion to the store before any screen opens. Dates are strings in the dd/MM/yyyy
     * form that the Home test also builds.
     */
    private fun occasion(title: String, type: Int = 1, date: String = "12/05/1990") =
        Occasion(store.id(), user.id, title, type, date, "", true, true).also { store.occasions += it }

    private fun openMyOccasions(): MyOccasionVC {
        logIn()
        return open(MyOccasionVC::class.java, fromProfile(R.id.myOccasionSection))
    }

    private fun MyOccasionVC.occasions() = findViewById<RecyclerView>(R.id.myOccasionList)

    @Test
    fun `my occasions lists the user's occasions and the quick-add types`() {
        occasion("Mum's birthday")
        val screen = openMyOccasions()

        assertNotNull(screen.occasions().awaitRows(1).row(0).shownText("Mum's birthday"))
        // the add tile, then Birthday, Anniversary and Other
        screen.findViewById<RecyclerView>(R.id.quickOccasionList).awaitRows(4)
    }

    @Test
    fun `a quick-added occasion is saved only once it has a date`() {
        val screen = openMyOccasions()
        // Row 1 is the Birthday tile, so the add screen should prefill the occasion name with
        // Birthday. The wait is there because the name is filled in after the screen starts.
        screen.findViewById<RecyclerView>(R.id.quickOccasionList).awaitRows(4).row(1).performClick()
        val add = open(AddOccasionVC::class.java, nextScreen())
        val save = add.findViewById<View>(R.id.saveBtn)
        waitUntil { add.findViewById<TextView>(R.id.occasionNameET).text.toString() == "Birthday" }

        add.findViewById<EditText>(R.id.nameET).setText("Omar's birthday")
        // A name without a date must leave the save button unclickable.
        assertFalse(save.isClickable)

        add.findViewById<View>(R.id.dateNameET).performClick()
        // Idling the main looper lets the date dialog appear before getLatestDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so month 2 is March and the saved date is
            // expected to be 2016-03-05.
            updateDate(2016, 2, 5)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        // Idling again lets the picked date reach the form, which must make save clickable.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(save.isClickable)
        save.performClick()

        waitUntil { add.isFinishing }
        val saved = store.occasions.single()
        // Type 1 is the value expected for an occasion added from the Birthday tile.
        assertEquals(Triple("Omar's birthday", 1, LocalDate.of(2016, 3, 5)), Triple(saved.title, saved.type, standin.backend.parseDate(saved.date)))
    }

    @Test
    fun `editing an occasion saves the new name and the delete button removes it`() {
        val mine = occasion("Anniversary", type = 2)
        val screen = openMyOccasions()
        // editTV opens the add screen with this occasion loaded.
        screen.occasions().awaitRows(1).row(0).findViewById<View>(R.id.editTV).performClick()
        val edit = open(AddOccasionVC::class.java, nextScreen())

        edit.findViewById<EditText>(R.id.nameET).setText("Our anniversary")
        edit.findViewById<View>(R.id.saveBtn).performClick()
        // The save reaches the store asynchronously, so the test waits on the stored object's
        // title.
        waitUntil { mine.title == "Our anniversary" }

        // A second screen is built from the same edit intent to reach the delete action. claimBtn
        // asks for confirmation, and okBtn accepts it, which must empty the store.
        val again = open(AddOccasionVC::class.java, edit.intent)
        again.findViewById<View>(R.id.claimBtn).performClick()
        tapInLatestDialog(R.id.okBtn)
        waitUntil { store.occasions.isEmpty() }
    }

    @Test
    fun `events of the device calendar that match an occasion type are imported`() {
        // The provider is registered and the calendar permissions are granted before the list
        // opens, so the import screen can query the calendar.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val list = openMyOccasions()
        list.findViewById<View>(R.id.importView).performClick()
        val import = open(MyCalendarEventsVC::class.java, nextScreen())

        // Only Lina's birthday is expected in the featured list, which holds one row; the Dentist
        // row is not.
        assertNotNull(import.findViewById<RecyclerView>(R.id.featuredOccasionList).awaitRows(1).row(0).shownText("Lina's birthday"))
        import.findViewById<View>(R.id.selectAllTV).performClick()
        import.findViewById<View>(R.id.confirmBtn).performClick()

        waitUntil { import.isFinishing }
        val imported = store.occasions.single()
        // The imported identifier "7" is the first value of the provider's Lina's birthday row.
        assertEquals(Triple("Lina's birthday", 1, "7"), Triple(imported.title, imported.type, imported.identifier))
    }

    @Test
    fun `an upcoming occasion on Home opens its details, which lead to shopping for it`() {
        // Both flags are needed for Home to show the occasions section; the config JSON turns on
        // the key Calender.
        flag(FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW, true)
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"Calender":1}""")
        // Ten days ahead makes the occasion upcoming. It is formatted dd/MM/yyyy, like the
        // helper's default date.
        occasion("Mum's birthday", date = LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        logIn()
        val home = open(HomeScreen::class.java)
        home.awaitSections()

        // the section's title, then its list
        val card = (home.binding.rvContent.awaitRows(2).row(1) as RecyclerView).awaitRows(1).row(0)
        assertNotNull(card.shownText("Mum's birthday"))
        card.performClick()
        // The details screen must show the occasion's name, and its shop-now button must lead to
        // ProductsListVC.
        val details = open(MyOccasionDetailsVC::class.java, nextScreen())

        assertNotNull(details.findViewById<View>(R.id.occasionNameTV).shownText("Mum's birthday"))
        details.findViewById<View>(R.id.shopNowBtn).performClick()
        assertEquals(ProductsListVC::class.java.name, nextScreen().component?.className)
    }
}

/** The device's calendar as the calendar provider answers it: a birthday and an appointment. */
class DeviceCalendar : ContentProvider() {
    /**
     * Returning true marks the provider as ready to be queried.
     */
    override fun onCreate() = true

    /**
     * uri, selection, args and sort are ignored, so every query gets the same two rows. The
     * MatrixCursor takes the caller's projection, and each row's five values fill its columns by
     * position.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply {
            addRow(arrayOf<Any>("7", "1", "Lina's birthday", "", 1_457_136_000_000L))
            addRow(arrayOf<Any>("8", "1", "Dentist", "", 1_457_222_400_000L))
        }

    /**
     * Writes change nothing: insert returns null, and delete and update report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
