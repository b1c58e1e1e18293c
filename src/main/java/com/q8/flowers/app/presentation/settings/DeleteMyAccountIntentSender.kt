/*
 * Queues a DeleteMyAccount intent on the settings view model's intent channel, which the view
 * model drains and acts on.
 */
package com.q8.flowers.app.presentation.settings

import com.q8.flowers.app.presentation.settings.architectureHelpers.intent.SettingsIntent

class DeleteMyAccountIntentSender(val vc: SettingsVC) {

    suspend fun send() {
        vc.settingsViewModel.settingsIntent.send(
            SettingsIntent.DeleteMyAccount
        )
    }
}
