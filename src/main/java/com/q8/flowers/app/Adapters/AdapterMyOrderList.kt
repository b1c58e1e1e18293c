/*
 * Shows a user's orders as cards in a RecyclerView list, with each order as one row. ListAdapter
 * diffs submitted lists with DefaultListDiffer, so rows are read from currentList. getItemViewType
 * splits rows into finished orders (delivered or canceled) and in-progress ones.
 * onCreateViewHolder tags each row view by that type and picks a layout by isRatingEnabled.
 * onBindViewHolder fills the status, the date, the steps list and the recipient-message area, then
 * setupOrderRatingButton adds the rating controls. User actions go back through the two listener
 * interfaces and the onRateOrderClicked lambda.
 */
package com.q8.flowers.app.Adapters

import android.content.res.ColorStateList
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.order.list.OrderStepListAdapterDelegate
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.ui.model.toOrderStepListItemModel
import com.q8.flowers.app.core.ui.view.RatingIndicatorView
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.api.OrderStatus
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getDp

/**
 * isRatingEnabled is fixed at construction, and it chooses both the inflated layout and whether
 * ViewHolder looks up the rating views. onRateOrderClicked receives the order id and the recipient
 * name, not a store name, despite its parameter label.
 */
class AdapterMyOrderList(
    var onItemClicklistner: OnItemClicklistner,
    val onViewMessageListener: OnViewMessageListener,
    private val isRatingEnabled: Boolean = false,
    private val onRateOrderClicked: (orderId: Int, storeName: String) -> Unit = { _, _ -> }
) : ListAdapter<OrderResponse, AdapterMyOrderList.ViewHolder>(DefaultListDiffer()) {

    companion object {
        /**
         * A cStep equal to this value is treated as a delivered order throughout the adapter.
         */
        private const val DELIVERED_STEP = 4
    }

    interface OnItemClicklistner {
        fun onDeleteOrder(orderId: Int)
        fun onItemClick(orderResponse: OrderResponse)
    }

    interface OnViewMessageListener {
        fun onViewMessageClick(orderId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                if (isRatingEnabled) R.layout.list_item_new_my_order_with_rating
                else R.layout.list_item_new_my_order,
                parent, false
            )
        val holder = ViewHolder(view)
        // Type 0 (in progress) rows get the tag "NON_DELETE" and type 1 (delivered or canceled)
        // rows get "normal", so code holding only the row view can tell the two kinds apart.
        if (viewType == 0) holder.itemView.tag = "NON_DELETE" else holder.itemView.tag = "normal"
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        //check which type is it
        val type =
            if (currentList[position].cStep.toInt() == DELIVERED_STEP || currentList[position].status == OrderStatus.Canceled.value) {
                1
            } else {
                0
            }
        return type
    }

    override fun onBindViewHolder(holder: AdapterMyOrderList.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = currentList[position]
        holder.txtOrderID.text = context.getString(R.string.order_id) + " #" + data.id
        // An order with an empty cart clears the product image, so a recycled row does not keep
        // the previous order's picture.
        if (data.cart.size > 0) {
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                context,
                ImageUtility.getBannerImagePlaceholder(), data.cart[0].image, holder.proImg
            )
            holder.txtDeliveryTime.text =data.deliveryDateString
        } else {
            holder.txtDeliveryTime.text ="date not found"
            holder.proImg.setImageDrawable(null)
        }
        holder.txtStatus.text = data.orderStatusString
        // A delivered order shows its last arranging step as status text and icon. The date line
        // is then prefixed with the "delivered on" text, which replaces whatever was set above.
        if (data.cStep == DELIVERED_STEP) {
            if (data.arrangingSteps.isNotEmpty()) {
                holder.txtStatus.text =
                    data.arrangingSteps[data.arrangingSteps.size - 1].getNameString(Preferences.isArabic())
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    context,
                    ImageUtility.getBannerImagePlaceholder(),
                    data.arrangingSteps[data.arrangingSteps.size - 1].img,
                    holder.statusIcon
                )
                holder.deliveredLayout.visibility = View.VISIBLE
            }
            holder.stepsList.visibility = View.GONE
            // I put the delivery date here, cStep == 4 means order has been delivered
            holder.txtDeliveryTime.text = context.resources.getString(R.string.delivered_on) + ": " + data.deliveryDateString
        } else if (data.status == OrderStatus.Canceled.value) {
            if (data.arrangingSteps.isNotEmpty()) {
                holder.txtStatus.text =
                    data.arrangingSteps[0].getNameString(Preferences.isArabic())
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    context,
                    ImageUtility.getBannerImagePlaceholder(),
                    data.arrangingSteps[0].img,
                    holder.statusIcon
                )
                holder.deliveredLayout.visibility = View.VISIBLE
            }
            holder.txtDeliveryTime.text = context.resources.getString(R.string.delivery_date) + ": " + data.deliveryDateString
            holder.stepsList.visibility = View.GONE
        } else {
            // The steps list is only made visible when steps exist. Otherwise its visibility stays
            // as it was on the recycled holder.
            if (data.arrangingSteps.isNotEmpty()) {
                holder.deliveredLayout.visibility = View.GONE
                holder.stepsList.visibility = View.VISIBLE
            }
            holder.txtDeliveryTime.text = context.resources.getString(R.string.delivery_date) + ": " + data.deliveryDateString
            // A fresh delegation adapter is built on every bind, mapping each step with its
            // position index, for example step 0, step 1, and so on.
            holder.stepsList.adapter = RecyclerDelegationAdapter(context).apply {
                addDelegate(OrderStepListAdapterDelegate(context))
                items = data.arrangingSteps.mapIndexed { index, orderArrangingStep -> orderArrangingStep.toOrderStepListItemModel(index) }
            }
        }

        val layoutParams = holder.imageCV.layoutParams as ViewGroup.MarginLayoutParams
        // When the flag is off, neither the margin nor the message view is touched, so both keep
        // their layout or recycled values.
        if(FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_RECIPIENT_MESSAGE_POPUP)){
            if(data.hasRecipientEngagement){
                layoutParams.bottomMargin = 30.getDp()
                holder.recipientMessageView.visibility = View.VISIBLE
            } else {
                holder.recipientMessageView.visibility = View.GONE
                layoutParams.bottomMargin = 0.getDp()
            }
        }
        // Only an empty string hides the date. A null deliveryDateString gives null == true, which
        // is false, so the line stays visible.
        holder.txtDeliveryTime.visibility = if (data.deliveryDateString?.isEmpty() == true) View.GONE else View.VISIBLE
        // All three listeners are reassigned on each bind so that a recycled holder acts on the
        // current order, not the one it held before.
        holder.contentLayout.setOnClickListener {
            onItemClicklistner.onItemClick(data)

        }
        holder.recipientMessageView.setOnClickListener {
            onViewMessageListener.onViewMessageClick(data.id)
        }
        holder.deleteButton.setOnClickListener {
            onItemClicklistner.onDeleteOrder(data.id)
        }

        // This call must stay after the recipient-message visibility is set, because the rating
        // indicator's size depends on it.
        setupOrderRatingButton(data, holder, context)
    }

    // The rating controls appear only when rating is enabled and the order is delivered. Otherwise
    // the button is hidden, and the safe calls do nothing on layouts without these views.
    private fun setupOrderRatingButton(
        dataObj: OrderResponse,
        holder: ViewHolder,
        context: Context
    ) {
        if (isRatingEnabled && dataObj.cStep == DELIVERED_STEP) {
            holder.rateOrderButton?.visibility = View.VISIBLE
            // A rating of null or 0 counts as "not rated yet". For any other value the button is
            // disabled by removing its listener, and the rating is shown greyed out.
            if (dataObj.userRating != null && dataObj.userRating != 0) {
                holder.rateOrderButton?.setOnClickListener(null)
                holder.ratingIndicator?.visibility = View.VISIBLE
                // The rating is clamped to 1..5, so 7 shows as 5 and -2 shows as 1. The indicator
                // size is 12dp when the recipient message is visible and 18dp when it is not.
                holder.ratingIndicator?.setRating(
                    dataObj.userRating?.coerceIn(1, 5) ?: return,
                    if (holder.recipientMessageView.visibility == View.VISIBLE) 12.getDp() else 18.getDp(),
                )
                holder.ratingButtonGroup?.visibility = View.GONE
                holder.rateOrderButton?.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.grey_1))
            } else {
                holder.rateOrderButton?.setOnClickListener {
                    // A missing shipping address or recipient name is passed on as an empty
                    // string.
                    onRateOrderClicked(dataObj.id, dataObj.shippingAddress?.recipientName ?: "")
                }
                holder.ratingIndicator?.visibility = View.GONE
                holder.ratingButtonGroup?.visibility = View.VISIBLE
                holder.rateOrderButton?.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.message_my_order_section_color))
            }
        } else {
            holder.rateOrderButton?.visibility = View.GONE
        }
    }

    // This returns the same count that ListAdapter already derives from currentList.
    override fun getItemCount(): Int {
        return currentList.size
    }


    // This is an inner class, so the constructor's isRatingEnabled is available while the views
    // are looked up.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three rating views are null whenever rating is disabled, which matches the
         * non-rating layout chosen in onCreateViewHolder.
         */
        val rateOrderButton: View? =
            if (isRatingEnabled) itemView.findViewById(R.id.orderRatingContainer) else null
        val ratingIndicator: RatingIndicatorView? =
            if (isRatingEnabled) itemView.findViewById(R.id.ratingIndicator) else null
        val ratingButtonGroup: Group? =
            if (isRatingEnabled) itemView.findViewById(R.id.ratingGroup) else null

        var txtOrderID: TextView = itemView.findViewById(R.id.orderIdTV)
        var txtDeliveryTime: TextView = itemView.findViewById(R.id.date_title_tv)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var stepsList: RecyclerView = itemView.findViewById(R.id.stepsList)
        var deliveredLayout: LinearLayout = itemView.findViewById(R.id.deliveredLayout)
        var imageCV: CardView = itemView.findViewById(R.id.imageCV)
        var recipientMessageView: ConstraintLayout = itemView.findViewById(R.id.recipientMessageView)
        var contentLayout: ConstraintLayout = itemView.findViewById(R.id.content_layout)
        var deleteButton: TextView = itemView.findViewById(R.id.btn_delete)
    }
}
