/*
 * Shows a row of time-slot cards and highlights one of them. Each card's click listener sends the
 * position bound to that card to the supplied callback. onBindViewHolder sets the slot name, sizes
 * the card from the screen width and styles it by comparing its position with the selected index.
 * A click does not change the selection here: the code handling the callback must call
 * selectItemDate, which stores the index and rebinds every card.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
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
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import java.util.ArrayList
import kotlin.math.roundToInt

class SubscriptionDetailsTimeAdapter(
    private val mItems: ArrayList<TimeSlotsResponse.AvailableSlot>,
    private val mContext: Context,
    private val mItemCallback: OnItemClickListener,
) :
    RecyclerView.Adapter<SubscriptionDetailsTimeAdapter.SubscriptionDetailsDateViewHolder>() {
    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Starts at RecyclerView.NO_POSITION, which matches no row, so nothing is highlighted at
     * first. Assigning it directly does not redraw the cards.
     */
    var mSelectedItemDatePosition = RecyclerView.NO_POSITION

    class SubscriptionDetailsDateViewHolder(
        val view: View,
        itemCallback: OnItemClickListener,
    ) : RecyclerView.ViewHolder(view) {

        val mClContainerAllView: ConstraintLayout =
            view.findViewById(R.id.cl_container_all_views_time)
        val mSubCardView: MaterialCardView =
            view.findViewById(R.id.cv_sub_container_all_views)
        val mTvTimeItem: TextView = view.findViewById(R.id.tv_value_result)

        init {
            // The item position is stored in the container's tag by onBindViewHolder
            mClContainerAllView.setOnClickListener { view ->
                itemCallback.onItemClick(view, mClContainerAllView.tag as Int)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionDetailsDateViewHolder {
        val view =
            mInflater.inflate(R.layout.subscription_details_available_slot_time, parent, false)
        return SubscriptionDetailsDateViewHolder(view, mItemCallback)
    }

    override fun onBindViewHolder(holder: SubscriptionDetailsDateViewHolder, position: Int) {
        val item = mItems[position]
        // This is rewritten on every bind because a holder is reused for other rows, so a click
        // reports the row the card shows now.
        holder.mClContainerAllView.tag = position
        holder.mTvTimeItem.text = item.name
        // The width is a fraction of the screen width. On a 1080-pixel screen, three slots give
        // 1080 / 3.24 = 333.3, rounded to 333 pixels. Any other count gives 1080 / 3.55 = 304.2,
        // rounded to 304.
        if (mItems.size == 3){
            holder.mClContainerAllView.layoutParams.width = (getScreenWidth(mContext) / 3.24).roundToInt()
        }else
        {
            holder.mClContainerAllView.layoutParams.width = (getScreenWidth(mContext) / 3.55).roundToInt()
        }
        // Both branches set the color, font and stroke, because a reused holder still carries the
        // look of its previous row. If a font fails to load, the card keeps its old typeface.
        if (position == mSelectedItemDatePosition) {
            holder.mTvTimeItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))
            val typefaceA = ResourcesCompat.getFont(mContext, R.font.gilroy_bold)
            if (typefaceA != null){
                holder.mTvTimeItem.typeface = typefaceA
            }
            holder.mSubCardView.strokeColor = ContextCompat.getColor(mContext, R.color.branded_new)
        } else {
            holder.mTvTimeItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))
            val typefaceA = ResourcesCompat.getFont(mContext, R.font.gilroy_medium)
            if (typefaceA != null){
                holder.mTvTimeItem.typeface = typefaceA
            }
            holder.mSubCardView.strokeColor = ContextCompat.getColor(mContext, R.color.alpha_black_6)
        }

    }
    /**
     * Returns the width in pixels of the whole default display, not of the list.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Rebinding all rows clears the old highlight and draws the new one. A position outside the
     * list leaves no card highlighted.
     */
    fun selectItemDate(position: Int) {
        mSelectedItemDatePosition = position
        notifyDataSetChanged()
    }

}
