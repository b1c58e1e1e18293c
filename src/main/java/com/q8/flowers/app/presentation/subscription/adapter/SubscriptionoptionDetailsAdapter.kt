/*
 * Shows a row of option cards built from plain strings and highlights one of them. Each card's
 * click listener sends the position bound to that card to the supplied callback. onBindViewHolder
 * sets the text, styles the card against the selected index, and sizes it from the screen width
 * according to how many options there are. The selection changes only when the callback's owner
 * calls selectItemOption, which stores the index and rebinds every card.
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
import java.util.ArrayList
import kotlin.math.roundToInt

class SubscriptionoptionDetailsAdapter(
    private val mItems: ArrayList<String>,
    private val mContext: Context,
    private val mItemCallback: OnItemClickListener,
) :
    RecyclerView.Adapter<SubscriptionoptionDetailsAdapter.SubscriptionDetailsOptionsViewHolder>() {
    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Starts at RecyclerView.NO_POSITION, so no card is highlighted until selectItemOption runs.
     * Setting this field directly does not redraw the cards.
     */
    var mSelectedItemDurationPosition = RecyclerView.NO_POSITION

    class SubscriptionDetailsOptionsViewHolder(
        val view: View,
        itemCallback: OnItemClickListener,
    ) : RecyclerView.ViewHolder(view) {

        val mClContainerAllView: ConstraintLayout =
            view.findViewById(R.id.cl_container_all_views_option)
        val mTvOptionItem: TextView = view.findViewById(R.id.tv_value_result)
        val mCvSubContainerViews: MaterialCardView =
            view.findViewById(R.id.cv_sub_container_all_views)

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
    ): SubscriptionDetailsOptionsViewHolder {
        val view =
            mInflater.inflate(R.layout.item_first_option_layout, parent, false)
        return SubscriptionDetailsOptionsViewHolder(view, mItemCallback)
    }

    override fun onBindViewHolder(holder: SubscriptionDetailsOptionsViewHolder, position: Int) {
        val item = mItems[position]
        // This is rewritten on every bind because a holder is reused for other rows, so a click
        // reports the row currently shown.
        holder.mClContainerAllView.tag = position
        holder.mTvOptionItem.text = item
        // Both branches set the color, font and stroke, so a reused holder drops the look of its
        // previous row. If a font fails to load, the card keeps its old typeface.
        if (position == mSelectedItemDurationPosition) {
            holder.mTvOptionItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))
            val typefaceA = ResourcesCompat.getFont(mContext, R.font.gilroy_bold)
            if (typefaceA != null){
                holder.mTvOptionItem.typeface = typefaceA
            }
            holder.mCvSubContainerViews.strokeColor = ContextCompat.getColor(mContext, R.color.branded_new)
        } else {
            holder.mTvOptionItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))
            val typefaceA = ResourcesCompat.getFont(mContext, R.font.gilroy_medium)
            if (typefaceA != null){
                holder.mTvOptionItem.typeface = typefaceA
            }
            holder.mCvSubContainerViews.strokeColor = ContextCompat.getColor(mContext, R.color.alpha_black_6)
        }
        // The width depends on how many options there are. On a 1080-pixel screen, two options
        // give 1080 / 2.13 = 507.0, rounded to 507. Three give 1080 / 3.18 = 339.6, rounded to
        // 340. Four or more give 1080 / 3.4 = 317.6, rounded to 318. With a single option no
        // branch runs, and the card keeps whatever width its layout params already hold.
        if (mItems.size == 2){
            holder.mClContainerAllView.layoutParams.width = (getScreenWidth(mContext) / 2.13).roundToInt()
        }else if (mItems.size == 3){
            holder.mClContainerAllView.layoutParams.width = (getScreenWidth(mContext) / 3.18).roundToInt()
        }
        else if (mItems.size > 3){
            val _width = (getScreenWidth(mContext) / 3.4).roundToInt()
            holder.mClContainerAllView.layoutParams.width = _width
        }

    }
    /**
     * Returns the width in pixels of the whole default display, not the width of the list.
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
     * Rebinding all rows clears the old highlight and draws the new one. An index outside the list
     * highlights nothing.
     */
    fun selectItemOption(position: Int) {
        mSelectedItemDurationPosition = position
        notifyDataSetChanged()
    }
}
