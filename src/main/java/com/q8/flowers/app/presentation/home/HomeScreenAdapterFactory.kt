/*
 * Singleton factory that builds a new home screen adapter on every call.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.Views.TabBarSetup.Home.list.HomeScreenAdapter

internal object HomeScreenAdapterFactory : () -> HomeScreenAdapter {
    override fun invoke(): HomeScreenAdapter = HomeScreenAdapter()
}
