package com.q8.flowers.app.domain.base

import com.q8.flowers.app.domain.model.ApiError

/**
 * Callback of a use case that runs in the caller's scope: exactly one of the two is called.
 */
interface UseCaseResponse<T> {
    fun onSuccess(data: T)
    fun onError(apiError: ApiError?)
}
