/*
 * Supplies one AddonsListForCategoryFragment per add-on category to a ViewPager2, passing the
 * shared click listener to each page.
 */
package com.q8.flowers.app.presentation.cart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.cart.AddonsListForCategoryFragment

class AddOnsViewPagerAdapter(
    activity: FragmentActivity,
    val addonsCategory: ArrayList<ProductResponse.Product.Category>,
    val clickListener: AddonsListForCategoryFragment.OnItemClickListener
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun getItemCount(): Int = addonsCategory.size

    override fun createFragment(position: Int): Fragment {
        return AddonsListForCategoryFragment.create(addonsCategory[position].id, clickListener)
    }

    /**
     * Item ids are category ids rather than positions, and containsItem checks the same ids, so a
     * fragment stays tied to its category when the list changes. Categories [7, 12] give ids 7 and
     * 12, so ids must not repeat.
     */
    override fun getItemId(position: Int): Long {
        return addonsCategory[position].id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return addonsCategory.any { it.id.toLong() == itemId }
    }
}
