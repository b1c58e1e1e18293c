/*
 * Zero-argument function object that can be passed wherever a factory is expected; each invoke
 * builds a new UserAuthenticationSegmentHandle.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.UserAuthenticationSegmentHandle

internal object UserAuthenticationSegmentHandleFactory :
    () -> UserAuthenticationSegmentHandle {
    override fun invoke() = UserAuthenticationSegmentHandle()
}
