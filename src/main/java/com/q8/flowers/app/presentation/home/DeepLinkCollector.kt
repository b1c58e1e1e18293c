/*
 * Reports each collected URI to Adjust as a URL the app will open, then hands it to the home
 * screen's deeplink handling with false as the first argument.
 */
package com.q8.flowers.app.presentation.home

import android.net.Uri

import com.dralenia.marketinganalytics.AnalyticsManager

import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkCollector(
    private val screen: HomeScreen
) : FlowCollector<Uri> {
    override suspend fun emit(uri: Uri) {
        AnalyticsManager.Adjust.appWillOpenUrl(uri, screen)
        screen.handleDeepLink(false, uri)
    }
}
