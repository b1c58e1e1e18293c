/*
 * Zero-argument function object; each invoke builds a new CustomEventsSegmentHandle, never a
 * shared instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.CustomEventsSegmentHandle

internal object CustomEventsSegmentHandleFactory :
    () -> CustomEventsSegmentHandle {
    override fun invoke() = CustomEventsSegmentHandle()
}
