/*
 * Lists subscription durations as cards showing each item's title, and styles the selected
 * position with the branded colour, bold font and branded stroke. All other positions get the
 * abbey colour, medium font and a faint stroke. Card width is a fraction of the display width,
 * chosen by whether there are exactly three items. Each bind stores the position as the
 * container's tag for the holder's click listener to pass to the callback. selectItemDuration
 * updates the selection and rebinds everything.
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
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurring

import java.util.ArrayList

import kotlin.math.roundToInt

class SubScriptionDetailsDurationsAdapter(items:  ArrayList<SubscriptionRecurring>,
   context: Context, itemCallback: OnItemClickListener)
    :                                   RecyclerView.Adapter<SubScriptionDetailsDurationsAdapter.SubscriptionDetailsDurationViewHolder>() {

    private val mItems: ArrayList<SubscriptionRecurring> = items
    private val mContext: Context = context
    private val mItemCallback: OnItemClickListener = itemCallback
    private var mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * -1 means no duration is highlighted. Unlike the carousel adapter, position 0 gets no default
     * highlight.
     */
    var mSelectedItemDurationPosition=-1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDetailsDurationViewHolder {

        val view: View = mInflater.inflate(R.layout.subscription_details_duration_item_layout, parent, false)


        return SubscriptionDetailsDurationViewHolder(view, mItemCallback)

    }

    override fun onBindViewHolder(holder: SubscriptionDetailsDurationViewHolder, position: Int) {

        val item:SubscriptionRecurring=mItems.get(position)
        holder.mClContainerAllView.tag=position
        holder.mTvDurationItem.text=item.title

        // Both branches set the text colour, font and stroke. This way a recycled card never keeps
        // the previous item's selected or unselected look.
        if (position==mSelectedItemDurationPosition)
        {
            holder.mTvDurationItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))
            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_bold)
            // ResourcesCompat.getFont can return null. The view then keeps its current typeface.
            if (typeface != null) {
                holder.mTvDurationItem.typeface=typeface
            }
            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.branded_new))
        }
        else {
            holder.mTvDurationItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))
            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_medium)
            if (typeface != null) {
                holder.mTvDurationItem.typeface=typeface
            }
            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.alpha_black_6))
        }

        // Three items use width / 3.18, and any other count uses width / 3.4. On a 1080 px display
        // that gives 340 px and 318 px after rounding.
        if (mItems.size==3) {
            // Changes the existing layout params object in place rather than creating new params.
            holder.mClContainerAllView.layoutParams.width =
                (getScreenWidth(mContext) / 3.18).roundToInt()
        }else{
            holder.mClContainerAllView.layoutParams.width =
                (getScreenWidth(mContext) / 3.4).roundToInt()
        }

    }

    /**
     * Reads the default display's width in pixels through WindowManager. It runs again on every
     * bind.
     */
    fun getScreenWidth(context: Context):Int {
        val wm= context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display= DisplayMetrics()
        wm.defaultDisplay.getMetrics(display)
        val width=display.widthPixels

        return width
    }





    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Holds the container, title and card views, with one click listener set at creation.
     */
    class SubscriptionDetailsDurationViewHolder(val view: View, itemCallback: OnItemClickListener)
        : RecyclerView.ViewHolder(view) {
        val mClContainerAllView: ConstraintLayout =view.findViewById(R.id.cl_container_all_views_duration)
        val mTvDurationItem: TextView  =view.findViewById(R.id.tv_value_result)
        val mCvSubContainerViews: MaterialCardView =view.findViewById(R.id.cv_sub_container_all_views)

        init {
            mClContainerAllView.setOnClickListener { v ->
                val itemPosition = v.tag as Int
                itemCallback.onItemClick(v, itemPosition)
            }
        }
    }

    /**
     * A full rebind is needed so the previously selected card returns to its unselected styling.
     */
    fun selectItemDuration(position: Int) {
        mSelectedItemDurationPosition=position

        notifyDataSetChanged()
    }


}
