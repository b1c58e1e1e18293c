/*
 * Shows a paged list of subscription products from an activity-scoped SubscriptionViewModel and
 * moves to the sizes screen when one is picked. onCreateView requests a page, hooks up an endless
 * scroll listener that asks for later pages, and observes the product and error LiveData. Each
 * response is appended to mLstArrangement, which the adapter holds by reference, so later pages
 * only need a refresh. A pick is stored in the view model's mSingleProduct before navigating, so
 * the next screen reads it from the shared view model.
 */
package com.q8.flowers.app.presentation.subscription

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionProductListResponse
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentArrangementBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.ArrangementAdapter
import com.q8.flowers.app.util.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubscriptionArrangementFragment : BaseFragment(), OnItemClickListener {

    private var mBinding: FragmentArrangementBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when mBinding is null.
     */
    private val binding get() = mBinding!!

    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var scrollListener: EndlessRecyclerOnScrollListener
    private lateinit var mArrangementResponse: SubscriptionProductListResponse
    private var mAdapterArrangement: ArrangementAdapter? = null
    /**
     * Last page requested, starting at 1. It lives on the fragment, so it survives the view being
     * destroyed and rebuilt.
     */
    private var mPageID: Int = 1
    private val mViewModelArrangement: SubscriptionViewModel by activityViewModel()

    /**
     * Kept across view rebuilds and handed to each new adapter, so items already loaded show again
     * without refetching every page.
     */
    private val mLstArrangement = ArrayList<SubscriptionProduct>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentArrangementBinding.inflate(inflater, container, false)
        binding.spinKit.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.customToolbar.root.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.customToolbar.titleTV.text = resources.getString(R.string.arrangement_title)
        (requireActivity() as MainActivity).binding.customToolbar.backArrow.setOnClickListener { findNavController().navigateUp() }
        binding.tvTitleItem.text = resources.getString(R.string.how_would_you_like_your_flowers)
        binding.tvSubTitleItem.text = resources.getString(R.string.pick_one)
        // Asks for mPageID, not page 1. After a return with pages 1 to 3 loaded, this re-requests
        // page 3, and the duplicate check below keeps it from being added twice.
        mViewModelArrangement.getSubscriptionProducts(1,mPageID)
        mLayoutManager = LinearLayoutManager(requireContext())
        // A view rebuilt on return keeps the pages loaded so far, so paging goes on from mPageID.
        scrollListener = object : EndlessRecyclerOnScrollListener(mLayoutManager, mPageID) {
            override fun onLoadMore(current_page: Int) {
                mPageID = current_page
                binding.spinKit.visibility = View.VISIBLE
                mViewModelArrangement.getSubscriptionProducts(1,mPageID)
            }
        }
        binding.rvArrangementData.addOnScrollListener(scrollListener)

        mViewModelArrangement.getSubscriptionProductsResponse().observe(viewLifecycleOwner) { response ->
            mArrangementResponse = response!!
            // All-or-nothing check. A page whose items are all already in the list, such as a
            // replayed or re-fetched page, adds nothing. A page with any unseen item is appended
            // whole.
            if (!mLstArrangement.containsAll(mArrangementResponse.subscriptionProductListData)) {
                mLstArrangement.addAll(mArrangementResponse.subscriptionProductListData)
            }
            if (mAdapterArrangement == null) {
               // The last constructor argument is fixed once, from the size of the first response
               // seen. For example, 3 or more items give 2 and fewer give 1. Later pages do not
               // change it.
               if(mArrangementResponse.subscriptionProductListData.size>=3){
                   mAdapterArrangement = ArrangementAdapter(mLstArrangement, this, requireContext(),2)
               }else{
                   mAdapterArrangement = ArrangementAdapter(mLstArrangement, this, requireContext(),1)
               }
                binding.rvArrangementData.layoutManager = mLayoutManager
                binding.rvArrangementData.setHasFixedSize(false)
                binding.rvArrangementData.itemAnimator = DefaultItemAnimator()
                binding.rvArrangementData.adapter = mAdapterArrangement
            } else {
                // The list was already changed in place above, so a full refresh is enough.
                mAdapterArrangement?.notifyDataSetChanged()
            }
            binding.spinKit.visibility = View.GONE
        }

        // On error, the list stays as it was and only the spinner and alert change.
        mViewModelArrangement.errorMutableLiveData.observe(viewLifecycleOwner) { error ->
            binding.spinKit.visibility = View.GONE
            showErrorAlert(error)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must be focusable and focused, or its key listener gets no key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Handle the back key on release: navigate up with a direction-aware slide
        view.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // Lets the down event pass, so the back action runs once per press rather than
                // twice.
                false
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    findNavController().navigateUp()
                    // Arabic uses a left slide and every other language a right slide.
                    if (Preferences.isArabic()) {
                        ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
                    } else {
                        ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
                    }
                    true
                } else {
                    false
                }
            }
        }
        context?.let {
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Subscription Arrangement Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter makes the next response build a new one attached to the new
        // RecyclerView instead of refreshing an adapter tied to a dead view.
        mAdapterArrangement = null
        mBinding = null
    }

    override fun onItemClick(view: View, position: Int) {
        mLstArrangement[position].id
        // position indexes mLstArrangement, the same list the adapter shows.
        mViewModelArrangement.mSingleProduct = mLstArrangement[position]
        findNavController().navigate(R.id.sizesFragment)
    }

}
