/*
 * Shows sub products as cards, each with a name and an image, and outlines the card of any item
 * whose isSelected flag is set. Clicks go back through the OnItemClickListener given to the
 * constructor. onBindViewHolder stores the row position as the tag of the container view, and the
 * listener that ViewHolder attaches reads that tag and passes it to onItemClick. Nothing here
 * changes isSelected, so a new selection appears only when the rows are bound again, for example
 * through setData.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.util.GlideHelper

internal class AdapterSubCustomFavFlowerList(
    items: ArrayList<SubProductCareResponse>,
    context: Context,
    itemCallback: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterSubCustomFavFlowerList.ViewHolder>() {

    private val mContext:Context
    private val mItemCallback:OnItemClickListener
    private val mInflater: LayoutInflater
    private var mItems:ArrayList<SubProductCareResponse>

    init {
        this.mInflater = LayoutInflater.from(context)
        this.mContext = context
        this.mItems = items
        this.mItemCallback = itemCallback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterSubCustomFavFlowerList.ViewHolder {

        val view = mInflater.inflate(R.layout.list_item_subscription_fav_flower, parent, false)
        return ViewHolder(view, mItemCallback)

    }   //  :   onCreateViewHolder()

    /**
     * Swaps in the new list without copying it and rebinds every row, which redraws each card
     * outline from its current isSelected flag.
     */
    fun setData(items: ArrayList<SubProductCareResponse>) {
        mItems = items
        notifyDataSetChanged()
    }   //  :   setData()

    override fun onBindViewHolder(vh: AdapterSubCustomFavFlowerList.ViewHolder, position: Int) {
        // Both selection branches set a stroke color because a recycled holder would otherwise
        // keep the outline of the item it showed before.
        val mDetails = mItems[position]

        // The tag is the position at bind time and stays as it is until the row is bound again, so
        // the click listener always reports the last bound position.
        vh.mClContainerView.tag = position

        //  set sub product name
        vh.mTvProductName.text = mDetails.name

        //  sub product image
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            mContext, ImageUtility.getBannerImagePlaceholder(),
            mDetails.image,
            vh.mIvProductImage
        )

        //  set the selection views
        if (mDetails.isSelected) {
            // highlight the selected one with the brand color
            vh.mMcvSelectedView.setStrokeColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.branded_new
                )
            )
        } else {
            // clear the stroke for an unselected one
            vh.mMcvSelectedView.setStrokeColor(
                ContextCompat.getColor(
                    mContext, android.R.color.transparent
                )
            )
        }

    }   //  :   onBindViewHolder()

    override fun getItemCount(): Int {

        return mItems.size

    }   //  :   getItemCount()

    class ViewHolder(view: View, itemCallback: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {

        val view: View = view
        var mView: View = view

        val mClContainerView: ConstraintLayout
        val mMcvSelectedView: MaterialCardView
        val mIvProductImage: RoundRectCornerImageView
        val mTvProductName: TextView

        init {

            mClContainerView = mView.findViewById(R.id.cl_container_views)
            mMcvSelectedView = mView.findViewById(R.id.mcv_image_container)
            mIvProductImage = mView.findViewById(R.id.iv_subscription_product)
            mTvProductName = mView.findViewById(R.id.tv_sub_product_name)

            // The listener is attached once per holder, not on every bind, and takes the position
            // from the tag, so one listener serves every item the holder shows.
            mClContainerView.setOnClickListener(View.OnClickListener {

                // The cast needs onBindViewHolder to have stored an Int tag on this view before
                // any click.
                val mPos = it!!.tag as Int
                itemCallback.onItemClick(it, mPos)

            })

        }

    }   //  :   ViewHolder


}   //   :   AdapterSubCustomFavFlowerList
