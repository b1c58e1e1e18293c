/*
 * Zero-argument function object; each invoke returns a new CouponSegmentHandle, never reused.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.CouponSegmentHandle

internal object CouponSegmentHandleFactory : () -> CouponSegmentHandle {
    override fun invoke() = CouponSegmentHandle()
}
