/*
 * Zero-argument function object; each invoke builds a new OrderRattingSegmentHandle, never a
 * shared instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.OrderRattingSegmentHandle

internal object OrderRatingEventHandleFactory :
    () -> OrderRattingSegmentHandle {
    override fun invoke() = OrderRattingSegmentHandle()
}
