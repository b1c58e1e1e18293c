/*
 * Shows subscription products as RecyclerView cards with the name, short description, a
 * starting-price line and the cover image, and gives one card the centre background. The card
 * width is worked out once from the constructor's item width and height, on the first
 * onCreateViewHolder, and every bind then applies it. Each bind stores the adapter position as the
 * container's tag, and the holder's click listener reads that tag back to pass it to the callback.
 * selectItemMidle and setData both rebind every visible card, so highlight and content changes
 * show up together.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.util.GlideHelper

import java.util.ArrayList

import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class FavoriteFlowerCarouselAdapter(
    items: ArrayList<SubscriptionProduct>,
    context: Context, heightItem: Float,
    widthItem: Float, itemCallback: OnItemClickListener,
) :
    RecyclerView.Adapter<FavoriteFlowerCarouselAdapter.CarouselViewHolder>() {

    /**
     * Set on the first view holder creation, so later creations keep the dimensions already worked
     * out.
     */
    private var hasInitParentDimensions = false
    /**
     * Both stay 0 until the first onCreateViewHolder runs.
     */
    private var maxImageHeight = 0
    private var maxImageWidth = 0

    private var maxImageAspectRatio = 1.0f
    /**
     * -1 means no card has been chosen yet. In that case onBindViewHolder highlights position 0.
     */
    var mSelectedItemMiddlePosition = -1
    private var mHeightItem: Float = heightItem
    private var mWidthItem: Float = widthItem
    private var mItems: ArrayList<SubscriptionProduct> = items
    private var mContext: Context = context
    private var mItemCallback: OnItemClickListener = itemCallback
    private var mInflater: LayoutInflater = LayoutInflater.from(context)
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteFlowerCarouselAdapter.CarouselViewHolder {
    val view: View = mInflater.inflate(R.layout.layout_favorite_item, parent, false)
    // Item dimensions are computed once, from the given item width/height, on the first view holder creation
    if (!hasInitParentDimensions) {
        // Width is scaled by 0.75 and then by 1.75, rounding after each step. For example, 400
        // becomes 300 and then 525.
        maxImageWidth = (mWidthItem * .75f).roundToInt()
        maxImageWidth = (maxImageWidth * 1.75).roundToInt()
        maxImageHeight = (mHeightItem).roundToInt()
        // Example: a width of 525 and a height of 300 give a ratio of 1.75.
        maxImageAspectRatio = maxImageWidth.toFloat() / maxImageHeight
        hasInitParentDimensions = true
    }
    return CarouselViewHolder(view, mItemCallback)
}

    /**
     * Rebinds every item so the old centre card loses its highlight and the new one gains it.
     */
    fun selectItemMidle(position: Int) {
        mSelectedItemMiddlePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference as it is and redraws every card from it.
     */
    fun setData(items: java.util.ArrayList<SubscriptionProduct>) {
        this.mItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(vh: CarouselViewHolder, position: Int) {
        val mItem: SubscriptionProduct = mItems[position];
        // The click listener reads the position from this tag, so the tag must be refreshed on
        // every bind.
        vh.mLlContainerView.tag = position
        vh.mTvFavoriteTitle.text = mItem.name
        vh.mTvFavoriteDescription.text = mItem.shortDescription
        // Builds "<package_start_from> <formatted price> <delivery_item>", with single spaces
        // between the parts.
        vh.mTvStartingPackageMonthly.text = mContext.resources.getString(R.string.package_start_from) +
                " " + Utilities.PriceWithCurrency(mContext, mItem.startingPrice) + " " +
                mContext.resources.getString(R.string.delivery_item)
        if (!mItem.coverImage.isNullOrEmpty()) {
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                mContext, ImageUtility.getBannerImagePlaceholder(),
                mItem.coverImage, vh.mIvFavoriteImage
            )
        } else {
            // A recycled holder may still have a load running or an image left from another
            // product. Clearing both leaves the view blank for a product without a cover.
            Glide.with(vh.mIvFavoriteImage).clear(vh.mIvFavoriteImage)
            vh.mIvFavoriteImage.setImageDrawable(null)
        }
        // Replaces the layout params on each bind, using the computed width and the full parent
        // height.
        vh.mLlContainerView.setLayoutParams(RecyclerView.LayoutParams(this.maxImageWidth, RecyclerView.LayoutParams.MATCH_PARENT))
        // A lone item is always highlighted. Otherwise only the selected position is highlighted,
        // or position 0 while nothing is selected.
        if (mItems.size == 1) {
            vh.mLlContainerView.setBackgroundResource(R.drawable.shape_center_carousel_item_list)
        } else {
            if (position == mSelectedItemMiddlePosition) {
                vh.mLlContainerView.setBackgroundResource(R.drawable.shape_center_carousel_item_list)
            } else {
                if (mSelectedItemMiddlePosition == -1 && position == 0) {
                    vh.mLlContainerView.setBackgroundResource(R.drawable.shape_center_carousel_item_list)
                } else
                    vh.mLlContainerView.setBackgroundResource(R.drawable.shape_none_center_carousel_item_list)
            }
        }

    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Looks up the card's child views once. It also attaches a single click listener per holder,
     * which then serves every position the holder is bound to.
     */
    class CarouselViewHolder(val view: View, itemCallback: OnItemClickListener) : RecyclerView.ViewHolder(view) {

        var mView: View = view
        val mLlContainerView: LinearLayout = view.findViewById(R.id.ll_container_views)
        val mIvFavoriteImage: ImageView = mView.findViewById(R.id.iv_favorite_item_image)
        val mTvFavoriteTitle: TextView = mView.findViewById(R.id.tv_title_favorite_flower_item_list)
        val mTvFavoriteDescription: TextView = mView.findViewById(R.id.tv_description_favorite_flower_item_list)
        val mTvStartingPackageMonthly: TextView = mView.findViewById(R.id.tv_starting_package_monthly)

        init {
            this.mLlContainerView.setOnClickListener(View.OnClickListener { v ->
                val intPosition: Int = v.tag as Int
                itemCallback.onItemClick(v, intPosition)
            })
        }
    }

}
