/*
 * Shows delivery options and their prices as fixed-width selectable cards in a RecyclerView, one
 * card per SubscriptionDeliveryResponse. Binding writes the title and a currency-formatted price,
 * then styles the card as selected or not by comparing its position with
 * mSelectedItemDeliveryPricePosition. Clicks report the row position stored in the container's tag
 * to the OnItemClickListener. selectItemPriceDelivery moves the highlight and redraws all rows.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.subscription.SubscriptionDeliveryResponse
import com.q8.flowers.app.core.utilities.Utilities
import kotlin.math.roundToInt

class SubscriptionDetailsDeliveryPriceAdapter(
    private val mItems: ArrayList<SubscriptionDeliveryResponse>,
    private val mContext: Context,
    private val mItemCallback: OnItemClickListener
) : RecyclerView.Adapter<SubscriptionDetailsDeliveryPriceAdapter.SubscriptionDetailsPriceDeliveryViewHolder>() {

    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Position of the highlighted card; -1 matches no position, so every card starts unselected.
     */
    var mSelectedItemDeliveryPricePosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDetailsPriceDeliveryViewHolder {
        val headerView = mInflater.inflate(R.layout.item_price_delivery_layout, parent, false)
        return SubscriptionDetailsPriceDeliveryViewHolder(headerView, mItemCallback)
    }

    override fun onBindViewHolder(holder: SubscriptionDetailsPriceDeliveryViewHolder, position: Int) {
        val mCurrentItems = mItems[position]
        // The position is stored as the tag because the view holder's click listener is created
        // once and reads the position back on each tap.
        holder.mClContainerAllView.tag = position


            holder.mTvDeliveryItem.text = mCurrentItems.title
            // Utilities.PriceWithCurrency turns the raw price into the text shown, using mContext.
            holder.mTvPriceItem.text = Utilities.PriceWithCurrency(mContext, mCurrentItems.price)


        // Both branches set text colour, font and stroke colour, so a reused holder cannot keep
        // the highlight of the row it showed before.
        if (position == mSelectedItemDeliveryPricePosition) {

            holder.mTvDeliveryItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))
            holder.mTvPriceItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))


            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_bold)
            if (typeface != null) {
                holder.mTvPriceItem.typeface = typeface
                holder.mTvDeliveryItem.typeface = typeface

            }

            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.branded_new))

        } else {

            holder.mTvDeliveryItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))
            holder.mTvPriceItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))

            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_medium)
            if (typeface != null) {
                holder.mTvPriceItem.typeface = typeface
                holder.mTvDeliveryItem.typeface = typeface
            }
            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.alpha_black_6))
        }

        // The card width is the screen width divided by this value. On a 1080 px screen, exactly
        // three items give about 333 px each (1080 / 3.24), and any other count gives about 304 px
        // (1080 / 3.55).
        var dividerValue = 0.0
        if(mItems.size == 3){
            dividerValue = 3.24
        }else{
            dividerValue = 3.55
        }

        holder.mClContainerAllView.layoutParams.width = ((getScreenWidth(mContext) / dividerValue).roundToInt())


    }

    /**
     * Reads the width of the whole display in pixels through WindowManager, independent of the
     * list's own width.
     */
    fun getScreenWidth(context: Context): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * A full notifyDataSetChanged restyles both the previously selected card and the newly
     * selected one.
     */
    fun selectItemPriceDelivery(mSelectedPosition: Int) {
        mSelectedItemDeliveryPricePosition = mSelectedPosition
        notifyDataSetChanged()
    }

    class SubscriptionDetailsPriceDeliveryViewHolder(val view: View, itemCallback: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {

        val mClContainerAllView: ConstraintLayout = view.findViewById(R.id.cl_price_delivery_view_container)
        val mTvDeliveryItem: TextView = view.findViewById(R.id.tv_value_result_delivery)
        val mTvPriceItem: TextView = view.findViewById(R.id.tv_value_result_price)
        val mCvSubContainerViews: MaterialCardView = view.findViewById(R.id.cv_sub_container_all_views)

        init {

            mClContainerAllView.setOnClickListener {
                // This cast works because onBindViewHolder always sets an Int tag on this
                // container before the card can be shown.
                val position = it.tag as Int
                itemCallback.onItemClick(it, position)
            }

        }

    }

}
