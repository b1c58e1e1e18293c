/*
 * Holds delivery date and slot fields; only timeId has no default value.
 */
package com.q8.flowers.app.domain.model.request

data class DateTimeOrderDeliveryRequest(


    var timeId: Int,
    var dateString: String? = null,
    val code: String = "",
    val slot: String = "",
    val price: Double? = null,
    val title: String? = null,
)
