/*
 * Acts as a delegate for RecyclerDelegationAdapter and draws OccasionItemModel entries as tiles
 * with an image and a title. isForViewType accepts only that model type. getViewType returns the
 * tile's layout id as the view-type number. A tap on a tile passes the bound model's occasion
 * response to the callback.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemOccasionBinding
import com.q8.flowers.app.presentation.home.list.model.OccasionItemModel
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.loadCenterCropImagesWithGlide

class GiftByOccasionGridAdapterDelegate(
    context: Context,
    private val onOccasionClicked: (OccasionsListItemsItemResponse) -> Unit
) : AdapterDelegate(context) {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOccasionBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding , onOccasionClicked)
    }

    /**
     * Both casts assume the holder came from this delegate and the item passed isForViewType. Any
     * other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as OccasionItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is OccasionItemModel
    }

    override fun getViewType(): Int {
        // The layout resource id is reused as the view-type int. This keeps the type distinct from
        // delegates that inflate other layouts.
        return R.layout.list_item_occasion
    }

    private class Holder(
        private val binding: ListItemOccasionBinding,
        private val onOccasionClicked: (OccasionsListItemsItemResponse) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentItem: OccasionItemModel? = null

        init {
            // The listener is set once per holder and reads currentItem at tap time. Taps before
            // the first bind are ignored.
            binding.root.setOnClickListener {
                currentItem?.let {
                    onOccasionClicked(it.occasion)
                }
            }
        }

        fun bind(item: OccasionItemModel) {
            currentItem = item

            // The icon's text is passed to Glide as the image source and shown with center-crop.
            binding.occasionImage.loadCenterCropImagesWithGlide(item.icon.text)
            binding.occasionTitle.text = item.title.text
        }
    }
}
