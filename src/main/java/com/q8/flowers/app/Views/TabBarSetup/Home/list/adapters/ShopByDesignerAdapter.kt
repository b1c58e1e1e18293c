/*
 * Shows categories as designer cards. When the list is a designers list, it highlights one
 * selected card and dims the rest. submitList decides that mode from the first item,
 * onBindViewHolder hands off to Holder.bind, and bind reads the item and the selection from state
 * shared across the adapter. A tap passes the whole current list and the tapped position to
 * itemListener, then moves the selection and rebinds the old and new cards.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class ShopByDesignerAdapter(
    private val itemListener: (items: List<ProductResponse.Product.Category>, position: Int) -> Unit
) : ListAdapter<ProductResponse.Product.Category, ShopByDesignerAdapter.Holder>(DefaultListDiffer()) {

    private var isInProducts: Boolean = false

    /**
     * isInProducts is true only when the first item's nameAR or name equals one of the fixed
     * labels checked here, and a null or empty list gives false. It is set before super.submitList
     * so binds for the new list read the new value.
     */
    override fun submitList(list: MutableList<ProductResponse.Product.Category>?) {
        isInProducts =
            list?.firstOrNull()?.nameAR == "المصممين" || list?.firstOrNull()?.name == "Designers"
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_designer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Helper.setMarginStartAndEndRecyclerView(position, currentList.size, 16, 16, holder.itemView)
        holder.bind(itemListener)
    }

    /**
     * Adapter position of the highlighted card. It starts at 0, so the first card counts as
     * selected until a tap.
     */
    private var selectedPos = 0

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relativeItemView: RelativeLayout = itemView.findViewById(R.id.itemView)
        var txtName: TextView = itemView.findViewById(R.id.txtDesignerName)
        var img: ImageView = itemView.findViewById(R.id.designerImage)
        fun bind(
            itemClickListener: (items: List<ProductResponse.Product.Category>, position: Int) -> Unit
        ) {

            // The item is looked up by the holder's absoluteAdapterPosition, not by the position
            // passed to onBindViewHolder.
            val obj: ProductResponse.Product.Category = currentList[absoluteAdapterPosition]
            txtName.text = if (Preferences.isArabic())
                obj.nameAR
            else
                obj.name

            // Items that match the designer labels load the app image for the current language,
            // with the same local drawable passed for each drawable argument. Other items use
            // getImage for the current language.
            if (obj.nameAR == "المصممين" || obj.name == "Designers") {
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                    itemView.context,
                    if (Preferences.isArabic())
                        obj.appImageAr
                    else
                        obj.appImageEn, img,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.dralenia_image),
                    ContextCompat.getDrawable(itemView.context, R.drawable.dralenia_image),
                    ContextCompat.getDrawable(itemView.context, R.drawable.dralenia_image)
                )
            } else {
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                    itemView.context,
                    obj.getImage(Preferences.isArabic()), img
                )
            }


            // With isInProducts set and selectedPos at 2, for example, the card at position 2 is
            // drawn at full opacity and every other card at 0.3.
            if (isInProducts) {
                itemView.isSelected = selectedPos == absoluteAdapterPosition
                img.alpha = if (itemView.isSelected) 1F else 0.3F
                txtName.alpha = if (itemView.isSelected) 1F else 0.3F
            }
            itemView.setOnClickListener {
                itemClickListener(currentList, absoluteAdapterPosition)
                // The old position is notified before selectedPos changes, so that card rebinds as
                // unselected. Then the new one rebinds as selected.
                notifyItemChanged(selectedPos)
                selectedPos = layoutPosition
                notifyItemChanged(selectedPos)
            }
        }

    }

}
