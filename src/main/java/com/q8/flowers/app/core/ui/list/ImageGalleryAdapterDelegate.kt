/*
 * Shows gallery images as rows in a delegate-based RecyclerView adapter. isForViewType claims
 * ImageGalleryItemModel items, onCreateViewHolder inflates the gallery row, and onBindViewHolder
 * passes each item to Holder.bind. bind loads the item's imageUrl into the row's image view
 * through GlideHelper with the banner placeholder. Holder keeps no item state and sets no click
 * handling.
 */
package com.q8.flowers.app.core.ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.model.ImageGalleryItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListGalleryImgBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class ImageGalleryAdapterDelegate(
    context: Context,
) : AdapterDelegate(context) {

    /**
     * The layout resource id doubles as this delegate's view type value.
     */
    override fun getViewType(): Int {
        return R.layout.list_gallery_img
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListGalleryImgBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {
        // Casts rely on the adapter routing only matching items and this delegate's holders here,
        // or they throw ClassCastException.
        with(viewHolder as Holder) {
            bind(item as ImageGalleryItemModel)
        }
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ImageGalleryItemModel
    }


    private class Holder(private val binding: ListGalleryImgBinding) : RecyclerView.ViewHolder(binding.root) {

       fun bind(item: ImageGalleryItemModel) {
            // Issued on every bind, so a recycled row is given the new item's URL each time it is
            // reused.
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                binding.root.context,
                ImageUtility.getBannerImagePlaceholder(),
                item.imageUrl,
                binding.img
            )
        }

    }


}
