/*
 * Turns SettingsIntent values sent from the screen into repository calls and publishes each
 * outcome as a SettingsViewState. One coroutine, started at construction, drains the intent
 * channel and routes each intent to a handler. Each handler launches its own coroutine, so two
 * requests can overlap, and whichever finishes last sets the final state. Logout and account
 * deletion set OnLoading first, reset the stored cart count on success, and turn any exception
 * into an error state carrying its localized message.
 */
package com.q8.flowers.app.presentation.settings

import androidx.lifecycle.viewModelScope

import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.settings.architectureHelpers.intent.SettingsIntent
import com.q8.flowers.app.presentation.settings.architectureHelpers.viewstate.SettingsViewState
import com.q8.flowers.app.presentation.settings.data.repository.ISettingsRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class SettingsViewModel (
    private val settingsRepository: ISettingsRepository,
    private val preferencesProvider: PreferencesProvider,
) : BaseViewModel() {

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so a send from the screen never
     * suspends. Intents wait in order until the collector below takes them.
     */
    val settingsIntent = Channel<SettingsIntent>(Int.MAX_VALUE)

    private val _state: MutableStateFlow<SettingsViewState> =
        MutableStateFlow(SettingsViewState.Idle)
    /**
     * A StateFlow keeps only its latest value. A slow collector may therefore miss OnLoading and
     * see only the result, and a value equal to the current one is not re-emitted.
     */
    val state: StateFlow<SettingsViewState> get() = _state

    /**
     * Filled by getCustomerCareItems before the matching CustomerCareItemsList state is set.
     */
    val contactUsOptionsFlow: SharedFlow<List<CustomerCareResponse>> =
        mutableSharedFlow()

    init {
        initializeIntents()
    }

    private fun initializeIntents() {
        viewModelScope.launch {
            // A channel consumed as a flow can be collected only once. This collection lasts until
            // viewModelScope is cancelled.
            settingsIntent.consumeAsFlow()
                .collect {
                    when (it) {
                        is SettingsIntent.GetCustomerCareItems ->
                            getCustomerCareItems()
                        is SettingsIntent.DeleteMyAccount ->
                            deleteMyAccount()
                        is SettingsIntent.Logout ->
                            logoutUser()
                    }
                }
        }
    }

    internal fun logoutUser() {
        viewModelScope.launch {
            _state.value = SettingsViewState.OnLoading
            try {
                val logoutResponse = settingsRepository.logoutUser()
                // The cart count is cleared only after the repository call returns. If it throws,
                // the count is kept and only the error state is set.
                preferencesProvider.cartCount = 0
                _state.value = SettingsViewState.OnLogout(logoutResponse)
            } catch (e: Exception) {
                _state.value = SettingsViewState.OnLogoutError(e.localizedMessage)
            }
        }
    }
    internal fun deleteMyAccount() {
        viewModelScope.launch {
            _state.value = SettingsViewState.OnLoading
            try {
                val deleteAccountResponse = settingsRepository.deleteAccount()
                // As with logout, the count is reset only on success, before the state moves to
                // DeleteMyAccount.
                preferencesProvider.cartCount = 0
                _state.value = SettingsViewState.DeleteMyAccount(deleteAccountResponse)
            } catch (e: Exception) {
                _state.value = SettingsViewState.OnDeleteMyAccountError(e.localizedMessage)
            }
        }
    }
    /**
     * Unlike the other handlers, no OnLoading is set, so the loader is not shown while items load.
     */
    internal fun getCustomerCareItems() {
        viewModelScope.launch {
            try {
                val customerCareItemsList: List<CustomerCareResponse> =
                    settingsRepository.getCustomerCareItems()
                contactUsOptionsFlow.setNewValue(customerCareItemsList)
                _state.value = SettingsViewState.CustomerCareItemsList(customerCareItemsList)
            } catch (e: Exception) {
                _state.value = SettingsViewState.OnCustomerCareListError(e.localizedMessage)
            }
        }
    }
}
