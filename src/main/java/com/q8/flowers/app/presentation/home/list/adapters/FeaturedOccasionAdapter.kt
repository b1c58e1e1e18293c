/*
 * Renders featured occasion sections, each with a title, a description, a "view all" button and a
 * nested horizontal product list. Each holder builds one nested products adapter and its listeners
 * once. After that, bind swaps currentItem and submits that item's products, so the listeners
 * always act on the item bound most recently. Taps on a product or on the button go to callbacks
 * carried by the item, and starting a drag on the nested list reports an analytics event.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemFeaturedOccasionBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class FeaturedOccasionAdapter : ListAdapter<FeaturedOccasionItem, FeaturedOccasionAdapter.Holder>(DefaultListDiffer()) {

    class Holder(private val binding: ListItemFeaturedOccasionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read by every listener when it fires. It is null only before the first
         * bind, and then taps and drags do nothing.
         */
        var currentItem : FeaturedOccasionItem? = null

        /**
         * The lazy block first runs in init, so one nested adapter serves the holder for its whole
         * life and is reused across rebinds. A product tap passes the product and its position as
         * a Pair to the current item's viewProductAction, when one is set.
         */
        private val productsAdapter : HomeProductsAdapter by lazy {
            HomeProductsAdapter(
                itemClickListener = { product, position ->
                    currentItem?.viewProductAction?.invoke(Pair(product, position))
                }
            )
        }

        init {
            binding.rvContent.adapter = productsAdapter
            // Turns off item animations for the nested list, so submitting a new product list on
            // rebind does not animate.
            binding.rvContent.setItemAnimator(null);
            binding.viewCollectionButton.setOnClickListener {
                currentItem?.let {
                    // The item is passed to its own viewAllAction, so the callback knows which
                    // section was tapped.
                    it.viewAllAction(it)
                }
            }

            binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Fires on each change into the dragging state, which is once per drag the
                        // user starts, not once per scrolled pixel or fling. The event carries the
                        // English title, the id as text, and whether the segment tracker flag is
                        // on.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            currentItem?.let {item->
                                AnalyticsManager.Segment.trackFeatureOccasionScrolled(
                                    binding.root.context,
                                    item.title.textEn,
                                    item.featuredOccasionId.toString(),
                                    binding.root.context.requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                                )
                            }
                        }
                    }
                }
            })
        }

        fun bind(item: FeaturedOccasionItem) = with(binding) {
            currentItem = item
            // The nested list is replaced first, and the colors and texts of the section follow.
            productsAdapter.submitList(item.products)

            setColors(binding,item)
            setText(binding,item)

        }

        private fun setText(
            viewBinding: ListItemFeaturedOccasionBinding,
            item: FeaturedOccasionItem
        ) {
            viewBinding.title.text = item.title.text
            viewBinding.description.text = item.description.text
            viewBinding.viewCollectionText.text = item.viewAllText.text
        }

        private fun setColors(
            viewBinding: ListItemFeaturedOccasionBinding,
            item: FeaturedOccasionItem
        ) {
            // Each color is applied only when it is non-null. A null color leaves the view with
            // whatever color it already has.
            item.backgroundColor?.let { viewBinding.root.setBackgroundColor(it) }
            item.titleColor?.let { viewBinding.title.setTextColor(it) }
            item.descriptionColor?.let { viewBinding.description.setTextColor(it) }
            item.viewAllBackgroundColor?.let { viewBinding.viewCollectionButton.setCardBackgroundColor(it) }

            item.viewAllTextColor?.let {
                viewBinding.viewCollectionText.setTextColor(it)
            }
            // viewAllTextColor tints both the label and the icon, so the two always match.
            item.viewAllTextColor?.let { color ->
                viewBinding.viewCollectionIcon.imageTintList = ColorStateList.valueOf(color)
            }

        }

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemFeaturedOccasionBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return Holder(binding)
    }

    override
    fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
