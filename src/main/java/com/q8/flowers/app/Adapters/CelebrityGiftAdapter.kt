/*
 * Lists CelebrityBannerResponse items, each with its name and cover image, and passes the tapped
 * item to the itemClickListener lambda. The items are read from currentList, which the
 * BaseClickDelegate base manages with a DefaultListDiffer, so the data is supplied through that
 * base and not set in this class. Each bind also asks Helper to set the row's start and end
 * margins from its position and the list size.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.BaseClickDelegate
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class CelebrityGiftAdapter(
    override var itemClickListener: (banner: CelebrityBannerResponse) -> Unit,
) : BaseClickDelegate<CelebrityBannerResponse, CelebrityGiftAdapter.Holder>(DefaultListDiffer<CelebrityBannerResponse>()) {

    /**
     * Create View Holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_home_celebrity_designer,
            parent,
            false,
        ),
    )


    /**
     *Bind Data To View Holder
     */
    override fun onBindViewHolder(
        holder: Holder,
        position: Int,
    ) {
        // The item is looked up by absoluteAdapterPosition, while the margin call below uses the
        // position argument.
        val celebrity = currentList[holder.absoluteAdapterPosition]
        Helper.setMarginStartAndEndRecyclerView(
            position,
            currentList.size,
            16,
            16,
            holder.itemView,
        )
        
        holder.celebrityNameTV.text = celebrity.nameString
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context = holder.itemView.context,
            requestOptions = ImageUtility.getBannerImagePlaceholder(),
            url = celebrity.productCoverImageString,
            target = holder.celebrityImageIV,
        )
        // The lambda captures the item from this bind, so a rebound holder reports its new item.
        holder.itemView.setOnClickListener {
            itemClickListener(celebrity)
        }


    }

    /**
     * THe View Holder
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var celebrityNameTV: TextView = itemView.findViewById(R.id.celebrityNameTV)
        var celebrityImageIV: ImageView = itemView.findViewById(R.id.designerIV)
    }


    /**
     * A click contract over the same item type as itemClickListener. The adapter itself calls only
     * the lambda.
     */
    interface ICelebrityListItemOnClick {
        fun onCelebrityItemClick(celebrityBanner: CelebrityBannerResponse)
    }
}
