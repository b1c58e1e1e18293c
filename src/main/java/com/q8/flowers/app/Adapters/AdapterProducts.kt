/*
 * Shows a list of products as cards in a RecyclerView and reports taps on a card's heart or image
 * to two listeners. The caller fills it through setDataList or the dataList setter, which redraws
 * every row, and can turn on struck-through original prices with setDiscountFlag. onBindViewHolder
 * maps each Product onto a ViewHolder's cached views: stock, pickup, wishlist, images, tags,
 * variant label, prices and preorder label. Feature flags and the Arabic language preference
 * decide which labels appear and which localized text and images are used.
 */
package com.q8.flowers.app.Adapters

import android.graphics.Color
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.customViews.RoundRectCornerImageView5
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

/**
 * Both listeners are fixed at construction and are called from click handlers set up again on
 * every bind.
 */
class AdapterProducts(
    private val favClickListner: FavClickListner,
    private val itemClickListner: ItemClickListner
) : RecyclerView.Adapter<AdapterProducts.ViewHolder>() {

    /**
     * Only read during binding, so a change shows up on rows bound after it is set.
     */
    private var isDiscountShow: Boolean = false

    /**
     * Compared against "ADD_ONS" in onBindViewHolder to give product images a border; "test" is
     * only the starting value.
     */
    private var tag = "test"

    /**
     * Assigning the list rebinds every row through notifyDataSetChanged rather than computing
     * per-item changes.
     */
    var dataList: ArrayList<Product> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Does not notify the adapter, so call it before setting the data for it to reach every row.
     */
    fun setDiscountFlag(discountFlag: Boolean) {
        isDiscountShow = discountFlag
    }

    /**
     * A null tag keeps whatever tag was set before. The list is assigned last so that its setter's
     * rebind already sees the new tag.
     */
    fun setDataList(newList: ArrayList<Product>, tag: String?) {
        tag?.let {
            this.tag = it
        }
        this.dataList = newList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_product_new, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = dataList[position]
        // Odd positions (1, 3, 5…) lose their end margin. The cast requires a GridLayoutManager;
        // under any other layout manager it throws ClassCastException.
        if (position != 0 && position % 2 != 0) {  // odd positions
            val layoutParams =
                holder.listItemProductsLay.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.marginEnd = 0
            holder.listItemProductsLay.layoutParams = layoutParams
        }

        if (product.inStock) {
            holder.outOfStockTV.visibility = View.GONE
        } else {
            holder.outOfStockTV.visibility = View.VISIBLE
        }

        if (product.pickupAvilable) {
            holder.storeIcon.visibility = View.VISIBLE
        } else {
            holder.storeIcon.visibility = View.GONE
        }

        if (product.inMyWishList) {
            holder.likeIV.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.heart
                )
            )
        } else {
            holder.likeIV.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.heartblack
                )
            )
        }

        // With an empty URL the else branch clears any pending Glide load and the image, so no
        // older picture can show up later.
        if (product.imgURL.isNotEmpty()) {
            // The image is requested at half the screen width on both sides, e.g. a
            // 1080-pixel-wide screen gives a 540×540 request. The context must be an
            // AppCompatActivity for the cast to succeed.
            var metrics = DisplayMetrics()
            (holder.itemView.context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(
                metrics
            )
            var width = metrics.widthPixels
            width /= 2
            holder.proImg.adjustViewBounds = true
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                holder.itemView.context,
                Preferences.getRequestOptionsWithOverriddenDimensions(
                    width,
                    width
                ), product.imgURL,holder.proImg
            )
        } else {
            // A recycled row would otherwise keep the previous product's image.
            Glide.with(holder.proImg).clear(holder.proImg)
            holder.proImg.setImageDrawable(null)
        }
        // Only categories of type 1 or 4 show the round-cornered category image, using the Arabic
        // or default image URL to match the language setting.
        if (product.category.type == 1 || product.category.type == 4){
            holder.designerImage.visibility = View.VISIBLE
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                holder.itemView.context,
                ImageUtility.getBannerImagePlaceholder(),
                if(Preferences.isArabic()) product.category.imgAR else product.category.img,holder.designerImage
            )
        }else{
            holder.designerImage.visibility = View.GONE
        }
        // The border is only ever added here, never removed on a later bind.
        if(tag == "ADD_ONS"){
            holder.proImg.background = holder.itemView.context.resources.getDrawable(R.drawable.border_no_padding,null)
        }
        // A status tag appears only when uiAttributes has a non-empty tags list, and only its
        // first entry is used. Color.parseColor throws IllegalArgumentException if the tag's color
        // strings are not valid color text.
        if (product.uiAttributes != null) {
            val uiAttributes = product.uiAttributes
            if (uiAttributes?.tags.isNotNullOrEmpty()) {
                val ui = product.uiAttributes
                if (ui != null) {
                    holder.mProductStatus.visibility = View.VISIBLE
                    holder.mProductStatus.setTextColor(Color.parseColor(ui.tags!![0].color))
                    holder.mProductStatus.setBackgroundColor(Color.parseColor(ui.tags!![0].background))
                    if (Preferences.isArabic()) {
                        holder.mProductStatus.text = ui.tags!![0].titleAr
                    } else {
                        holder.mProductStatus.text = ui.tags!![0].title
                    }
                }
            } else {
                holder.mProductStatus.visibility = View.GONE
            }
        } else {
            holder.mProductStatus.visibility = View.GONE
        }
        //variants show
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_VARIANT)) {
            if (product.uiAttributes != null) {
                val uiAttributes = product.uiAttributes
                if (uiAttributes?.productLabel != null) {
                    var ui = product.uiAttributes
                    if (ui != null) {
                        holder.mVariantLable.setTextColor(Color.parseColor(ui.productLabel?.color))
                        holder.mVariantLable.visibility = View.VISIBLE
                        holder.mVariantLable.setBackgroundColor(Color.parseColor(ui.productLabel?.background))
                        if (Preferences.isArabic()) {
                            holder.mVariantLable.text = ui.productLabel?.titleAr
                        } else {
                            holder.mVariantLable.text = ui.productLabel?.title
                        }
                    }
                } else {
                    holder.mVariantLable.visibility = View.GONE
                }
            } else {
                holder.mVariantLable.visibility = View.GONE
            }
        } else {
            holder.mVariantLable.visibility = View.GONE
        }

        // The "starting price" text is shown only for products whose type matches the
        // ProductWithBasket or Variant value.
        if (product.type == ProductType.ProductWithBasket.value || product.type == ProductType.Variant.value) {
            holder.mStartPrice.visibility = View.VISIBLE
        } else {
            holder.mStartPrice.visibility = View.GONE
        }
        holder.proName.text = product.getNameString(Preferences.isArabic())
        // The Lottie animation is visible only while the product has items in the basket.
        holder.animation_view.setVisibleWithCondition(product.hasBasketItems)

        // A discount shows only when the product has a positive discountPrice and the adapter's
        // discount flag is on. The original price is then shown struck through, while proPrice
        // below always shows the display price.
        if (product.discountPrice > 0 && isDiscountShow) {
            holder.proDiscPrice.visibility = View.VISIBLE
            holder.proDiscPrice.paintFlags = holder.proDiscPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.proDiscPrice.text = product.getPriceNoZeros(holder.itemView.context)
        } else {
            holder.proPrice.setPadding(0, 0, 0, 0)
            holder.proDiscPrice.visibility = View.GONE
        }

        holder.proPrice.text = product.getDisplayPrice(holder.itemView.context)

        // Preorder or seasonal-collection products get the label only while the
        // ENABLE_PRODUCT_PREORDER_LABEL flag is on.
        val showPreorder = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL) &&
            (product.isPreorder || product.seasonalCollection)

        holder.preorderLabel.visibility = if (showPreorder) View.VISIBLE else View.GONE

        // the preorder label replaces the status tag
        holder.mProductStatus.visibility =
            if (holder.mProductStatus.visibility == View.VISIBLE && !showPreorder) View.VISIBLE else View.GONE

        // The product and position are captured when the row is bound, so the listeners receive
        // the bind-time position.
        holder.likeLayout.setOnClickListener {
            favClickListner.onAddToFavorite(product, position)
        }

        holder.imageLay.setOnClickListener {
            itemClickListner.onItemClick(product, position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Looks up every child view once when the row is inflated, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var likeIV: ImageView = itemView.findViewById(R.id.likeIV)
        var storeIcon: ImageView = itemView.findViewById(R.id.storeIcon)
        var designerImage: RoundRectCornerImageView5 = itemView.findViewById(R.id.designerImage)
        var proName: TextView = itemView.findViewById(R.id.proName)
        var proPrice: TextView = itemView.findViewById(R.id.proPrice)
        var proDiscPrice: TextView = itemView.findViewById(R.id.proDiscPrice)
        var outOfStockTV: AppCompatTextView = itemView.findViewById(R.id.outOfStockTV)
        var listItemProductsLay: ConstraintLayout = itemView.findViewById(R.id.list_item_products_lay)
        var likeLayout: FrameLayout = itemView.findViewById(R.id.likeLayout)
        var imageLay: ConstraintLayout = itemView.findViewById(R.id.imageLay)
        var mProductStatus: TextView = itemView.findViewById(R.id.tv_product_status)
        var animation_view: LottieAnimationView = itemView.findViewById(R.id.animation_view)
        var mVariantLable: TextView = itemView.findViewById(R.id.tv_variant_product)
        var mStartPrice: TextView = itemView.findViewById(R.id.startingPrice)
        val preorderLabel: TextView = itemView.findViewById(R.id.preorder_label)
    }

    /**
     * Called when the heart area of a card is tapped; changing the wishlist state is up to the
     * implementer.
     */
    interface FavClickListner {
        fun onAddToFavorite(product: Product, position: Int)
    }

    /**
     * Called when the image area of a card is tapped, with the bound product and its position.
     */
    interface ItemClickListner {
        fun onItemClick(product: Product, position: Int)
    }
}
