/*
 * Shows an order's status history in a bottom sheet. onViewCreated reads the serialized list from
 * the arguments and registers a date delegate and a status delegate on a
 * RecyclerDelegationAdapter. It then gives the adapter the rows that
 * ThankYouOrderDetailsDateItemModel.toThankYouOrderDetails builds from that list.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.customViews.uikit.list.ThankYouOrderDateAdapterDelegate
import com.q8.flowers.app.customViews.uikit.list.ThankYouOrderStatusAdapterDelegate
import com.q8.flowers.app.customViews.uikit.model.ThankYouOrderDetailsDateItemModel
import com.q8.flowers.app.databinding.CustomBottomSheetOrderDetailsBinding
import com.q8.flowers.app.util.viewBinding

/**
 * The order's history: each date with the statuses reached that day. The list comes in the
 * arguments under "myList".
 */
class CustomBottomSheetOrderDetails : BottomSheetDialogFragment(R.layout.custom_bottom_sheet_order_details) {

    private val binding by viewBinding(CustomBottomSheetOrderDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "myList", or one that is not a List, casts to null, and orEmpty below turns
        // that into an empty list for the row builder.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val orderBreakDown = arguments?.getSerializable("myList") as? List<OrderStatusDetailsResponse>
        // Stops the list from sending nested-scroll events to the bottom sheet around it.
        binding.orderDetailsRV.isNestedScrollingEnabled = false
        binding.orderDetailsRV.adapter = RecyclerDelegationAdapter(requireContext()).apply {
            // Both delegates are added before setItems, so the date rows and the status rows each
            // have a delegate when the items arrive.
            addDelegates(
                ThankYouOrderDateAdapterDelegate(requireContext()),
                ThankYouOrderStatusAdapterDelegate(requireContext())
            )
            setItems(ThankYouOrderDetailsDateItemModel.toThankYouOrderDetails(orderBreakDown.orEmpty()))
        }
    }
}
