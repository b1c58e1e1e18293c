/*
 * Zero-argument function object; each invoke builds a new SegmentCrashEventHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.SegmentCrashEventHandle

internal object SegmentCrashEventHandleFactory : () -> SegmentCrashEventHandle {
    override fun invoke() = SegmentCrashEventHandle()
}
