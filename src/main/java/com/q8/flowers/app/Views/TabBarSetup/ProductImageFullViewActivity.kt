/*
 * Shows a product's images full screen in a ViewPager, opening at a chosen index. onCreate
 * replaces proImageArrayList with the "PRO_IMG" extra and reads "index" before the pager first
 * touches adapter.
 */
package com.q8.flowers.app.Views.TabBarSetup

import android.os.Bundle
import android.os.Parcelable
import com.q8.flowers.app.Adapters.FullScreenImageAdapter
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.ProductImage
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.ActivityFullviewProductImageBinding

class ProductImageFullViewActivity: CoreVC() {
    private var mBinding: ActivityFullviewProductImageBinding? = null
    var proImageArrayList : ArrayList<ProductImage> = ArrayList()
    var position = 0

    /**
     * Lazy, so it is built on its first access in onCreate, after proImageArrayList has been
     * replaced. If it were touched earlier, it would hold the empty initial list.
     */
    val adapter: FullScreenImageAdapter by lazy {
        FullScreenImageAdapter(proImageArrayList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFullviewProductImageBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        // receiving intent data
        val bundle = intent.extras
        setTheme()
        proImageArrayList = bundle?.getParcelableArrayList<Parcelable>("PRO_IMG") as ArrayList<ProductImage>;
        position = bundle!!.getInt("index");

        mBinding!!.viewPager.adapter = adapter;

        // Set after the adapter is attached, so the pager has pages to move to.
        mBinding!!.viewPager.currentItem = position;
        mBinding!!.backBtnIv.setOnClickListener {
            this.finish()
        }
    }
}
