/*
 * Shows the child products of one parent basket item as rows in a RecyclerView. Each row has an
 * image, a localized name, a price, and either an add button or a quantity stepper. The row layout
 * is picked once from a feature flag. Taps go to four listener interfaces, and each tap calls two
 * overloads: first a positions-only one, then one that also carries the item and its parent. The
 * adapter reads dataList, which the caller fills and owns.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.GlideHelper

class NewAdapterBasketProducts(val onItemClickListner: OnItemClickListner,
                               val onAddQtyClickListner: OnAddQtyClickListner,
                               val onReduceClickListner: OnReduceClickListner,
                               val onItemImageClickListner: OnItemImageClickListner,
                               val parentItem: ProductResponse.Product.BasketItems,
                               val parentPosition: Int):RecyclerView.Adapter<NewAdapterBasketProducts.ViewHolder>() {
    /**
     * The adapter never sends change notifications itself, so whoever replaces or edits this list
     * must call a RecyclerView notify method afterwards. getItemCount and every bind read it
     * directly.
     */
    var dataList = arrayListOf<ProductResponse.Product.BasketItems.BasketItemModel>()

    /**
     * This flag is read once at construction, so changing it later does not affect an adapter that
     * already exists. Both layouts must define every id that ViewHolder looks up, or findViewById
     * will fail when the row is inflated.
     */
    private val isPdpRedesignEnabled: Boolean = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (isPdpRedesignEnabled) R.layout.item_basket_product_list_redesign else R.layout.item_basket_product_list,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Every listener below is set again on each bind. It captures the data and position of this
     * bind, so a recycled row never keeps callbacks for an earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        val context = holder.itemView.context
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context,
            ImageUtility.getBannerImagePlaceholder(),
            data.product.imgURL,
            holder.proImg
        )
        holder.productNameTV.text = data.product.getNameString(Preferences.isArabic())
        holder.priceTV.text =
            Utilities.PriceWithCurrencyNoZero(holder.itemView.context, data.price)

        // Taps on an item whose isStatus is false do nothing. The first call passes the position
        // captured at bind time. The second reads absoluteAdapterPosition when the tap happens, so
        // the two can differ if items moved without a rebind.
        holder.addBtn.setOnClickListener {
            if(data.isStatus) {
                onItemClickListner.onBasketItemClick(parentPosition, position)
                onItemClickListner.onBasketItemClick(
                    dataList[holder.absoluteAdapterPosition],
                    parentItem,
                    parentPosition,
                    holder.absoluteAdapterPosition
                )
            }
        }
        // The plus and minus handlers always fire and pass the data captured at bind time. Any
        // quantity change must come back through dataList and a rebind before qtyTV shows it.
        holder.addeQtyBtn.setOnClickListener {
            onAddQtyClickListner.onAddBasketQty(parentPosition,position)
            onAddQtyClickListner.onAddBasketQty(data,parentItem,parentPosition,position)
        }
        holder.itemView.setOnClickListener {
            onItemImageClickListner.onBasketItemImageClick(parentPosition, position)
            onItemImageClickListner.onBasketItemImageClick(data, parentItem, parentPosition, position)
        }
        holder.reduceQtyBtn.setOnClickListener {
            onReduceClickListner.onReduceBaskeQty(parentPosition,position)
            onReduceClickListner.onReduceBaskeQty(data,parentItem,parentPosition,position)
        }
        // A quantity of zero or less shows the add button; anything above zero shows the stepper.
        // For example, itemQty 0 shows the add button, while itemQty 2 shows the stepper with "2".
        if(data.itemQty <= 0){
            holder.qtyLayout.visibility = View.GONE
            holder.addBtn.visibility = View.VISIBLE
        }else{
            holder.addBtn.visibility = View.GONE
            holder.qtyLayout.visibility = View.VISIBLE
        }
        holder.qtyTV.text = ""+data.itemQty

        // isVisible dims the whole row to half opacity when false. The isStatus branch below
        // always replaces the background set here, so only the alpha from this branch lasts.
        if (data.isVisible) {
            holder.itemView.alpha = 1.0f
            holder.addBtn.background =  ContextCompat.getDrawable(holder.itemView.context,R.drawable.new_shape_addons)
        } else {
            holder.addBtn.background =  ContextCompat.getDrawable(holder.itemView.context, R.drawable.add_btn_bg)
            holder.itemView.alpha = 0.5f
        }

        // The button's final background, label and text colour come from isStatus alone. When it
        // is false the button reads out of stock, and its click handler above ignores taps.
        if(data.isStatus) {
            holder.addBtn.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.new_shape_addons)
            holder.addBtn.text = holder.itemView.context.resources.getString(R.string.add)
            holder.addBtn.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.branded_new))
        }else {
            holder.addBtn.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.add_btn_bg_redesign)
            holder.addBtn.text = holder.itemView.context.resources.getString(R.string.out_of_stock)
            holder.addBtn.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.usp_separator))

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * All four interfaces give both overloads empty default bodies. An implementer can override
     * only the overload it needs, and the adapter still calls both.
     */
    interface OnItemClickListner {
        fun onBasketItemClick(
            parentPosition: Int,
            childPos: Int
        ) {
        }
        fun onBasketItemClick(
            basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
            parentItem: ProductResponse.Product.BasketItems,
            parentPosition: Int,
            childPosition: Int) {
        }
    }

    interface OnAddQtyClickListner {
        fun onAddBasketQty(
            parentPosition: Int,
            childPos: Int
        ) {
        }
        fun onAddBasketQty(
            basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
            parentItem: ProductResponse.Product.BasketItems,
            parentPosition: Int,
            childPosition: Int) {
        }
    }

    interface OnItemImageClickListner {
        fun onBasketItemImageClick(
            parentPosition: Int,
            childPos: Int
        ) {
        }
        fun onBasketItemImageClick(
            basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
            parentItem: ProductResponse.Product.BasketItems,
            parentPosition: Int,
            childPosition: Int) {
        }
    }

    interface OnReduceClickListner {
        fun onReduceBaskeQty(
            parentPosition: Int,
            childPos: Int
        ) {
        }
        fun onReduceBaskeQty(
            basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
            parentItem: ProductResponse.Product.BasketItems,
            parentPosition: Int,
            childPosition: Int) {
        }
    }

    /**
     * Looks up each row's views once per inflated view rather than on every bind. The ids must
     * exist in both row layouts.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var productNameTV: TextView = itemView.findViewById(R.id.productNameTV)
        var priceTV: TextView = itemView.findViewById(R.id.priceTV)
        var addBtn: TextView = itemView.findViewById(R.id.addBtn)
        var qtyLayout: LinearLayout = itemView.findViewById(R.id.qtyLayout)
        var reduceQtyBtn: ImageView = itemView.findViewById(R.id.reduceQtyBtn)
        var addeQtyBtn: ImageView = itemView.findViewById(R.id.addeQtyBtn)
        var qtyTV: TextView = itemView.findViewById(R.id.qtyTV)

    }

    companion object {
        /**
         * Changes margins only when the view's layout params support margins; any other view is
         * left unchanged. requestLayout makes the new margins take effect on the next layout pass.
         */
        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }
    }
}
