/*
 * Zero-argument function object; each invoke builds a new WishlistSegmentHandle, never a shared
 * instance.
 */
package com.dralenia.marketinganalytics

import com.dralenia.marketinganalytics.segment.segmentHandle.WishlistSegmentHandle

internal object WishlistSegmentHandleFactory : () -> WishlistSegmentHandle {
    override fun invoke() = WishlistSegmentHandle()
}
