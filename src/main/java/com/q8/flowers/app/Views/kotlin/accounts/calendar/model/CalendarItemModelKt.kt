/*
 * Maps a calendar response to CalendarItemModel, replacing every null field, including a missing
 * type, with an empty string so the model holds only non-null values.
 */
@file:JvmName("CalendarItemModelKt")

package com.q8.flowers.app.Views.kotlin.accounts.calendar.model

import com.q8.flowers.app.core.data.response.calendar.CalendarResponse

fun CalendarResponse.toCalendarItemModel() = CalendarItemModel(
    name = this.name.orEmpty(),
    dataEditFormat = this.dateEditFormat.orEmpty(),
    iconUrl = this.type?.icon.orEmpty(),
    typeNameEn = this.type?.name.orEmpty(),
    typeNameAr = this.type?.nameAr.orEmpty(),
)
