/*
 * Zero-argument function object; each invoke returns a new CartSegmentHandle, never reused.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.CartSegmentHandle

internal object CartQtySegmentHandleFactory : () -> CartSegmentHandle {
    override fun invoke() = CartSegmentHandle()
}
