/*
 * Zero-argument function object; each invoke returns a new CoreSegmentHandle, never reused.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.CoreSegmentHandle

internal object CoreSegmentHandleFactory : () -> CoreSegmentHandle {
    override fun invoke() = CoreSegmentHandle()
}
