/*
 * Home screen list item that carries nothing but its id.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class PremiumItem(
    override val id: Int
) : HomeScreenItem
