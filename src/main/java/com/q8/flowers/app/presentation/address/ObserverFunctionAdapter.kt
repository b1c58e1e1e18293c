package com.q8.flowers.app.presentation.address

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * A custom observer for LiveData that delegates onChanged calls to the provided function.
 *
 * This class implements the [Observer] interface and [FunctionAdapter] to allow
 * the use of a simple function to handle LiveData changes.
 *
 * @param function The function that will be invoked when the LiveData value changes.
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Checks if this object is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if both delegate to the same function, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so two adapters built around the same lambda are
        // equal. A new adapter can then match one that was registered earlier.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Returns the hash code of the object.
     *
     * @return The hash code of the object.
     */
    override fun hashCode(): Int {
        // Hashes the delegate, which keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }

    /**
     * Delegates the onChanged call to the provided function.
     *
     * This method is called when the observed LiveData changes.
     *
     * @param t The new value of the LiveData.
     */
    override fun onChanged(t: Any?) {
        // Values are passed through unchanged, including null.
        function(t)
    }

    /**
     * Provides the function that this observer delegates to.
     *
     * @return The function that will be invoked on changes.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
