/*
 * Lists the bouquet sizes for the subscription product held in the activity-scoped
 * SubscriptionViewModel, and stores the tapped size back into that shared view model before moving
 * on to the flower list screen. onCreateView sets the titles and the activity toolbar, attaches
 * mItemSizesList to the RecyclerView, and requests sizes for the current product id. It then
 * observes the size and error LiveData, and both paths hide the spinner. onViewCreated adds
 * back-key handling with a language-dependent slide and records a screen view.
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
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentSizesBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.SizesAdapter

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubscriptionSizesFragment : BaseFragment() , OnItemClickListener {
    private var mBinding: FragmentSizesBinding? = null
    /**
     * Throws if used after onDestroyView sets mBinding to null, so it is valid only between
     * onCreateView and onDestroyView.
     */
    private val binding get() = mBinding!!
    private val mViewModel by activityViewModel<SubscriptionViewModel>()
    private var mItemSizesList: ArrayList<SizeResponseModel>? = arrayListOf()
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mSizeAdapter: SizesAdapter
    /**
     * Stays 0 when the view model has no mSingleProduct, and that 0 is still passed to getSizes.
     */
    private var mProductId: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSizesBinding.inflate(inflater, container, false)

        binding.tvTitleItem.text = resources.getString(R.string.select_the_bouquet_size)
        binding.tvSubTitleItem.text = resources.getString(R.string.pick_one)

        val activity = requireActivity() as MainActivity
        activity.binding.customToolbar.root.visibility = View.VISIBLE
        activity.binding.customToolbar.titleTV.text = resources.getString(R.string.sizes_title)
        activity.binding.customToolbar.backArrow.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.spinKit.visibility = View.VISIBLE
        setRecyclerView()

        mViewModel.mSingleProduct?.let {
            mProductId = it.id
        }
        mViewModel.getSizes(mProductId)
        // The view model outlives this view, so if this LiveData already holds sizes from an
        // earlier visit, the observer receives them as soon as it is registered.
        mViewModel.getSizes().observe(viewLifecycleOwner){ sizes ->
            binding.spinKit.visibility = View.GONE
            // Refills the list passed to the adapter in place instead of building a new adapter,
            // then redraws every row.
            mItemSizesList?.clear()
            mItemSizesList?.addAll(sizes)
            mSizeAdapter.notifyDataSetChanged()
        }

        mViewModel.errorMutableLiveData.observe(viewLifecycleOwner) { error ->
            binding.spinKit.visibility = View.GONE
            showErrorAlert(error)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle the back key on release: navigate up with a slide transition
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Returning false on ACTION_DOWN means only the back key's release navigates. Returning
        // true consumes that release, while other keys fall through unhandled.
        view.setOnKeyListener { v, keyCode, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener false
                }
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().navigateUp()
                // Arabic (right-to-left) slides left and every other language slides right, for
                // example English goes through performSlideToRight.
                if (Preferences.isArabic()) {
                    ActivityTransitionHelper.Builder(requireContext())
                        .performSlideToLeft()
                } else {
                    ActivityTransitionHelper.Builder(requireContext())
                        .performSlideToRight()
                }
                return@setOnKeyListener true
            }
            false
        }
        context?.also {
            AnalyticsManager.Segment.trackScreenView(
                context = it,
                "Subscription Sizes Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    /**
     * Must run before the sizes observer fires, because that observer calls notifyDataSetChanged
     * on the lateinit mSizeAdapter.
     */
    private fun setRecyclerView() {
        mItemSizesList?.let {
            mSizeAdapter = SizesAdapter(it, this, requireContext())
            mLayoutManager = LinearLayoutManager(requireContext())

            binding.rvSizes.layoutManager = mLayoutManager
            binding.rvSizes.setHasFixedSize(false)
            binding.rvSizes.itemAnimator = DefaultItemAnimator()
            binding.rvSizes.adapter = mSizeAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared list so a recreated view shows no stale rows until new sizes arrive.
        mItemSizesList?.clear()
        mBinding = null
    }

    override fun onItemClick(view: View, position: Int) {
        mItemSizesList?.let {
            // The position comes from the adapter and indexes this same list. The chosen size is
            // kept in the activity-scoped view model so it is still available after navigation.
            mViewModel.mSingleProductSize = it[position]
        }
        findNavController().navigate(R.id.subscriptionCustomFavoriteFlowerListFragment)
    }
}
