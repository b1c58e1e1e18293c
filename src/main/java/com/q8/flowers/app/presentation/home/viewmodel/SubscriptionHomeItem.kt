/*
 * A home screen item that carries only its integer id.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

class SubscriptionHomeItem(override val id: Int) : HomeScreenItem
