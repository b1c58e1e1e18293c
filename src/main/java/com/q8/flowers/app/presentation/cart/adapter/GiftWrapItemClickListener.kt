/*
 * Callback that receives the full gift wrap list after a selection changes.
 */
package com.q8.flowers.app.presentation.cart.adapter

import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse

interface GiftWrapItemClickListener {
    fun onGiftWrapItemClick(list: List<GiftWrapListResponse.GiftWrapModel>)
}
