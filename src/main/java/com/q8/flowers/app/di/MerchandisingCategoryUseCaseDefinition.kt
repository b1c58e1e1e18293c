/*
 * Builds the merchandising category use case for Koin from the product remote data source found in
 * the calling scope, the same source type the card message and subscription builders take.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.domain.usecases.merchandising.IMerchandisingCategoryUseCase
import com.q8.flowers.app.domain.usecases.merchandising.MerchandisingCategoryUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MerchandisingCategoryUseCaseDefinition : (Scope, ParametersHolder) -> IMerchandisingCategoryUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IMerchandisingCategoryUseCase =
        MerchandisingCategoryUseCaseImpl(scope.get<ProductRemoteDataSource>())
}
