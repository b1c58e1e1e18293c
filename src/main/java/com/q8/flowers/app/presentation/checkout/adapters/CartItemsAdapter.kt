/*
 * Lists the cart's products at checkout, one row per cart entry, showing image, name, quantity,
 * price and two optional labels. The subscription type and delivery duration come from the
 * constructor and appear the same on every row, and an empty string hides the matching label. The
 * adapter keeps the list object it was given, so the row count follows that list's current size.
 */
package com.q8.flowers.app.presentation.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.util.GlideHelper

class CartItemsAdapter(cartList: ArrayList<OrderResponse.Cart>, context: Context, deliveryDuration :String = "", subscriptionType :String = "") :
    RecyclerView.Adapter<CartItemsAdapter.YourOrderViewHolder>() {

    private var mContext: Context = context
    private var mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mCartList: ArrayList<OrderResponse.Cart> = cartList
    private var mSubscriptionType = subscriptionType
    private var mDeliveryDuration = deliveryDuration

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourOrderViewHolder {
        val itemView = mInflater.inflate(R.layout.your_product_item_adapter, parent, false)
        return YourOrderViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mCartList.size
    }

    class YourOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvYourOrder: ImageView = itemView.findViewById(R.id.iv_image_your_order)
        var mTvYourOrderName: TextView = itemView.findViewById(R.id.tv_your_order_name)
        var mTvYourOrderQuantity: TextView = itemView.findViewById(R.id.tv_your_order_quantity)
        var mTvYourOrderSubscriptionType: TextView =itemView.findViewById(R.id.tv_your_order_subscription_type)
        var mTvOrderDeliverDuration : TextView = itemView.findViewById(R.id.tv_your_order_deliver_duration)
        var mTvYourOrderPrice: TextView = itemView.findViewById(R.id.tv_your_order_price)

    }

    override fun onBindViewHolder(holder: YourOrderViewHolder, position: Int) {
        val item = mCartList[position]
        // The image call receives the banner placeholder together with item.image and the row's
        // image view.
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            mContext,
            ImageUtility.bannerImagePlaceholder,
            item.image,
            holder.mIvYourOrder
        )
        holder.mTvYourOrderName.text = item.name
        // Basket text is written first, but the quantity label replaces it whenever qty is
        // non-zero. When qty is zero the view is hidden, so the basket text is not shown either.
        item.basket?.let {
            holder.mTvYourOrderQuantity.text = it
        }
        if (item.qty != 0) {
            holder.mTvYourOrderQuantity.text =
                mContext.resources.getString(R.string.qty) + " " + item.qty
            holder.mTvYourOrderQuantity.visibility = View.VISIBLE
        } else {
            holder.mTvYourOrderQuantity.visibility = View.GONE
        }
        // Prefers priceWithVat when its numeric value is above zero and falls back to price
        // otherwise. For example, a priceWithVat of 0 displays price.
        holder.mTvYourOrderPrice.text =
            Utilities.PriceWithCurrency(mContext, item.priceWithVat.takeIf { it!!.toDouble() > 0.0 } ?: item.price)
        if (mSubscriptionType.isNotEmpty()) {
            // The label reads as the type_title string, then " : ", then the subscription type.
            // Visibility is set in both branches so recycled rows are reset.
            holder.mTvYourOrderSubscriptionType.text = mContext.resources.getString(R.string.type_title)+ " :" +" "+ mSubscriptionType
            holder.mTvYourOrderSubscriptionType.visibility = View.VISIBLE
        } else
            holder.mTvYourOrderSubscriptionType.visibility = View.GONE
        if (mDeliveryDuration.isNotEmpty()) {
            // The duration is shown exactly as passed in, with no title prefix, unlike the
            // subscription label.
            holder.mTvOrderDeliverDuration.text =  mDeliveryDuration
            holder.mTvOrderDeliverDuration.visibility = View.VISIBLE
        } else
            holder.mTvOrderDeliverDuration.visibility = View.GONE
    }

}
