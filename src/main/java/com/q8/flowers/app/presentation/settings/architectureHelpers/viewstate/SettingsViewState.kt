/*
 * Closed set of screen states: idle, loading, and a success and an error state for each of three
 * operations. A `when` over it must cover every case.
 */
package com.q8.flowers.app.presentation.settings.architectureHelpers.viewstate

import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import okhttp3.ResponseBody

sealed class SettingsViewState {
    object Idle : SettingsViewState()
    object OnLoading : SettingsViewState()

    data class CustomerCareItemsList(val customerCareItemsList: List<CustomerCareResponse>) : SettingsViewState()
    /**
     * The message is nullable, so whatever shows it must handle a missing text.
     */
    data class OnCustomerCareListError(val error: String?) : SettingsViewState()

    data class DeleteMyAccount(val deleteMyAccountResponse: DeleteAccountResponse) : SettingsViewState()
    data class OnDeleteMyAccountError(val error: String?) : SettingsViewState()

    /**
     * Holds a raw OkHttp body, which can be read only once.
     */
    data class OnLogout(val responseBody: ResponseBody) : SettingsViewState()
    data class OnLogoutError(val error: String?) : SettingsViewState()
}
