/*
 * Zero-argument function object; each invoke builds a new CheckoutSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.CheckoutSegmentHandle

internal object CheckoutSegmentHandleFactory : () -> CheckoutSegmentHandle {
    override fun invoke() = CheckoutSegmentHandle()
}
