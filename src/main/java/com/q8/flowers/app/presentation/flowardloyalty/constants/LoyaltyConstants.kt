/*
 * String keys for the loyalty feature; jsInterfaceName must match the object the injected page
 * script calls.
 */
package com.q8.flowers.app.presentation.flowardloyalty.constants

object LoyaltyConstants {
    const val journeyCompleted = "journeycompleted"
    const val jsInterfaceName = "DraleniaLoyaltyJSInterface"
    const val userTypeKey = "USERTYPE"
}
