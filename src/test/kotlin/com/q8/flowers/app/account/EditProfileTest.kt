/*
 * Drives the edit-profile screen reached from the settings tab against the in-process backend. It
 * checks that edited details reach both the backend's user record and the device's saved user, and
 * that the password sheet refuses a wrong current password before it changes the password. Each
 * test signs in a user of its own, so one test's changes leave the other's account alone.
 */
package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.settings.EditProfileVC
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.settings.SettingsVC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Edit profile from the profile tab: details and password, saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : AccountTestSupport() {

    /**
     * Returns the edit screen opened from the intent the settings tab itself started, not from one
     * the test builds.
     */
    private fun editScreen(email: String): EditProfileVC {
        signIn(newUser(email).email)
        val tab = open(SettingsVC::class.java)
        // the countries Home keeps as the app opens, in which a profile's country id is looked up
        tab.getAllCountryList()
        waitUntil { Preferences.getCountryList().isNotEmpty() }
        tab.findViewById<View>(R.id.editProfileIV).performClick()
        return tab.follow(EditProfileVC::class.java)
    }

    @Test
    fun `changed details and gender are saved on the stand-in with the user's country and kept on the device`() {
        val edit = editScreen("edit@example.com")
        assertEquals("Omar", edit.findViewById<EditText>(R.id.fNameET).text.toString())
        assertEquals("+965", edit.findViewById<TextView>(R.id.countryCodeTV).text.toString())
        val name = edit.findViewById<TextInputLayout>(R.id.fNameTIL)
        // Emptying the first name and saving must set the required error before the valid edits
        // below are tried.
        edit.findViewById<EditText>(R.id.fNameET).setText("")
        edit.findViewById<View>(R.id.saveBtn).performClick()
        assertEquals(edit.getString(R.string.required), name.error)
        edit.findViewById<EditText>(R.id.fNameET).setText("Omari")
        edit.findViewById<EditText>(R.id.phoneET).setText("55511111")
        edit.findViewById<View>(R.id.genderET).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        assertEquals(edit.getString(R.string.female), edit.findViewById<EditText>(R.id.genderET).text.toString())
        edit.findViewById<View>(R.id.saveBtn).performClick()
        assertNull(name.error)
        // The screen finishes only after the save is answered, so waiting on isFinishing means the
        // backend record has been updated.
        waitUntil { edit.isFinishing }

        val user = backend.store.users.single { it.email == "edit@example.com" }
        // The four fields are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf("Omari", "55511111", 1, 1), listOf(user.name, user.phone, user.gender, user.countryId))
        assertEquals("Omari", Preferences.getUserObj().name)
    }

    @Test
    fun `the password sheet checks the current password on the stand-in and changes it`() {
        val edit = editScreen("password@example.com")
        val user = backend.store.users.single { it.email == "password@example.com" }
        edit.findViewById<View>(R.id.changeBtn).performClick()
        // Idling the main looper lets the fragment transaction that shows the sheet run before the
        // sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is the first dialog fragment on the screen's fragment manager; requireView
        // throws if it has no view yet.
        val sheet = edit.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
        fun update(current: String, new: String) {
            sheet.findViewById<EditText>(R.id.edtCurrentPwd).setText(current)
            sheet.findViewById<EditText>(R.id.edtNewPwd).setText(new)
            sheet.findViewById<EditText>(R.id.edtConfirmPassword).setText(new)
            sheet.findViewById<View>(R.id.updateBtn).performClick()
        }
        update("wrong", "newsecret1")
        // The error may show in a popup window rather than the activity, which is why onScreen
        // searches every window.
        waitUntil { onScreen("The current password is incorrect") }
        update("secret123", "newsecret1")
        // The backend's password changes only on the correct current password; after that the
        // sheet closes and a confirmation shows.
        waitUntil { user.password == "newsecret1" }
        waitUntil { edit.supportFragmentManager.fragments.none { it is DialogFragment } }
        assertTrue(onScreen("Password changed"))
    }
}
