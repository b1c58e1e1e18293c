/*
 * Maps a calendar type response to an occasion type row that always starts unselected.
 */
package com.q8.flowers.app.presentation.myOccasions.model

import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.util.TranslatableString

fun CalendarTypeResponse.toAddMyOccasionBottomSheetItemModel(): OccasionTypeItemModel {

    return OccasionTypeItemModel(
        id = this.id,
        name = TranslatableString(
            this.name.orEmpty(),
            this.nameAr.orEmpty()
        ),
        iconUrl = this.icon,
        isSelected = false
    )
}
