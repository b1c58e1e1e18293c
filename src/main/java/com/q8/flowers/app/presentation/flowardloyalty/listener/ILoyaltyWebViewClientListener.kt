/*
 * Callbacks for page loads and for script messages received as JSON strings.
 */
package com.q8.flowers.app.presentation.flowardloyalty.listener

interface ILoyaltyWebViewClientListener {
    fun onPageFinished()
    fun onJSResponse(data: String)
}
