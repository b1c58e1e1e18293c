/*
 * Adds dialogs through transactions committed with state loss allowed, and runs suspend work or
 * flow collection tied to the fragment's view lifecycle. The observe and launch helpers need an
 * existing view, because viewLifecycleOwner throws when there is none.
 */
package com.q8.flowers.app.util.extentions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted

import com.q8.flowers.app.core.utilities.CoreVC

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun Fragment.showDialog(fragmentManager: FragmentManager, tag: String?) {
    val ft: FragmentTransaction = fragmentManager.beginTransaction()
    val prev = fragmentManager.findFragmentByTag(tag)
    // The add is skipped when a fragment with this tag already exists, so repeated calls do not
    // stack the same dialog, and also when the manager is destroyed.
    if (prev == null && fragmentManager.isDestroyed.not()) {
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}

fun <T> Fragment.observe(flow: Flow<T>?, block: suspend (T) -> Unit) {
    if (flow == null) return
    val fragment = this
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view drops below STARTED, and collect runs afresh each
        // time the view returns to it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                // null emissions are skipped
                it?.let { value -> block(value) }
            }
        }
    }
}

fun Fragment.launch(block: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

fun Fragment.withStarted(block: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // runs on the fragment's own lifecycle once it is at least STARTED
        this@withStarted.withStarted {
            block()
        }
    }
}


fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String) {
    try {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        // Unlike showDialog, there is no tag check here; any IllegalStateException from the
        // transaction is swallowed.
        ft.commitAllowingStateLoss()
    } catch (_: IllegalStateException) {

    }
}

val Fragment.activityCoreVC: CoreVC?
    get() = this.activity as? CoreVC
