/*
 * Home-screen list entry that holds an ordered list of banner responses under one list id.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class CarouselItem(override val id: Int, val banners : List<BannerResponse>) : HomeScreenItem
