/*
 * Builds the Algolia search use case for Koin. The object matches Koin's definition shape, (Scope,
 * ParametersHolder) -> T, so it can be handed to a module in place of a lambda.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.domain.usecases.algolia.AlgoliaUseCaseImpl
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides [IAlgoliaUseCase] with search repository and preferences provider. */
internal object AlgoliaUseCaseFactory : (Scope, ParametersHolder) -> IAlgoliaUseCase {
    /**
     * Each call builds a new AlgoliaUseCaseImpl. Both scope.get lookups run before the
     * constructor, so a missing binding throws and nothing is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IAlgoliaUseCase =
        AlgoliaUseCaseImpl(
            searchRepository = scope.get<ISearchRepository>(),
            preferencesProvider = scope.get<PreferencesProvider>()
        )
}
