/*
 * Shows delivery time slots as selectable cards and forwards taps to a callback. Assigning
 * dataList redraws all rows. Each bind sets the headline, then shows either the description text
 * or the day, time and surcharge block, and styles the card from isSelected. Taps change no state
 * here, so the highlight moves only after the caller updates isSelected and the list is rebound,
 * for example by assigning dataList again.
 */
package com.q8.flowers.app.presentation.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot

class AdapterRecipientSlots ( private val onDeliverySlotSelection: (FastestDeliverySlot) -> Unit) :
        RecyclerView.Adapter<AdapterRecipientSlots.ViewHolder>() {

    interface OnClickListner {
        fun onClick(fastestSlot: FastestDeliverySlot)
    }


    var dataList : ArrayList<FastestDeliverySlot> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.recipient_delivery_time_slote_list, parent, false))
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = dataList[position]

        viewHolder.timeSlotTitleTV.text = data.headline

        // A slot flagged for description hides the whole day, time and price block, so its title,
        // name and price are not written on this path.
        if(data.isDescriptionShow){
            viewHolder.slotInfoLayout.visibility = View.GONE
            viewHolder.slotDescriptionText.visibility = View.VISIBLE

        }else{
            viewHolder.slotInfoLayout.visibility = View.VISIBLE
            viewHolder.slotDescriptionText.visibility = View.GONE
            viewHolder.dayText.text = data.title
            viewHolder.timeSlotText.text = data.name

            // Hidden first so that a null price leaves no amount showing from a recycled row.
            viewHolder.amountText.visibility = View.GONE
            data.price?.let { price ->
                if (price > 0){
                    viewHolder.amountText.visibility = View.VISIBLE
                    // Only a positive price is shown, prefixed with a plus as an extra charge. For
                    // example, 2 shows "+ " followed by what Utilities.PriceWithCurrency formats
                    // for 2, while 0 stays hidden.
                    viewHolder.amountText.text = "+ ${Utilities.PriceWithCurrency(viewHolder.itemView.context,price)}"
                }else{
                    viewHolder.amountText.visibility = View.GONE

                }

            }

        }

        // Each branch sets both background and title colour because recycled views keep the
        // previous row's styling.
        if (data.isSelected) {
            viewHolder.parentLayout.background = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.new_branded_round_curved_10)
            viewHolder.timeSlotTitleTV.setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.branded_new))
        } else {
            viewHolder.parentLayout.background = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.grey_round_corner_10)
            viewHolder.timeSlotTitleTV.setTextColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.premium_branded))
        }


        viewHolder.itemView.setOnClickListener {
            onDeliverySlotSelection(data)
        }


    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeSlotTitleTV: TextView
        /**
         * Found by id, and it is this layout, not itemView, that receives the selection
         * background.
         */
        val parentLayout: ConstraintLayout
        val dayText: TextView
        val timeSlotText: TextView
        val amountText: TextView
        val slotDescriptionText: TextView
        val slotInfoLayout : ConstraintLayout

        init {

            timeSlotTitleTV= view.findViewById(R.id.timeSlotTitleTV)
            dayText= view.findViewById(R.id.dayText)
            timeSlotText= view.findViewById(R.id.timeSlotText)
            amountText= view.findViewById(R.id.amountText)
            slotDescriptionText= view.findViewById(R.id.slotDescriptionText)
            slotInfoLayout= view.findViewById(R.id.slotInfoLayout)
            parentLayout= view.findViewById(R.id.parentLayout)

        }
    }

}
