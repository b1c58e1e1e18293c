/*
 * Lists the items added to a box, each showing its name, its price and a close button. Removal is
 * reported through OnCloseClickListner: by the item itself when the redesign flag is on, or by its
 * position otherwise. The row is then animated out.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner

class AdapterAddedBasketItem(private val closeClickListner: OnCloseClickListner) :
    RecyclerView.Adapter<AdapterAddedBasketItem.ViewHolder>() {

    /**
     * Setting a new list redraws every row. Changes made inside the current list are not
     * announced, except for the removal done by the close button.
     */
    var addedItemsList: ArrayList<AddedItems> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_added_box_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addedItemsList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The row is read by the holder's adapter position rather than the position argument.
        val items: AddedItems = addedItemsList[viewHolder.absoluteAdapterPosition]
        viewHolder.itemNameTV.text = items.productName
        viewHolder.itemPriceTV.text =
            Utilities.PriceWithCurrencyNoZero(viewHolder.itemView.context, items.price)
        viewHolder.closeIV.setOnClickListener {
            // With the flag on, this adapter removes the item from its own list before telling the
            // listener. With the flag off, the list is left as it is and only the position is
            // passed on.
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS)) {
                addedItemsList.remove(items)
                closeClickListner.close(items)
            } else {
                closeClickListner.close(viewHolder.absoluteAdapterPosition)
            }
            // The holder's position is read again here, after the listener has run.
            notifyItemRemoved(viewHolder.absoluteAdapterPosition)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemNameTV : TextView = view.findViewById(R.id.itemNameTV)
        var itemPriceTV : TextView = view.findViewById(R.id.itemPriceTV)
        var closeIV : ImageView = view.findViewById(R.id.closeIV)
    }
}
