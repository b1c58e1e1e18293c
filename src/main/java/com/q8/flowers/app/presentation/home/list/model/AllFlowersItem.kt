/*
 * Home-screen list entry that wraps one banner response under its list id.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class AllFlowersItem(override val id: Int, val banner : BannerResponse) : HomeScreenItem
