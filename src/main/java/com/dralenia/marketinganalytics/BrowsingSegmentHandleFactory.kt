/*
 * Zero-argument function object; each invoke builds a new BrowsingSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.BrowsingSegmentHandle

internal object BrowsingSegmentHandleFactory :
    () -> BrowsingSegmentHandle {
    override fun invoke() = BrowsingSegmentHandle()
}
