package com.q8.flowers.app.Views.TabBarSetup.Home.list.model

import androidx.annotation.StringRes
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

/**
 * A section title with an optional subtitle and an optional button running action.
 */
data class TitleItem(
    override val id: Int,
    @StringRes val titleText: Int,
    @StringRes val buttonText: Int? = null,
    @StringRes val subTitleText: Int? = null,
    val action: (() -> Unit)? = null
) : HomeScreenItem
