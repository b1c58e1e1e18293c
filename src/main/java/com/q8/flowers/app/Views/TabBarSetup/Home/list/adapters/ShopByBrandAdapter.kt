/*
 * Lists brand categories as rows, each showing the name in the current language and a cover image
 * chosen for that language through GlideHelper. currentList, compared through DefaultListDiffer,
 * feeds each bind. A click passes the listener the whole list and the clicked position.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class ShopByBrandAdapter(
    private val itemListener: (items: ArrayList<ProductResponse.Product.Category>, pos: Int) -> Unit
) : ListAdapter<ProductResponse.Product.Category, ShopByBrandAdapter.Holder>(DefaultListDiffer()) {

    companion object {
        private const val TAG = "BrandsAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_home_brand, parent, false)

        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The item is read by absoluteAdapterPosition rather than by the position parameter.
        val item = currentList[holder.absoluteAdapterPosition]

        // The margin helper receives the row index and the total count together with 16 and 16.
        Helper.setMarginStartAndEndRecyclerView(
            position, currentList.size, 16, 16, holder.itemView
        )
        holder.brandName.text = if (Preferences.isArabic) item.nameAR else item.name

        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
            url = item.getLanguageDependantCoverImage(Preferences.isArabic),
            context = holder.itemView.context,
            target = holder.img
        )

        holder.itemView.setOnClickListener {
            // A new ArrayList copies currentList, so the listener cannot change the adapter's own
            // list; the position is read at click time.
            itemListener(ArrayList(currentList), holder.absoluteAdapterPosition)
            // After the listener runs, this row is rebound through notifyItemChanged.
            notifyItemChanged(holder.layoutPosition)
        }
    }

    /**
     * The inner class holds a reference to the enclosing adapter. Each view is found once per
     * inflated layout.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relativeItemView: RelativeLayout = itemView.findViewById(R.id.itemView)
        var brandName: TextView = itemView.findViewById(R.id.brandName)
        var img: RoundRectCornerImageView = itemView.findViewById(R.id.designerImage)
    }
}
