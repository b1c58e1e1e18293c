/*
 * Florist screen states: Idle until a request, Loading, then URLs or a nullable error.
 */
package com.q8.flowers.app.presentation.florist.architectureHelpers.viewstate

import com.q8.flowers.app.core.data.response.home.UrlResponse

sealed class FloristState {
    object Idle : FloristState()
    object Loading : FloristState()
    data class Urls(val urlResponse: UrlResponse) : FloristState()
    data class Error(val error: String?) : FloristState()
}
