/*
 * Success branch of UseCaseResponse; value is non-null because T is bounded by Any.
 */
package com.q8.flowers.app.domain.model.responseapimodel

data class SuccessResponse<out T : Any>(val value: T) : UseCaseResponse<T>()
