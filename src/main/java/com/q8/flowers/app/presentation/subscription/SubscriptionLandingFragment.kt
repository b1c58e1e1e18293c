/*
 * Shows a landing screen with a horizontal, snapping carousel of preset subscription products that
 * are loaded page by page from SubscriptionViewModel. The view binding is built once and kept
 * across navigation. onCreateView inflates the layout, sets up the app bar and carousel, attaches
 * the scroll listeners and sends the first request only when mBinding is null, but it attaches the
 * observers on every call. Each delivered page is appended to subProductList, which the adapter
 * also holds, and item taps pass the entry at that position to the detail screen. When scrolling
 * stops, the centered item is highlighted, and reaching the end of the list requests the next
 * page.
 */
package com.q8.flowers.app.presentation.subscription

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentSubscriptionLandingBinding
import com.q8.flowers.app.domain.model.SubscriptionType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.FavoriteFlowerCarouselAdapter
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.EndlessRecyclerOnScrollListener
import com.q8.flowers.app.util.carouselrecyclerview.BoundsOffsetDecoration
import com.q8.flowers.app.util.carouselrecyclerview.LinearHorizontalSpacingDecoration
import com.q8.flowers.app.util.carouselrecyclerview.ProminentLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionLandingFragment : BaseFragment(), OnItemClickListener {
    val subscriptionViewModel: SubscriptionViewModel by viewModel()
    /**
     * This getter throws while mBinding is null, so the asynchronous callbacks below read mBinding
     * directly and return early instead of using it.
     */
    private val binding get() = mBinding!!
    private var mView: View? = null
    /**
     * Set when leaving for the arrangement screen. Because mBinding is cleared at the same time,
     * the next onCreateView rebuilds the view, collapses the app bar once and then resets this
     * flag.
     */
    private var mIsArrangementContainerClick = false
    private var mBinding: FragmentSubscriptionLandingBinding? = null
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FavoriteFlowerCarouselAdapter
    lateinit var snapHelper: SnapHelper
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    private val subProductList = ArrayList<SubscriptionProduct>()
    /**
     * Holds the last page number requested, starting at 1. It outlives rebuilt views, so later
     * requests continue from the same page.
     */
    private var mPageID = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When mBinding is kept, returning to this screen reuses the existing view with its items
        // and scroll position and sends no new request.
        if (mBinding == null) {
            mBinding = FragmentSubscriptionLandingBinding.inflate(inflater, container, false)
            mView = binding.root
            initializeAppBar()
            initCarousalView()
            setProductListScrollListener()
            getSubscriptionProductLists()

            if (mIsArrangementContainerClick) {
                binding.appBarLayout.setExpanded(false)
                mIsArrangementContainerClick = false
            }
        }
        // Registered outside the null check because each observation ends with its view lifecycle.
        // LiveData then redelivers its latest value to the new observer.
        observeItems()
        binding.cvCustomizeContainer.setOnClickListener {
            mIsArrangementContainerClick = true
            // Clearing the binding forces a full rebuild on return, which also requests page
            // mPageID again.
            mBinding = null
            findNavController().navigate(R.id.arrangementFragment)
        }

        return mView
    }


    private fun observeItems() {
        subscriptionViewModel.getSubscriptionProductsResponse().observe(viewLifecycleOwner) {
            val binding = mBinding ?: return@observe
            if (it.subscriptionProductListData != null) {
                // Guards against appending a page that was redelivered to a new observer. For
                // example, if the list already holds the 10 items of a repeated page, nothing is
                // added, but a page containing any unseen item is appended whole.
                if (!subProductList.containsAll(it.subscriptionProductListData)) {
                    subProductList.addAll(it.subscriptionProductListData)
                }
                if (subProductList.size > 0) {
                    binding.clPrePreparedSection.isVisible = true
                    adapter.setData(subProductList)
                } else {
                    binding.clPrePreparedSection.visibility = View.GONE
                }

            } else {
                binding.clPrePreparedSection.visibility = View.GONE
            }
            // Hides the loading indicator that onLoadMore shows, whether or not the page had
            // items.
            binding.spinKit.isVisible = false
        }
        subscriptionViewModel.errorMutableLiveData.observe(viewLifecycleOwner) {
            showErrorAlert(it)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Segment Screen event tracking
        context?.let {
            // The feature flag is passed along, so trackScreenView decides whether anything is
            // sent.
            AnalyticsManager.Segment?.trackScreenView(
                it, "Subscription Landing Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }


    }

    private fun initializeAppBar() {
        (requireActivity() as MainActivity).binding.customToolbar.root.visibility =
            View.GONE
        (activity as MainActivity).setSupportActionBar(mBinding?.toolbar)
        binding.appBarLayout.addOnOffsetChangedListener { appbar, verticalOffset ->
            val binding = mBinding ?: return@addOnOffsetChangedListener
            // The toolbar is opaque only when the app bar is fully collapsed. For example, an
            // offset of -300 with a scroll range of 300 gives 0 and an alpha of 1, while any other
            // offset hides it.
            if (Math.abs(verticalOffset) - appbar.totalScrollRange == 0)
                binding.toolbar.alpha = 1f
            else
                binding.toolbar.alpha = 0f
        }
        binding.backArrow.setOnClickListener { finishActivity() }
        binding.backBtnIv.setOnClickListener { finishActivity() }
    }


    /**
     * scrollToPosition alone leaves the item at the edge of the list. Before the next draw, the
     * snap helper's horizontal distance for that view is subtracted as an offset, so the item
     * appears already centered with no animated snap. If the view is not laid out yet, the item
     * stays at the edge.
     */
    private fun initRecyclerViewPosition(position: Int) {
        layoutManager.scrollToPosition(position)
        binding.rvPrePreparedProductList.doOnPreDraw {
            val view: View = layoutManager.findViewByPosition(position) ?: return@doOnPreDraw
            val distance: IntArray =
                snapHelper.calculateDistanceToFinalSnap(layoutManager, view) ?: return@doOnPreDraw
            layoutManager.scrollToPositionWithOffset(
                position,
                -distance.get(0)
            )
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val bundle = Bundle()
        // The position indexes subProductList directly, because the adapter was built from this
        // same list.
        bundle.putParcelable(ConstantMember.SUB_PRODUCT, subProductList[position])
        findNavController().navigate(R.id.prePreparedProductDetailFragment, bundle)
    }

    private fun initCarousalView() {
        //######## Set carousal Settings
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Item size is derived from the screen. For example, a 1080 by 2340 display gives items
        // 780 pixels high and 600 pixels wide.
        val height = metrics.heightPixels / 3
        val width = (metrics.widthPixels / 1.8)
        val isRTL = Preferences.isArabic()
        layoutManager = ProminentLayoutManager(requireContext(), isRTL)
        adapter = FavoriteFlowerCarouselAdapter(
            subProductList,
            requireContext(), height.toFloat(), width.toFloat(), this
        )
        snapHelper = PagerSnapHelper()
        binding.rvPrePreparedProductList.apply {
            setItemViewCacheSize(3)
            layoutManager =
                this@SubscriptionLandingFragment.layoutManager
            adapter = this@SubscriptionLandingFragment.adapter
            val spacing =
                resources.getDimensionPixelSize(R.dimen.carousel_spacing)
            addItemDecoration(LinearHorizontalSpacingDecoration(spacing))
            addItemDecoration(BoundsOffsetDecoration())
            // A view rebuilt on return keeps the pages loaded so far, so paging goes on from mPageID.
            scrollListener = object : EndlessRecyclerOnScrollListener(this@SubscriptionLandingFragment.layoutManager, mPageID) {
                override fun onLoadMore(current_page: Int) {
                    // The listener can report the same page more than once. Comparing it with
                    // mPageID makes sure only a new page number triggers a request and shows the
                    // spinner.
                    if (mPageID != current_page) {
                        mPageID = current_page
                        mBinding?.spinKit?.isVisible = true
                        subscriptionViewModel.getSubscriptionProducts(
                            SubscriptionType.Preset.value,
                            mPageID
                        )
                    }

                }

            }
            addOnScrollListener(scrollListener!!)
            snapHelper.attachToRecyclerView(binding.rvPrePreparedProductList)
        }
        // The list is non-empty only when the view is rebuilt after mBinding was cleared, because
        // subProductList outlives the binding. In that case the carousel starts centered and
        // highlighted on item 0.
        if (subProductList.isNotEmpty()) {
            initRecyclerViewPosition(0)
            adapter.selectItemMidle(0)
        }

    }

    private fun setProductListScrollListener() {
        binding.rvPrePreparedProductList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once a fling or drag settles, the view the snap helper centered is looked up and
                // its adapter position is highlighted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentSnapView = snapHelper.findSnapView(layoutManager)!!
                    val position = layoutManager.getPosition(currentSnapView)
                    adapter.selectItemMidle(position)
                }
            }
        })

    }

    private fun getSubscriptionProductLists() {
        // Requests page mPageID of preset products. The result arrives through the observer set up
        // in observeItems.
        subscriptionViewModel.getSubscriptionProducts(SubscriptionType.Preset.value, mPageID)
    }
}
