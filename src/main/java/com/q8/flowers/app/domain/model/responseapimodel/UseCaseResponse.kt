/*
 * Sealed, covariant result type, so a when over its subclasses can be exhaustive.
 */
package com.q8.flowers.app.domain.model.responseapimodel

sealed class UseCaseResponse<out T>
