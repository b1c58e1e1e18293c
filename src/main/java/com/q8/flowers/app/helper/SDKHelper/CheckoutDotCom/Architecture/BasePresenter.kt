package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Architecture

abstract class BasePresenter<V : MvpView<@UnsafeVariance U>, out U : UiState> constructor(uiState: U) {
    private var view: V? = null
    protected var uiState: @UnsafeVariance U = uiState

    /**
     * Called when the view is first ready.
     */
    fun start(view: V) {
        this.view = view
        safeUpdateView(uiState)
    }

    /**
     * Detaches the view; later state updates are kept but no longer delivered.
     */
    fun stop() {
        view = null
    }

    fun safeUpdateView(uiState: @UnsafeVariance U) {
        // The state is stored even while no view is attached, so a later start delivers the latest
        // value.
        this.uiState = uiState
        view?.onStateUpdated(uiState)
    }
}
