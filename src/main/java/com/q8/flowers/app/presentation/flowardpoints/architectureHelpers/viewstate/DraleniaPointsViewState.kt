/*
 * Models every state of the points screen: idle, loading, and a success and error pair for each of
 * three requests, loyalty points, current points and signup points. Success states wrap their
 * response object. Error states carry only a message.
 */
package com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.viewstate

import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsSignupResponse

sealed class DraleniaPointsViewState {
    /**
     * Carries no data.
     */
    object Idle : DraleniaPointsViewState()
    object Loading : DraleniaPointsViewState()
    data class LoyaltyPoints(val draleniaPointsResponse: DraleniaPointsResponse) :
        DraleniaPointsViewState()
    /**
     * The message is nullable, so consumers must handle a missing text.
     */
    data class LoyaltyPointsError(val error: String?) : DraleniaPointsViewState()
    data class CurrentPoints(val currenntDraleniaPointsResponse: CurrentPointsResponse) :
        DraleniaPointsViewState()
    data class CurrentPointsError(val error: String?) : DraleniaPointsViewState()
    data class SignUpForPoints(val draleniaPointsSignupResponse: DraleniaPointsSignupResponse) :
        DraleniaPointsViewState()
    data class SignUpForError(val error: String?) : DraleniaPointsViewState()
}
