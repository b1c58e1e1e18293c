/*
 * Maps a slot override into a delivery-date row: null strings become empty, and a non-null
 * isSelectedArg replaces the slot's own isSelected, so passing false deselects a selected slot.
 */
@file:JvmName("DeliveryDateItemModelKt")

package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.product.ProductResponse

fun ProductResponse.Product.DeliverySlotOverride.toDeliveryDateItemModel(isSelectedArg: Boolean? = null) =
    DeliveryDateItemModel(
        id = id,
        todayNotAvailable = todayNotAvailable,
        dateString = dateString ?: "",
        titleEn = title ?: "",
        titleAr = titleAr ?: "",
        picker = picker,
        deliverySlotModel = this,
        selected = isSelectedArg ?: isSelected,
    )
