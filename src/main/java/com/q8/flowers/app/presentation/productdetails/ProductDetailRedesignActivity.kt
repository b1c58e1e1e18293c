package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityProductDetailsRedesignBinding
import com.q8.flowers.app.presentation.productdetails.adapter.ProductRecommendationRedesignAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.popups.RecommendationDetailsPopUp
import com.q8.flowers.app.presentation.productdetails.views.ProductCakeMessageRedesignView
import com.q8.flowers.app.presentation.productdetails.views.ProductDescriptionCareSectionView
import com.synnapps.carouselview.CarouselView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailRedesignActivity : CoreVC() {
    companion object {
        private const val LANDING_SOURCE_EXTRA = "LANDING_SOURCE_EXTRA"
        private const val SOURCE_VALUE_EXTRA = "SOURCE_VALUE_EXTRA"
        private const val SOURCE_NAME_EXTRA = "SOURCE_NAME_EXTRA"
        private const val PRODUCT_SOURCE_CATEGORY_EXTRA = "PRODUCT_SOURCE_CATEGORY_EXTRA"
        /**
         * Sent as the page source whenever product details are loaded from this screen.
         */
        private const val PAGE_SOURCE_VALUE = "pdp"
    }

    internal val binding: ActivityProductDetailsRedesignBinding by viewBinding()
    private val preferencesProvider by inject<PreferencesProvider>()
    private val algoliaProvider by inject<AlgoliaProvider>()

    // The product passed in by the caller; it is required to open this screen.
    private val getProductFromIntent: ProductResponse.Product
        get() = intent.getParcelableExtra<ProductResponse.Product>("productObj")
            ?: throw IllegalArgumentException("Product argument is required")
    /**
     * Starts null and is replaced whenever a recommendation is tapped. It can therefore differ
     * from the intent's product.
     */
    private var product: ProductResponse.Product? = null

    private var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var resultLauncher: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)
    /**
     * These lookups are resolved once, on first access, and then cached. They must not be read
     * before the layout is set, or the non-null type throws.
     */
    private val productNameTV: TextView by lazy { findViewById<TextView>(R.id.productNameTV) }
    private val productDescriptionView: ProductDescriptionCareSectionView by lazy { findViewById<ProductDescriptionCareSectionView>(R.id.product_description_view) }
    private val productCakeMessageView: ProductCakeMessageRedesignView by lazy { findViewById<ProductCakeMessageRedesignView>(R.id.cakeMessageView) }
    private val carouselView: CarouselView by lazy { findViewById<CarouselView>(R.id.carouselView) }
    private val rvProductSizeVariant: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_product_size_variant) }
    private val bottomSheet: LinearLayout by lazy { findViewById<LinearLayout>(R.id.bottom_sheet1) }
    private val nestedScrollView: NestedScrollView by lazy { findViewById<NestedScrollView>(R.id.nestedScrollView) }
    private val toolbar: LinearLayout by lazy { findViewById<LinearLayout>(R.id.toolbar) }
    private val cartButtonLoader: ProgressBar by lazy { findViewById<ProgressBar>(R.id.product_loader) }
    private val backButton: View by lazy { findViewById<View>(R.id.backBtnIv) }
    private val shareButton: View by lazy { findViewById<View>(R.id.share_button) }
    private val variantLayout: View by lazy { findViewById<View>(R.id.variantLayout) }
    private val likeButton: ImageView by lazy { findViewById<ImageView>(R.id.like_button) }
    private val basketLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.basketLayout) }
    private val basketMaxMinText: TextView by lazy { findViewById<TextView>(R.id.basketMaxMinText) }
    internal val addedBasketList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.addedBasketList) }
    private val basketItemRV: RecyclerView by lazy { findViewById<RecyclerView>(R.id.basketItemRV) }
    private val rootView: View by lazy { findViewById<View>(R.id.root_product_details_view) }
    private val top: FrameLayout by lazy { findViewById<FrameLayout>(R.id.top) }
    internal val recommendationDetailsPopUp by lazy { RecommendationDetailsPopUp() }
    internal val cartRemoteDataSource by inject<CartRemoteDataSource>()
    private var firedOnce = false
    /**
     * On API 33 and above the typed overload is used; older versions fall back to the untyped
     * call. The safe cast makes an absent extra, or one of another type, null rather than a crash.
     */
    private val analyticsLandingSource: LandingSource? by lazy {
        intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(LANDING_SOURCE_EXTRA, LandingSource::class.java)
            } else {
                getParcelableExtra<Parcelable>(LANDING_SOURCE_EXTRA)
            }
        } as? LandingSource
    }
    /**
     * Null when the caller did not supply the extra. The same applies to the source name below.
     */
    private val analyticsSourceValue: String? by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }
    private val analyticsSourceName: String? by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }
    private val productDetailViewModel by viewModel<ProductDetailsViewModel>()
    private val adapterRecommendedProducts: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            // A tapped recommendation reloads this same screen in place instead of opening a new
            // activity.
            addDelegate(ProductRecommendationRedesignAdapterDelegate(
                this@ProductDetailRedesignActivity,
                ::adapterRecommendationAction1
            ) { recommendedProduct ->
                productDetailViewModel.loadProductDetails(recommendedProduct.id, PAGE_SOURCE_VALUE)
                // The product must be replaced before the like state is read below, or the heart
                // would show the previous product.
                product = recommendedProduct
                productNameTV.text = recommendedProduct.name
                setupImages(recommendedProduct.mediaConfig)
                setupNutritionalData()
                setupAddonsFlow()
                setupBasketView()
                likeButton.isSelected = algoliaProvider.isLiked(product?.id)
                // Each tapped recommendation builds a fresh callback and adds it. This field holds
                // only the newest one.
                recommendationSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                // Peek height is in pixels, so a sheet measured at 400 px peeks at
                                // 500 px. This is reset on every collapse, so it tracks the
                                // sheet's current content.
                                baseBehavior.peekHeight = bottomSheet.measuredHeight + 100
                            }
                        }
                    }

                    // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
                    // requestLayout is needed so the new percentage is measured and drawn during
                    // the drag.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        binding.detailsSheet.updatePercentage(slideOffset)
                        binding.detailsSheet.requestLayout()
                        updateAlphaBasedOnSlide(slideOffset)
                    }
                }
                baseBehavior.addBottomSheetCallback(recommendationSheetCallback!!)
            }
            )

        }
    }
    private val itemDecorator by lazy { object : RecyclerView.ItemDecoration() {} }
}
