/*
 * Closed set of three argument-free requests: customer care items, account deletion, logout.
 */
package com.q8.flowers.app.presentation.settings.architectureHelpers.intent

sealed class SettingsIntent {
    object GetCustomerCareItems : SettingsIntent()
    object DeleteMyAccount : SettingsIntent()
    object Logout : SettingsIntent()
}
