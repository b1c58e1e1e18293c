/*
 * Assembles the home use case from four repositories, the order data source and the Algolia use
 * case, all looked up in the Koin scope passed to invoke. One of these dependencies is itself a
 * use case, so its definition must be resolvable from the same scope when this runs, or the lookup
 * throws.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.domain.repositeries.IAppSettingsRepository
import com.q8.flowers.app.domain.repositeries.ICategoriesRepository
import com.q8.flowers.app.domain.repositeries.IHomeRepository
import com.q8.flowers.app.domain.repositeries.IProductRepository
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.home.HomeUseCaseImpl
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeUseCaseFactory : Function2<Scope, ParametersHolder, IHomeUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IHomeUseCase {
        // The argument order follows the constructor's parameter positions.
        return HomeUseCaseImpl(
            scope.get(IHomeRepository::class),
            scope.get(IProductRepository::class),
            scope.get(ICategoriesRepository::class),
            scope.get(OrderRemoteDataSource::class),
            scope.get(IAppSettingsRepository::class),
            scope.get(IAlgoliaUseCase::class)
        )
    }


}
