/*
 * Shows a selectable list of favorite flowers for the subscription product held in the
 * activity-scoped SubscriptionViewModel, and turns the selection into a subscription cart request.
 * onCreateView builds everything once per fragment instance, starts the fetch and wires the
 * continue button. onItemClick keeps favFlowerList in step with each item's isSelected flag and
 * switches the banner and button text. Continue sends the request and moves to subscription
 * details when the cart LiveData emits a new value. The back key and the toolbar arrow both clear
 * the selection before navigating up.
 */
package com.q8.flowers.app.presentation.subscription

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.request.order.FavouriteItemRequest
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentSubscriptionCustomFavoriteFlowerListBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.AdapterSubCustomFavFlowerList

class SubscriptionCustomFavoriteFlowerListFragment : BaseFragment(), OnItemClickListener {

    /**
     * Cached root view; later onCreateView calls return it, so the binding, adapter and observers
     * are not set up again.
     */
    private var mView: View? = null
    private var mBinding: FragmentSubscriptionCustomFavoriteFlowerListBinding? = null
    /**
     * Throws if read before the first onCreateView has inflated mBinding.
     */
    private val binding get() = mBinding!!
    private var mIsLoaded: Boolean = false
    private lateinit var adapter: AdapterSubCustomFavFlowerList
    /**
     * Replaced as a whole by each fetched response, and the adapter is refreshed with the new
     * list.
     */
    private var mItems = arrayListOf<SubProductCareResponse>()
    private val mViewModel: SubscriptionViewModel by activityViewModel()
    /**
     * Selected items, with no duplicates thanks to the contains check in onItemClick; cleared on
     * every back path.
     */
    var favFlowerList = arrayListOf<SubProductCareResponse>()
    /**
     * "Show" means the banner should appear and animate on the next selection; it is set back to
     * "Show" only when the selection becomes empty.
     */
    private var mShowOrHideFavFlowerNotificationViewSection = "Show"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!mIsLoaded) {
            mIsLoaded = true
            mBinding = FragmentSubscriptionCustomFavoriteFlowerListBinding.inflate(inflater, container, false)
            mView = binding.root
            initToolBar()
            initRV()
            getFavoriteFlowerList()
            binding.continueBtn.setOnClickListener {
                // If either size or product is null the tap does nothing, and no spinner is shown.
                mViewModel.mSingleProductSize?.let { singleProductSize ->
                    mViewModel.mSingleProduct?.let { singleProduct ->
                        binding.spinKit.visibility = View.VISIBLE
                        // Skips ids already added, judged by FavouriteItemRequest equality. With
                        // nothing selected the list is empty and the request is still sent.
                        val favItemList = arrayListOf<FavouriteItemRequest>()
                        for (i in favFlowerList.indices) {
                            val item = FavouriteItemRequest(favFlowerList[i].id)
                            if (!favItemList.contains(item)) favItemList.add(item)
                        }
                        val subscriptionRequestModel = SubscriptionRequestModel(singleProductSize.sizeId, favItemList, 0, singleProduct.id, 1)
                        val cartLiveData = mViewModel.getSuccessCartSubscription()
                        // Snapshot taken before the request so the observer can ignore the value
                        // LiveData replays on subscribe; only a different object (identity check)
                        // leads to navigation.
                        val previousCart = cartLiveData.value
                        mViewModel.getSubscriptionCart(subscriptionRequestModel)
                        // Drops observers from earlier taps so repeated taps do not navigate more
                        // than once.
                        cartLiveData.removeObservers(viewLifecycleOwner)
                        cartLiveData.observe(viewLifecycleOwner) {
                            if (it === previousCart) return@observe
                            binding.spinKit.visibility = View.GONE
                            DataHelper.currentOrder = it.order
                            findNavController().navigate(
                                R.id.subscriptionDetailsFragment,
                                bundleOf("from_where come_to_subscription_details" to "prepared_product_details")
                            )
                        }
                    }
                }
            }
        }
        return mView
    }

    private fun initToolBar() {
        (requireActivity() as MainActivity).binding.customToolbar.root.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.customToolbar.titleTV.text =
            resources.getString(R.string.tab_bar_fav)}

    private fun initRV() {
        adapter = AdapterSubCustomFavFlowerList(mItems, requireContext(), this)
        binding.rvFavFlowerList.adapter = adapter
    }

    /**
     * Example: with nothing selected, tapping item 2 selects it, adds it, sets the text to
     * continue, shows and animates the banner, and sets the flag to "Hide"; tapping it again
     * removes it, and since the list is now empty, hides the banner, resets the flag and sets the
     * text to skip.
     */
    override fun onItemClick(view: View, position: Int) {
        mItems[position].isSelected = !mItems[position].isSelected
        adapter.setData(mItems)
        if (mItems[position].isSelected) {
            if (!favFlowerList.contains(mItems[position])) favFlowerList.add(mItems[position])
            binding.continueBtn.text = resources.getString(R.string.continue_)
            if (mShowOrHideFavFlowerNotificationViewSection == "Show") {
                binding.llFavFlowerNotificationView.visibility = View.VISIBLE
                animateBtn()
            }
            mShowOrHideFavFlowerNotificationViewSection = "Hide"
        } else {
            favFlowerList.remove(mItems[position])
            if (favFlowerList.isEmpty()) {
                binding.llFavFlowerNotificationView.visibility = View.GONE
                mShowOrHideFavFlowerNotificationViewSection = "Show"
                binding.continueBtn.text = resources.getString(R.string.skip)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Handle the back key on release: clear the selection and go back with a slide transition
        view.setOnKeyListener { _, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    favFlowerList.clear()
                    findNavController().navigateUp()
                    // The slide direction follows the language setting: left for Arabic, right
                    // otherwise.
                    if (Preferences.isArabic) {
                        ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
                    } else {
                        ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
        (requireActivity() as MainActivity).binding.customToolbar.backArrow.setOnClickListener {
            favFlowerList.clear()
            findNavController().navigateUp()
        }
        context?.let {
            AnalyticsManager.Segment.trackScreenView(it, "SubscriptionCustomFavoriteFlowerList Fragment", FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
        }
    }

    private fun getFavoriteFlowerList() {
        mViewModel.apply {
            // Without a product no request is made and the list stays empty.
            mViewModel.mSingleProduct?.let { product ->
                mViewModel.getSubscriptionFavoriteProductList(product.id)
            }
        }
        // Observed with the fragment as owner, which the one-time setup in onCreateView registers
        // only once.
        mViewModel.getSubscriptionProductFavoriteResponse().observe(this) { responseData ->
            responseData?.let {
                // Null responses leave the current list unchanged.
                mItems = it
                adapter.setData(mItems)
            }
        }

        mViewModel.errorMutableLiveData.observe(this) {
            // Also hides the spinner started by continue.
            binding.spinKit.visibility = View.GONE
            showErrorAlert(it)
        }
    }

    private fun animateBtn() {
        // Assigned, not started: it plays when the banner is next drawn, right after it is made
        // visible.
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
        binding.llFavFlowerNotificationView.animation = fadeIn
    }
}
