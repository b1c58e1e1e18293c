package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

/**
 * Home screen loyalty banner: static model in list (no backend response).
 */
data class LoyaltyBannerItem(
    override val id: Int
) : HomeScreenItem
