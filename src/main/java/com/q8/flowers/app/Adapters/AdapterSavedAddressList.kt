/*
 * Shows saved addresses as a single-choice list, where each row's tick and background come from
 * the item's own isSelected flag. Tapping a row flips its flag, clears every other item's flag,
 * and redraws the whole list. It then passes the tapped item to the OnClickListner supplied at
 * construction.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem

class AdapterSavedAddressList(private val onClickListener: OnClickListner) : RecyclerView.Adapter<AdapterSavedAddressList.ViewHolder>() {

    /**
     * Assigning a new list replaces the old one and redraws every row, and the adapter keeps the
     * caller's list instead of copying it.
     */
    var dataList: ArrayList<AddressItem> = ArrayList()

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_saved_address_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = dataList[position]

        viewHolder.addressOneTxt.text = item.name
        // A null address line becomes an empty string, so two null lines give a single space,
        // while one missing line leaves a leading or trailing space.
        viewHolder.addressTwoTxt.text =
            item.addressLineOne?.trim().orEmpty() + " " + item.addressLineTwo?.trim().orEmpty()

        // The selection state is stored on the item and not on the holder, so recycled views
        // always show the state of the item they are bound to.
        if (item.isSelected) {
            viewHolder.tickIV.visibility = View.VISIBLE

            viewHolder.selectedLayout.background =
                ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.drawable.new_branded_round_curved_10
                )
        } else {
            viewHolder.tickIV.visibility = View.GONE

            viewHolder.selectedLayout.background =
                ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.drawable.grey_round_corner_10
                )
        }

        viewHolder.itemView.setOnClickListener {
            // Tapping a row that is already selected clears it, so the list can end up with
            // nothing selected.
            item.isSelected = !item.isSelected

            // Only one address can be selected at a time
            dataList.filter { it.id != item.id }.forEach { it.isSelected = false }

            // A full refresh is needed because the flags of other rows changed too, and those rows
            // must redraw their tick and background.
            notifyDataSetChanged()

            // The listener runs after the flags are updated, so the item it receives may now be
            // deselected.
            onClickListener.onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var addressOneTxt: TextView = view.findViewById(R.id.addressOneTxt)
        var addressTwoTxt: TextView = view.findViewById(R.id.addressTwoTxt)
        var tickIV: ImageView = view.findViewById(R.id.tickIV)
        var selectedLayout: ConstraintLayout = view.findViewById(R.id.selectedLayout)

    }

    interface OnClickListner {

        fun onClick(addressItem: AddressItem)
    }
}
