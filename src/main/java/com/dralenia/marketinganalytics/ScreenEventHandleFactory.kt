/*
 * Zero-argument function object; each invoke returns a new ScreenEventHandle, never reused.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.ScreenEventHandle

internal object ScreenEventHandleFactory : () -> ScreenEventHandle {
    override fun invoke() = ScreenEventHandle()
}
