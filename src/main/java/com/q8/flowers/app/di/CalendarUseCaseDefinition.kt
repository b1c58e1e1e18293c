/*
 * Builds the calendar use case for Koin, handing CalendarUseCaseImpl the CalendarRemoteDataSource
 * from the calling scope and exposing the result only as CalendarUseCase.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCase
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalendarUseCaseDefinition : (Scope, ParametersHolder) -> CalendarUseCase {

    /**
     * Koin's get throws if the scope has no CalendarRemoteDataSource definition, so one must be
     * registered wherever this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalendarUseCase =
        CalendarUseCaseImpl(scope.get<CalendarRemoteDataSource>())
}
