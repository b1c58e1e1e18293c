/*
 * Shows one celebrity's products as a two-column grid under a collapsing header, loads further
 * pages as the user scrolls, and shows a bar summarising the cart. The banner parcel passed
 * through createIntent supplies the header name, cover image and the id used to fetch products.
 * Each page is appended to dataList, the adapter is rebuilt from that whole list, and a
 * product-list-viewed event is sent. onResume asks CartViewModel for the current order, and the
 * observer in observeViewModel shows or hides the cart bar from the result. Tapping an item opens
 * a product detail screen chosen by a feature flag.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.dralenia.marketinganalytics.segment.models.Products;
import com.google.android.material.appbar.AppBarLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.Views.TabBarSetup.ProductList.list.CelebrityProductsAdapterDelegate;
import com.q8.flowers.app.Views.TabBarSetup.ProductList.model.CelebrityProductItemModelKt;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse;
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.JavaCollectionUtil;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.Utilities;
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter;
import com.q8.flowers.app.databinding.ActivityCelebrityProductListBinding;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.helper.DataHelper;
import com.q8.flowers.app.models.Filter.FilterObj;
import com.q8.flowers.app.models.SortBy;
import com.q8.flowers.app.presentation.cart.CartActvity;
import com.q8.flowers.app.presentation.cart.CartViewModel;
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity;
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity;
import com.q8.flowers.app.util.GlideHelper;
import com.q8.flowers.app.util.GridSpacingItemDecorationJava;
import com.q8.flowers.app.util.ProductDetailsFromSource;
import com.q8.flowers.app.util.UseCaseResult;
import com.q8.flowers.app.util.extentions.MeasurementExtensionKt;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CelebrityProductLIst extends CoreVC {
    RecyclerDelegationAdapter adapter;
    /**
     * Holds every product loaded so far across all pages, in display order; adapter positions
     * index into it directly.
     */
    ArrayList<ProductResponse.Product> dataList = new ArrayList<>();
    GridLayoutManager layoutManager;
    String searchKey = "";
    /**
     * Starts as an empty request model, then is replaced by each page's response, which is sent
     * back as the request for the next page.
     */
    ProductListResponseModel apiResult;
    /**
     * True while a page request is in flight, so the scroll listener does not start a second one;
     * both fetch callbacks reset it.
     */
    boolean isLoading = false;
    FilterObj filterObj;
    ProductResponse.Product.Category category;
    /**
     * Stays -1 until initData reads the banner id.
     */
    int celebrityId = -1;
    CelebrityBannerResponse bannerObj = new CelebrityBannerResponse();
    OrderResponse orderData = new OrderResponse();
    Toolbar toolbar;
    AppBarLayout app_bar_layout;
    /**
     * The banner is stored under the key categoryObj, which initData reads back with
     * getParcelableExtra, so the two keys must match.
     */
    public static Intent createIntent(Context context, CelebrityBannerResponse category) {
        Intent intent = new Intent(context, CelebrityProductLIst.class);
        intent.putExtra("categoryObj", category);
        return intent;
    }
    private final Lazy<ProductRemoteDataSource> productRemoteDataSourceLazy = KoinJavaComponent.inject(ProductRemoteDataSource.class);


    /**
     * Lazily created view model whose order LiveData drives the cart bar.
     */
    private final Lazy<CartViewModel> cartViewModel = ViewModelCompat.viewModel(this, CartViewModel.class);


    private ActivityCelebrityProductListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCelebrityProductListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The toolbar and the adapter are bound before initData starts the first fetch, because
        // that fetch's callback writes into the adapter.
        initToolbar();
        setListData();
        initData();

        // Screen tracking is sent once per onCreate, with the Segment tracker flag passed through.
        AnalyticsManager.Segment.INSTANCE.trackScreenView(this, "Celebrity Product List",
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER), null, null, null);



    }

    @Override
    protected void observeViewModel() {
        // On success with at least one cart line the bar is shown and filled; an empty cart or an
        // error hides it.
        cartViewModel.getValue().getOrderLiveData().observe(this, result -> {
            if (result instanceof UseCaseResult.Success) {
                orderData = (OrderResponse) ((UseCaseResult.Success<?>) result).getData();
                OrderResponse data = (OrderResponse) ((UseCaseResult.Success<?>) result).getData();
                if (data.getCart().size() > 0) {
                    // The bar's height is only known after layout, so a global layout listener
                    // pads the list's bottom by that height to keep the last row clear of the bar.
                    // The listener removes itself on its first call.
                    mBinding.homeCartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mBinding.homeCartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mBinding.productListRV.setPadding(0, 0, 0, mBinding.homeCartView.getHeight());
                        }
                    });
                    mBinding.homeCartView.setVisibility(View.VISIBLE);
                    animateBtn();
                    setViewCartView(data);
                } else {
                    mBinding.homeCartView.setVisibility(View.GONE);
                }
            } else if (result instanceof UseCaseResult.Error) {
                mBinding.homeCartView.setVisibility(View.GONE);
            }
        });
    }

    private void initToolbar() {
        app_bar_layout = findViewById(R.id.app_bar_layout);
        toolbar = findViewById(R.id.toolbar);
        // Show the toolbar only once the app bar is fully collapsed
        app_bar_layout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Example: with a total scroll range of 300, an offset of -300 gives 0 and shows the
            // toolbar, while -150 gives -150 and keeps it transparent.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                toolbar.setAlpha(1);
            } else {
                toolbar.setAlpha(0);
            }
        });
        // In Arabic the back icon is mirrored horizontally with a negative X scale.
        if (Preferences.INSTANCE.isArabic())
            mBinding.backBtnIv.setScaleX(-1);
        else
            mBinding.backBtnIv.setRotationX(1);

        mBinding.backArrow.setOnClickListener(v -> finishActivity());
        // The cart bar opens the cart screen.
        mBinding.homeCartView.setOnClickListener(v -> launch(CartActvity.Companion.createIntent(this, false, null, false)));
        mBinding.backBtnIv.setOnClickListener(v -> finishActivity());
    }

    private void setListData() {
        adapter = new RecyclerDelegationAdapter(this, null);
        // The delegate reports the tapped position; the lambda returns null to satisfy the Kotlin
        // function type's Unit result.
        adapter.addDelegate(new CelebrityProductsAdapterDelegate(this, integer -> {
            onItemClick(integer);
            return null;
        }));
        layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        mBinding.productListRV.setLayoutManager(layoutManager);
        mBinding.productListRV.setItemAnimator(new DefaultItemAnimator());
        mBinding.productListRV.setAdapter(adapter);
        mBinding.productListRV.setNestedScrollingEnabled(true);
        // The spacing of 16 is converted with getDp before it goes to the decoration, along with
        // the same two columns as the layout manager and edge spacing enabled.
        int spanCount = 2;
        int spacing = 16;
        int dp = MeasurementExtensionKt.getDp(spacing);
        boolean includeEdge = true;
        mBinding.productListRV.addItemDecoration(new GridSpacingItemDecorationJava(spanCount, dp, includeEdge));
        // The pagination listener is attached once here; it reads apiResult, which initData sets
        // afterwards.
        loadMoreListner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cart bar is re-evaluated each time the screen comes back
        // into view; the result arrives through the order LiveData observed in observeViewModel.
        cartViewModel.getValue().retrieveCartForCartSnackBar(DataHelper.INSTANCE.getCurrentOrder().getId(), false);

    }

    private void initData() {
        category = new ProductResponse.Product.Category();

        // If the extra is missing, bannerObj is null and the first call on it throws; the catch
        // prints the trace and no fetch starts, leaving the list empty.
        try {
            bannerObj = getIntent().getParcelableExtra("categoryObj");
            // The same name fills the expanded header and the collapsed toolbar title.
            mBinding.celebrityNameTV.setText(bannerObj.getNameString());
            mBinding.celebrityNameTB.setText(bannerObj.getNameString());
            GlideHelper.INSTANCE.showImageRequestOptions(
                    this,
                    ImageUtility.getBannerImagePlaceholder(),
                    bannerObj.getProductCoverImageString(),
                    mBinding.celebrityIV
            );

            celebrityId = bannerObj.getId();
            // A fresh request model marks the start of paging before the first page is fetched.
            apiResult = new ProductListResponseModel();
            fetchData();
        } catch (Exception v) {
            v.printStackTrace();
        }
    }

    private void fetchData() {
        // Each call resets the filter and sets category id 1 and the Recommended sort on the model
        // before sending, whatever the previous response held.
        filterObj = new FilterObj();
        apiResult.setCatID(1);
        apiResult.setSortBy(SortBy.Recommended.getValue());
        showProgress();
        productRemoteDataSourceLazy.getValue().getProducts(apiResult, filterObj, celebrityId, new Callback<ProductListResponseModel>() {
            @Override
            public void onResponse(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                isLoading = false;
                // A response without a body leaves the list unchanged.
                if (response.body() != null) {
                    ProductListResponseModel model = response.body();
                    // Keeping the response as apiResult lets the next request and the scroll
                    // listener's nextPage check use this page's values; the search key is written
                    // into it before reuse.
                    apiResult = model;
                    apiResult.setSearchKey(searchKey);
                    // Pages accumulate: new items are appended and never replace earlier ones.
                    dataList.addAll(model.getListOfData());
                    updateList();
                    ArrayList<Products> analyticsPaginationList = new ArrayList<>();
                    Products productViewProducts;

                    // The event covers the whole accumulated list, not just the new page: after
                    // two pages of 10 it lists 20 products with positions 0 to 19.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic());
                        dataList.get(i).getSKU();
                        // Each entry takes the category name and image, the product name in the
                        // current language, its list index as position, the adjusted price, the id
                        // as text, the SKU, an empty string and 1.
                        productViewProducts = new Products(dataList.get(i).getCategory().getName(),
                                dataList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic()),
                                Preferences.INSTANCE.isArabic() ? dataList.get(i).getNameAR() : dataList.get(i).getName(),
                                i, dataList.get(i).getPricing().getAdjustedPrice(),
                                String.valueOf(dataList.get(i).getId()),
                                dataList.get(i).getSKU(), "", 1);


                        analyticsPaginationList.add(productViewProducts);
                    }
                    // The list name sent is the celebrity name shown in the toolbar, with the page
                    // and page count from this response.
                    AnalyticsManager.Segment.INSTANCE.trackProductListViewed(getApplicationContext(), mBinding.celebrityNameTB.getText().toString(), analyticsPaginationList, apiResult.getPage(), apiResult.getPageCount(), null, null, null, null, null, null,
                            SegmentExtensionKt.requestAnalyticsUserSettings(CelebrityProductLIst.this), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
                }
            }

            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                // Clearing the flag lets a later scroll retry the page.
                isLoading = false;
                hideProgress();
            }
        });
    }

    private void updateList() {
        runOnUiThread(() -> {
            // The adapter receives a full new list each time, mapped one-to-one from dataList, so
            // adapter positions match dataList indices.
            adapter.setItems(
                    JavaCollectionUtil.map(dataList, product -> {
                        return CelebrityProductItemModelKt.toCelebrityProductItemModel(product,
                                product.getPricing().getAdjustedPrice(CelebrityProductLIst.this),
                                product.getPricing().getAdjustedDiscountPrice(CelebrityProductLIst.this));
                    })
            );
        });
        // hideProgress runs right after the adapter update is posted.
        hideProgress();
    }

    private void loadMoreListner() {
        // Load the next page once the end of the list is reached
        mBinding.productListRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Paging continues only while no request is in flight and the last response
                // reports a positive next page.
                if (!isLoading && apiResult.getNextPage() > 0) {
                    // Example: with 6 children visible from position 14 and 20 items in total, 6 +
                    // 14 = 20 reaches the end and triggers a fetch.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // Setting the flag before fetchData blocks repeat triggers until a
                        // callback clears it.
                        isLoading = true;
                        fetchData();
                    }
                }
            }
        });
    }

    public void onItemClick(int position) {
        // The position comes from the adapter and indexes dataList directly, because updateList
        // maps items in the same order.
        ProductResponse.Product productItem = dataList.get(position);
        // The feature flag picks the redesigned or the classic product page; both receive the
        // listing source and the banner id as text.
        if (FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, true)) {
            launch(ProductDetailRedesignActivity.Companion.createIntent(this, productItem, ProductDetailsFromSource.LISTING.getPageSource(),
                    null, null, null, null, String.valueOf(bannerObj.getId()), null, null, null, null));
        } else {

            launch(ProductDetailsActivity.Companion.createIntent(this, productItem,
                    ProductDetailsFromSource.LISTING.getPageSource(), null, null,
                    null, ProductDetailsFromSource.LISTING.getPageSource(), String.valueOf(bannerObj.getId()),
                    null, null, null, null, false));
        }
    }

    private void animateBtn() {
        // Attaches the slide-in animation from R.anim.bottom_to_original to the cart bar each time
        // the bar is shown.
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_original);
        mBinding.homeCartView.setAnimation(slideDown);
    }

    private void setViewCartView(OrderResponse data) {
        // Only the first cart line is shown; the observer calls this only when the cart is
        // non-empty.
        OrderResponse.Cart cartData = data.getCart().get(0);
        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                this,
                ImageUtility.getBannerImagePlaceholder(),
                cartData.getImage(),
                mBinding.cartItemIV
        );
        // Text direction follows the app language rather than the characters of the name.
        if (Preferences.INSTANCE.isArabic()) {
            mBinding.cartItemNameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            mBinding.cartItemNameTV.setTextDirection(View.TEXT_DIRECTION_LTR);

        }
        mBinding.cartItemNameTV.setText(cartData.getName());
        mBinding.deliveryDateTimeTV.setText(data.getDeliveryDateString());
        // The price shown is the line total: quantity 3 at 2.5 gives 7.5, which is then formatted
        // with the currency.
        double totalPrice = cartData.getQty() * cartData.getPrice();
        mBinding.itemPriceTV.setText(Utilities.PriceWithCurrency(this, totalPrice, null, null));
    }

}
