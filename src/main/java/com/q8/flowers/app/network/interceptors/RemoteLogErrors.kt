package com.q8.flowers.app.network.interceptors

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
    Annotation to mark a Retrofit API method for automatic remote logging
    into our logging service (Datadog) when it returns a non-successful
    HTTP response (e.g. 400, 404, 500).

    Example:
    ```kotlin
    @RemoteLogErrors(
        message = "Error found on checkout when we call get order state API"
    )
    @GET("${OrderState.END_POINT}")
    suspend fun getOrderState(
        @Path("order_number") orderNumber: Int
    ): BaseResponse<OrderState>
    ```
 *
 * @param key Custom identifier for categorizing error.
 * @param message Optional custom description for the failure context.
 **/
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteLogErrors(
    val key: String = "BE_API",
    val message: String = ""
)
