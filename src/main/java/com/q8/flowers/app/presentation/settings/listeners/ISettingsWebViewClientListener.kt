/*
 * Callback the web client invokes once a tracked form submission completes.
 */
package com.q8.flowers.app.presentation.settings.listeners

interface ISettingsWebViewClientListener {
    fun onFormSubmissionCompleted()
}
