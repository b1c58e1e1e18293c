/*
 * Contract both search backends implement to turn search arguments into a SearchViewState.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.usecases

import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.domain.model.IArgs

interface ISearchViewStateUseCase {
    suspend fun produceUiState(args: IArgs): SearchViewState
}
