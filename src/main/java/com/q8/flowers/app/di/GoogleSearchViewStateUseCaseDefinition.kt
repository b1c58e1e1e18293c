/*
 * Supplies Koin with a builder for the Google retail search view state use case, resolving
 * IGoogleRetailUseCase from the calling scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.GoogleSearchViewStateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the concrete class rather than an interface because the search factory definition
 * resolves this exact type.
 */
internal object GoogleSearchViewStateUseCaseDefinition : (Scope, ParametersHolder) -> GoogleSearchViewStateUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GoogleSearchViewStateUseCaseImpl =
        GoogleSearchViewStateUseCaseImpl(scope.get<IGoogleRetailUseCase>())
}
