/*
 * Checks account creation reached from the login screen. signUpScreen follows the create-account
 * button into NewCreateAccountVC. pickBirthDate drives the screen's date picker fragment. fill
 * types the four fields and also submits. The date must be picked before fill, since fill submits
 * at once. Results are read from the backend store and Preferences.
 */
package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.MyDatePickerFragment
import com.q8.flowers.app.Views.TabBarSetup.NewCreateAccountVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.utilities.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Create an account from the login screen, with a date of birth picked in its date picker. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AccountTestSupport() {

    private fun signUpScreen(): NewCreateAccountVC {
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.findViewById<View>(R.id.btnCreateAccount).performClick()
        // follow turns the activity started by the click into the NewCreateAccountVC under test.
        return login.follow(NewCreateAccountVC::class.java)
    }

    private fun NewCreateAccountVC.fill(name: String, email: String, phone: String, password: String) {
        findViewById<EditText>(R.id.txtFName).setText(name)
        findViewById<EditText>(R.id.txtEmail).setText(email)
        findViewById<EditText>(R.id.txtPhone).setText(phone)
        findViewById<EditText>(R.id.txtPassword).setText(password)
        // fill ends by tapping create account, so every call is a full submission attempt.
        findViewById<View>(R.id.btnCreateAccount).performClick()
    }

    private fun NewCreateAccountVC.pickBirthDate(year: Int, month: Int, day: Int): MyDatePickerFragment {
        findViewById<View>(R.id.dobView).performClick()
        // Idling the main looper runs the fragment transaction that shows the picker, so the
        // lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = supportFragmentManager.findFragmentByTag("date picker") as MyDatePickerFragment
        // updateDate takes a zero-based month, which matches Calendar constants such as
        // Calendar.MARCH being 2.
        picker.datePickerDialog.updateDate(year, month, day)
        picker.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second idle lets the picked date reach the screen before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    @Test
    fun `a new account with its birth date is made on the stand-in and signed in`() {
        val signUp = signUpScreen()
        // The birth date is picked first because fill submits the form right away.
        signUp.pickBirthDate(1990, Calendar.MARCH, 5)
        signUp.fill("Noor Hassan", "noor@example.com", "55577777", "secret123")
        waitUntil { signUp.isFinishing }

        val user = backend.store.users.single { it.email == "noor@example.com" }
        // The full name is split at the space into first and last name. The birth date is stored
        // as day/month/year without padding, so 5 March 1990 becomes 5/3/1990.
        assertEquals(listOf("Noor", "Hassan", "55577777", "5/3/1990"), listOf(user.name, user.lastName, user.phone, user.birthDate))
        assertTrue(Preferences.isLoggedIn())
        // The signed-in user in Preferences is the same record the backend created.
        assertEquals(user.id, Preferences.getUserObj().id)
    }

    @Test
    fun `blank fields are each marked and a taken email gets the stand-in's error`() {
        val signUp = signUpScreen()
        val users = backend.store.users.size
        // Submitting all-blank fields sets the required error on each of the four fields
        // separately.
        signUp.fill("", "", "", "")
        listOf(R.id.txtFName, R.id.txtEmail, R.id.txtPhone, R.id.txtPassword)
            .forEach { assertEquals(signUp.getString(R.string.required), signUp.findViewById<EditText>(it).error) }

        // A taken email passes the local checks and fails at the backend. The user count stays the
        // same and nobody is signed in.
        signUp.fill("Sara", "sara@example.com", "55512345", "secret123")
        waitUntil { onScreen("This email is already registered") }
        assertEquals(users, backend.store.users.size)
        assertFalse(Preferences.isLoggedIn())
    }

    @Test
    fun `the birth date picker stops at the first of January thirteen years back`() {
        // Any picked date works here. Only the picker's maxDate is read afterwards.
        val picker = signUpScreen().pickBirthDate(2000, Calendar.JUNE, 1)
        val latest = Calendar.getInstance().apply { timeInMillis = picker.datePickerDialog.datePicker.maxDate }
        // maxDate must fall on January 1 of the current year minus 13, compared field by field in
        // the default time zone.
        assertEquals(
            listOf(Calendar.getInstance().get(Calendar.YEAR) - 13, Calendar.JANUARY, 1),
            listOf(latest.get(Calendar.YEAR), latest.get(Calendar.MONTH), latest.get(Calendar.DAY_OF_MONTH))
        )
    }
}
