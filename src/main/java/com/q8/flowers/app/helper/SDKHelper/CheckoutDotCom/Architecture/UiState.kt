package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Architecture

/**
 * UiState represents the model that holds state for the view.
 */
interface UiState
