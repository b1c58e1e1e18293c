package com.q8.flowers.app.presentation.home

import android.net.Uri

import com.dralenia.marketinganalytics.AnalyticsManager

import kotlinx.coroutines.flow.FlowCollector

// Passes on only URIs that Adjust has not processed yet.
internal class UnprocessedUriCollector(
    private val collector: FlowCollector<Uri>
) : FlowCollector<Uri> {
    override suspend fun emit(uri: Uri) {
        // The set is read at each emission, so a URI already marked processed is dropped.
        if (uri !in AnalyticsManager.Adjust.processedUri) {
            collector.emit(uri)
        }
    }
}
