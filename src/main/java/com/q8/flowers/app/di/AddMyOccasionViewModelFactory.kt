/*
 * Builds an AddMyOccasionViewModel by taking its calendar use case and its SavedStateHandle from
 * the Koin scope it is given.
 */
package com.q8.flowers.app.di

import androidx.lifecycle.SavedStateHandle
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCase
import com.q8.flowers.app.presentation.myOccasions.AddMyOccasionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddMyOccasionViewModelFactory : (Scope, ParametersHolder) -> AddMyOccasionViewModel {
    /**
     * The params holder is never read, and scope.get throws when either type has no definition
     * rather than returning null.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddMyOccasionViewModel = AddMyOccasionViewModel(
        calendarUseCase = scope.get<CalendarUseCase>(),
        savedStateHandle = scope.get<SavedStateHandle>()
    )
}
