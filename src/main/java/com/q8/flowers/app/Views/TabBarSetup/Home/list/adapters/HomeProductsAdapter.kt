/*
 * Binds product rows for a RecyclerView on the home screen. Each row shows a name, a price, an
 * optional struck-through second price, an image loaded through GlideHelper, and several labels
 * whose visibility depends on the product and on feature flags. The ListAdapter keeps currentList,
 * compared through DefaultListDiffer, and onBindViewHolder reads each row from it. Holder finds
 * its views once per inflated layout. Text language comes from Preferences.isArabic at bind time,
 * so a row keeps the language that was in effect when it was last bound.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

/**
 * The Int is the row's binding-adapter position, read when the click happens rather than when the
 * row was bound.
 */
typealias ItemClickListener = (item: ProductResponse.Product, itemPos: Int) -> Unit

/**
 * When shouldApplyMargins is false, only the end margin is set, to 0, and the start margin is left
 * as the layout defines it.
 */
class HomeProductsAdapter(
    val shouldApplyMargins: Boolean = true,
    var itemClickListener: ItemClickListener
) : ListAdapter<ProductResponse.Product, HomeProductsAdapter.Holder>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_product, parent, false)

        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // The row is looked up by absoluteAdapterPosition rather than by the position
            // parameter.
            val item = currentList[holder.absoluteAdapterPosition]

            // The item is captured at bind time, but the position is read again on each click;
            // NO_POSITION, for a row that is being removed or is waiting for a layout pass, drops
            // the click.
            holder.itemView.setOnClickListener {
                val clickPos = holder.bindingAdapterPosition
                if (clickPos != RecyclerView.NO_POSITION) itemClickListener(item, clickPos)
            }
            if (shouldApplyMargins) {
                // The helper receives the row index and the total count together with 16 and 16.
                Helper.setMarginStartAndEndRecyclerView(
                    position, currentList.size, 16, 16, holder.itemView
                )
            } else {
                holder.itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                    marginEnd = 0
                }
            }
            holder.proName.text = item.getNameString(Preferences.isArabic)

            if (item.discountPrice > 0) {
                holder.proDiscPrice.visibility = View.VISIBLE
                // The strike-through flag is OR-ed into the existing paint flags so that the
                // others are kept.
                holder.proDiscPrice.paintFlags =
                    holder.proDiscPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.proDiscPrice.text = item.getPriceNoZeros(holder.itemView.context)
            } else {
                holder.proDiscPrice.visibility = View.GONE
            }

            holder.proPrice.text = item.getDisplayPrice(holder.itemView.context)

            GlideHelper.showImageWithCenterCropAndRequestOptions(
                holder.itemView.context,
                requestOptions = ImageUtility.getBannerImagePlaceholder(),
                url = item.imgURL,
                target = holder.proImg
            )

            // Status tag: UI attribute tags take precedence over the plain UI tags
            val uiAttributes = item.uiAttributes
            holder.apply {
                // Only the first tag is used. Color.parseColor throws on a malformed colour
                // string, which ends binding for this row through the catch below.
                if (uiAttributes != null && uiAttributes.tags.isNotNullOrEmpty()) {
                    val tags = uiAttributes.tags!!
                    mProductStatus.visibility = View.VISIBLE
                    mProductStatus.setTextColor(Color.parseColor(tags[0].color))
                    mProductStatus.setBackgroundColor(Color.parseColor(tags[0].background))
                    mProductStatus.text =
                        if (Preferences.isArabic) tags[0].titleAr else tags[0].title
                } else if (item.uiTags.isNotEmpty()) {
                    // getOrNull also covers a list that changes between the emptiness check and
                    // the read.
                    item.uiTags.getOrNull(0)?.let {
                        mProductStatus.visibility = View.VISIBLE
                        mProductStatus.setTextColor(Color.parseColor(it.color))
                        mProductStatus.setBackgroundColor(Color.parseColor(it.backgroundColor))
                        mProductStatus.text = it.getTitle(Preferences.isArabic)
                    }
                } else {
                    mProductStatus.visibility = View.GONE
                }
            }

            // The variant label is shown only when the SHOW_VARIANT flag is on, uiAttributes is
            // present and it carries a productLabel; every other case hides it.
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_VARIANT) && uiAttributes != null) {
                uiAttributes.productLabel?.let { uidata ->
                    holder.mVariantLable.setTextColor(Color.parseColor(uidata.color))
                    holder.mVariantLable.visibility = View.VISIBLE
                    holder.mVariantLable.setBackgroundColor(Color.parseColor(uidata.background))
                    holder.mVariantLable.text =
                        if (Preferences.isArabic) uidata.titleAr else uidata.title
                } ?: run {
                    holder.mVariantLable.visibility = View.GONE
                }
            } else {
                holder.mVariantLable.visibility = View.GONE
            }

            // Products of the ProductWithBasket or Variant type show the starting-price text.
            if (item.type == ProductType.ProductWithBasket.value || item.type == ProductType.Variant.value) {
                holder.mStartPrice.visibility = View.VISIBLE
            } else {
                holder.mStartPrice.visibility = View.GONE
            }

            val isPreOrderLabelEnabled =
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL) &&
                    (item.isPreorder || item.seasonalCollection)

            holder.preorderLabel.isVisible = isPreOrderLabelEnabled

            // This runs after the status block, so a visible preorder label hides the status tag;
            // otherwise the visibility chosen above stays.
            with(holder.mProductStatus) {
                isVisible = isVisible && !isPreOrderLabelEnabled
            }

        } catch (e: Exception) {
            // Any exception thrown above stops binding for this row, leaving the later views as
            // the recycled holder had them, and is not rethrown.
            e.message
        }

    }


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var proName: TextView = itemView.findViewById(R.id.proName)
        var proPrice: TextView = itemView.findViewById(R.id.proPrice)
        var proDiscPrice: TextView = itemView.findViewById(R.id.proDiscPrice)
        var mVariantLable: TextView = itemView.findViewById(R.id.tv_variant_product)
        var mProductStatus: TextView = itemView.findViewById(R.id.tv_product_status)
        var mStartPrice: TextView = itemView.findViewById(R.id.startingPrice)
        val preorderLabel: TextView = itemView.findViewById(R.id.preorder_label)
    }
}
