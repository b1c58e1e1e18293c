/*
 * Zero-argument function object; each invoke builds a new AddressSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.AddressSegmentHandle

internal object AddressSegmentHandleFactory :
    () -> AddressSegmentHandle {
    override fun invoke() = AddressSegmentHandle()
}
