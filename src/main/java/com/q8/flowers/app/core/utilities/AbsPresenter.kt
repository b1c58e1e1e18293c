package com.q8.flowers.app.core.utilities

/**
 * Base of the contract presenters. mView is null until attachView is called or a subclass sets
 * it.
 */
abstract class AbsPresenter<V : CoreContractView> {
    @JvmField
    protected var mView: V? = null

    fun attachView(view: V) {
        mView = view
    }
}
