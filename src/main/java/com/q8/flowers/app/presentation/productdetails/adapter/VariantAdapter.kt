/*
 * Renders product variants as equal-width cards with a localized name, description and cover
 * image, and lets the user pick one in-stock variant at a time. onCreateViewHolder sizes each card
 * to a share of the screen width and stores it in mWidthImage, which onBindViewHolder reuses to
 * derive the card height. Selection lives on the items through their selectedItem flag: a click
 * marks the tapped item, clears the others, redraws and reports its productId to the listener.
 * Out-of-stock variants are dimmed, show a sold-out label and ignore clicks.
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
import android.widget.RelativeLayout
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
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper
import com.q8.flowers.app.util.extentions.dp

/**
 * viewCount is how many cards share the screen width; onCreateViewHolder divides by it, so it must
 * not be zero.
 */
class VariantAdapter(val itemClickListener: IVariantClickListner, private val viewCount: Int = 4): RecyclerView.Adapter<VariantAdapter.ViewHolder>(){
    /**
     * Only reassigning the property triggers notifyDataSetChanged; changing the current list in
     * place does not refresh the rows.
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
            .inflate(R.layout.available_size_variant_item, parent, false)

        // The card width is the screen width minus the fixed adjustment, divided by viewCount with
        // integer division. For example, a 1080 px screen with an adjustment of 144 gives (1080 -
        // 144) / 4 = 234.
        mWidthImage = getScreenWidth(parent.context, 16f.dp * 2f + 8f.dp * 2f) / viewCount
        view.layoutParams.width = mWidthImage
        view.invalidate()
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mContext = holder.itemView.context
        val data = datalistItem[position]

        if (selectedPosition == -1) {
            val initCardHeight = Helper.dpToPx(holder.itemView.context, 16) * 7 +
                    Helper.dpToPx(holder.itemView.context, 16) * 2 + mWidthImage + 50
            // The height is 85 percent of the sum, in integer arithmetic; multiplying by 15 before
            // dividing by 100 keeps the cut from truncating to zero. If dpToPx(16) returns 48 and
            // mWidthImage is 234, the sum is 336 + 96 + 234 + 50 = 716 and the height is 716 - 107
            // = 609.
            holder.mContainerCardView.layoutParams.height = initCardHeight - 15 * initCardHeight / 100

        }

        when {
            data.selectedItem -> {
                holder.cardViewContainer.strokeColor =
                    ContextCompat.getColor(mContext, R.color.branded_new)
                holder.imageViewSelectedItem.visibility = View.VISIBLE
            }
            else -> {
                holder.cardViewContainer.strokeColor =
                    ContextCompat.getColor(mContext, R.color.inactive_grey)
                holder.imageViewSelectedItem.visibility = View.INVISIBLE
            }
        }
        // The lambda captures the item bound at this moment. Every item with a different id is
        // cleared, and the full redraw repaints all strokes and check icons before the listener
        // gets the productId.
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
        holder.textViewSizeName.text =
            data.getName(Preferences.isArabic())
        holder.textViewDescriptionForSize.text =
            data.getDescription(Preferences.isArabic())
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.bannerImagePlaceholder, data.coverImage,
            holder.imageProductSizes,
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.placeholdersmall),
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.placeholdersmall),
            AppCompatResources.getDrawable(
                holder.itemView.context,
                R.drawable.placeholdersmall
            )
        )

        // Using INVISIBLE rather than GONE keeps the label's space, so every card keeps the same
        // layout; the whole control block is halved in opacity.
        if (data.inStock) {
            holder.mSoldOutTextView.visibility = View.INVISIBLE
            holder.containerControls.alpha = 1.0f
        } else {
            holder.mSoldOutTextView.visibility = View.VISIBLE
            holder.containerControls.alpha = 0.5f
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


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var containerControls: RelativeLayout =
            view.findViewById(R.id.rl_container_control)
        var imageProductSizes: ImageView = view.findViewById(R.id.iv_product_size)
        var textViewSizeName: TextView = view.findViewById(R.id.tv_size_name)
        var imageViewSelectedItem: ImageView = view.findViewById(R.id.iv_selected_size)
        var textViewDescriptionForSize: TextView =
            view.findViewById(R.id.tv_description_selected_size)
        var cardViewContainer: MaterialCardView = view.findViewById(R.id.cv_card_container)
        var mContainerCardView: LinearLayout = view.findViewById(R.id.ll_card_container)
        var mSoldOutTextView: AppCompatTextView = view.findViewById(R.id.outOfStockTV)

    }

    /**
     * Set on each onCreateViewHolder call; it is 0 until the first holder is created.
     */
    private var mWidthImage: Int = 0
}
