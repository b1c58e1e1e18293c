/*
 * Lazily yields the fragment's host activity; requireActivity throws if the fragment is detached
 * when invoked.
 */
package com.q8.flowers.app.presentation.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProducer(private val fragment: Fragment): () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
