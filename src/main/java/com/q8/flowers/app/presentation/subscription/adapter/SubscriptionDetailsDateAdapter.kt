/*
 * Shows delivery-slot dates as fixed-width selectable cards in a RecyclerView, one card per
 * DeliverySlotOverride. Binding fills each card in one of two ways: a parsed date with a title in
 * the current language, or, for picker entries, either a picked-date text or a pick-date prompt.
 * It then styles the card by comparing its position with mSelectedItemDatePosition. Taps go back
 * to the OnItemClickListener with the position held in the container's tag, and selectItemDate
 * moves the highlight and redraws every row.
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
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class SubscriptionDetailsDateAdapter(
    private val mItems: ArrayList<ProductResponse.Product.DeliverySlotOverride>,
    private val mContext: Context,
    private val mItemCallback: OnItemClickListener
) : RecyclerView.Adapter<SubscriptionDetailsDateAdapter.SubscriptionDetailsDateViewHolder>() {

    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Position of the highlighted card; -1 matches no position, so no card is highlighted.
     */
    var mSelectedItemDatePosition: Int = -1

    /**
     * Position of the last picker entry that was bound; it stays -1 until a picker row has been
     * bound once.
     */
    var mIndexForPicker: Int = -1
    /**
     * Text for the picker card at mIndexForPicker; when it is empty, the card falls back to the
     * pick_date string.
     */
    var mStringDatePicker: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDetailsDateViewHolder {
        val headerView = mInflater.inflate(R.layout.subscription_details_date_first_delivery_item_layout, parent, false)
        return SubscriptionDetailsDateViewHolder(headerView, mItemCallback)
    }

    override fun onBindViewHolder(holder: SubscriptionDetailsDateViewHolder, position: Int) {
        val mCurrentItems = mItems[position]
        // Stores the position on the container so that the click listener, set once per view
        // holder, reports the row currently bound even after the holder is reused.
        holder.mClContainerAllView.tag = position

        if(!mCurrentItems.picker){

            var date: Date? = null
            val formatEnglishToBeSent = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                // If parsing fails, date stays null and the date text becomes empty, so the bind
                // carries on.
                date = formatEnglishToBeSent.parse(mCurrentItems.date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Produces a short weekday name, a comma and the unpadded day of the month.
            val formatForDisplay = SimpleDateFormat("EEE, d")
            val result = if (date != null) formatForDisplay.format(date) else ""


            holder.mTvDayItem.visibility = View.VISIBLE
            if(Preferences.isArabic()){
                holder.mTvDayItem.text = mCurrentItems.titleAr
            }else{
                holder.mTvDayItem.text = mCurrentItems.title
            }

            holder.mTvDateItem.text = result

        }else{
            // mIndexForPicker is compared before it is updated below. The stored picked text
            // appears only if an earlier bind already recorded this position, so the first bind of
            // a picker row always shows the prompt.
            if(position == mIndexForPicker){
                if (mStringDatePicker.isNotEmpty()){
                    holder.mTvDateItem.text = mStringDatePicker
                } else {
                    holder.mTvDateItem.text = mContext.resources.getString(R.string.pick_date)
                }
            }else{
                holder.mTvDateItem.text = mContext.resources.getString(R.string.pick_date)
            }
            mIndexForPicker = position
            holder.mTvDayItem.text = ""
            // GONE rather than INVISIBLE, so the picker card shows only the date line with no
            // empty space for the day.
            holder.mTvDayItem.visibility = View.GONE
        }



        // Colours, fonts and stroke are set in both branches so that a recycled holder never keeps
        // another row's selected styling.
        if (position == mSelectedItemDatePosition) {

            holder.mTvDayItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))
            holder.mTvDateItem.setTextColor(ContextCompat.getColor(mContext, R.color.branded_new))

            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_bold)
            if (typeface != null) {
                holder.mTvDateItem.typeface = typeface
                holder.mTvDayItem.typeface = typeface

            }

            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.branded_new))

        } else {

            holder.mTvDayItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))
            holder.mTvDateItem.setTextColor(ContextCompat.getColor(mContext, R.color.abbey))

            val typeface: Typeface? = ResourcesCompat.getFont(mContext, R.font.gilroy_medium)
            if (typeface != null) {
                holder.mTvDateItem.typeface = typeface
                holder.mTvDayItem.typeface = typeface
            }
            holder.mCvSubContainerViews.setStrokeColor(ContextCompat.getColor(mContext, R.color.alpha_black_6))
        }

        // Worked example for a 1080 px wide screen: three items give 1080 / 3.24 ≈ 333 px per
        // card, and any other count gives 1080 / 3.55 ≈ 304 px.
        var dividerValue = 0.0
        if(mItems.size == 3){
            dividerValue = 3.24
        }else{
            dividerValue = 3.55
        }

        holder.mClContainerAllView.layoutParams.width = ((getScreenWidth(mContext) / dividerValue).roundToInt())

    }

    /**
     * Returns the full display width in pixels from the default display, not the width of the
     * RecyclerView itself.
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
     * notifyDataSetChanged rebinds every row, so the old selected card and the new one both
     * restyle.
     */
    fun selectItemDate(mSelectedPosition: Int) {
        mSelectedItemDatePosition = mSelectedPosition
        notifyDataSetChanged()
    }

    class SubscriptionDetailsDateViewHolder(val view: View, itemCallback: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {

        val mClContainerAllView: ConstraintLayout = view.findViewById(R.id.cl_container_all_views_date)
        val mTvDayItem: TextView = view.findViewById(R.id.tv_value_result_day)
        val mTvDateItem: TextView = view.findViewById(R.id.tv_value_result_date)
        val mCvSubContainerViews: MaterialCardView = view.findViewById(R.id.cv_sub_container_all_views)

        init {

            // The cast relies on onBindViewHolder having set an Int tag, which it does on every
            // bind.
            mClContainerAllView.setOnClickListener {
                val position = it.tag as Int
                itemCallback.onItemClick(it, position)
            }

        }

    }

}
