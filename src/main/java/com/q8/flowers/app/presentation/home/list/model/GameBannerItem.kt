/*
 * Home-screen list entry that wraps one game banner response under a list id.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.GameBannerResponse
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class GameBannerItem(override val id: Int, val banner: GameBannerResponse) : HomeScreenItem
