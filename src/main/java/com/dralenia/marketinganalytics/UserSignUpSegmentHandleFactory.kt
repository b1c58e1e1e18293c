/*
 * Zero-argument function object; each invoke builds a new UserSignUpSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.UserSignUpSegmentHandle

internal object UserSignUpSegmentHandleFactory : () -> UserSignUpSegmentHandle {
    override fun invoke() = UserSignUpSegmentHandle()
}
