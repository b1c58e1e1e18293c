package com.q8.flowers.app.presentation.productdetails

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnAddQtyClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemImageClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnReduceClickListner
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductPresenter
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityProductDetailsLayoutBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader
import com.q8.flowers.app.presentation.productdetails.adapter.ProductRecommendationAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.adapter.VariantAdapter
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.productdetails.list.ProductInfoAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.list.ProductPaymentSnippetAdapterDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The suppression covers the deprecated framework calls used on older API levels, such as the
 * untyped getParcelableExtra.
 */
@Suppress("DEPRECATION")
class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener, OnItemClickListner,
    OnCloseClickListner, OnAddQtyClickListner, OnReduceClickListner, OnItemImageClickListner, IVariantClickListner {

    /**
     * Callers that start this activity must use these same keys, or the extras read here come back
     * null or with their defaults.
     */
    companion object {
        private const val PRODUCT_SOURCE_CATEGORY_EXTRA = "PRODUCT_SOURCE_CATEGORY_EXTRA"
        private const val FROM_HOME_SCREEN_EXTRA = "FROM_HOME_SCREEN"
        private const val LANDING_SOURCE_EXTRA = "LANDING_SOURCE_EXTRA"
        private const val SOURCE_VALUE_EXTRA = "SOURCE_VALUE_EXTRA"
        private const val SOURCE_NAME_EXTRA = "SOURCE_NAME_EXTRA"
    }

    /**
     * NONE skips synchronization, so the binding must only be touched from the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductDetailsLayoutBinding.inflate(layoutInflater)
    }

    internal val cartRemoteDataSource: CartRemoteDataSource by inject()
    private val productRemoteDataSource: ProductRemoteDataSource by inject()
    private val wishListRemoteDataSource: WishListRemoteDataSource by inject()
    private val preferencesProvider: PreferencesProvider by inject()
    private val algoliaProvider: AlgoliaProvider by inject()

    private var deliveryDate = ""
    private var cakeMessage = ""
    private var basketItems = ""

    /**
     * The quantity starts at 1, never 0.
     */
    private var qty = 1

    private var deliveryTimeObj = TimeSlotsResponse.AvailableSlot()
    private val adapterBasketItemHeader by lazy {
        NewAdapterBasketItemHeader(this, this, this, this)
    }
    private val adapterAddedBasketItem by lazy {
        AdapterAddedBasketItem(this)
    }

    private val adapterProductInfo by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(ProductInfoAdapterDelegate(this@ProductDetailsActivity))
        }
    }


    private var addedItemsList = arrayListOf<AddedItems?>()
    private var basketIds: List<String> = ArrayList()

    /**
     * -1 stands for "no celebrity" and is replaced in onCreate when the intent carries an id.
     */
    private var celebrityId = -1

    private lateinit var product: ProductResponse.Product
    private lateinit var productPresenter: ProductPresenter

    private var isLoginForFav = true
    private lateinit var basketProductList: RecyclerView
    private var fulfillmentType = 0
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var recommendationSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback

    private var availablePaymentList = arrayListOf<PayLaterModelResponse?>()

    private val adapterProductPaymentSnippetList by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(
                ProductPaymentSnippetAdapterDelegate(
                    this@ProductDetailsActivity,
                    paymentSnippetHandler(this@ProductDetailsActivity)
                )
            )
        }
    }

    internal val mProductDetailsViewModel: ProductDetailsViewModel by viewModel()

    private val mVariantAdapter: VariantAdapter by lazy {
        // The variant count comes from remote config and is capped at 4, so a remote value of 6
        // shows 4 and a value of 3 shows 3.
        VariantAdapter(
            this,
            if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.VARIANT_COUNT, refreshFeatureFlags = true) <= 4) FeatureFlagEnabler.getRemoteValueForInt(
                FeatureFlag.VARIANT_COUNT
            ) else 4
        )
    }

    private val adapterRecommendedProducts: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(
                ProductRecommendationAdapterDelegate(
                    context = this@ProductDetailsActivity,
                    onProductClick = recommendedProductClickHandler(this@ProductDetailsActivity),
                    onActionClick = recommendedProductActionHandler(this@ProductDetailsActivity)
                )
            )
        }
    }

    // Analytics
    private val analyticsLandingSource by lazy {
        // A missing intent, a missing extra or a value of another type all leave the landing
        // source null.
        intent?.let {
            // The typed getParcelableExtra overload exists only from API 33. Older devices use the
            // untyped, deprecated call instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(LANDING_SOURCE_EXTRA, LandingSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<LandingSource>(LANDING_SOURCE_EXTRA)
            }
        } as? LandingSource
    }
    private val analyticsSourceValue by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }
    private val analyticsSourceName by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }


    /**
     * This flag is read once, when the activity is constructed. The flags below are read on first
     * access.
     */
    private val featureFlagV3 = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_DETAILS_API_V3)
    private val enableBottomCartView by lazy {
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_BOTTOM_CART_VIEW)
    }
    private val enableBottomNavigation by lazy {
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.BOTTOM_NAVIGATION_FEATURE_FLAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initUI so that the views initUI uses are already
        // attached. This access also inflates the lazy binding.
        setContentView(binding.root)
        initUI()
        initData()
        // A present "celebrity_id" must be a numeric string, because toInt throws on anything
        // else. An absent extra keeps -1.
        celebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1
        // The Segment flag is passed along with the screen name, and it decides whether the view
        // is actually tracked.
        AnalyticsManager.Segment.trackScreenView(
            this,
            "Product Details Activity",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        // Highlight the tab the user came from
        binding.bottomNavigation.setCurrentDestination(
            if (intent?.getBooleanExtra(FROM_HOME_SCREEN_EXTRA, false) == true) R.id.home_screen else R.id.product_list
        )
    }
}
