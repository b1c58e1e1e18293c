/*
 * Produces the Google Retail use case for Koin by combining the search repository with the
 * filter-category use case, which is resolved from the same scope.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.google.GoogleRetailUseCaseImpl
import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for Google Retail UseCase.
 * Creates [GoogleRetailUseCaseImpl] with necessary dependencies.
 */
internal object GoogleRetailUseCaseFactory : (Scope, ParametersHolder) -> IGoogleRetailUseCase {
    /**
     * IFilterCategoryUseCase comes from scope.get, so its own definition runs if no instance is
     * cached yet. A missing definition for either dependency makes this call fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IGoogleRetailUseCase {
        return GoogleRetailUseCaseImpl(
            searchRepository = scope.get<ISearchRepository>(),
            filterCategoryUseCase = scope.get<IFilterCategoryUseCase>()
        )
    }
}
