/*
 * Zero-argument function object that can be passed wherever a factory is expected; each invoke
 * builds a new DateTimeDeliverySlotSegmentHandle.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.DateTimeDeliverySlotSegmentHandle

internal object DateTimeDeliverySlotSegmentHandleFactory :
    () -> DateTimeDeliverySlotSegmentHandle {
    override fun invoke() = DateTimeDeliverySlotSegmentHandle()
}
