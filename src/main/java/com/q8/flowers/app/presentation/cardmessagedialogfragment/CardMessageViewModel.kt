/*
 * Loads the custom card list through the use case inside the base class's launch and publishes
 * either the list or an error message on shared flows for the screen to collect.
 * updateCardListAdapter keeps a single selection by clearing the flag on every other item, then
 * signals isAdapterUpdated so the observer can redraw. The signal is needed because the flags
 * change in place on the list's objects.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.ICardMessageUseCase
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getCustomMessage

import kotlinx.coroutines.flow.SharedFlow

class CardMessageViewModel(
    private val cardMessageUseCase: ICardMessageUseCase
) : BaseViewModel() {

    val apiError: SharedFlow<String> = mutableSharedFlow<String>()
    val customCardListResponse: SharedFlow<List<CustomCardItem>> = mutableSharedFlow<List<CustomCardItem>>()
    var isAdapterUpdated: SharedFlow<Boolean> = mutableSharedFlow<Boolean>()

    fun fetchCustomCardList() {
        launch {
            val response =
                cardMessageUseCase.getCustomCardList()
            if (response is UseCaseResult.Success) {
                val data = response.data
                customCardListResponse.setNewValue(data)
            }
            if (response is UseCaseResult.Error) {
                val data = response.exception.getCustomMessage()
                apiError.setNewValue(data)
            }
        }
    }

    fun updateCardListAdapter(
        cardItem: CustomCardItem,
        customCardList: List<CustomCardItem>
    ) {
        // Items are matched by productId, so any other item sharing the chosen card's id also
        // stays selected.
        customCardList.filter { it.productId != cardItem.productId }.forEach {
            it.isSelected = false
        }
        isAdapterUpdated.setNewValue(true)
    }
}
