/*
 * Shows one subscription's deliveries in a bottom sheet. onCreate applies the dialog style, then
 * onViewCreated reads the title and the serialized delivery list from the arguments and gives the
 * list to a new AdapterMySubscriptionDetail.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.subscriptions.AdapterMySubscriptionDetail
import com.q8.flowers.app.core.data.response.subscription.SubsSingleDataResponse
import com.q8.flowers.app.databinding.CustomBottomSheetMySubscriptionDetailsBinding
import com.q8.flowers.app.util.viewBinding

/**
 * The deliveries of one subscription. Arguments: "PRO_NAME" (the title) and "SUB_KEY" (the
 * deliveries).
 */
class CustomBottomSheetMySubscriptionDetails :
    BottomSheetDialogFragment(R.layout.custom_bottom_sheet_my_subscription_details) {

    private val binding by viewBinding(CustomBottomSheetMySubscriptionDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called in onCreate and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTV.text = arguments?.getString("PRO_NAME").orEmpty()
        // A missing "SUB_KEY", or one that is not an ArrayList, casts to null instead of throwing.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val deliveries = arguments?.getSerializable("SUB_KEY") as? ArrayList<SubsSingleDataResponse>
        binding.mySubscriptionList.adapter = AdapterMySubscriptionDetail(requireContext()).apply {
            // An empty list stands in for missing deliveries, so the adapter always gets data.
            setData(deliveries ?: arrayListOf())
        }
    }
}
