/*
 * The sheet's content lives in a state value kept apart from the view binding, and render copies
 * that state into the views only while a binding exists. If setData is called before the view is
 * created, render does nothing, and onViewCreated draws the stored state later. After
 * onDestroyView, calls only update the state.
 */
package com.q8.flowers.app.presentation.productdetails.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.databinding.BottomSheetRecommendationDetailsBinding
import com.q8.flowers.app.util.GlideHelper

/**
 * Shows a recommended product's images, name and description. The data may be set before or after
 * the view exists; close dismisses the sheet and tells the listener.
 */
class RecommendationDetailsPopUp : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window render returns
     * without touching any view.
     */
    private var binding: BottomSheetRecommendationDetailsBinding? = null
    /**
     * A plain field, so it outlives a view rebuild within the same fragment instance.
     */
    private var state = RecommendationDetailsPopUpState.getDefault()
    private var onClose: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetRecommendationDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is invoked before dismiss is called.
        binding?.tvClose?.setOnClickListener {
            onClose?.invoke()
            dismiss()
        }
        render()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setData(title: String?, desc: String?, images: ArrayList<ProductResponse.Product.ProductImage>) {
        // copy leaves every other field of the state unchanged.
        state = state.copy(title = title, desc = desc, images = images)
        render()
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    private fun render() {
        val binding = binding ?: return
        binding.tvTitle.text = state.title
        binding.tvDescription.text = state.desc
        // The listener reads state.images when a page is drawn, so it always uses the current
        // list, and setting pageCount to that list's size keeps position within its bounds.
        binding.cvImages.setImageListener { position, imageView ->
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                binding.root.context, ImageUtility.bannerImagePlaceholder, state.images[position].imgNameFullPath, imageView
            )
        }
        binding.cvImages.pageCount = state.images.size
    }

    companion object {
        fun newInstance() = RecommendationDetailsPopUp()
    }
}
