/*
 * Zero-argument function object; each invoke builds a new StartSessionSegmentHandle, never a
 * shared instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.StartSessionSegmentHandle

internal object StartSessionSegmentHandleFactory : () -> StartSessionSegmentHandle {
    override fun invoke() = StartSessionSegmentHandle()
}
