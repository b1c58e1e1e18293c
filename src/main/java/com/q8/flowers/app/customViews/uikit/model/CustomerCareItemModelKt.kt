/*
 * Maps a CustomerCareResponse to a list item, copying Id and Title unchanged.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.data.response.home.CustomerCareResponse

fun CustomerCareResponse.toCustomerCareItemModel(): CustomerCareItemModel {
    return CustomerCareItemModel(Id, Title)
}
