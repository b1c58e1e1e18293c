/*
 * Shows a product's description and care pages, either as one page under a header or as tabs. Each
 * setter wraps its data in a LayoutPage and hands it to addNewPage. addNewPage rebuilds the page
 * list, rebuilds the tab strip and inflates the first page into the section frame. The list is
 * sorted by priority, so the two setters give the same result in either call order.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.productdetails.model.LayoutPage
import com.q8.flowers.app.util.extentions.getInflater

class ProductDescriptionCareSectionView @JvmOverloads constructor(
    mContext: Context,
    attr: AttributeSet? = null,
) : ConstraintLayout(mContext, attr) {

    /**
     * The lazy findViewById fields below only work after this inflate has attached the layout to
     * this view.
     */
    init {
        inflate(mContext, R.layout.view_product_description_care_section, this)
    }

    private val section: FrameLayout by lazy {
        findViewById(R.id.fl_section)
    }

    private val tabLayout: TabLayout by lazy {
        findViewById(R.id.tbl_pages)
    }

    private val headerDescription: TextView by lazy {
        findViewById(R.id.tv_header_description)
    }

    private var layoutPages: List<LayoutPage> = emptyList()


    fun setDescriptionSection(product: ProductResponse.Product) {
        addNewPage(LayoutPage.DescriptionPage(product))
    }

    fun setCareSection(care: List<ProductResponse.Product.Care>) {
        addNewPage(LayoutPage.CarePage(care))
    }

    private fun addNewPage(newPage: LayoutPage) {
        // A page with the same layoutId is replaced rather than added, so calling setCareSection
        // twice still leaves one care page. For example, [Care] plus a new DescriptionPage gives
        // two pages, ordered by priority.
        layoutPages = (layoutPages.filterNot {
            it.layoutId == newPage.layoutId
        } + newPage).sortedBy { it.priority }

        if (layoutPages.size > 1) {
            tabLayout.visibility = View.VISIBLE
            headerDescription.visibility = View.GONE
            tabLayout.removeAllTabs()
            layoutPages.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it.nameId))
            }

            // Clearing first stops repeated calls from stacking listeners that would each inflate
            // the page again.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first page.
                    val view = getInflater().inflate(layoutPages[tab?.position ?: 0].layoutId, null)
                    section.removeAllViews()
                    section.addView(view)
                    layoutPages[tab?.position ?: 0].initPage(view)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

        } else {
            // With a single page, the header text takes the place of the tab strip.
            tabLayout.visibility = View.GONE
            headerDescription.visibility = View.VISIBLE
        }


        // The first page is inflated here directly, so content shows after every add, whether or
        // not a tab callback fires.
        val view = getInflater().inflate(layoutPages[0].layoutId, null)
        section.removeAllViews()
        section.addView(view)
        layoutPages[0].initPage(view)
    }
}
