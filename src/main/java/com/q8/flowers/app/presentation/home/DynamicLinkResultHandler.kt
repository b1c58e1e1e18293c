/*
 * Handles a pending Firebase dynamic link result: with no data or no link it falls back to the
 * screen's default deeplink handling, otherwise it redirects using the link's URI.
 */
package com.q8.flowers.app.presentation.home

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class DynamicLinkResultHandler(
    private val screen: HomeScreen
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val uri = if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {
            pendingDynamicLinkData.link
        } else {
            screen.handleDeepLink()
            return
        }
        uri?.let(screen::handleDeeplinkRedirectionWithUri)
    }
}
