/*
 * The adapter keeps the caller's ArrayList itself rather than a copy. A deletion here therefore
 * also shrinks the caller's list, and the listener is called after the removal so it sees the new
 * size.
 */
package com.q8.flowers.app.presentation.giftpickup.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.databinding.UploadImageItemBinding
import com.q8.flowers.app.presentation.giftpickup.callback.IDeleteSelectedImage
import com.q8.flowers.app.util.GlideHelper

/**
 * The gallery images picked for a gift pick-up. Deleting one removes it from the shared list and
 * tells [deleteListener].
 */
class ImageSelectedFromGalleryAdapter(
    private var dataList: ArrayList<Uri>,
    private val deleteListener: IDeleteSelectedImage
) : RecyclerView.Adapter<ImageSelectedFromGalleryAdapter.ViewHolder>() {

    fun setDataList(list: ArrayList<Uri>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(UploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.imagePlaceholder,
            dataList[position].toString(),
            holder.binding.itemImageIv
        )
        // The position is read at click time, not captured in onBindViewHolder. After an earlier
        // removal the bound position is stale: removing item 0 moves the former item 2 to index 1
        // without a rebind.
        holder.binding.deleteItemImageIv.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // NO_POSITION appears while the row is being removed or laid out; ignoring the tap
            // avoids removeAt(-1).
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            dataList.removeAt(index)
            notifyItemRemoved(index)
            deleteListener.handleListOfImagesAfterDeleting()
        }
    }

    class ViewHolder(val binding: UploadImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
