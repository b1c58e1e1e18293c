package com.q8.flowers.app.domain.model

/**
 * A failed call as the screens show it: the server's message, or the exception's.
 */
data class ApiError(val message: String?)
