/*
 * A one-method contract; out T lets UseCase<Sub> serve where UseCase<Super> is expected.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Architecture

interface UseCase<out T> {
    fun execute(): T
}
