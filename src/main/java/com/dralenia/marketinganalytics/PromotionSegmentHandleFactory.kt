/*
 * Zero-argument function object; each invoke builds a new PromotionSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.PromotionSegmentHandle

internal object PromotionSegmentHandleFactory : () -> PromotionSegmentHandle {
    override fun invoke() = PromotionSegmentHandle()
}
