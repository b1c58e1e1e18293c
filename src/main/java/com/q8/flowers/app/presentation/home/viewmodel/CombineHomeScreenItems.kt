package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/**
 * Collects every flow on its own coroutine and, whenever any of them emits,
 * sends the transformed list of (latest value, extra value) pairs right away.
 */
suspend fun ProducerScope<List<HomeScreenItem>>.combineHomeScreenItems(
    vararg flows: Pair<Flow<*>, Any?>,
    transform: List<Pair<Any?, Any?>?>.() -> List<HomeScreenItem>
) {
    val size = flows.size
    // Slots keep the input order. Until a flow emits, its slot is paired as (null, null).
    val values: Array<Triple<Boolean, Any?, Any?>> = Array(size) { Triple(false, null, null) }

    flows.forEachIndexed { index, flow ->
        launch {
            // If sending falls behind, older pending values are dropped and only the newest waits.
            flow.first.buffer(1, BufferOverflow.DROP_OLDEST).collect { value ->
                values[index] = Triple(true, value, flow.second)
                // Every emission sends the whole list, one pair per flow.
                send(values.map { item -> item.second to item.third }.transform())
            }
        }
    }
}
