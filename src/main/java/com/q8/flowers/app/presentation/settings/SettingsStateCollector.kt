/*
 * Renders each SettingsViewState it receives onto the SettingsVC screen. OnLoading shows the
 * loader, customer-care items go to the screen's handler, and Idle and customer-care errors are
 * ignored. Deletion success, deletion failure and logout failure hide the loader before showing
 * feedback, a toast or an error snackbar. OnLogout hands off to logoutTheUser without changing the
 * loader here.
 */
package com.q8.flowers.app.presentation.settings

import android.view.View
import android.widget.Toast

import com.q8.flowers.app.presentation.settings.architectureHelpers.viewstate.SettingsViewState
import com.q8.flowers.app.util.extentions.showErrorSnackBar

import kotlinx.coroutines.flow.FlowCollector

class SettingsStateCollector(private val vc: SettingsVC) : FlowCollector<SettingsViewState> {

    override suspend fun emit(state: SettingsViewState) {
        when (state) {
            is SettingsViewState.Idle -> Unit
            is SettingsViewState.OnLoading -> vc.loader.visibility = View.VISIBLE
            is SettingsViewState.CustomerCareItemsList -> vc.handleCustomerCareOptions(state.customerCareItemsList)
            is SettingsViewState.OnCustomerCareListError -> Unit
            is SettingsViewState.DeleteMyAccount -> {
                // The loader is hidden first because OnLoading, set before the request, left it
                // visible.
                vc.loader.visibility = View.GONE
                vc.showUserFeedback()
                Toast.makeText(vc, "Account deleted", Toast.LENGTH_LONG).show()
            }

            is SettingsViewState.OnDeleteMyAccountError -> {
                vc.loader.visibility = View.GONE
                vc.showErrorSnackBar(state.error)
            }
            is SettingsViewState.OnLogout -> vc.logoutTheUser()
            is SettingsViewState.OnLogoutError -> {
                vc.loader.visibility = View.GONE
                vc.showErrorSnackBar(state.error)
            }
        }
    }
}
