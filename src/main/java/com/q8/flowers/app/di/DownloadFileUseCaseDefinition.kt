/*
 * Builds the file download use case for Koin from two scope-resolved dependencies, an Android
 * Context and an OkHttpClient, so both must be defined in the graph before this runs.
 */
package com.q8.flowers.app.di

import android.content.Context
import com.q8.flowers.app.core.domain.useCase.DownloadFileUseCase
import com.q8.flowers.app.core.domain.useCase.DownloadFileUseCaseImpl
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadFileUseCaseDefinition : (Scope, ParametersHolder) -> DownloadFileUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadFileUseCase =
        DownloadFileUseCaseImpl(scope.get<Context>(), scope.get<OkHttpClient>())
}
