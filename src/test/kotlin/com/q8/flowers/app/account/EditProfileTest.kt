package com.q8.flowers.app.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.settings.EditProfileVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.settings.SettingsVC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** J57: edit profile from the profile tab: details, photo and password, saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : AccountTestSupport() {

    private fun editScreen(email: String): EditProfileVC {
        signIn(newUser(email).email)
        val tab = open(SettingsVC::class.java)
        tab.findViewById<View>(R.id.editProfileIV).performClick()
        return tab.follow(EditProfileVC::class.java)
    }

    @Test
    fun `changed details and gender are saved on the stand-in and kept on the device`() {
        val edit = editScreen("edit@example.com")
        assertEquals("Omar", edit.findViewById<EditText>(R.id.fNameET).text.toString())
        edit.findViewById<EditText>(R.id.fNameET).setText("Omari")
        edit.findViewById<EditText>(R.id.phoneET).setText("55511111")
        edit.findViewById<View>(R.id.genderET).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(edit.getString(R.string.female), edit.findViewById<EditText>(R.id.genderET).text.toString())
        edit.findViewById<View>(R.id.saveBtn).performClick()
        waitUntil { edit.isFinishing }

        val user = backend.store.users.single { it.email == "edit@example.com" }
        assertEquals(listOf("Omari", "55511111", 1), listOf(user.name, user.phone, user.gender))
        assertEquals("Omari", Preferences.getUserObj().name)
    }

    @Test
    fun `a picked photo is uploaded and the password sheet checks the current password on the stand-in`() {
        val edit = editScreen("photo@example.com")
        val photo = File(app.filesDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(edit).callOnActivityResult(EditProfileVC.PROFILE_IMAGE_REQ_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val user = backend.store.users.single { it.email == "photo@example.com" }
        waitUntil { Preferences.getUserObj().profileImage == user.image && user.image.isNotEmpty() }

        edit.findViewById<View>(R.id.changeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = edit.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
        fun update(current: String, new: String) {
            sheet.findViewById<EditText>(R.id.edtCurrentPwd).setText(current)
            sheet.findViewById<EditText>(R.id.edtNewPwd).setText(new)
            sheet.findViewById<EditText>(R.id.edtConfirmPassword).setText(new)
            sheet.findViewById<View>(R.id.updateBtn).performClick()
        }
        update("wrong", "newsecret1")
        waitUntil { onScreen("The current password is incorrect") }
        update("secret123", "newsecret1")
        waitUntil { user.password == "newsecret1" }
        waitUntil { edit.supportFragmentManager.fragments.none { it is DialogFragment } }
        assertTrue(onScreen("Password changed"))
    }
}
