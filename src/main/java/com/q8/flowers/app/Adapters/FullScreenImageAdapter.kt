/*
 * Pages through product images, with one zoomable TouchImageView page per proImages entry.
 * instantiateItem inflates a page, starts its image load, adds the page to the container and
 * returns the page view as its key. isViewFromObject matches that key by identity, and destroyItem
 * removes the page.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.customViews.uikit.TouchImageView
import com.q8.flowers.app.util.GlideHelper

class FullScreenImageAdapter(var proImages: ArrayList<ProductResponse.Product.ProductImage>) : PagerAdapter() {
    /**
     * Holds only the image view of the page instantiated last, because every instantiateItem call
     * overwrites it.
     */
    var imgDisplay: TouchImageView? = null

    override fun getCount(): Int {
        return proImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            LayoutInflater.from(container.context).inflate(R.layout.custom_product_imagelist_item, container, false);
        imgDisplay =
            layoutInflater.findViewById(R.id.productImage)
        // The fourth component of ProductImage is the image URL.
        val (_, _, _, imageUrl) = proImages[position]

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context = container.context,
            requestOptions = ImageUtility.getBannerImagePlaceholder(),
            url = imageUrl,
            target = imgDisplay!!,
        )
        container.addView(layoutInflater)

        return layoutInflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout?)
    }
}
