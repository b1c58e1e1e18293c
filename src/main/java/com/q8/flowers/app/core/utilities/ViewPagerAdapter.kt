/*
 * Supplies the two page fragments to a ViewPager through the given FragmentManager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the other stays at
 * STARTED.
 */
package com.q8.flowers.app.core.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.q8.flowers.app.Views.kotlin.accounts.order.fragments.MyOrderFragment
import com.q8.flowers.app.Views.kotlin.accounts.order.fragments.MySubscriptionFragment

/**
 * The pages of the my-orders screen: 0 the orders, 1 the subscriptions.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Any position other than 0 yields the subscriptions page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) MyOrderFragment() else MySubscriptionFragment()
}
