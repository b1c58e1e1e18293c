/*
 * Relays Flutter events to the bottom sheet: a collector started at construction maps the two
 * Flora events onto a buffered channel, which the screen reads as a flow, and the two init methods
 * pass their maps straight to the interop provider.
 */
package com.q8.flowers.app.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterEvents
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProvider
import com.q8.flowers.app.presentation.home.intent.FloraChatEvents
import java.util.HashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FloraBottomSheetViewModel(
    private val flutterInteropProvider: FlutterInteropProvider,
) : BaseViewModel() {
    /**
     * Events are sent with trySend, so once the buffer is full a new event is dropped instead of
     * waiting.
     */
    private val floraChatEvents = Channel<FloraChatEvents>(Channel.BUFFERED)
    val floraChatEventsFlow = floraChatEvents.receiveAsFlow()

    init {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            flutterInteropProvider
                .flutterEvents
                .collectLatest {
                    // Flutter events other than these two are ignored.
                    when(it) {
                        is FlutterEvents.ViewCartFromFlora -> floraChatEvents.trySend(FloraChatEvents.ViewCart(it.orderId))
                        FlutterEvents.CloseBottomSheetFromFlora -> floraChatEvents.trySend(FloraChatEvents.CloseBottomSheet)
                        else -> Unit
                    }
                }
        }
    }

    fun initFlutterData(headers: HashMap<String, String>) {
        flutterInteropProvider.setHeader(headers)
    }

    fun initFlutterATTData(mapOfData: HashMap<String, String>) {
        flutterInteropProvider.setFlutterATTData(mapOfData)
    }
}
