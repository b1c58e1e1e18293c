/*
 * Requests the points screen can issue; the first two carry a currency, signup points needs none.
 */
package com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.intent

sealed class DraleniaPointsIntent {
    data class GetDraleniaPointsData(val currency: String) : DraleniaPointsIntent()
     data class GetCurrentPoints(val currency: String) : DraleniaPointsIntent()
    object GetDraleniaPointsForSignup : DraleniaPointsIntent()

}
