/*
 * Zero-argument function object; each invoke returns a new ProductDetailHandle, never reused.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.ProductDetailHandle

internal object ProductDetailHandleFactory :
    () -> ProductDetailHandle {
    override fun invoke() = ProductDetailHandle()
}
