/*
 * Zero-argument function object that can be passed wherever a factory is expected; each invoke
 * builds a new UserProfileUpdatedSegmentHandle.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.UserProfileUpdatedSegmentHandle

internal object UserProfileUpdatedSegmentHandleFactory :
    () -> UserProfileUpdatedSegmentHandle {
    override fun invoke() = UserProfileUpdatedSegmentHandle()
}
