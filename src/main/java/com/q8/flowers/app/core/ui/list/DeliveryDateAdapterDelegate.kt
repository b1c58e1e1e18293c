/*
 * Shows delivery-date choices as rows in a delegate-based RecyclerView adapter. isForViewType
 * claims DeliveryDateItemModel items, onCreateViewHolder inflates a row with the click callback,
 * and onBindViewHolder hands each item to Holder.bind. A tap records a Segment "Select delivery
 * date" click, then passes the row's adapter position and bound item to onItemClicked. Because
 * rows are recycled, bind resets the row's colours, fonts, backgrounds and strike-through on each
 * call, choosing among selected, unavailable-today and normal looks, each in a picker or dated
 * form.
 */
package com.q8.flowers.app.core.ui.list

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.model.DeliveryDateItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.DeliveryDateItemListBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.getDateFormat
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class DeliveryDateAdapterDelegate(
    context: Context,
    private val onItemClicked: (position: Int, item: DeliveryDateItemModel) -> Unit
) : AdapterDelegate(context) {

    /**
     * The row's layout resource id also serves as the view type value the adapter uses to pick
     * this delegate's holders.
     */
    override fun getViewType(): Int {
        return R.layout.delivery_date_item_list
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DeliveryDateItemListBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClicked)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {
        // Both casts hold only if the adapter pairs items and holders through this delegate's
        // isForViewType and onCreateViewHolder; any other pairing throws ClassCastException.
        with(viewHolder as Holder) {
            bind(item as DeliveryDateItemModel)
        }
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is DeliveryDateItemModel
    }


    private class Holder(
        private val binding: DeliveryDateItemListBinding,
        onItemClicked: (position: Int, item: DeliveryDateItemModel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so a tap on a row that was never bound does nothing.
         */
        private var currentItem: DeliveryDateItemModel? = null

        init {
            // Attached once per holder; it reads currentItem at tap time, so it reports whatever
            // item was bound last.
            itemView.setOnClickListener {
                currentItem?.let {
                    // Taps while the row has no adapter position are dropped: neither tracked nor
                    // forwarded.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // The last argument passes whether the Segment analytics feature flag is
                        // on; the event is sent before the caller's callback runs.
                        AnalyticsManager.Segment.trackButtonClicked(
                            binding.root.context,buttonName = "Select delivery date", section = "Product Detail",
                                            analyticsUserSettings = binding.root.context.requestAnalyticsUserSettings(),FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                        onItemClicked.invoke(absoluteAdapterPosition, it)
                    }
                }
            }
        }

        fun bind(item: DeliveryDateItemModel) {
            currentItem = item
            // Rows unavailable today are disabled, and a disabled view does not fire its click
            // listener on touch.
            itemView.isEnabled = !item.todayNotAvailable

            binding.apply {
                if (item.selected) {
                    calendarIcon.visibility = View.GONE
                    // Clears only the strike-through bit and keeps the other paint flags, undoing
                    // the unavailable styling a recycled row may still carry.
                    deliveryDateTV.paintFlags =
                        deliveryDateTV.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    deliveryDateUnAvailableTV.visibility = View.GONE
                    deliveryDateTV.visibility = View.VISIBLE
                    deliveryDateTodayLayout.setBackgroundResource(R.drawable.new_blush_border_curved_6)
                    deliveryDateTV.setTextColor(root.context.getColor(R.color.branded_new))
                    // A selected picker row shows the formatted chosen date once dateString is
                    // non-empty, else the "pick a date" prompt.
                    if (item.picker) {
                        deliveryDateTV.text =
                            if (item.dateString.isNotEmpty()) item.dateString.getDateFormat() else root.context.getString(
                                R.string.pick_a_date
                            )
                    } else {
                        // Title on the first line, formatted date on the second.
                        val titleTemplate = "${item.title}\n${item.dateString.getDateFormat()}"
                        deliveryDateTV.text = titleTemplate
                    }

                    deliveryDateTV.typeface =
                        ResourcesCompat.getFont(root.context, R.font.gilroy_bold)
                } else {
                    deliveryDateTV.typeface =
                        ResourcesCompat.getFont(root.context, R.font.gilroy_medium)

                    // Unavailable-today rows get the disabled background, grey text,
                    // strike-through and the visible unavailable label.
                    if (item.todayNotAvailable) {
                        deliveryDateTodayLayout.setBackgroundResource(R.drawable.disable_row)
                        deliveryDateTV.setTextColor(root.context.getColor(R.color.inactive_grey))
                        deliveryDateTV.paintFlags =
                            deliveryDateTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        deliveryDateUnAvailableTV.visibility = View.VISIBLE
                    } else {
                        deliveryDateTodayLayout.setBackgroundResource(R.drawable.unselected_time_date)
                        deliveryDateTV.setTextColor(root.context.getColor(R.color.ford_light_charcoal))
                        // Sets all paint flags to 0, not just the strike-through bit as the
                        // selected branch does.
                        deliveryDateTV.paintFlags = 0
                        deliveryDateUnAvailableTV.visibility = View.GONE
                    }
                    // An unselected picker row always shows the prompt and the calendar icon, even
                    // when dateString is already set.
                    if (item.picker) {
                        calendarIcon.visibility = View.VISIBLE
                        deliveryDateTV.setText(R.string.pick_a_date)
                    } else {
                        calendarIcon.visibility = View.GONE
                        deliveryDateTV.visibility = View.VISIBLE
                        val titleTemplate = "${item.title}\n${item.dateString.getDateFormat()}"
                        deliveryDateTV.text = titleTemplate
                    }
                }
            }
        }

    }


}
