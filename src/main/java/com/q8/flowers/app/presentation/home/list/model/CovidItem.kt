/*
 * Home-screen list entry that carries only its list id and no other data.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class CovidItem(override val id: Int) : HomeScreenItem
