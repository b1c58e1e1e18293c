/*
 * Singleton factory that builds a new free delivery section adapter on every call.
 */
package com.q8.flowers.app.presentation.home

import com.q8.flowers.app.presentation.home.list.adapters.FreeDeliverySectionAdapter

 object FreeDeliveryAdapterFactory : () -> FreeDeliverySectionAdapter {
    override fun invoke(): FreeDeliverySectionAdapter = FreeDeliverySectionAdapter()
}
