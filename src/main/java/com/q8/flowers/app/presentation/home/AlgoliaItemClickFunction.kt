/*
 * Wraps the home screen's Algolia section click as a one-argument function value that passes each
 * tapped section to HomeScreen.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse

class AlgoliaItemClickFunction(private val screen: HomeScreen) : Function1<AlgoliaCategoriesResponse.Section, Unit> {
    override fun invoke(section: AlgoliaCategoriesResponse.Section) {
        screen.onAlgoliaItemClick(section)
    }
}
