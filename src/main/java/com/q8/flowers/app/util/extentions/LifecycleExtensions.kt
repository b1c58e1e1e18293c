/*
 * Ties LiveData and Flow values to a lifecycle and passes only non-null values to a callback.
 * Fragment subscriptions observe through the view lifecycle owner, and activity subscriptions
 * through the activity itself. The Flow variant collects in the activity's lifecycle coroutine
 * scope with an optional debounce.
 */
package com.q8.flowers.app.util.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Reads viewLifecycleOwner, so it must be called while the fragment's view exists; a null liveData
 * makes the call do nothing.
 */
fun <T> Fragment.subscribe(liveData: LiveData<T>?, onNext: (T & Any) -> Unit) {
    liveData?.observe(this.viewLifecycleOwner) { data ->
        data?.let { onNext(it) }
    }
}

fun <T> AppCompatActivity.subscribe(liveData: LiveData<T>?, onNext: (T & Any) -> Unit) {
    liveData?.observe(this){ data ->
        data?.let { onNext(it) }
    }
}


fun <T> AppCompatActivity.subscribe(
    flow: Flow<T?>?,
    debounceTime: Long = 0L,
    onNext: (T & Any) -> Unit
) {
    // With CREATED, collection stops when the lifecycle falls below CREATED and restarts when it
    // reaches CREATED again; a debounceTime of 0 passes values through without delay.
    this@subscribe.lifecycle.coroutineScope.launch {
        flow
            ?.flowWithLifecycle(this@subscribe.lifecycle, Lifecycle.State.CREATED)
            ?.debounce(debounceTime)
            ?.collect { data ->
                data?.let { onNext(it) }
            }
    }
}


/**
 * Returns the same instance cast to MutableLiveData, or throws IllegalArgumentException for a
 * read-only one.
 */
fun <T> LiveData<T>.mutable() = this.let { if (it is MutableLiveData) it else throw IllegalArgumentException("LiveData is not mutable") }

// Emits a new result whenever any of the flows emits, using the latest value of each
// flow (null for flows that have not emitted yet) paired with its tag.
inline fun <reified T> instantCombine(
    vararg flows: Pair<Flow<*>, *>,
    crossinline block: suspend (args: List<Pair<*, *>>) -> T
): Flow<T> = channelFlow {
    // Each slot holds an emitted flag, the latest value and the tag, and block receives only the
    // value and tag. With two flows, a first emission of 5 tagged "b" from the second gives
    // [(null, null), (5, "b")].
    val states = Array<Triple<Boolean, Any?, Any?>>(flows.size) { Triple(false, null, null) }
    flows.forEachIndexed { index, pair ->
        launch {
            // With a one-slot buffer that drops the oldest value, a fast source keeps only its
            // newest pending value while block or send is still busy.
            pair
                .first
                .buffer(1, BufferOverflow.DROP_OLDEST)
                .collect {
                    states[index] = Triple(true, it, pair.second)
                    send(
                        block(
                            states.map { triple -> Pair(triple.second, triple.third) }
                        )
                    )
                }
        }
    }
}
