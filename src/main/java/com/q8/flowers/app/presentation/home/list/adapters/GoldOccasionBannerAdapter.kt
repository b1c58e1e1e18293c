/*
 * Renders one gold occasion banner row in a RecyclerView. The row has a title, a description, a
 * calendar image, a background image, up to two collection cards and a view-collection button, all
 * styled from a GoldOccasionBannerItem. Click listeners are set once per holder in init and read
 * the item saved by the latest bind, so a click before the first bind does nothing. Each click
 * first sends a Segment button event and then, if there is a target, passes a query, a title and
 * an id to the onViewCollectionClicked callback.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemGoldOccasionBannerBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionBannerItem
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.loadCenterCropImagesWithGlide
import com.q8.flowers.app.util.extentions.loadFitCenterImagesWithGlide
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

/**
 * The callback takes the query string, the title and the id, in that order. They come either from
 * the banner's own view-collection fields or from the collection card that was tapped.
 */
class GoldOccasionBannerAdapter(
    private val onViewCollectionClicked: (String, String, Int) -> Unit,
) :
    ListAdapter<GoldOccasionBannerItem, GoldOccasionBannerAdapter.Holder>(DefaultListDiffer<GoldOccasionBannerItem>()) {

    inner class Holder(private val binding: ListItemGoldOccasionBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until the first bind, and while it is null every listener does nothing.
         * Rebinding a recycled holder replaces it, so listeners always act on the row shown now.
         */
        private var currentItem: GoldOccasionBannerItem? = null

        init {
            // This button is tracked as "GoldOccasionbutton 3" with the banner id. It opens the
            // banner's own collection through viewCollectionAlgoliaQuery, title and
            // goldOccasionId, not through a collection entry.
            binding.viewCollectionButton.setOnClickListener {
                currentItem?.also { item ->
                    AnalyticsManager.Segment.trackButtonClicked(binding.root.context,
                        "GoldOccasionbutton 3",
                        null,
                        item.id.toString(),
                        requestAnalyticsUserSettings(binding.root.context),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))

                    onViewCollectionClicked.invoke(
                        item.viewCollectionAlgoliaQuery,
                        item.title,
                        item.goldOccasionId
                    )
                }

            }
            binding.collection1.setOnClickListener {
                currentItem?.also { item ->
                    AnalyticsManager.Segment.trackButtonClicked(binding.root.context,
                        "GoldOccasionbutton 1",
                        null,
                        item.id.toString(),
                        requestAnalyticsUserSettings(binding.root.context),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                    // The event above is sent even when there is no first collection. On an empty
                    // list, getOrNull(0) gives null and no callback follows.
                    val collection = item.collections.getOrNull(0)
                    collection.also {
                        if (it != null) {
                            onViewCollectionClicked.invoke(
                                it.collectionAlgoliaQuery,
                                it.collectionTitle,
                                it.collectionId
                            )
                        }
                    }
                }
            }

            binding.collection2.setOnClickListener {
                currentItem?.also { item ->
                    AnalyticsManager.Segment.trackButtonClicked(binding.root.context,
                        "GoldOccasionbutton 2",
                        null,
                        item.id.toString(),
                        requestAnalyticsUserSettings(binding.root.context),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                    // With only one collection, getOrNull(1) is null, so the tap is tracked but
                    // nothing opens. Bind hides this card in that case, so the tap is normally
                    // unreachable.
                    val collection = item.collections.getOrNull(1)
                    collection.also {
                        if (it != null) {
                            onViewCollectionClicked.invoke(
                                it.collectionAlgoliaQuery,
                                it.collectionTitle,
                                it.collectionId
                            )
                        }
                    }
                }
            }
        }

        fun bind(item: GoldOccasionBannerItem) {
            currentItem = item
            // When isReleaseDate is true, the calendar image and the description are hidden. When
            // it is false, both are shown again, which resets a recycled holder that last showed a
            // release-date item.
            binding.calendarImage.isGone = item.isReleaseDate
            binding.description.isGone = item.isReleaseDate

            binding.title.text = item.title
            binding.description.text = item.description
            // Colors are applied only when present. A null color keeps whatever color the view
            // already has.
            item.mainTextColor?.let {
                binding.title.setTextColor(it)
                binding.description.setTextColor(it)
            }

            // This fills the first card from collections[0]. Together with the visibility lines,
            // two entries show both cards, one entry shows only the first card, and an empty list
            // hides both.
            item.collections.getOrNull(0)?.let {
                binding.collection1Image.loadCenterCropImagesWithGlide(it.collectionImage)
                binding.collection1Title.text = it.collectionTitle
                it.collectionTextColor?.let { color ->
                    binding.collection1Title.setTextColor(color)
                }
                it.collectionBackgroundColor?.let { color ->
                    binding.collection1.setCardBackgroundColor(color)
                }
            }
            binding.collection1.isVisible = item.collections.getOrNull(0) != null

            item.collections.getOrNull(1)?.let {
                binding.collection2Image.loadCenterCropImagesWithGlide(it.collectionImage)
                binding.collection2Title.text = it.collectionTitle
                it.collectionTextColor?.let { color -> binding.collection2Title.setTextColor(color) }
                it.collectionBackgroundColor?.let { color ->
                    binding.collection2.setCardBackgroundColor(
                        color
                    )
                }
            }

            binding.collection2.isVisible = item.collections.getOrNull(1) != null

            // The calendar image is loaded even when isReleaseDate has hidden it.
            binding.calendarImage.loadFitCenterImagesWithGlide(item.calendarImage)

            binding.backgroundImage.loadCenterCropImagesWithGlide(item.backgroundImage)

            binding.viewCollectionText.text = item.viewCollectionTitle
            // The one viewCollectionTextColor tints both the button text and its arrow icon, so
            // the two always match.
            item.viewCollectionTextColor?.let { binding.viewCollectionText.setTextColor(it) }
            item.viewCollectionTextColor?.let {
                binding.viewCollectionIcon.imageTintList = ColorStateList.valueOf(it)
            }
            item.viewCollectionBackgroundColor?.let {
                binding.viewCollectionButton.setCardBackgroundColor(it)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ListItemGoldOccasionBannerBinding.inflate(parent.getInflater(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The !! asserts that the list holds an item at this position.
        holder.bind(getItem(position)!!)
    }
}
