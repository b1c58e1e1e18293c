/*
 * Acts as a flow collector for home request intents, turning each GetAlgoliaCategories or
 * GetOrderDataStatus intent into the matching HomeViewModel call.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.presentation.home.intent.HomeRequestIntent
import kotlinx.coroutines.flow.FlowCollector

private class HomeRequestCollector(
    private val homeViewModel: HomeViewModel
) : FlowCollector<HomeRequestIntent> {
    override suspend fun emit(value: HomeRequestIntent) {
        // Every other intent is dropped without any effect.
        when (value) {
            is HomeRequestIntent.GetAlgoliaCategories -> {
                homeViewModel.getAlgoliaCategories()
            }

            is HomeRequestIntent.GetOrderDataStatus -> {
                homeViewModel.getOrderStatusDataItem()
            }

            else -> Unit
        }
    }
}
