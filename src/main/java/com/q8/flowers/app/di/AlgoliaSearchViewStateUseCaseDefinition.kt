/*
 * Supplies Koin with a builder for the Algolia search view state use case, resolving its one
 * IAlgoliaUseCase dependency from the scope that calls it.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.AlgoliaSearchViewStateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as the concrete class, not an interface, because the search factory definition asks the
 * scope for this exact type.
 */
internal object AlgoliaSearchViewStateUseCaseDefinition : (Scope, ParametersHolder) -> AlgoliaSearchViewStateUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AlgoliaSearchViewStateUseCaseImpl =
        AlgoliaSearchViewStateUseCaseImpl(scope.get<IAlgoliaUseCase>())
}
