/*
 * Loads the catalogue menu when the view model is created and publishes it through menuFlow as one
 * list of item models. Mega-menu entries come first, then a single tab that wraps all brand
 * entries. A source whose result is null is left out, and the flow stays empty until loading
 * finishes.
 */
package com.q8.flowers.app.presentation.catalogue

import com.q8.flowers.app.R
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuTabItemModel
import com.q8.flowers.app.presentation.catalogue.model.toDomainMegaMenuItem
import com.q8.flowers.app.presentation.catalogue.model.toTabItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.util.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CatalogueViewModel(
    private val catalogueUseCase: CatalogueUseCase,
) : BaseViewModel() {

    private val _menuFlow = MutableStateFlow<List<ItemModel>>(emptyList())
    val menuFlow: StateFlow<List<ItemModel>> = _menuFlow.asStateFlow()

    init {
        fetchMenuData()
    }


    private fun fetchMenuData() {
        launch(loadingLiveData = loadingLiveData) {
            val megaMenuItems = catalogueUseCase.getMegaMenu().getOrNull()
                ?.map { it.toTabItemModel() }

            val brandsData = catalogueUseCase.getBrands()
                .getOrNull()?.map { it.toDomainMegaMenuItem() }

            val combinedList = buildList {
                megaMenuItems?.let { addAll(it) }
                // The brands tab is added only for a non-empty list, so two mega-menu items and
                // zero brands give a two-item list.
                brandsData?.takeIf { it.isNotEmpty() }?.let {
                    add(
                        MegaMenuTabItemModel(
                            titleRes = R.string.collaborated_with,
                            content = it
                        )
                    )
                }
            }

            // Set once, after both requests finish, so the whole list is replaced at once.
            _menuFlow.value = combinedList
        }
    }

}
