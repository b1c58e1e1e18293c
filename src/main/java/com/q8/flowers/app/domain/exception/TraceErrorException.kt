package com.q8.flowers.app.domain.exception

import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.util.extentions.getCustomMessage
import retrofit2.HttpException

/**
 * Turns a failure into an [ApiError]: the "message" of an HTTP error's JSON body, else the
 * exception's own message.
 */
fun Throwable?.traceErrorException(): ApiError {
    if (this is HttpException) {
        val serverMessage = getCustomMessage()
        return ApiError(serverMessage.ifEmpty { message() })
    }
    return ApiError(this?.localizedMessage ?: this?.javaClass?.simpleName.orEmpty())
}

@JvmName("traceErrorExceptionOf")
fun traceErrorException(throwable: Throwable?): ApiError = throwable.traceErrorException()
