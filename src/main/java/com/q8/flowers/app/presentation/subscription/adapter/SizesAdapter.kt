/*
 * Lists size options as cards, each with an image, a name and a "starting from" price line when
 * pricing exists. Each bind stores the adapter position as the container's tag, and the holder's
 * click listener forwards that position to the callback. The price line depends on the app
 * language: a "/Delivery" suffix is added only when Preferences.isArabic is false.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SizePricingResponse
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.util.GlideHelper

import java.util.ArrayList

class SizesAdapter(lstSizes: ArrayList<SizeResponseModel>,
                   itemCallBk:OnItemClickListener,
                   context:Context): RecyclerView.Adapter<SizesAdapter.SizeViewHolder>() {
    
    var mIsAutoRenew=false
    var mSelectedIbdexDefault=0
    private var mLstSizes: ArrayList<SizeResponseModel> = lstSizes
    private var mItemCallBk: OnItemClickListener = itemCallBk
    private var mContext: Context = context
    private var mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        val view: View = mInflater.inflate(R.layout.size_layout_item_adapter, parent, false);
        return SizeViewHolder(view,mItemCallBk)
    }

    override fun getItemCount(): Int {
       return mLstSizes.size;
    }
    /**
     * Caches the card's views and registers one click listener per holder, at creation rather than
     * on each bind.
     */
    class SizeViewHolder (view: View,itemCallBk:OnItemClickListener) : RecyclerView.ViewHolder(view) {
        var mView: View = view
        val mIvItemPhoto: ImageView =view.findViewById(R.id.iv_item_photo);
        val mTvItemTitle: TextView =view.findViewById(R.id.tv_item_title);
        val mTvItemDescription: TextView =view.findViewById(R.id.tv_item_description);
        var mLlSizeContainer: ConstraintLayout  = view.findViewById(R.id.cl_size_subscription);

        init {
            mLlSizeContainer.setOnClickListener { v ->
                val itemPosition = v.tag as Int
                itemCallBk.onItemClick(v, itemPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        val itemSize:SizeResponseModel=mLstSizes.get(position);
        // Refreshed on every bind because a recycled holder carries the tag of its previous
        // position.
        holder.mLlSizeContainer.tag=position
        // The image request is issued for every item, whatever value itemSize.image holds.
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            mContext, ImageUtility.getBannerImagePlaceholder(), itemSize.image, holder.mIvItemPhoto)
        holder.mTvItemTitle.text=itemSize.name
        val pricing: SizePricingResponse? = itemSize.pricing
        // The description is written only when pricing is present. Without pricing, the text view
        // is cleared.
        if (pricing!=null){
            // Example output: "<starting_from> <price>" when Arabic, and "<starting_from>
            // <price>/Delivery" otherwise.
            if (Preferences.isArabic) {
                holder.mTvItemDescription.text =mContext.resources.getString(R.string.starting_from) + " " +
                        Utilities.PriceWithCurrency(
                            mContext,
                            pricing.price
                        )
            }else{
                holder.mTvItemDescription.text =mContext.resources.getString(R.string.starting_from) + " " +
                        Utilities.PriceWithCurrency(
                            mContext,
                            pricing.price
                        )+"/Delivery"
            }
        } else {
            // A recycled holder would otherwise keep the previous size's price text.
            holder.mTvItemDescription.text = ""
        }
    }

}
