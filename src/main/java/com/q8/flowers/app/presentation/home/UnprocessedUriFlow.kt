/*
 * Wraps a URI flow so each collector receives only URIs absent from Adjust's processed set,
 * checked as each URI is emitted.
 */
package com.q8.flowers.app.presentation.home

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnprocessedUriFlow(
    private val flow: Flow<Uri>
) : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) {
        flow.collect(UnprocessedUriCollector(collector))
    }
}
