package com.q8.flowers.app.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.utilities.DefaultDispatcherProvider
import com.q8.flowers.app.core.utilities.DispatcherProvider
import com.q8.flowers.app.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn as flowStateIn

/**
 * An open base class of [ViewModel] class, that can pre-set a provider that can switch the
 * calling coroutines to specified dispatcher. By default [DefaultDispatcherProvider] is
 * used.
 */
open class BaseViewModel(private val dispatchersProvider: DispatcherProvider = DefaultDispatcherProvider()) :
    ViewModel() {
    /**
    Compose disposables to handle RxJava disposing
     */
    val disposables = CompositeDisposable()

    /**
    Observing loading state for Coroutines
     */
    val loadingLiveData: StateFlow<Boolean> = MutableStateFlow(false)

    /**
    can be used in concrete built view model to get the default dispatcher
    that can be used for CPU-intensive operations as sorting a list,
    parsing JSON, and DiffUtils.
     */
    protected val defaultContext: CoroutineDispatcher = dispatchersProvider.default

    /**
    can be used in concrete built view model to get the main thread that can
    be used for interacting with the UI and performing fast work.
     */
    protected val mainContext: CoroutineDispatcher = dispatchersProvider.main

    /**
    can be used in concrete built view model to get the ioDispatcher that
    can be used for offloading blocking IO operations to a shared pool of
    threads.
     */
    protected val ioContext: CoroutineDispatcher = dispatchersProvider.io

    /**
    Observing Live Data on failure for RxJava
     */
    val errorMutableLiveData = SingleLiveEvent<String>()

    /**
     * When this class invalidate all rxJava disposables have to be disposed
     */
    override fun onCleared() {
        // clear() disposes the current subscriptions but leaves the container usable, unlike
        // dispose().
        disposables.clear()
        super.onCleared()
    }

    fun setErrorMutableLiveData(value: String) {
        errorMutableLiveData.value = value
    }

    /**
     * The loadingLiveData parameter shadows the member of the same name. With the default null, no
     * loading state is set, so the class's flow must be passed explicitly. The finally block
     * resets loading to false even when the block throws or is cancelled.
     */
    fun ViewModel.launch(
        scope: CoroutineScope = viewModelScope,
        loadingLiveData: StateFlow<Boolean>? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch {
        try {
            // The flow passed in must be a MutableStateFlow or MutableSharedFlow, or this throws
            // before the block runs.
            loadingLiveData?.setNewValue(true)
            withContext(mainContext) { block() }//Run Parent Coroutine Within Main Thread
        } finally {
            loadingLiveData?.setNewValue(false)
        }
    }

    protected fun <T> LiveData<T>.setNewValue(newValue: T) {
        if (this is MutableLiveData<T>) {
            this.value = newValue
            return
        }
        // A read-only LiveData cannot be written, so this fails loudly instead of ignoring the
        // value.
        throw Exception("Not using createMutableLiveData() or createSingleLiveData() to create live data")
    }

    /**
     * The result of tryEmit is ignored, so a value the shared flow's buffer cannot take is lost.
     */
    fun <T> Flow<T>.setNewValue(newValue: T) {
        when (this) {
            is MutableStateFlow<T> -> value = newValue
            is MutableSharedFlow<T> -> tryEmit(newValue)
            else ->
                throw Exception("Not using createMutableLiveData() or createSingleLiveData() to create live data")
        }
    }

    /**
     * Active observers get newValue at once, then the held value goes back to null, so an observer
     * that attaches later does not receive the old event again.
     */
    protected fun <T> LiveData<T>.setAndNullify(newValue: T) {
        if (this is MutableLiveData<T>) {
            this.value = newValue
            this.value = null
            return
        }
        throw Exception("Not using createMutableLiveData() or createSingleLiveData() to create live data")
    }

    /**
     * A StateFlow conflates values, so a slow collector may see only the null and miss newValue.
     */
    protected fun <T> Flow<T>.setAndNullify(newValue: T) {
        when (this) {
            is MutableStateFlow<T> -> {
                this.value = newValue
                this.value = null as T
            }

            is MutableSharedFlow<T> -> {
                tryEmit(newValue)
                tryEmit(null as T)
            }

            else ->
                throw Exception("Not using createMutableLiveData() or createSingleLiveData() to create live data")
        }
    }

    /**
     * Replays the latest value to every new collector.
     */
    protected fun <T> mutableSharedFlow() = MutableSharedFlow<T>(replay = 1)
    /**
     * Nothing is replayed to later collectors. The one extra slot lets tryEmit accept a value
     * while a collector is busy.
     */
    protected fun <T> mutableEventSharedFlow() = MutableSharedFlow<T>(extraBufferCapacity = 1)
    /**
     * The upstream is kept running for 5 seconds after the last collector leaves, so a brief gap,
     * such as a configuration change, does not restart it.
     */
    protected fun <T> Flow<T>.stateIn(defaultValue: T): StateFlow<T> =
        flowStateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), defaultValue)

}
