/*
 * Reaches reset password from the login screen and checks what the screen shows for the backend's
 * answers. resetScreen taps the forgot-password button, follows the started MainActivity, and
 * waits for its nav host to make ForgotPasswordFragment the primary fragment before returning that
 * fragment's view. reset then types an email and taps the reset button on that view.
 */
package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.presentation.resetpassword.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reset password, reached from the login screen through MainActivity's NAV_RESET_PWD route. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest : AccountTestSupport() {

    private fun resetScreen(): View {
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.findViewById<View>(R.id.btnForgetPassword).performClick()
        // follow takes the activity started by the previous click and brings it up as the given
        // type.
        val main = login.follow(MainActivity::class.java)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The navigation to the reset destination happens asynchronously, so the primary
        // navigation fragment is polled rather than read at once.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ForgotPasswordFragment }
        assertTrue(main.findViewById<View>(R.id.backArrow).isShown)
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.reset(email: String) {
        findViewById<EditText>(R.id.txtEmail).setText(email)
        findViewById<View>(R.id.btnReset).performClick()
    }

    @Test
    fun `a known email gets the stand-in's reset link message`() {
        resetScreen().reset("sara@example.com")
        waitUntil { onScreen("We sent you a link to reset your password") }
    }

    @Test
    fun `a malformed email is refused on the screen and an unknown one gets the stand-in's error`() {
        val screen = resetScreen()
        // An address without a top-level domain is refused on the screen: the error goes on the
        // TextInputLayout.
        screen.reset("sara@example")
        assertEquals(screen.context.getString(R.string.invalidEmail), screen.findViewById<TextInputLayout>(R.id.emailTIL).error)

        screen.reset("nobody@example.com")
        // A well-formed but unknown address reaches the backend, and its error message is shown.
        waitUntil { onScreen("No account uses this email") }
    }
}
