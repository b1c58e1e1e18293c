/*
 * Lists subscription arrangements with a title, a short description and a cover image, in one of
 * two row layouts chosen by a direction type. The direction type is read when each holder is
 * created: 1 selects the vertical layout with a LinearLayout container, and any other value
 * selects the horizontal layout with a ConstraintLayout container. onBindViewHolder writes the row
 * position into the tag of whichever container exists, and the listener set up in
 * ArrangementViewHolder reads that tag and passes it to the OnItemClickListener. The selected
 * index default and the auto renew flag are only stored and returned through their getters and
 * setters.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

class ArrangementAdapter(
    lstArrangement: ArrayList<SubscriptionProduct>,
    itemCallBk: OnItemClickListener,
    context: Context,
    directionType: Int
) : RecyclerView.Adapter<ArrangementAdapter.ArrangementViewHolder>() {

    private var    mLstArrangement:ArrayList<SubscriptionProduct>

    private var    mItemCallBk: OnItemClickListener

    private var    mContext:Context

    private var    mInflater:LayoutInflater

    /**
     * This is read only in onCreateViewHolder, so a change through setMDirectionType affects only
     * holders created after it, and existing rows keep their layout.
     */
    private var mDirectionType: Int

    private var mSelectedIbdexDefault: Int = 0

    private var mIsAutoRenew: Boolean = false

    init {
        this.mLstArrangement = lstArrangement
        this.mItemCallBk = itemCallBk
        this.mContext = context
        this.mInflater = LayoutInflater.from(context)
        this.mDirectionType = directionType
    }

    fun getMDirectionType(): Int {
        return mDirectionType
    }   //  :   getMDirectionType()

    fun setMDirectionType(mDirectionType: Int) {
        this.mDirectionType = mDirectionType
    }   //  :   setMDirectionType()

    fun getMSelectedIbdexDefault(): Int {
        return mSelectedIbdexDefault
    }   //  :   getMSelectedIbdexDefault()

    fun setMSelectedIbdexDefault(mSelectedIbdexDefault: Int) {
        this.mSelectedIbdexDefault = mSelectedIbdexDefault
    }   //  :   setMSelectedIbdexDefault()

    fun getMIsAutoRenew(): Boolean {
        return mIsAutoRenew
    }   //  :   getMIsAutoRenew()

    fun setMIsAutoRenew(mIsAutoRenew: Boolean) {
        this.mIsAutoRenew = mIsAutoRenew
    }   //  :   setMIsAutoRenew()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrangementViewHolder {

        // direction type 1 uses the vertical item layout
        var view: View = if (mDirectionType == 1) {
            mInflater.inflate(R.layout.arrangement_layout_vertical_item_adapter, parent, false)
        } else {
            mInflater.inflate(R.layout.arrangement_layout_horizontal_item_adapter, parent, false)
        }

        // The holder receives the same direction type so that it looks up the container class that
        // matches the layout just inflated.
        return ArrangementViewHolder(view, mItemCallBk, mDirectionType)

    }   //  :   onCreateViewHolder()

    override fun getItemCount(): Int {
        return mLstArrangement.size
    }

    override fun onBindViewHolder(holder: ArrangementViewHolder, position: Int) {

        val mArrangementDetails = mLstArrangement[position]

        // At most one of the two containers is set on a holder, depending on its direction type,
        // so each one is checked before it is tagged.
        if (holder.mLlArrangementContainer != null) {
            holder.mLlArrangementContainer!!.tag = position
        }

        if (holder.mClArrangementContainer != null) {
            holder.mClArrangementContainer!!.tag = position
        }

        holder.mTvItemTitle.text = mArrangementDetails.name
        holder.mTvItemDescription.text = mArrangementDetails.shortDescription

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            mContext,
            ImageUtility.getBannerImagePlaceholder(),
            mArrangementDetails.coverImage,
            holder.mIvItemPhoto
        )
        // Without a cover image the helper only clears the earlier request, which leaves its
        // placeholder, so a recycled row is emptied.
        if (mArrangementDetails.coverImage.isNullOrBlank()) {
            // Clearing also cancels a load that is still in progress, so a late image cannot land
            // on this row after it has been rebound.
            Glide.with(holder.mIvItemPhoto).clear(holder.mIvItemPhoto)
            holder.mIvItemPhoto.setImageDrawable(null)
        }

    }   //  :   onBindViewHolder()


    class ArrangementViewHolder(
        view: View,
        itemCallBk: OnItemClickListener,
        directionType: Int
    ) : RecyclerView.ViewHolder(view) {

        var    mView: View

        val mIvItemPhoto: ImageView

        val mTvItemTitle: TextView

        val mTvItemDescription: TextView

        var mLlArrangementContainer: LinearLayout? = null

        var mClArrangementContainer: ConstraintLayout? = null

        init {

            this.mView = view
            mIvItemPhoto = mView.findViewById(R.id.iv_item_photo)
            mTvItemTitle = mView.findViewById(R.id.tv_item_title)
            mTvItemDescription = mView.findViewById(R.id.tv_item_description)

            // Both layouts use the same container id, and the direction type decides whether it is
            // held as a LinearLayout or a ConstraintLayout.
            if (directionType == 1) {

                mLlArrangementContainer = mView.findViewById(R.id.ll_container_arrangement)

                // findViewById returns null when the layout has no view with that id, and in that
                // case the row gets no click listener.
                if (mLlArrangementContainer != null) {
                    mLlArrangementContainer!!.setOnClickListener {
                        // Reads the position stored by onBindViewHolder, so the tag must already
                        // hold an Int when the click arrives.
                        val mCurrentPos: Int = it!!.tag as Int
                        itemCallBk.onItemClick(it, mCurrentPos)
                    }   //  :   setOnClickListener()
                }

            } else {

                mClArrangementContainer = mView.findViewById(R.id.ll_container_arrangement)
                if (mClArrangementContainer != null) {
                    mClArrangementContainer!!.setOnClickListener {
                        val mCurrentPos: Int = it!!.tag as Int
                        itemCallBk.onItemClick(it, mCurrentPos)
                    }   //  :   setOnClickListener()
                }

            }

        }

    }   //  :   ViewHolder

}   //  :   ArrangementAdapter
