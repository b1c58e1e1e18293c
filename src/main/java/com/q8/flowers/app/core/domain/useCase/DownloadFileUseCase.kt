/*
 * Declares a suspending download of a URL into a cached file result.
 */
package com.q8.flowers.app.core.domain.useCase

import com.q8.flowers.app.util.UseCaseResult

import java.io.File

interface DownloadFileUseCase {

    suspend fun downloadToMediaCache(
        url: String,
    ): UseCaseResult<File>
}
