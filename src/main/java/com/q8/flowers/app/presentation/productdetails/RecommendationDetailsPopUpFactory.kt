/*
 * A stateless singleton supplier that returns whatever RecommendationDetailsPopUp.newInstance
 * gives on each call.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.presentation.productdetails.popups.RecommendationDetailsPopUp

internal object RecommendationDetailsPopUpFactory : () -> RecommendationDetailsPopUp {
    override fun invoke() = RecommendationDetailsPopUp.newInstance()
}
