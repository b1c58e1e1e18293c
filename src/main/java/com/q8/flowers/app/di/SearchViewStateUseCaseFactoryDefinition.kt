/*
 * Builds the search view state factory for Koin from the preferences provider plus both concrete
 * search view state implementations, Google and Algolia, all resolved from the calling scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.AlgoliaSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.GoogleSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.SearchViewStateUseCaseFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewStateUseCaseFactoryDefinition : (Scope, ParametersHolder) -> SearchViewStateUseCaseFactory {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewStateUseCaseFactory =
        SearchViewStateUseCaseFactory(
            scope.get<PreferencesProvider>(),
            scope.get<GoogleSearchViewStateUseCaseImpl>(),
            scope.get<AlgoliaSearchViewStateUseCaseImpl>()
        )
}
