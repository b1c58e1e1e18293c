/*
 * Passes a reset-password request straight to the auth remote data source and returns its response
 * as is, with no mapping, caching or error handling of its own.
 */
package com.q8.flowers.app.presentation.resetpassword.repository

import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.data.response.user.ResetPasswordResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource

class ResetPasswordRepository(
    private val authRemoteDataSource: AuthRemoteDataSource
) {
    suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequest): ResetPasswordResponse = authRemoteDataSource.resetPassword(resetPasswordRequestModel)
}
