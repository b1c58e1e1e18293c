/*
 * Shows a full-screen picker for the gift wraps passed in the fragment arguments, with a preview
 * image and name for the current choice and a list the user taps to change it. onViewCreated reads
 * the arguments, subscribes to the view model, fills the preview and adapter, then logs an
 * engagement event. giftWrapList is the shared state: the view model marks selections in it and
 * the confirm button reads them. Confirming sends an add-to-cart request for the selected wrap,
 * and a successful result closes the dialog and logs a wrap-added event.
 */
package com.q8.flowers.app.presentation.cart

import android.app.ActionBar
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PreviewGiftWrapItemBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.adapter.AdapterGiftWrapList
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen dialog for choosing a gift wrap. The listener is told every time it is dismissed,
 * whatever the cause. One the framework restores has no listener and closes at once.
 */
class GiftWrapperPreviewPopup(
    val giftWrapPopupListener: GiftWrapPopupListener? = null
) : DialogFragment(R.layout.preview_gift_wrap_item) {

    private val binding: PreviewGiftWrapItemBinding by viewBinding(PreviewGiftWrapItemBinding::bind)
    private val giftWrapPreviewViewModel: GiftWrapperPreviewViewModel by viewModel()

    /**
     * Filled once by setArguments, handed to the adapter, and passed to the view model on each
     * tap; confirm finds the choice through the isSelected flags in these items.
     */
    private var giftWrapList: ArrayList<GiftWrapListResponse.GiftWrapModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * onStart runs after onViewCreated, so this full-screen size is applied after the same call in
     * setUIConfig and is the one that stays.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * setArguments must run before setData, which reads giftWrapList and builds the adapter that
     * the isAdapterUpdated observer casts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setArguments()
        setUIConfig()
        observeViewModel()
        setData()
        handleClickEvents()
        trackGiftWrapEngagementAnalytics(getParentId())
    }

    private fun setArguments() {
        // With no list argument this is empty, and setData's first() would then throw, so callers
        // must pass at least one wrap.
        giftWrapList = arguments?.getParcelableArrayList(ConstantMember.GIFT_WRAP_LIST) ?: arrayListOf()
    }

    private fun setUIConfig() {
        // Back and outside touches do nothing; the dialog closes through the close icon or a
        // successful add.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.attributes?.windowAnimations = R.style.AnimationPopup
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun observeViewModel() {
        observe(giftWrapPreviewViewModel.isAdapterUpdated) {
            (binding.giftWrapItemListRv.adapter as AdapterGiftWrapList).notifyDataSetChanged()
        }
        // The progress bar hides on any result, failed or not. Each key is a pair whose first is
        // the wrap product id and second the parent id; only entries marked true close the dialog
        // and are tracked.
        observe(giftWrapPreviewViewModel.addGiftToCartResult) { result ->
            binding.progressBar.visibility = View.GONE
            result.let { map ->
                for (data in map) {
                    if (data.value) {
                        // The allowing-state-loss variant lets the result close the dialog even if
                        // it arrives after state was saved.
                        dismissAllowingStateLoss()

                        trackGiftWrapAddedAnalytics(data.key.second, data.key.first)
                    }
                }
            }
        }
    }

    private fun setData() {
        // Falls back to the first wrap when none is preselected; `position` holds the model and
        // `index` its place in the list.
        val position = (giftWrapList.firstOrNull {
            it.isSelected
        }) ?: giftWrapList.first()
        val index = giftWrapList.indexOf(position)

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            requireContext(),
            ImageUtility.bannerImagePlaceholder,
            position.imageUrl,
            binding.selectedGiftWrapImage
        )
        binding.selectedGiftWrapName.text = position.getName(Preferences.isArabic())

        val adapter by lazy { AdapterGiftWrapList(::onGiftWrapSelection) }
        binding.giftWrapItemListRv.adapter = adapter
        adapter.dataList = giftWrapList

        // Before the first layout no item is fully visible, so the "at or past last" branch is
        // taken. For example, index 0 passes 1 and scrolls to 2.
        scrollToSelectedItem(index + 1)
    }

    private fun trackGiftWrapEngagementAnalytics(parentId: Int) {
        // Variant "A" means the remote flag equals the gift-list variant; any other value logs
        // "B".
        val giftWrapVariant = if(FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ENABLE_GIFT_WRAP_CART) == GiftWrapVariants.GIFT_LIST_VARIANT.variant) "A" else "B"
        AnalyticsManager.Segment.trackGiftWrapEngagement(
            requireContext(),
            DataHelper.currentOrder.id,
            giftWrapVariant,
            parentId,
            requestAnalyticsUserSettings(requireContext()),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun trackGiftWrapAddedAnalytics(parentId: Int, vasProductId: Int) {
        AnalyticsManager.Segment.trackGiftWrapAdded(
            requireContext(),
            DataHelper.currentOrder.id,
            parentId,
            vasProductId,
            requestAnalyticsUserSettings(requireContext()),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun onGiftWrapSelection(
        giftWrapModel: GiftWrapListResponse.GiftWrapModel,
        leftPos: Int,
        rightPos: Int,
        position: Int
    ) {
        // Only the selection is handed to the view model here; the list redraw comes from the
        // isAdapterUpdated observer.
        giftWrapPreviewViewModel.updateGiftWrapListAdapter(giftWrapModel, giftWrapList)
        scrollToSelectedItem(position)

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            requireContext(),
            ImageUtility.bannerImagePlaceholder,
            giftWrapModel.imageUrl,
            binding.selectedGiftWrapImage
        )
        binding.selectedGiftWrapName.text = giftWrapModel.getName(Preferences.isArabic())
    }

    /**
     * Needs the list's layout manager to be a LinearLayoutManager. With items 2 to 4 fully
     * visible, selecting 4 scrolls to 5, selecting 1 scrolls to 0, and selecting 3 scrolls to 3,
     * so an edge item is brought in with a neighbour beside it.
     */
    fun scrollToSelectedItem(selectedPosition: Int) {
        val layoutManager = binding.giftWrapItemListRv.layoutManager as LinearLayoutManager

        if (selectedPosition >= layoutManager.findLastCompletelyVisibleItemPosition()) {
            binding.giftWrapItemListRv.smoothScrollToPosition(selectedPosition + 1)
        } else if (selectedPosition < layoutManager.findFirstCompletelyVisibleItemPosition()) {
            binding.giftWrapItemListRv.smoothScrollToPosition(selectedPosition - 1)
        } else {
            binding.giftWrapItemListRv.smoothScrollToPosition(selectedPosition)
        }
    }

    private fun handleClickEvents() {
        binding.closeDialogIv.setOnClickListener {
            dismiss()
        }

        binding.confirmBtn.setOnClickListener {
            // `index` is the selected model, not a position. With nothing selected the tap does
            // nothing, and a null productId is sent as 0.
            val index = giftWrapList.firstOrNull { it.isSelected }

            if (index != null) {
                val cartRequestModel =
                    AddToCartRequest(index.productId ?: 0, getQuantity(), 0, null, null, null, null, null, null, parentId = getParentId())
                addToCart(cartRequestModel)
            }
        }
    }

    private fun getQuantity(): Int {
        // Both a missing bundle and a missing key give 0.
        return arguments?.getInt(ConstantMember.QUANTITY) ?: 0
    }

    private fun getParentId(): Int {
        return arguments?.getInt(ConstantMember.PARENT_ID) ?: 0
    }

    private fun addToCart(cartRequestModel: AddToCartRequest) {
        // Stays visible until the addGiftToCartResult observer hides it.
        binding.progressBar.visibility = View.VISIBLE
        giftWrapPreviewViewModel.addGiftToCart(cartRequestModel)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        giftWrapPopupListener?.onDismissed()
    }
}
