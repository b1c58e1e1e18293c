/*
 * Shows saved addresses in a RecyclerView, one swipeable row per AddressItem. Tapping a row's
 * content or its delete control passes that row's item to the SavedAddressInterface given at
 * construction. The host doesn't handle deletion in the adapter; it supplies a new list through
 * addressItemsList, which redraws every row. During binding, empty optional fields are hidden or
 * left out.
 */
package com.q8.flowers.app.presentation.savedaddress.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class SavedAddressAdapter constructor(val savedAddressInterface: SavedAddressInterface) :
    RecyclerView.Adapter<SavedAddressAdapter.MyAddressViewHolder>() {

    /**
     * Only reassigning the list runs this setter; adding to or removing from the current list in
     * place does not refresh the rows.
     */
    var addressItemsList = ArrayList<AddressResponse.AddressItem>()
        set(value) {
            field = value
            // Every row is rebound and no item animations run.
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_my_saved_address, parent, false)
        return MyAddressViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addressItemsList.size
    }

    override fun onBindViewHolder(holder: MyAddressViewHolder, position: Int) {
        val addressItem = addressItemsList[position]

        // The address name goes in the view called addressLineOneTxt and is hidden when null or
        // empty.
        if (addressItem.name.isNotNullOrEmpty()) {
            holder.addressLineOneTxt.text = addressItem.name
            holder.addressLineOneTxt.visibility = View.VISIBLE
        } else {
            holder.addressLineOneTxt.visibility = View.GONE
        }

        // Line one is always shown in tvAddressLineTwo; with a second line they are joined by a
        // newline, e.g. "Block 3" and "Street 5" show as two lines.
        if (addressItem.addressLineTwo.isNotNullOrEmpty()) {
            holder.tvAddressLineTwo.text = "${addressItem?.addressLineOne}" + "\n" + "${addressItem?.addressLineTwo}"

        } else {
            holder.tvAddressLineTwo.text = ""
            holder.tvAddressLineTwo.text = "${addressItem?.addressLineOne}"

        }
        if (addressItem.recipientName.isNotNullOrEmpty()){
            holder.tvRecipientName.visibility = View.VISIBLE
            // The label comes from the string resource, followed by ": " and the value, e.g. label
            // "Name" and value "A" give "Name: A".
            holder.tvRecipientName.text = "${holder.itemView.context.resources.getString(R.string.hint_name)}" +": " +
                    "${addressItem?.recipientName}"
        } else {
            holder.tvRecipientName.visibility = View.GONE
        }

        if (addressItem.recipientPhone.isNotNullOrEmpty()){
            holder.tvRecipientPhone.visibility = View.VISIBLE
            holder.tvRecipientPhone.text = "${holder.itemView.context.resources.getString(R.string.hint_phone)}" + ": " +
                    "${addressItem?.recipientPhone}"
        } else {
            holder.tvRecipientPhone.visibility = View.GONE
        }

        // Listeners are set again on each bind, so a recycled holder passes the item now at this
        // position, not one bound earlier.
        holder.clContentAddress.setOnClickListener {
            savedAddressInterface.goToAddressDetails(addressItem)
        }

        holder.tvDeleteAddress.setOnClickListener {
            savedAddressInterface.deleteAddress(addressItem)
        }
    }



    /**
     * Looks up each child view once, when the holder is created, so binding does no view searches.
     */
    class MyAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mView = view
        var addressLineOneTxt: TextView = view.findViewById(R.id.addressLineOneTxt)
        var tvAddressLineTwo: TextView = view.findViewById(R.id.tv_address_line_two)
        var tvRecipientName: TextView = view.findViewById(R.id.tv_recipient_name)
        var tvRecipientPhone: TextView = view.findViewById(R.id.tv_recipient_phone)

        var tvDeleteAddress: TextView = view.findViewById(R.id.tv_delete_address)
        var clContentAddress: ConstraintLayout = view.findViewById(R.id.cl_content_address)
        var slDeleteItem: SwipeLayout = view.findViewById(R.id.sl_delete_layout)
        var mDirectionItem: LinearLayout =
            slDeleteItem.findViewById(R.id.giftButtonLayout)

        /**
         * This runs once per holder, so the swipe side follows the language at creation; rows
         * created before a language change keep their old side.
         */
        init {
            slDeleteItem.showMode = SwipeLayout.ShowMode.PullOut
            // Swipe from the side matching the layout direction
            if (Preferences.isArabic()) {
                slDeleteItem.addDrag(
                    SwipeLayout.DragEdge.Left, mDirectionItem
                )
                // With the other side disabled, only one swipe direction can reveal
                // mDirectionItem.
                slDeleteItem.isRightSwipeEnabled = false
            } else {
                slDeleteItem.addDrag(
                    SwipeLayout.DragEdge.Right, mDirectionItem
                )
                slDeleteItem.isLeftSwipeEnabled = false
            }
        }
    }
}
