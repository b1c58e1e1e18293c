/*
 * Lists saved recipient addresses as selectable cards. Assigning dataList redraws every row, and
 * each bind picks the card background from isSelected. A tap flips that item's flag, clears it on
 * items with other ids, moves the selected item to the top and redraws, all before the callback
 * runs.
 */
package com.q8.flowers.app.presentation.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class AdapterRecipientSavedAddress(private val onSavedAddressClick:(AddressItem) -> Unit) :
    RecyclerView.Adapter<AdapterRecipientSavedAddress.ViewHolder>() {

    /**
     * The setter keeps the given list, not a copy, so later reordering and flag changes in the
     * click handler also reach the caller's list.
     */
    var dataList : ArrayList<AddressItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_recipient_saved_address, parent, false))
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val data = dataList[position]


        if (data.recipientName.isNotNullOrEmpty()) {
            viewHolder.recipientNameTV.visibility = View.VISIBLE
            viewHolder.recipientNameTV.text = data.recipientName
        } else {
            viewHolder.recipientNameTV.visibility = View.GONE
            viewHolder.recipientNameTV.text = data.name
        }

        if (data.recipientPhone.isNotNullOrEmpty()) {
            viewHolder.recipientPhoneTV.visibility = View.VISIBLE
            viewHolder.recipientPhoneTV.text = data.recipientPhone
        } else {
            viewHolder.recipientPhoneTV.visibility = View.GONE
        }

        // Each line is trimmed and a null line becomes empty, but the space between them stays, so
        // two null lines give " ".
        viewHolder.addressTV.text = "${data.addressLineOne?.trim().orEmpty()} ${data.addressLineTwo?.trim().orEmpty()}"
        if (data.isSelected) {
            viewHolder.itemView.background = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.new_branded_round_curved_10)
        } else {
            viewHolder.itemView.background = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.grey_round_corner_10)
        }

        viewHolder.itemView.setOnClickListener {
            // Example: with rows A, B, C and A selected, tapping C selects C and clears A, and the
            // stable descending sort gives C, A, B. Tapping C again clears it, and the order stays
            // C, A, B.
            data.isSelected = !data.isSelected
            dataList.filter { it.id != data.id }.forEach { it.isSelected = false }
            if (dataList.size > 1){
                dataList.sortByDescending { it.isSelected }
            }
            notifyDataSetChanged()
            // Runs after the redraw with the same object, so data.isSelected already holds the new
            // state and tells the caller whether this was a selection or a deselection.
            onSavedAddressClick(data)
        }

    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recipientNameTV: TextView
        val recipientPhoneTV: TextView
        val addressTV: TextView

        init {
            recipientNameTV = view.findViewById(R.id.recipientNameTV)
            recipientPhoneTV = view.findViewById(R.id.recipientPhoneTV)
            addressTV = view.findViewById(R.id.addressTV)
        }
    }

}
