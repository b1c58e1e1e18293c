/*
 * Forwards a subscription section tap to singleSubscriptionClick.
 */
package com.q8.flowers.app.presentation.home

class SingleSubscriptionClick(private val screen: HomeScreen) : Function0<Unit> {
    override fun invoke() {
        screen.singleSubscriptionClick()
    }
}
