/*
 * Wraps a Kotlin function as a LiveData Observer and exposes it as the function delegate, so
 * equality and hashing follow the wrapped function.
 */
package com.q8.flowers.app.presentation.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<EntityType>(private val function: (EntityType) -> Unit): Observer<EntityType>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: EntityType) {
        function(t)
    }

    // Adapters wrapping the same function are equal, so an observer can be removed again
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so equal adapters share a hash code, keeping equals and hashCode
     * consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
