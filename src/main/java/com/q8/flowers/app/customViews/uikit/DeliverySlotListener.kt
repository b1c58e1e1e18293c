/*
 * Callback that receives a chosen date, slot, slot id and Unix date.
 */
package com.q8.flowers.app.customViews.uikit

interface DeliverySlotListener {
    public fun onDateSelected(
        selectedDate: String,
        slot: String,
        slotId: Int,
        dateUnix: Int
    ) {

    }

}
