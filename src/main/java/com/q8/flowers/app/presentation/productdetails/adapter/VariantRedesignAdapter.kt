/*
 * Renders product variants as equal-width cards with an image, localized name and price, and lets
 * the user pick one in-stock variant at a time. onCreateViewHolder sizes each card to a share of
 * the screen width. Selection is held on the items through their selectedItem flag: a click sets
 * it on the tapped item, clears it on the others, redraws and passes the productId to the
 * listener. Sold-out variants get a dimmed image and a label and ignore clicks.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductBasketItemResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper
import com.q8.flowers.app.util.extentions.dp

/**
 * viewCount is how many cards share the screen width; it is the divisor in onCreateViewHolder, so
 * zero is not allowed.
 */
class VariantRedesignAdapter(val itemClickListener: IVariantClickListner, private val viewCount: Int = 4): RecyclerView.Adapter<VariantRedesignAdapter.ViewHolder>(){
    /**
     * Assigning a new list refreshes every row; editing the current list in place does not.
     */
    var datalistItem = ArrayList<ProductBasketItemResponse>()
        set(datalistItem) {
            field = datalistItem
            notifyDataSetChanged()
        }
    private var selectedPosition = -1
    private var mItemClickListener: IVariantClickListner = itemClickListener
    override fun getItemCount(): Int {
        return datalistItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_variant, parent, false)

        // The width is (screen width - adjustment) / viewCount with integer division. For example,
        // a 1080 px screen with an adjustment of 144 and the default of 4 gives 234 px per card.
        mWidthImage = getScreenWidth(parent.context, 16f.dp * 2f + 8f.dp * 2f) / viewCount
        view.layoutParams.width = mWidthImage
        view.invalidate()
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context
        val data = datalistItem[position]

        if (selectedPosition == -1) {
            // the card height is computed but not applied to any view
            val initCardHeight = Helper.dpToPx(holder.itemView.context, 16) * 7 +
                    Helper.dpToPx(holder.itemView.context, 16) * 2
        }

        when {
            // Selection is shown by the stroke color alone, since this layout has no check icon.
            data.selectedItem -> {
                holder.cardViewContainer.strokeColor =
                    ContextCompat.getColor(mContext, R.color.branded_new)
            }
            else -> {
                holder.cardViewContainer.strokeColor =
                    ContextCompat.getColor(mContext, R.color.inactive_grey)
            }
        }
        // The lambda captures the item bound now. Items are told apart by id, so every other id is
        // cleared, and the full redraw updates all strokes before the listener gets the productId.
        holder.itemView.setOnClickListener {
            if (data.inStock) {
                data.selectedItem = true
                val filteredData = datalistItem.filter { it.id != data.id }
                filteredData.forEach {
                    it.selectedItem = false
                }
                notifyDataSetChanged()
                mItemClickListener.onItemClick(data.productId)
            }
        }
        holder.tvName.text =
            data.getName(Preferences.isArabic())
        // The price text is the item's getFinalPriceWithVat value, formatted by Utilities for the
        // current context.
        holder.tvPrice.text = Utilities.PriceWithCurrencyNoZero(mContext, data.getFinalPriceWithVat())
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.bannerImagePlaceholder, data.coverImage,
            holder.ivVariant,
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.placeholdersmall),
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.placeholdersmall),
            AppCompatResources.getDrawable(
                holder.itemView.context,
                R.drawable.placeholdersmall
            )
        )

        // Only the image is dimmed for sold-out items; the name and price keep full opacity, and
        // the label keeps its space while hidden.
        if (data.inStock) {
            holder.mSoldOutTextView.visibility = View.INVISIBLE
            holder.ivVariant.alpha = 1.0f
        } else {
            holder.mSoldOutTextView.visibility = View.VISIBLE
            holder.ivVariant.alpha = 0.5f
        }


    }

    /**
     * Truncates the display width minus the adjustment to an Int.
     */
    fun getScreenWidth(context: Context, adjustment: Float): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return (size.x - adjustment).toInt()
    }


    /**
     * Looks each child up once so that binding only sets values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivVariant: ImageView = view.findViewById(R.id.iv_variant)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvPrice: TextView =
            view.findViewById(R.id.tv_price)
        var cardViewContainer: MaterialCardView = view.findViewById(R.id.cv_card_container)
        var mContainerCardView: LinearLayout = view.findViewById(R.id.ll_card_container)
        var mSoldOutTextView: AppCompatTextView = view.findViewById(R.id.outOfStockTV)

    }

    /**
     * Set per created holder and applied only as the card width.
     */
    private var mWidthImage: Int = 0
}
