/*
 * Collects Adjust's deferred deeplinks for the home screen, passing on only URIs not already in
 * Adjust's processed set.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.AnalyticsManager

internal suspend fun collectDeferredDeeplinks(
    screen: HomeScreen,
    clearCache: Boolean
) {
    val deferredDeeplinkFlow = AnalyticsManager.Adjust.deferredDeeplinkFlow
    // Clearing both before collecting stops replayed links from being redelivered, while links
    // handled earlier can pass the filter again.
    if (clearCache) {
        deferredDeeplinkFlow.resetReplayCache()
        AnalyticsManager.Adjust.processedUri.clear()
    }
    UnprocessedUriFlow(deferredDeeplinkFlow).collect(DeepLinkCollector(screen))
}
