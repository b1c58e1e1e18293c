/*
 * Renders each CarouselItem as a paging banner carousel with a title and an explore button, and
 * reports taps and touch-driven paging to the two callbacks. onCreateViewHolder also switches the
 * hosting RecyclerView's LinearLayoutManager to vertical, which leaves horizontal swipes to the
 * inner ViewPager. Holder.bind builds each page through a view listener and registers a
 * page-change listener that updates the texts and bannerClickedPosition. Both click handlers read
 * bannerClickedPosition to choose the banner passed to itemClickListener.
 * handleViewOrHideItemsBanner shows the title or the button only when its localized text is
 * non-empty.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemCarouselBinding
import com.q8.flowers.app.presentation.home.list.model.CarouselItem
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.synnapps.carouselview.ViewListener

/**
 * @param itemClickListener Callback to be called when an option is selected.
 */
class CarouselAdapter(
    private val itemClickListener: (BannerResponse) -> Unit,
    private val onPagerScrollListener: (Boolean)->Unit
) : ListAdapter<CarouselItem, CarouselAdapter.Holder>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Disable horizontal scrolling as we have a viewpager.

        if (((parent as RecyclerView).layoutManager as LinearLayoutManager).orientation != RecyclerView.VERTICAL) {
            // The parent must be a RecyclerView with a LinearLayoutManager, or these casts throw.
            // The orientation change is posted, so it runs after the current view creation rather
            // than during it.
            parent.post {
                (parent.layoutManager as LinearLayoutManager).orientation = RecyclerView.VERTICAL
            }
        }
        return Holder(ListItemCarouselBinding.inflate(parent.getInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class Holder(
            private val binding: ListItemCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the index of the page currently selected. The page builder and both click handlers
         * read it, and bind resets it to 0 to match the first page.
         */
        var bannerClickedPosition= 0
        /**
         * Kept so the next bind can remove the listener it added before. Without this, a recycled
         * Holder would stack listeners, each one indexing an older banners list.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null
        init {
            // Set once per Holder. It calls onPagerScrollListener(true) for every touch event,
            // then also calls it with false on ACTION_UP. Returning false leaves the event to the
            // pager so swiping still works.
            binding.carouselView.containerViewPager.setOnTouchListener { _, event ->
                onPagerScrollListener(true)
                if (event.action == MotionEvent.ACTION_UP) onPagerScrollListener(false)
                return@setOnTouchListener false
            }
        }
        fun bind(item: CarouselItem) {
            // Any exception here is caught and ignored, and the row keeps what it showed before.
            // For example, an empty banners list throws at banners[0].
            try {
                bannerClickedPosition = 0
                val binding = binding
                val adapter = this@CarouselAdapter
                val banners = item.banners
                binding.apply {
                    val holder = this@Holder
                    // The carousel calls this once per page. Each call inflates a new
                    // custom_banner_view with no parent, and the visibility rules run only for the
                    // page equal to bannerClickedPosition.
                    carouselView.setViewListener { position ->
                        val view = root.getInflater().inflate(R.layout.custom_banner_view, null)
                        val bannerImg = view.findViewById(R.id.bannerImg) as ImageView
                        val bannerObject = banners[position]
                        if (position == holder.bannerClickedPosition) holder.handleViewOrHideItemsBanner(bannerObject, this)
                        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(root.context, bannerObject.imageString, bannerImg)

                        view
                    }
                    pageChangeListener?.let { carouselView.containerViewPager.removeOnPageChangeListener(it) }
                    carouselView.containerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            // Example: swiping to page 2 takes the title and button text from
                            // banners[2] and sets bannerClickedPosition to 2. A later tap on the
                            // image or the button then reports banners[2].
                            tvBannerTitle.text = banners[position].getTitle(Preferences.isArabic())
                            btnExploreBanner.text = banners[position].getButtonString(Preferences.isArabic())
                            holder.bannerClickedPosition = position
                            holder.handleViewOrHideItemsBanner(banners[position], binding)

                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    }.also { pageChangeListener = it })
                    // With one banner the indicator is GONE; with two or more it is VISIBLE.
                    carouselView.indicatorVisibility =  if (banners.size > 1) View.VISIBLE else View.GONE
                    carouselView.pageCount = banners.size
                    carouselView.indicatorGravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    // The starting texts come from banners[0], which matches bannerClickedPosition
                    // after the reset to 0.
                    tvBannerTitle.text = banners[0].getTitle(Preferences.isArabic())
                    btnExploreBanner.text = banners[0].getButtonString(Preferences.isArabic())
                    // The position given by the carousel is ignored; the banner is chosen by
                    // bannerClickedPosition, as it is for the button.
                    carouselView.setImageClickListener { position ->
                        adapter.itemClickListener(banners[holder.bannerClickedPosition])
                    }
                    btnExploreBanner.setOnClickListener {
                        adapter.itemClickListener(banners[holder.bannerClickedPosition])
                    }
                    // Carousels with several banners get a fixed height of 220 converted through
                    // getDp, while single-banner ones keep the layout's height. The cast requires
                    // the carousel's parent to be a LinearLayout.
                    if (banners.size > 1) {
                        val lp = carouselView.layoutParams as LinearLayout.LayoutParams
                        lp.height = 220.getDp()
                        carouselView.indicatorVisibility =  View.VISIBLE

                    }
                }
            } catch (e: Exception) {

            }
        }

        /**
         * Preferences.isArabic selects the language of the text, and each view's visibility
         * follows whether that text is non-null and non-empty.
         */
        private fun handleViewOrHideItemsBanner(bannerObj: BannerResponse, binding: ListItemCarouselBinding) {
            binding.tvBannerTitle.setVisibleWithCondition(!bannerObj.getTitle(Preferences.isArabic()).isNullOrEmpty())
            binding.btnExploreBanner.setVisibleWithCondition(!bannerObj.getButtonString(Preferences.isArabic()).isNullOrEmpty())
        }

    }

}
