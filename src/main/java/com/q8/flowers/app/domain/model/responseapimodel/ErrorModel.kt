/*
 * Describes a failure; the one-argument constructor leaves message and both codes null.
 */
package com.q8.flowers.app.domain.model.responseapimodel

data class ErrorModel(
    val message: String?,
    val code: Int?,
    val errorCode: Int?,
    @Transient var errorStatus: ErrorStatus
) {
    constructor(errorStatus: ErrorStatus) : this(null, null, null, errorStatus)
}
