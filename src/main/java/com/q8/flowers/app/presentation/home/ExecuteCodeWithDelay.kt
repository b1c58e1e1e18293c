/*
 * Runs the given suspending action once in the caller's coroutine and adds no delay of its own.
 */
package com.q8.flowers.app.presentation.home

 suspend fun executeCodeWithDelay(action: suspend () -> Unit) {
    action()
}
