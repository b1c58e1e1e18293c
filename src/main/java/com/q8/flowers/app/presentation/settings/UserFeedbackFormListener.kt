/*
 * When the feedback web form reports submission, closes its dialog and then logs the user out on
 * the settings screen.
 */
package com.q8.flowers.app.presentation.settings

import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.settings.listeners.ISettingsWebViewClientListener

class UserFeedbackFormListener(private val dialog: WebViewDialog, private val vc: SettingsVC) :
    ISettingsWebViewClientListener {

    override fun onFormSubmissionCompleted() {
        dialog.dismiss()
        vc.logoutTheUser()
    }
}
