/*
 * Maps an ArrangingStep from the order response into a step row, copying title, titleAr, finished
 * and img.
 */
@file:JvmName("OrderStepListItemModelKt")

package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.order.OrderResponse

fun OrderResponse.ArrangingStep.toOrderStepListItemModel(position: Int) =
    OrderStepListItemModel(
        textEn = this@toOrderStepListItemModel.title,
        textAr = this@toOrderStepListItemModel.titleAr,
        isLineVisible = position != 0,
        isFinished = this@toOrderStepListItemModel.finished,
        imageUrl = this@toOrderStepListItemModel.img
    )
