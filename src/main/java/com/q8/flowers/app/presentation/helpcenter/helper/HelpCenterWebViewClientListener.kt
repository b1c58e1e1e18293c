/*
 * Callbacks fired on page completion and tel or WhatsApp URLs.
 */
package com.q8.flowers.app.presentation.helpcenter.helper

interface HelpCenterWebViewClientListener {
    fun onPageFinished()

    fun onTelIntentReceived(url: String)

    fun onWhatsappIntentReceived(url: String)
}
