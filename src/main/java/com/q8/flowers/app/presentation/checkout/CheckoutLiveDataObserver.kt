/*
 * Wraps a one-argument function as a LiveData observer that passes each new value straight to it.
 */
package com.q8.flowers.app.presentation.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutLiveDataObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function object, and hashCode follows the
     * same rule. removeObserver given a new wrapper around that function therefore finds the
     * existing registration.
     */
    override fun equals(other: Any?): Boolean {
        if((other is Observer<*>) && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
