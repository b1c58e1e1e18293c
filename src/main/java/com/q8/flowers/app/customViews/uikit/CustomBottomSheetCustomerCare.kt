/*
 * Shows the care options from the arguments as a list and acts on a tap by the option's id. The
 * tapped row's model leads back to the matching response, which picks the intent; the sheet starts
 * that intent and then closes. The row icons follow the same ids, with email and live chat sharing
 * one icon. The options are read only once, when first used.
 */
package com.q8.flowers.app.customViews.uikit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.customViews.uikit.model.CustomerCareItemModel
import com.q8.flowers.app.customViews.uikit.model.toCustomerCareItemModel
import com.q8.flowers.app.databinding.CustomBottomSheetCustomerCareBinding
import com.q8.flowers.app.databinding.ItemCustCareListBinding
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.viewBinding

/**
 * Ways to reach customer care, passed in the arguments under "myList". Id 1 calls the number in
 * the option's value, id 2 opens a WhatsApp chat with it, a live chat option opens the value as a
 * link, and any other option (email) writes an email to the value's address.
 */
class CustomBottomSheetCustomerCare : BottomSheetDialogFragment(R.layout.custom_bottom_sheet_customer_care) {

    private val binding by viewBinding(CustomBottomSheetCustomerCareBinding::bind)

    /**
     * Read lazily on first use in onViewCreated. Missing arguments give an empty list and so an
     * empty sheet.
     */
    private val options: List<CustomerCareResponse> by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelableArrayList<CustomerCareResponse>("myList").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemRV.adapter = RecyclerDelegationAdapter(requireContext()).apply {
            addDelegate(OptionDelegate(requireContext(), ::onOptionClick))
            setItems(options.map { it.toCustomerCareItemModel() })
        }
    }

    private fun onOptionClick(item: CustomerCareItemModel) {
        // Matches the row back to its response by id. With duplicate ids the first one wins, and
        // an unknown id does nothing.
        val option = options.firstOrNull { it.Id == item.id } ?: return
        val intent = when (option.Id) {
            // ACTION_DIAL fills in the dialler without placing the call.
            CALL -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:${option.Value}"))
            // Keeps only the digits, so "+12 345-678" becomes wa.me/12345678.
            WHATSAPP -> Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${option.Value.filter(Char::isDigit)}"))
            else -> if (option.LiveChat) Intent(Intent.ACTION_VIEW, Uri.parse(option.Value))
            else Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${option.Value}"))
        }
        // When no app handles the intent, the exception is swallowed and the sheet still closes.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can handle this option.
        }
        dismiss()
    }

    /**
     * Binds one row per option; a click hands back the model bound to that row.
     */
    private class OptionDelegate(
        context: Context,
        private val onClick: (CustomerCareItemModel) -> Unit
    ) : AdapterDelegate(context) {

        override fun getViewType() = R.layout.item_cust_care_list

        override fun isForViewType(item: ItemModel, position: Int) = item is CustomerCareItemModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemCustCareListBinding.inflate(parent.getInflater(), parent, false))

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
            val binding = (viewHolder as Holder).binding
            val option = item as CustomerCareItemModel
            binding.titleTV.text = option.title
            when (option.id) {
                CALL -> binding.menuIcon.setImageResource(R.drawable.callbtn)
                WHATSAPP -> binding.menuIcon.setImageResource(R.drawable.whatsapp)
                else -> binding.menuIcon.setImageResource(R.drawable.livechat)
            }
            // The listener is set again on each bind, so a recycled row reports its current
            // option.
            binding.root.setOnClickListener { onClick(option) }
        }

        private class Holder(val binding: ItemCustCareListBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        /**
         * These ids are shared by the tap handling and the row icons.
         */
        const val CALL = 1
        const val WHATSAPP = 2
    }
}
