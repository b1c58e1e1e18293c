package com.q8.flowers.app.presentation.productdetails

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Build
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.ProductMessages
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.productdetails.model.PreorderDeliveryDisclaimerConfig
import com.q8.flowers.app.presentation.productdetails.model.toProductInfoItemModel
import com.q8.flowers.app.util.GlideHelper

// Excerpt of ProductDetailsActivity: this part holds the screen's data binding and setup,
// preorder and delivery disclaimer display, and the click listeners.
// Members used here but declared elsewhere in the class:
//   val binding: ActivityProductDetailsLayoutBinding
//   private val adapterProductInfo: RecyclerDelegationAdapter
//   val mProductDetailsViewModel: ProductDetailsViewModel
//   private fun setCakeMessageCounter()
//   private fun trackEventsForRecommendationPopupClosed()
//   fun onClick(v: View)
//   private fun setBannerImages()
//   private fun getNotifyStatus(): Unit
//   private fun setTotalPrice()
class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner,
    OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner,
    IVariantClickListner {
    /**
     * Kept so the callback can be detached when the recommendation popup is closed.
     */
    private var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var recommendationSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Must be assigned before setData() or isShowPreorder() runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Fetches the delivery disclaimer for this product, then binds every product field to the
     * screen. Dragging of the main bottom sheet is turned off here and turned back on only when
     * the recommendation popup is closed.
     */
    private fun setData() {
        mProductDetailsViewModel.getDeliveryDisclaimerInfo(product)
        mBottomSheetBehavior?.isDraggable = false
        // An out-of-stock product still shows add-to-cart when isShowPreorder() is true, so
        // preorder items stay purchasable.
        if (!product.inStock && !isShowPreorder()) {
            binding.btnOutOfStock.visibility = VISIBLE
            binding.addToCartBtn.visibility = GONE
        } else {
            binding.btnOutOfStock.visibility = GONE
            binding.addToCartBtn.visibility = VISIBLE
        }

        if (Preferences.city.vat > 0) {
            binding.taxTV.visibility = VISIBLE
            binding.taxTV.text = resources.getString(R.string.tax_text_uk)
        } else {
            binding.taxTV.visibility = GONE
        }

        binding.btnNotifyMe.visibility = GONE

        binding.earliestDeliveryTV.text =
            resources.getString(R.string.earliest_delivery) + " " + resources.getString(R.string.today)

        val city = Preferences.city

        binding.productNameTV.text = product.getNameString(Preferences.isArabic()).trimStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // Html.fromHtml with flags exists only from API 24. Older devices use HtmlCompat in
            // legacy mode.
            binding.prodDescTV.text = Html.fromHtml(
                product.getDescriptionString(Preferences.isArabic()),
                Html.FROM_HTML_MODE_COMPACT
            )
        else
            binding.prodDescTV.text = HtmlCompat.fromHtml(
                product.getDescriptionString(Preferences.isArabic()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        if (product.enableNotifyMe) {
            getNotifyStatus()
        }
        if (product.inMyWishList) {
            binding.likeIV.setImageDrawable(
                ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heart)
            )
        }
        // If either dimension is 0.0, both dimension views are hidden. Otherwise their visibility
        // is left as set in the layout, and the texts below are filled in either way.
        if (product.height == 0.0) {
            binding.vaseDimensionTV.visibility = GONE
            binding.vaseLayout.visibility = GONE
        } else if (product.width == 0.0) {
            binding.vaseDimensionTV.visibility = GONE
            binding.vaseLayout.visibility = GONE
        }
        binding.vaseHeightTV.text = product.height.toString() + resources.getString(R.string.cm)
        binding.vaseWidthTV.text = product.width.toString() + resources.getString(R.string.cm)

        val dimensionString = resources.getString(R.string.height) + " " + product.height + resources.getString(R.string.cm) + " " +
                resources.getString(R.string.width) + " " + product.width + resources.getString(R.string.cm)

        binding.vaseDimensionTV.text = dimensionString
        binding.skuTV.text = "SKU ${product.sku}"
        // A discountPrice of 0.0 means no discount. Otherwise priceWithVat is shown struck through
        // next to the total set by setTotalPrice().
        if (product.discountPrice == 0.0) {
            binding.proDiscPrice.visibility = GONE
        } else {
            binding.proDiscPrice.visibility = VISIBLE
            binding.proDiscPrice.paintFlags = binding.proDiscPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.proDiscPrice.text =
                Utilities.PriceWithCurrencyNoZero(this@ProductDetailsActivity, product.priceWithVat)
        }
        setTotalPrice()
        // Scaling X by -1 mirrors these icons for right-to-left Arabic layout.
        if (Preferences.isArabic()) {
            binding.backBtnIv.scaleX = -1f
            binding.freeDeliveryIcon.scaleX = -1f
            binding.deliveryIcon.scaleX = -1f
            binding.vaseIV.scaleX = -1f
        } else {
            binding.backBtnIv.rotationX = 1f
            binding.vaseIV.rotationX = 1f
            binding.freeDeliveryIcon.rotationX = 1f
            binding.deliveryIcon.rotationX = 1f
        }

        if (product.isDesignerOrBrand) {
            val iconUrl = product.category.getImage(Preferences.isArabic())
            // An empty category name falls back to R.string.dralenia. The icon is loaded in both
            // cases because also runs on the final text.
            binding.designerNameTxt.text =
                product.category.getNameString(Preferences.isArabic())
                    .ifEmpty {
                        resources.getString(R.string.dralenia)
                    }.also {
                        GlideHelper.showImageWithCenterCropAndRequestOptions(
                            context = this,
                            options = ImageUtility.getBannerImagePlaceholder(),
                            url = iconUrl,
                            view = binding.designerIcon
                        )
                    }
        } else {
            binding.designerNameTxt.text = resources.getString(R.string.dralenia)
        }

        setBannerImages()
        // A null or empty message list leaves infoList hidden or unchanged.
        product.productMessages?.takeIf { it.isNotEmpty() }?.let {
            adapterProductInfo.items = it.map(ProductMessages::toProductInfoItemModel)
            binding.infoList.visibility = VISIBLE
        }
        setCakeMessageCounter()
        if (city.isFreeDeliveryEnabled) {
            // The check is strict and uses price, not priceWithVat. For example, with
            // freeDeliveryAmount 100, a price of 100 hides the layout and 100.01 shows it.
            if (product.price > city.freeDeliveryAmount) {
                binding.freeDeliveryLayoyt.visibility = VISIBLE
            } else {
                binding.freeDeliveryLayoyt.visibility = GONE
            }
        } else {
            binding.freeDeliveryLayoyt.visibility = GONE
        }

        // UK and non-UK each have their own flag and remote config key, so only one disclaimer
        // setup runs.
        if (Preferences.isCountryUK()) {
            if (FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_PREORDER_DELIVERY_DATE_DISCLAIMER_UK
                )
            ) {
                setPreorderDeliveryUKDateDisclaimer()
            }
        } else {
            if (FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_PREORDER_DELIVERY_DATE_DISCLAIMER
                )
            ) {
                setPreorderDeliveryDateDisclaimer()
            }
        }
    }

    /**
     * Both conditions must hold: the product is preorder or seasonal, and the preorder label flag
     * is enabled.
     */
    private fun isShowPreorder() = (product.isPreorder || product.seasonalCollection) &&
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL)

    /**
     * A null or unparsable remote value leaves the disclaimer views as they were. Visibility
     * depends only on preorder or seasonal status, not on the preorder label flag checked in
     * isShowPreorder().
     */
    private fun setPreorderDeliveryDateDisclaimer() {
        var preorderDeliveryDateDisclaimerModel: PreorderDeliveryDisclaimerConfig? = null
        try {
            preorderDeliveryDateDisclaimerModel =
                Gson().fromJson(
                    FeatureFlagEnabler.getRemoteValueForString(
                        FeatureFlag.PREORDER_DELIVERY_DATE_DISCLAIMER
                    ),
                    PreorderDeliveryDisclaimerConfig::class.java
                )
        } catch (e: Exception) {
            // An unparsable config leaves the disclaimer untouched
        }
        preorderDeliveryDateDisclaimerModel?.let { data ->
            binding.preorderDeliveryDateDisclaimerText.text =
                if (Preferences.isArabic()) data.textAr else data.textEn
            val isEligiblePreorderProduct = product.isPreorder || product.seasonalCollection
            binding.preorderDeliveryDateDisclaimer.visibility =
                if (isEligiblePreorderProduct) VISIBLE else GONE
        }
    }

    /**
     * Same as setPreorderDeliveryDateDisclaimer, but reads the UK config key.
     */
    private fun setPreorderDeliveryUKDateDisclaimer() {
        var preorderDeliveryDateDisclaimerModel: PreorderDeliveryDisclaimerConfig? = null
        try {
            preorderDeliveryDateDisclaimerModel = Gson().fromJson(
                FeatureFlagEnabler.getRemoteValueForString(
                    FeatureFlag.PREORDER_DELIVERY_DATE_DISCLAIMER_UK
                ),
                PreorderDeliveryDisclaimerConfig::class.java
            )
        } catch (e: Exception) {
            // An unparsable config leaves the disclaimer untouched
        }
        preorderDeliveryDateDisclaimerModel?.let { data ->
            binding.preorderDeliveryDateDisclaimerText.text =
                if (Preferences.isArabic()) data.textAr else data.textEn
            val isEligiblePreorderProduct = product.isPreorder || product.seasonalCollection
            binding.preorderDeliveryDateDisclaimer.visibility =
                if (isEligiblePreorderProduct) VISIBLE else GONE
        }
    }

    private fun initClick() {
        binding.backBtnIv.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.likeLayout.setOnClickListener(this)
        binding.addToCartBtn.setOnClickListener(this)

        binding.btnNotifyMe.setOnClickListener(this)
        // The callback is removed before the state change, so it does not react to this collapse.
        // A peekHeight of 0 in the collapsed state hides the recommendation sheet completely.
        binding.recommendationPopup.closePopup.setOnClickListener {
            trackEventsForRecommendationPopupClosed()
            mBottomSheetBehavior?.isDraggable = true
            binding.frameLayout.visibility = VISIBLE
            recommendationSheetCallback?.let {
                recommendationSheetBehavior?.removeBottomSheetCallback(it)
            }
            recommendationSheetBehavior?.peekHeight = 0
            recommendationSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomCartView.shadow.visibility = GONE
            binding.bottomCartView.cartViewFrameLayout.visibility = GONE
            binding.bottomCartViewOverlay.visibility = GONE
        }

    }
}
