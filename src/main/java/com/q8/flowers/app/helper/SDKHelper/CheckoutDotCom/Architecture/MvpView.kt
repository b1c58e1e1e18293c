package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Architecture

/**
 * Contravariant in U, so a view taking a broader state type also fits.
 */
interface MvpView<in U : UiState> {
    /**
     * Called each time the `UiState` is updated from the presenter.
     */
    fun onStateUpdated(uiState: U)
}
