/*
 * Exposes loyalty-points data to the UI through a channel of intents and a state flow. The init
 * block starts one collector that reads each intent and starts the matching request. Each request
 * posts Loading, then either a result state or an error state carrying the exception's localized
 * message. Every request runs in its own coroutine, so overlapping requests can interleave their
 * states, and whichever finishes last sets the final value.
 */
package com.q8.flowers.app.presentation.flowardpoints.ui.flowardview

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.domain.dataSource.LoyaltyRemoteDataSource
import com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.intent.DraleniaPointsIntent
import com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.viewstate.DraleniaPointsViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DraleniaPointsViewModel(
    private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource
) : ViewModel() {

    /**
     * Unlimited capacity means sending never suspends, and intents sent early wait here until the
     * collector reads them.
     */
    val draleniaPointsIntent = Channel<DraleniaPointsIntent>(Channel.Factory.UNLIMITED)
    private val _state = MutableStateFlow<DraleniaPointsViewState>(DraleniaPointsViewState.Idle)
    val state: StateFlow<DraleniaPointsViewState> get() = _state

    init {
        // Placed after the property declarations because initializers and init blocks run in
        // source order, so the channel and state already exist when collection starts.
        getDraleniaPointsData()
    }

    // Dispatches every intent sent through the channel to the matching request.
    private fun getDraleniaPointsData() {
        viewModelScope.launch() {
            // consumeAsFlow allows only one collection, and the channel is cancelled when this
            // collection ends, such as when viewModelScope is cancelled.
            draleniaPointsIntent.consumeAsFlow().collect {
                when (it) {
                    is DraleniaPointsIntent.GetDraleniaPointsData -> getDraleniaPoints(it.currency)
                    is DraleniaPointsIntent.GetCurrentPoints -> getCurrentDraleniaPoints(it.currency)
                    is DraleniaPointsIntent.GetDraleniaPointsForSignup -> getDraleniaPointsForSignup()
                }
            }
        }
    }

    internal fun getDraleniaPointsForSignup() {
        // Launching separately keeps the intent collector free to take the next intent while this
        // request suspends.
        viewModelScope.launch {
            _state.value = DraleniaPointsViewState.Loading
            _state.value = try {
                DraleniaPointsViewState.SignUpForPoints(loyaltyRemoteDataSource.getDraleniaPointsForSignup())
            } catch (e: Exception) {
                // localizedMessage may be null, so the error state can hold a null message.
                DraleniaPointsViewState.SignUpForError(e.localizedMessage)
            }
        }
    }

    internal fun getDraleniaPoints(currency: String) {
        viewModelScope.launch {
            _state.value = DraleniaPointsViewState.Loading
            _state.value = try {
                DraleniaPointsViewState.LoyaltyPoints(
                    loyaltyRemoteDataSource.getDraleniaPointsData(
                        currency
                    )
                )
            } catch (e: Exception) {
                DraleniaPointsViewState.LoyaltyPointsError(e.localizedMessage)
            }
        }
    }

    internal fun getCurrentDraleniaPoints(currency: String) {
        Log.d("APICALLL","getCurrentDraleniaPoints()")
        viewModelScope.launch {
            _state.value = DraleniaPointsViewState.Loading
            _state.value = try {
                DraleniaPointsViewState.CurrentPoints(
                    loyaltyRemoteDataSource.getCurrentDraleniaPoints(
                        currency
                    )
                )
            } catch (e: Exception) {
                DraleniaPointsViewState.CurrentPointsError(e.localizedMessage)
            }
        }
    }
}
