package com.q8.flowers.app.util

/**
 * Outcome of a use case: the data, or the exception that stopped it.
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error(val exception: Exception) : UseCaseResult<Nothing>()
}

fun <T> UseCaseResult<T>.getOrNull(): T? = (this as? UseCaseResult.Success)?.data

fun <T> UseCaseResult<T>.getOrThrow(): T = when (this) {
    is UseCaseResult.Success -> data
    is UseCaseResult.Error -> throw exception
}
