package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Architecture

object PresenterStore {

    private val presenterMap: MutableMap<String, BasePresenter<*, *>> = mutableMapOf()

    /**
     * Gets a presenter identified by [classToGet] or creates one with the [functionToCreate] and returns it.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : BasePresenter<*, *>> getOrCreate(
        classToGet: String,
        functionToCreate: () -> T
    ): T {
        // Created only on the first call for a key and never removed; later calls ignore
        // functionToCreate.
        if (!presenterMap.containsKey(classToGet)) {
            presenterMap[classToGet] = functionToCreate()
        }
        return presenterMap[classToGet]!! as T
    }
}
