/*
 * Builds the category filter use case for Koin from the preferences and resource providers alone,
 * with no remote source, both resolved from the calling scope in that constructor order.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.providers.ResourceProvider
import com.q8.flowers.app.domain.usecases.filtercategory.FilterCategoryUseCaseImpl
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterCategoryUseCaseDefinition : (Scope, ParametersHolder) -> IFilterCategoryUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IFilterCategoryUseCase =
        FilterCategoryUseCaseImpl(scope.get<PreferencesProvider>(), scope.get<ResourceProvider>())
}
