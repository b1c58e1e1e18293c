/*
 * Shows a user's calendar occasions in a RecyclerView as two kinds of row: an add-occasion tile
 * and an occasion card. Items live in the base class's currentList, diffed by DefaultListDiffer.
 * Each CalendarResponse carries its own viewType, which getItemViewType returns so that
 * onCreateViewHolder can inflate the matching layout. onBindViewHolder then sets margins on every
 * row and wires clicks to the three constructor callbacks: addOccasion for the tile, editOccasion
 * for the edit label and itemClickListener for the rest of a card.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.customViews.uikit.MyCalendarDateView
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class UserOccasionAdapter(
    private var editOccasion: (CalendarResponse) -> Unit,
    private var addOccasion: () -> Unit,
    override var itemClickListener: (CalendarResponse) -> Unit
) : BaseClickDelegate<CalendarResponse, RecyclerView.ViewHolder>(DefaultListDiffer()) {


    /**
     * Holds the add-occasion tile, which has no child views to bind; its click is attached in
     * onBindViewHolder.
     */
    class ViewHolderAddOccasion(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Looks up the card's child views once at creation, so later binds of a recycled holder reuse
     * them.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateView: MyCalendarDateView = itemView.findViewById(R.id.dateView)

        var occasionImage: ImageView = itemView.findViewById(R.id.occasionImage)
        var occasionNameTV: TextView = itemView.findViewById(R.id.occasionNameTV)
        var occasionDescTV: TextView = itemView.findViewById(R.id.occasionDescTV)
        var editTV: TextView = itemView.findViewById(R.id.editTV)

    }

    /**
     * Only VIEW_TYPE_ADD_OCCASION gets the tile layout; every other value inflates an occasion
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD_OCCASION) {
            ViewHolderAddOccasion(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.add_new_occasion_list_item, parent, false)
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_my_occasion_new, parent, false)
            val wm = (parent.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            // On a display 1080 pixels wide, the card below gets 810 pixels.
            val width = wm.width
            // Each occasion card takes three quarters of the screen width
            val cardWidth = width*0.75.toDouble()
            // Replacing the inflated layout params fixes that width, while the height wraps the
            // content.
            view.layoutParams = RecyclerView.LayoutParams(cardWidth.toInt(), RecyclerView.LayoutParams.WRAP_CONTENT)
            Holder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)

        // Runs before the type check, so the add tile gets the same start and end margins as the
        // cards.
        Helper.setMarginStartAndEndRecyclerView(
            position,
            currentList.size,
            16,
            16,
            viewHolder.itemView
        )

        if (viewType == VIEW_TYPE_ADD_OCCASION) {
            viewHolder.itemView.setOnClickListener {
                addOccasion.invoke()
            }

        } else {


            // Relies on onCreateViewHolder producing a Holder for every view type other than
            // VIEW_TYPE_ADD_OCCASION.
            val holder = viewHolder as Holder


            // Direction is set on every bind because a recycled holder keeps the direction from
            // its previous row.
            if (Preferences.isArabic()) {
                holder.occasionNameTV.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                holder.occasionNameTV.textDirection = View.TEXT_DIRECTION_LTR
            }

            val occasion = currentList[position]

            holder.occasionNameTV.text = occasion.name
            holder.dateView.setData(occasion.dateEditFormat)

            GlideHelper.showImageWithCenterCropAndRequestOptions(holder.itemView.context, ImageUtility.getBannerImagePlaceholder(), occasion.type?.icon, holder.occasionImage)

            // Setting empty text stops a recycled card from showing the previous occasion's type
            // name.
            if (occasion.type != null) {
                holder.occasionDescTV.text = occasion.type.nameString
            } else {
                holder.occasionDescTV.text = ""
            }

            holder.editTV.setOnClickListener {
                editOccasion.invoke(occasion)
            }

            holder.itemView.setOnClickListener {
                itemClickListener.invoke(occasion)
            }
        }


    }

    /**
     * The view type comes from the item rather than from the position, so the add tile appears
     * only if the list holds an item whose viewType is 1.
     */
    override fun getItemViewType(position: Int): Int {
        val number = currentList[position]
        return number.viewType
    }


    companion object {
        private const val TAG = "AdapterSubscriptions"
        const val VIEW_TYPE_ADD_OCCASION: Int = 1
    }


    interface OnAddOccasionListner {
        fun onAddOccasion()
    }

    interface OnUserOccasionItemClickListner {
        fun onUserOccasionItemClick(calendarObj: CalendarResponse)
    }

    interface OnEditUserOccasionListner {
        fun onEditOccasion(calendarObj: CalendarResponse)
    }
}
