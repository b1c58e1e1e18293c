/*
 * Binds category entries to rows that show a shortened localized name and an image, with one row
 * highlighted as selected. setDataList swaps in a new list and redraws every row. onBindViewHolder
 * styles each row from selectedPos. A tap reports the category to the BrandsRecyclerVewOnClick
 * listener, then moves the selection and rebinds the old and new rows. The entry named "Brands",
 * in English or Arabic, loads from its appImageAr or appImageEn field with the app icon as
 * placeholder, error and fallback image. Every other entry loads through getImage.
 */
package com.q8.flowers.app.Adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.BrandsRecyclerVewOnClick
import com.q8.flowers.app.util.GlideHelper

class BrandsAdapter(
    private val itemListener: BrandsRecyclerVewOnClick,
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {
    /**
     * The list passed to setDataList is kept by reference, not copied, so the adapter only sees
     * later changes to it after a notify call.
     */
    private var dataList = ArrayList<ProductResponse.Product.Category>()
    /**
     * Position of the highlighted row. It starts at 0, so the first row is selected before any
     * tap, and setDataList does not reset it.
     */
    var selectedPos: Int = 0
    private var isInProducts = false
    /**
     * An empty list leaves isInProducts false. isInProducts is true
     * when the first entry is the "Brands" entry, in English or Arabic.
     */
    fun setDataList(dataList: ArrayList<ProductResponse.Product.Category>) {
        this.dataList = dataList
        isInProducts =
            dataList.firstOrNull()?.name == "Brands" || dataList.firstOrNull()?.name == "الماركات"
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "BrandsAdapter"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.list_home_brands,
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val category = dataList[position]
        // A null Preferences.isArabic counts as English here and in the icon choice below.
        var name: String = category.getNameString(Preferences.isArabic == true)
        // Names longer than 9 characters keep their first 10 characters plus an ellipsis
        name = if (name.length > 9) {
            // The range 0..9 is inclusive, so "Roses Bouquet" (13 characters) becomes "Roses
            // Bouq...".
            name.substring(0..9) + "..."
        } else {
            name
        }
        holder.txtName.text = name
        // The "Brands" entry takes the else branch. All other entries load getImage, with isArabic
        // falling back to false when unset.
        if (category.name != "Brands" && category.name != "الماركات") {
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                context = holder.itemView.context,
                url = category.getImage(
                    isArabic = (
                        Preferences.isArabic ?: false
                        ),
                ),
                target = holder.img,
            )
        } else {
            // The app icon is shown while the image loads, when the load fails, and when the URL
            // is null.
            val imgResID = R.drawable.app_icon_flw

            val iconUrl = if (Preferences.isArabic == true) {
                category.appImageAr
            } else {
                category.appImageEn
            }

            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                context = holder.itemView.context,
                url = iconUrl,
                target = holder.img,
                placeHolderDrawable = ContextCompat.getDrawable(
                    holder.itemView.context,
                    imgResID,
                ),
                errorDrawable = ContextCompat.getDrawable(
                    holder.itemView.context,
                    imgResID,
                ),
                fallbackDrawable = ContextCompat.getDrawable(
                    holder.itemView.context,
                    imgResID,
                ),
            )
        }

        // Selection is recomputed on every bind, so a recycled holder never keeps a stale
        // highlight. Selected rows are fully opaque with a 6px branded_new stroke; the others are
        // 30% opaque with a 3px unselected_color stroke.
        holder.itemView.isSelected = selectedPos == position
        holder.img.alpha = if (holder.itemView.isSelected) 1f else 0.3f
        holder.txtName.alpha = if (holder.itemView.isSelected) 1f else 0.3f
        holder.img.strokeColor =
            ColorStateList.valueOf(
                if (holder.itemView.isSelected) {
                    ContextCompat.getColor(holder.itemView.context, R.color.branded_new)
                } else {
                    ContextCompat.getColor(holder.itemView.context, R.color.unselected_color)
                },
            )
        holder.img.strokeWidth = if (holder.itemView.isSelected) 6.0f else 3.0f
        holder.itemView.apply {
            this.setOnClickListener {
                // The listener runs before selectedPos changes, so during the callback selectedPos
                // still holds the previous row. Tapping the row that is already selected rebinds
                // that same row twice and changes nothing visible.
                itemListener.brandRecyclerViewListClicked(category, holder.absoluteAdapterPosition)
                // notifyItemChanged only schedules a rebind, so setting selectedPos after it still
                // applies when the previous and tapped rows redraw.
                notifyItemChanged(selectedPos)
                notifyItemChanged(holder.layoutPosition)
                selectedPos = holder.layoutPosition
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtDesignerName)
        var img: ShapeableImageView = itemView.findViewById(R.id.designerImage)
    }
}
