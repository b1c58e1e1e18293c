/*
 * Hosts an order-history screen with two tabs, one for orders and one for subscriptions, above a
 * view pager backed by a ViewPagerAdapter. onCreate inflates the binding, sets up the toolbar,
 * wires the tab clicks and then attaches the pager adapter. A click on either tab restyles both
 * tab labels, swaps which content layout is visible, records the choice in isMyOrderTabSelected
 * and moves the pager to page 0 or 1.
 */
package com.q8.flowers.app.Views.kotlin.accounts.order

import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ViewPagerAdapter
import com.q8.flowers.app.databinding.ActivityMyOrderNewBinding

class MyOrderVC : CoreVC() {

    var myOrderViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Starts true to match the orders tab being active on launch, and is updated by each tab
     * click.
     */
    var isMyOrderTabSelected = true


    //Binding
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyOrderNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // The tab listeners only touch vpPager when clicked, and initViewPager runs right after in
        // onCreate, so the adapter is in place before any click can arrive.
        tabSelection()
        initViewPager()
    }


    private fun initToolbar()
    {
        // An empty string leaves the toolbar with no title text.
        binding.customToolbar.titleTV.text = ""
        binding.customToolbar.backArrow.setOnClickListener {
            finishActivity()
        }
    }

    private fun initViewPager()
    {
        myOrderViewPagerAdapter= ViewPagerAdapter(supportFragmentManager)

        binding.vpPager.adapter=myOrderViewPagerAdapter

    }


    private fun tabSelection()
    {
        binding.tabMyOrder.setOnClickListener {
            changeTabSelection(binding.tabMyOrder, binding.tabMySubscription)
            binding.myOrderContentLayout.visibility = View.VISIBLE
            binding.subscriptionContentLayout.visibility = View.GONE
            binding.vpPager.setCurrentItem(0, true)
            isMyOrderTabSelected = true

        }

        binding.tabMySubscription.setOnClickListener {
            changeTabSelection(binding.tabMySubscription, binding.tabMyOrder)
            binding.myOrderContentLayout.visibility = View.GONE
            binding.subscriptionContentLayout.visibility = View.VISIBLE
            isMyOrderTabSelected = false
            // Slides the subscription layout left by its own width, so a 1080 px wide layout moves
            // from x 0 to x -1080 over 500 ms.
            val animate = TranslateAnimation(
                0f,
                -binding.subscriptionContentLayout.width.toFloat(),
                0f,
                0f
            )
            animate.duration = 500
            // fillAfter keeps the layout drawn at the end position once the animation finishes.
            animate.fillAfter = true
            binding.subscriptionContentLayout.startAnimation(animate)
            binding.vpPager.setCurrentItem(1, true)

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    private fun changeTabSelection(
        tabViewSelected: AppCompatTextView,
        tabViewUnSelected: AppCompatTextView
    ) {
        tabViewSelected.background =
            ContextCompat.getDrawable(this, R.drawable.tab_selected_blush)
        // A resource id of 0 clears the unselected tab's background.
        tabViewUnSelected.setBackgroundResource(0)
        tabViewSelected.alpha = 1.0f
        // The selected tab is shown at full opacity and the other is dimmed to 40 percent.
        tabViewUnSelected.alpha = 0.4f
    }


}
