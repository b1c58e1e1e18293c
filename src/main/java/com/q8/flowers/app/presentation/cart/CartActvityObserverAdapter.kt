/*
 * Wraps a plain function as a LiveData Observer that passes each changed value straight to it.
 */
package com.q8.flowers.app.presentation.cart

import androidx.lifecycle.Observer

private class CartActvityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) = function(it)

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is CartActvityObserverAdapter && function == other.function

    /**
     * Hashes the same function that equals compares, so equal adapters get equal hash codes.
     */
    override fun hashCode(): Int = function.hashCode()
}
