/*
 * Shows wishlist products in a RecyclerView, fetched page by page from WishListRemoteDataSource,
 * and shows an empty-state layout when the server returns nothing usable. Each resume and each
 * swipe refresh clears the adapter and requests page 1. A successful page that is not the last
 * installs a scroll listener that requests the next page once. A removal that returns HTTP 200
 * sends an analytics event and reloads from page 1, and row taps open product details in one of
 * two activities chosen by a feature flag.
 */
package com.q8.flowers.app.Views.kotlin.accounts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.list.FavoriteProductsAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.model.toFavoriteProductItemModel
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.data.response.wishList.WishlistResponse
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.FavoriteVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.util.ProductDetailsFromSource
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFavoriteVC : CoreVC() {

    /**
     * Resolved from Koin on first use, which happens when getMyFavList starts its first request.
     */
    private val wishListRemoteDataSource by inject<WishListRemoteDataSource>()

    /**
     * Holds the most recently installed load-more listener so setLoadMoreListener can detach it
     * before adding a new one; it keeps its value after the listener removes itself from the list.
     */
    private var loadMoreListener: RecyclerView.OnScrollListener? = null

    /**
     * Created on first access, in setContentView during onCreate; NONE adds no locking, so reads
     * should stay on the main thread.
     */
    private val binding: FavoriteVcBinding by lazy(LazyThreadSafetyMode.NONE) {
        FavoriteVcBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Built once with a single delegate; item taps call goToProductDetailsScreen with a product
     * id, and remove taps call removeWishList with the row position and the product.
     */
    private val adapter: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this)
            .apply {
                addDelegate(
                    FavoriteProductsAdapterDelegate(
                        context = this@MyFavoriteVC,
                        onItemClick = ::goToProductDetailsScreen,
                        onRemove = ::removeWishList
                    )
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initRecyclerView()
        // A pull-to-refresh restarts paging from page 1; the refresh spinner is turned off right
        // away, and showProgress signals the pending request instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.clearItems()
            getMyFavList(1)
            if(binding.swipeRefreshLayout.isRefreshing)
                binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        binding.favList.adapter = adapter
    }

    private fun initToolbar() {
        val pagePath = "SaveAddress"
        // Sends a Mixpanel screen event and passes the state of the Mixpanel feature flag on to
        // the analytics call.
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(context = this@MyFavoriteVC),
            pagePath,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        binding.customToolbar.titleTV.text = resources.getString(R.string.tab_bar_fav)
        binding.customToolbar.backArrow.setOnClickListener {
            finishActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen starts over: the adapter is emptied and page 1 is requested.
        adapter.clearItems()
        getMyFavList(1)
    }

    // Loads the next page once the list is scrolled to its end, then detaches itself
    private fun setLoadMoreListener(
        rowCount: Int,
        currentPage: Int
    ) {
        // Only one listener is meant to be attached at a time; leaving the old one in place could
        // let two listeners each request the next page on the same scroll.
        loadMoreListener?.let { binding.favList.removeOnScrollListener(it) }
        loadMoreListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // canScrollVertically(1) returns false once the bottom edge is reached, and
                // checking for IDLE makes the check run once the scroll settles rather than on
                // every scroll step.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = binding.favList.layoutManager?.itemCount ?: 0

                    // With rowCount 25 and 10 rows loaded, when index 9 is the last visible row,
                    // 10 < 25 and 9 == 10 - 1, so page currentPage + 1 is requested; once
                    // itemCount reaches rowCount, no more pages load.
                    if (itemCount < rowCount && lastVisibleItemPosition == itemCount - 1) {
                        getMyFavList(currentPage + 1)
                        // Removing itself right after the request stops later idle events at the
                        // bottom from repeating it; the next page's response installs a fresh
                        // listener if more pages remain.
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            }
        }.also { binding.favList.addOnScrollListener(it) }
    }


    /**
     * Fetches one page and updates the views in the Retrofit callback; hideProgress runs on both
     * success and failure, which balances the showProgress call here.
     */
    fun getMyFavList(currentPage: Int) {


        showProgress()
        wishListRemoteDataSource.getWishList(
            currentPage,
            object : Callback<WishlistResponse> {
                override fun onResponse(
                    call: Call<WishlistResponse>,
                    response: Response<WishlistResponse>
                ) {

                    hideProgress()
                    // A missing body and a body whose isResponseAvailable is not true are both
                    // handled as an empty wishlist.
                    if (response.body() == null || response.body()?.isResponseAvailable() != true) {
                        binding.noFavListLayout.visibility = View.VISIBLE
                        binding.favList.visibility = View.GONE
                        if (Preferences.isLoggedIn()) {
                            binding.noFavMsgTxt.text =
                                resources.getString(R.string.no_fav_with_login_msg)
                        } else
                            binding.noFavMsgTxt.text =
                                resources.getString(R.string.no_fav_without_login_msg)
                    } else {
                        binding.noFavListLayout.visibility = View.GONE
                        binding.favList.visibility = View.VISIBLE
                        response.body()?.listOfData?.let {
                            // Each wishlist entry is mapped to the delegate's item model before
                            // the list goes to the adapter.
                            adapter.setItems(it.map { it.toFavoriteProductItemModel() })
                        }

                        // Only an explicit false from isLastPage installs the listener, and null
                        // does not. currentPage falls back to 0, so in that case the next request
                        // would be for page 1.
                        if (response.body()?.isLastPage() == false) {
                            response.body()?.rowCount?.let {
                                setLoadMoreListener(it, response.body()?.currentPage ?: 0)
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<WishlistResponse>,
                    t: Throwable
                ) {
                    // On failure, progress is hidden and the list and empty-state views stay as
                    // they were.
                    hideProgress()
                }
            }
        )
    }


    /**
     * Asks the server to remove product.id from the wishlist; positionForTracking is used only in
     * the analytics event.
     */
    fun removeWishList(
        positionForTracking: Int,
        product: Product
    ) {
        wishListRemoteDataSource.removeFromWishList(
            product.id,
            object : Callback<ModifyWishListItemResponse> {
                override fun onResponse(
                    call: Call<ModifyWishListItemResponse>,
                    response: Response<ModifyWishListItemResponse>
                ) {
                    // Only HTTP 200 is handled; with any other code the list stays as it is.
                    if (response.code() == 200) {
                        // The Segment event takes the product and category names in the language
                        // chosen by Preferences.isArabic, along with the stored USD exchange rate.
                        AnalyticsManager.Segment.trackProductRemovedToWishlist(
                            context = this@MyFavoriteVC,
                            WhishList(
                                brand = "",
                                category = product.category.getNameString(Preferences.isArabic()),
                                coupon = "",
                                image_url = product.imgURL,
                                name = product.getNameString(Preferences.isArabic()),
                                position = positionForTracking,
                                price = product.price,
                                product_id = product.id,
                                quantity = product.availableQTY,
                                sku = product.SKU,
                                url = "https://sandbox.shop.example/api/WishList/productId",
                                variant = "",
                                wishlist_id = response.body()!!.id,
                                wishlist_name = ""
                            ),
                            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
                            requestAnalyticsUserSettings(context = this@MyFavoriteVC),
                            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )

                        // Reloads from page 1 after a successful removal.
                        getMyFavList(1)
                    }
                }

                override fun onFailure(
                    call: Call<ModifyWishListItemResponse>,
                    t: Throwable
                ) {

                }
            }
        )
    }

    /**
     * Builds a Product holding only the id, so the details screen receives just the id.
     */
    fun goToProductDetailsScreen(
        productId: Int
    ) {
        launch(
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, true)) {
                ProductDetailRedesignActivity.createIntent(
                    context = this,
                    Product(
                        id = productId
                    ),
                    pageSource = ProductDetailsFromSource.FAVORITE_LISTING.pageSource
                )
            } else {
                // The older screen takes three more arguments, passed as null here, and the page
                // source again as its last argument.
                ProductDetailsActivity.createIntent(
                    context = this,
                    product = Product(
                        id = productId
                    ),
                    pageSource = ProductDetailsFromSource.FAVORITE_LISTING.pageSource,
                    null,
                    null,
                    null,
                    ProductDetailsFromSource.FAVORITE_LISTING.pageSource
                )
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through finishActivity, the same call the toolbar arrow makes.
        finishActivity()
    }

}
