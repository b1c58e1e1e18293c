/*
 * Shows a product's images full screen in a carousel view, starting at a given index. onCreate
 * reads the image list from the "PRO_IMG" extra and the start index from "index". It then
 * registers a view listener that builds each page on demand, and only after that sets the page
 * count and current item. The close icon finishes the activity.
 */
package com.q8.flowers.app.Views.TabBarSetup

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.ProductImage
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.databinding.ActivityFullviewProductImageRedesignBinding
import com.q8.flowers.app.util.GlideHelper

class ProductImageFullViewRedesignActivity: CoreVC() {
    private var mBinding: ActivityFullviewProductImageRedesignBinding? = null
    var proImageArrayList : ArrayList<ProductImage> = ArrayList()
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFullviewProductImageRedesignBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        // receiving intent data
        val bundle = intent.extras
        setTheme()
        proImageArrayList = bundle?.getParcelableArrayList<Parcelable>("PRO_IMG") as ArrayList<ProductImage>;
        position = bundle!!.getInt("index");

        // Called with a page index; each call inflates a fresh item and loads that image's full
        // path through Glide with a placeholder. getOrNull turns an out-of-range index into a null
        // path instead of throwing.
        mBinding?.cvCarousel?.setViewListener {
            val customView: View = LayoutInflater.from(this)
                .inflate(R.layout.custom_product_imagelist_redesign_item, null, false) as LinearLayout
            val imageView = customView.findViewById<ImageView>(R.id.productImage)
            GlideHelper.showImageRequestOptions(
                this,
                ImageUtility.imagePlaceholder,
                proImageArrayList.getOrNull(it)?.imgNameFullPath,
                imageView
            )
            return@setViewListener customView
        }
        // The page count equals the list size, so an empty list gives no pages.
        mBinding?.cvCarousel?.pageCount = proImageArrayList.size
        mBinding?.cvCarousel?.currentItem = position

        mBinding?.ivClose?.setOnClickListener {
            this.finish()
        }
    }
}
