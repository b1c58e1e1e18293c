/*
 * Maps a calendar type response to a QuickOccasionItemModel, turning null names or a null icon
 * into empty strings and keeping the response itself.
 */
@file:JvmName("QuickOccasionItemModelKt")

package com.q8.flowers.app.Views.kotlin.accounts.calendar.model

import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse

fun CalendarTypeResponse.toQuickOccasionItemModel() = QuickOccasionItemModel(
    nameAr = this.nameAr.orEmpty(),
    nameEn = this.name.orEmpty(),
    iconUrl = this.icon.orEmpty(),
    calendarTypeModel = this
)
