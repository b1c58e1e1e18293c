/*
 * Failure branch of UseCaseResponse, wrapping an ErrorModel for any result type.
 */
package com.q8.flowers.app.domain.model.responseapimodel

data class ErrorResponse<T>(val error: ErrorModel) : UseCaseResponse<T>()
