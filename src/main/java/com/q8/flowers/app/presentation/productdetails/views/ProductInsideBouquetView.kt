/*
 * Holds the "what's inside the bouquet" section. Setup inflates its layout into this view. The
 * description text and the item RecyclerView are looked up lazily the first time they are used,
 * which is after that inflate.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R

class ProductInsideBouquetView @JvmOverloads constructor(
        mContext: Context,
        attr: AttributeSet? = null,
) : ConstraintLayout(mContext, attr) {

    private val productInsideBouquetDescription: TextView by lazy {
        findViewById(R.id.product_inside_boq_description)
    }

    private val productBouquetItemListRV: RecyclerView by lazy {
        findViewById(R.id.product_bouquet_items_list)
    }

    init {
        inflate(mContext, R.layout.view_product_whats_inside_bouqet, this)
    }
}
