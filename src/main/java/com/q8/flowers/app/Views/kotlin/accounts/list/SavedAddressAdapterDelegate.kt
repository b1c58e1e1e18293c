/*
 * Shows saved addresses as RecyclerView rows for SavedAddressItemModel items, using the layout id
 * as the view type. Each Holder sets its listeners once in init. They report only the current
 * adapter position, so the caller maps positions to its own address list. bind writes the address
 * name, the two address lines and the recipient's name and phone.
 */
package com.q8.flowers.app.Views.kotlin.accounts.list

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.model.SavedAddressItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemMySavedAddressBinding
import com.q8.flowers.app.util.extentions.inflater

class SavedAddressAdapterDelegate(
    context: Context,
    private val onSavedAddressItemClick: (position: Int) -> Unit,
    private val onAddressItemDelete: (position: Int) -> Unit,
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemMySavedAddressBinding.inflate(parent.inflater, parent, false)
        return Holder(binding, onSavedAddressItemClick, onAddressItemDelete)
    }

    /**
     * The casts assume only SavedAddressItemModel items and holders from onCreateViewHolder reach
     * this method; others throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as SavedAddressItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is SavedAddressItemModel
    }

    override fun getViewType(): Int {
        return R.layout.list_item_my_saved_address
    }


    private class Holder(
        private val binding: ListItemMySavedAddressBinding,
        onSavedAddressItemClick: (position: Int) -> Unit,
        onAddressItemDelete: (position: Int) -> Unit,
        ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clContentAddress.setOnClickListener {
               // -1 is RecyclerView.NO_POSITION, so taps during layout changes or removal are
               // ignored rather than passed on as an invalid index.
               if (absoluteAdapterPosition != -1) {
                   onSavedAddressItemClick.invoke(absoluteAdapterPosition)
               }
            }

            binding.tvDeleteAddress.setOnClickListener {
                // Delete also reports just the position, so it must still index the caller's list
                // when the callback runs.
                if (absoluteAdapterPosition != -1) {
                    onAddressItemDelete.invoke(absoluteAdapterPosition)
                }
            }
        }

        fun bind(item: SavedAddressItemModel) {
            binding.apply {
                addressLineOneTxt.text = item.name
                // The two lines are joined with a space and a newline, so "Block 4" and "Street
                // 12" appear as two text lines.
                tvAddressLineTwo.text = "${item.addressLineOne} \n${item.addressLineTwo}"
                tvRecipientName.text = item.recipientName
                tvRecipientPhone.text = item.recipientPhone
            }
        }
    }
}
