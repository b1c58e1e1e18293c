/*
 * Shows a two-column grid of products for a category, a designer or brand category, the
 * most-selling list or a search term, and loads further pages from the remote product source as
 * the user scrolls. onCreate sets up the grid, skeleton and filter chip row and reads the launch
 * extras. handleOnCreate then builds the request model apiResult, loads occasions and filter
 * attributes, and starts the first fetch. A search, a returned filter, a chip removal or a
 * designer or brand tap then fetches again with the list replaced. Each fetched page feeds one of
 * two single-fire events that send list-viewed or list-filtered analytics, and the cart view
 * model's order stream drives a bottom cart bar.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dralenia.marketinganalytics.AnalyticsManager;
import com.dralenia.marketinganalytics.segment.models.FiltersItem;
import com.dralenia.marketinganalytics.segment.models.LandingSource;
import com.dralenia.marketinganalytics.segment.models.Products;
import com.dralenia.marketinganalytics.segment.models.SortsItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.Adapters.AdapterProducts;
import com.q8.flowers.app.Adapters.AdapterSelectedFilterList;
import com.q8.flowers.app.Adapters.BrandsAdapter;
import com.q8.flowers.app.Adapters.DesignersAdapter;
import com.q8.flowers.app.MainActivity;
import com.q8.flowers.app.R;
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity;
import com.q8.flowers.app.config.OperationCountry;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse;
import com.q8.flowers.app.core.data.response.product.ProductAttributeResponse;
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.data.response.product.ProductResponseKt;
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse;
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource;
import com.q8.flowers.app.core.utilities.AfterTextChangedListener;
import com.q8.flowers.app.core.utilities.Converter;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.OrderType;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.Utilities;
import com.q8.flowers.app.customViews.uikit.BrandsRecyclerVewOnClick;
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetFilterHome;
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetSortBy;
import com.q8.flowers.app.customViews.uikit.DesignerRecyclerVewOnClick;
import com.q8.flowers.app.databinding.ActivityProductsListVcBinding;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.helper.DataHelper;
import com.q8.flowers.app.helper.NoResultComposeHelperForJava;
import com.q8.flowers.app.models.Filter.FilterObj;
import com.q8.flowers.app.models.Filter.SelectedFilterItem;
import com.q8.flowers.app.models.Product.ProAttrValue;
import com.q8.flowers.app.models.Product.ProductListInputOut;
import com.q8.flowers.app.models.SortBy;
import com.q8.flowers.app.presentation.cart.CartActvity;
import com.q8.flowers.app.presentation.cart.CartViewModel;
import com.q8.flowers.app.presentation.giftpickup.CartGifPickUpActivity;
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity;
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity;
import com.q8.flowers.app.util.ConstantMember;
import com.q8.flowers.app.util.GlideHelper;
import com.q8.flowers.app.util.GridSpacingItemDecorationJava;
import com.q8.flowers.app.util.Helper;
import com.q8.flowers.app.util.ProductDetailsFromSource;
import com.q8.flowers.app.util.SingleLiveEvent;
import com.q8.flowers.app.util.UseCaseResult;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;
import com.q8.flowers.app.util.extentions.GetNetworkBaseUrlKt;
import com.q8.flowers.app.util.extentions.MeasurementExtensionKt;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;
import com.q8.flowers.app.util.extentions.TrackingSpecificExtensionsKt;
import com.q8.flowers.app.util.extentions.ViewExtensionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONObject;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The activity is itself the callback target for the designer and brand strip, the chip close
 * buttons, and the product cards' heart and tap events, so every adapter built here calls back
 * into this class.
 */
public class ProductsListVC extends CoreVC implements DesignerRecyclerVewOnClick, BrandsRecyclerVewOnClick,
                                                      AdapterSelectedFilterList.OnFilterCloseCallBack , AdapterProducts.FavClickListner , AdapterProducts.ItemClickListner {

    /**
     * Extra keys written only by the category createIntent and read back for analytics; a search
     * launch sets none of them, so their readers get null.
     */
    private static final String ANALYTICS_LANDING_SOURCE_EXT = "LANDING_SOURCE_EXT";
    private static final String ANALYTICS_SOURCE_VALUE_EXT = "SOURCE_VALUE_EXT";
    private static final String ANALYTICS_SOURCE_NAME_EXT = "SOURCE_NAME_EXT";

    private ActivityProductsListVcBinding mBinding;
    /**
     * Koin resolves each data source on the first getValue call, so nothing is created until the
     * first request is made.
     */
    private final Lazy<ProductRemoteDataSource> productRemoteDataSourceLazy = KoinJavaComponent.inject(ProductRemoteDataSource.class);
    private final Lazy<WishListRemoteDataSource> wishListRemoteDataSourceLazy =
            KoinJavaComponent.inject(WishListRemoteDataSource.class);
    /**
     * An activity-scoped view model, resolved lazily on first getValue; its order stream is
     * observed in observeViewModel and refreshed in onResume.
     */
    private final Lazy<CartViewModel> cartViewModel = ViewModelCompat.viewModel(this, CartViewModel.class);
    private AdapterProducts adapter;
    /**
     * Current request state: search key, category id, sort, page and next page. Each successful
     * response body replaces it, so the scroll listener checks the server's own next-page value.
     * It stays null until handleOnCreate runs.
     */
    private ProductListResponseModel apiResult;
    private BrandsAdapter brandsAdapter;
    private AdapterSelectedFilterList adapterSelectedFilterList;
    private ProductResponse.Product.Category category;
    private ProductListInputOut productListInputOut;
    private DesignersAdapter designersAdapter;
    /**
     * Set once the delayed auto-click in mapDesignersCatList has selected its target strip item,
     * so later strip rebuilds do not scroll and click again.
     */
    private boolean isScrollingCalled = false;
    /**
     * The current search term. Empty means a plain listing, which also selects the listing page
     * source rather than the search page source for analytics.
     */
    private String searchKey = "";
    private SkeletonScreen skeletonScreen;

    private FilterObj filterObj;
    private final ArrayList<ProductResponse.Product.Category> categoriesDataList = new ArrayList<>();
    /**
     * Filter attributes from the server plus the price attribute that setPriceData appends.
     * Together with occasionModels it decides whether the filter button opens anything.
     */
    private ArrayList<ProductAttributeResponse> proAttributes = new ArrayList<>();
    private final boolean isOccasionNeeded = true;
    /**
     * Chips shown in the filter row. removeItemFromFilterObj uses a chip's position as an index
     * into filterObj's occasion list, which only lines up because occasion chips are built first
     * and in list order.
     */
    private ArrayList<SelectedFilterItem> selectedFilterItems = new ArrayList<>();
    private ArrayList<OccasionModelResponse> occasionModels = new ArrayList<>();
    /**
     * The last order from the cart view model. It starts empty, and the cart bar's click handler
     * reads it at tap time.
     */
    private OrderResponse orderData = new OrderResponse();
    /**
     * Single-fire events, each carrying one fetched page. Every successful response sets only the
     * one named by mTypeOfProductObserveFlag.
     */
    private final SingleLiveEvent<ArrayList<ProductResponse.Product>> mViewedProductItemObserver = new SingleLiveEvent<>();
    private final SingleLiveEvent<ArrayList<ProductResponse.Product>> mFilterProductItemObserver = new SingleLiveEvent<>();
    /**
     * Starts on the viewed-list event. getSelectedFilterItems switches it to the filtered-list
     * event, and nothing here switches it back.
     */
    private String mTypeOfProductObserveFlag = ConstantMember.INSTANCE.getOBSERVE_VIEWED_PRODUCT_LIST();
    /**
     * Analytics descriptions of the active filters and sort. getSelectedFilterItems rebuilds them,
     * onFilterClose trims them, and the filtered-list event sends them.
     */
    private final ArrayList<FiltersItem> mItemsFilter = new ArrayList<>();
    private final ArrayList<SortsItem> mItemsSort = new ArrayList<>();

    /**
     * Product id of the first cart line that isPickUpCart found available for pickup. It is only
     * meaningful right after that method returns true.
     */
    private int pickUpProductId = 0;

    public ProductsListVC() {
    }

    /**
     * Launch for a category or occasion listing. The parcelable carries the category, the filter
     * state and the selected strip position. The three analytics extras are passed on unchanged to
     * the product detail screens.
     */
    public static Intent createIntent(Context context, ProductListInputOut inputOut, LandingSource parentLandingSource, String sourceName, String sourceValue) {
        Intent intent = new Intent(context, ProductsListVC.class);
        intent.putExtra("INPUT_OUT", inputOut);
        intent.putExtra(ANALYTICS_LANDING_SOURCE_EXT, parentLandingSource);
        intent.putExtra(ANALYTICS_SOURCE_NAME_EXT, sourceName);
        intent.putExtra(ANALYTICS_SOURCE_VALUE_EXT, sourceValue);
        return intent;
    }

    /**
     * Search-only launch. With no INPUT_OUT extra the activity keeps its blank category and
     * filter, and handleOnCreate uses the term as the toolbar title.
     */
    public static Intent createIntent(Context context, String searchKey) {
        Intent intent = new Intent(context, ProductsListVC.class);
        intent.putExtra("SearchKey", searchKey);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityProductsListVcBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        // Defaults give category and filter non-null values even when no INPUT_OUT extra arrives,
        // as happens on a search launch.
        productListInputOut = new ProductListInputOut();
        category = new ProductResponse.Product.Category();
        filterObj = new FilterObj();

        // The chip row and search listeners are attached before any data exists. The search
        // callbacks use apiResult, which handleOnCreate creates later in this method.
        initFilterRV();
        search();

        AnalyticsManager.Mixpanel.INSTANCE.screenEvent(SegmentExtensionKt.requestAnalyticsUserSettings(this),
                "ProductList", FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER));

        try {

            ProductListInputOut inputOut = getIntent().getParcelableExtra("INPUT_OUT");
            if (inputOut != null) {

                // When the extra is present, its filter object becomes the live filter and is
                // given its parent category. Chip close and filter results fall back to that
                // parent when no sub-category has a positive id.
                productListInputOut = inputOut;

                this.filterObj = inputOut.filterObj;
                this.filterObj.setParentCategory(inputOut.category);
                this.category = inputOut.category;


            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // setListData must come before handleOnCreate. It creates the adapter and skeleton that
        // the first fetch's callback updates and hides. It also reads the launch category to
        // decide whether to attach the load-more listener.
        setListData();
        handleOnCreate();

        AnalyticsManager.Segment.INSTANCE.trackScreenView(this, "Product List",
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER), null, null, null);

        // The bottom navigation is shown only while the listing redesign flag is on.
        if (FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_PLP_REDESIGN_ELEMENTS)){
            mBinding.bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void observeViewModel() {
        // A successful order drives the cart bar through onOrderFetched. An error hides the bar
        // and restores the smaller 15dp bottom padding.
        cartViewModel.getValue().getOrderLiveData().observe(this, orderResponseUseCaseResult -> {
            if (orderResponseUseCaseResult instanceof UseCaseResult.Success) {

                orderData = ((UseCaseResult.Success<OrderResponse>) orderResponseUseCaseResult).getData();
                onOrderFetched();
            } else if (orderResponseUseCaseResult instanceof UseCaseResult.Error) {
                mBinding.container.setPadding(0, 0, 0,
                        Helper.Companion.dpToPx(this, 15));
                mBinding.homeCartView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * There are two ways into a search fetch. Clearing the field reloads the list with no term at
     * once. The keyboard search action or an Enter key-down runs the typed term. Both set next
     * page to 1 and replace the list.
     */
    private void search() {
        mBinding.searchTxt.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {

                mBinding.noResult.setVisibility(View.GONE);
                // Only the empty-text case reacts while typing. Typed characters trigger nothing
                // until the search action, so the list is not refetched for every letter.
                if (s.toString().equalsIgnoreCase("")) {
                    searchKey = "";
                    apiResult.setSearchKey("");
                    apiResult.setNextPage(1);

                    fetchData(true, true);
                }
            }
        });

        mBinding.searchTxt.setOnEditorActionListener((v, actionId, event) -> {

            // When actionId is the search action, the || stops evaluation before the key event is
            // read.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                // The trimmed term goes into searchKey, which fetchData copies back into every
                // response, and into apiResult for this request.
                searchKey = mBinding.searchTxt.getText().toString().trim();
                ViewExtensionKt.hideKeyboard(mBinding.searchTxt, this);
                apiResult.setSearchKey(mBinding.searchTxt.getText().toString().trim());

                AnalyticsManager.Segment.INSTANCE.trackProductSearched(getApplicationContext(), mBinding.searchTxt.getText().toString(), "Product List", null, SegmentExtensionKt.requestAnalyticsUserSettings(this), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));

                // Restarting at page 1 together with the reset flag makes the new results replace
                // the grid instead of being appended to the old term's pages.
                apiResult.setNextPage(1);
                fetchData(true, true);

                // Returning true consumes the action, so the editor's default handling does not
                // also run.
                return true;
            }
            return false;
        });
    }

    // Method for get product Detail by productId
    private void getProductById(int productId, boolean isPickUp) {

        productRemoteDataSourceLazy.getValue().getProductByID(productId, new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (response.body() != null && response.body().getProduct() != null && response.body().isSuccess()) {
                    if (isPickUp) {

                        hideProgress();
                        launch(CartGifPickUpActivity.Companion.createIntent(ProductsListVC.this,
                                false, ProductResponseKt.toDomain(response.body().getProduct())));
                    }
                } else if (isPickUp) {
                    hideProgress();
                }

            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                if (isPickUp) {
                    hideProgress();
                }
            }
        });
    }

    private void setToolbar(String title) {

        mBinding.customToolbar.titleTV.setText(title);
    }

    /**
     * Turns each fetched page into analytics product entries and sends a list-viewed event with
     * the title, paging and source details. Prices are multiplied by the stored USD exchange rate;
     * for example, a price of 10 with a rate of 3.25 is reported as 32.5.
     */
    private void observeProductListData() {
        mViewedProductItemObserver.observe(this, productListItemList -> {

            ArrayList<Products> listProduct = new ArrayList<>();

            for (int i = 0; i < productListItemList.size(); i++) {
                productListItemList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic());
                productListItemList.get(i).getSKU();

                // The loop index i is passed, counting from 0 within this page. The product name
                // follows the Arabic setting, and the category's name and image fill the category
                // fields.
                Products item = new Products(productListItemList.get(i).getCategory().getName(), productListItemList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic()), Preferences.INSTANCE.isArabic() ? productListItemList.get(i).getNameAR() : productListItemList.get(i).getName(), i, productListItemList.get(i).getPrice() * Double.parseDouble(Preferences.getUsdExchange()), String.valueOf(productListItemList.get(i).getId()), productListItemList.get(i).getSKU(),"",1);
                listProduct.add(item);
            }

            // The page source is listing when searchKey is empty and search otherwise.
            String productDetailsFromSource = TextUtils.isEmpty(searchKey) ? ProductDetailsFromSource.LISTING.getPageSource() : ProductDetailsFromSource.SEARCH.getPageSource();

            // fetchData assigns the response to apiResult before it sets the event value, so the
            // page and page count sent here belong to this list.
            AnalyticsManager.Segment.INSTANCE.trackProductListViewed(this,
                    mBinding.customToolbar.titleTV.getText().toString(),
                    listProduct,
                    apiResult.getPage(), apiResult.getPageCount(), null, null,
                    (LandingSource) getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT), productDetailsFromSource, getAnalyticsSourceValueForProduct(), getAnalyticsSourceNameForProduct(), SegmentExtensionKt.requestAnalyticsUserSettings(this), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));


        });
    }



    /**
     * Counterpart of the viewed-list event for filtered results. It sends the same product entries
     * together with the current mItemsFilter and mItemsSort, and uses the toolbar title as both
     * list names.
     */
    private void observeFilterProductListData() {
        mFilterProductItemObserver.observe(this, productListItemList -> {

            ArrayList<Products> listProduct = new ArrayList<>();

            for (int i = 0; i < productListItemList.size(); i++) {
                productListItemList.get(i).getSKU();

                Products item = new Products(productListItemList.get(i).getCategory().getName(), productListItemList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic()), Preferences.INSTANCE.isArabic() ? productListItemList.get(i).getNameAR() : productListItemList.get(i).getName(), i, productListItemList.get(i).getPrice() * Double.parseDouble(Preferences.getUsdExchange()), String.valueOf(productListItemList.get(i).getId()), productListItemList.get(i).getSKU(),"",1);
                listProduct.add(item);
            }

            AnalyticsManager.Segment.INSTANCE.trackProductListFiltered(this,
                    mBinding.customToolbar.titleTV.getText().toString(), mBinding.customToolbar.titleTV.getText().toString(),
                    mItemsFilter, mItemsSort, listProduct, apiResult.getPage(),
                    apiResult.getPageCount(), SegmentExtensionKt.requestAnalyticsUserSettings(this), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));

        });
    }

    /**
     * Runs at start and again for every designer or brand tap through updateProductListView, so
     * each step here must tolerate repeated calls. It rebuilds apiResult from scratch, requests
     * occasions and attributes again, sets the click and fragment-result listeners again, and
     * reruns checkDesigner.
     */
    private void handleOnCreate() {

        // A search launch keeps the term and uses it as the toolbar title; an empty term leaves
        // the title unset. Any other launch uses the category name in the current language.
        if (getIntent().hasExtra("SearchKey")) {
            String searchStr = getIntent().getStringExtra("SearchKey");
            if (!TextUtils.isEmpty(searchStr)) {

                this.searchKey = searchStr;
                setToolbar(searchStr);
            }
        } else {

            setToolbar(category.getNameString(Preferences.INSTANCE.isArabic()));
        }

        observeProductListData();
        observeFilterProductListData();

        // A fresh request model for the current category and term. This means a designer or brand
        // switch carries over neither the old paging nor the old sort.
        apiResult = new ProductListResponseModel();
        apiResult.setSearchKey(this.searchKey);
        apiResult.setCatID(category.getId());

        // Each strip adapter is built at most once per activity. Designers and brands both go
        // through setListDesignersData, which picks the adapter type from the category.
        if (category.isDesigner()) {

            if (designersAdapter == null) {
                setListDesignersData();
            }
        }
        if (category.isBrand()) {

            if (brandsAdapter == null) {
                setListDesignersData();
            }
        }

        // openFilter copies the category id and term from apiResult, so it must run after the
        // model above is filled.
        openFilter();
        // The what's-new category is recognised by comparing its localized name with the string
        // resource. It gets newest-first sorting in both the request and the filter object; every
        // other category starts on recommended.
        if (category.getNameString(Preferences.INSTANCE.isArabic()).equalsIgnoreCase(getResources().getString(R.string.whats_new))) {
            apiResult.setSortBy(SortBy.sortNew.getValue());
            filterObj.setSortBy(SortBy.sortNew);
        } else {
            apiResult.setSortBy(SortBy.Recommended.getValue());
        }

        // The most-selling list comes from a single call with no search box. setListData already
        // skipped the load-more listener for this category.
        if (category.isMostSelling()) {
            mBinding.searchView.setVisibility(View.GONE);

            getMostSellingProducts(true);
        } else {

            // The first load shows no progress dialog, because the skeleton already covers the
            // grid.
            fetchData(false, true);
        }


        // Results posted under this key carry a serialized FilterObj, which is applied through
        // onPassFilterObj. A missing object is ignored.
        getSupportFragmentManager().setFragmentResultListener("FILTER_RESULT", this,
                (requestKey, bundle) -> {

                    FilterObj result = (FilterObj) bundle.getSerializable("FILTER_RESULT");
                    if (result != null) {

                        onPassFilterObj(result);
                    }
                });


        mBinding.filterCardiew.setOnClickListener(v -> {

            // The filter sheet opens only once at least one of the occasion or attribute requests
            // has returned data.
            if (proAttributes.size() > 0 || occasionModels.size() > 0) {

                openFilterPopup();
            }
        });

        mBinding.sortCardiew.setOnClickListener(v -> {

            if (category.getName().equalsIgnoreCase("Whats New")) {
                filterObj.setSortBy(SortBy.sortNew);
            }

            openSortBy();
        });

        mBinding.customToolbar.backArrow.setOnClickListener(v -> {

            finishActivity();
        });
        // Runs last, when filterObj already has its parent category, which the banner image may
        // use.
        checkDesigner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current order is requested every time the screen resumes. The result reaches the
        // cart bar through the order stream observed in observeViewModel.
        cartViewModel.getValue().retrieveCartForCartSnackBar(DataHelper.INSTANCE.getCurrentOrder().getId(), false);
    }

    /**
     * For designer and brand categories this shows the strip and banner image and pushes the grid
     * down 125dp below them. Otherwise it hides both and removes the margin.
     */
    private void checkDesigner() {


        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mBinding.listItem.getLayoutParams();
        // check if category is brands or designers
        if (category.isDesigner() || category.isBrand()) {

            mBinding.listDesigner.setVisibility(View.VISIBLE);
            layoutParams.topMargin = Helper.Companion.dpToPx(this, 125);
            mBinding.listItem.setLayoutParams(layoutParams);

            mBinding.catImage.setVisibility(View.VISIBLE);
            String image = "";
            // The banner uses the selected sub-category's image when that sub-category has a
            // positive id, and the parent category's image otherwise.
            if (filterObj.getSelectedCategory().getId() > 0) {

                image = filterObj.getSelectedCategory().getImage(Preferences.INSTANCE.isArabic());
            } else {
                image = filterObj.getParentCategory().getImage(Preferences.INSTANCE.isArabic());
            }

            GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(this, ImageUtility.getBannerImagePlaceholder(), image, mBinding.catImage);

            // The strip list is filled once per activity: with the subcategories, or with the
            // category itself when it has none. Later taps inside the strip therefore keep the
            // same items.
            if (categoriesDataList.size() == 0) {

                if (!category.getSubCategories().isEmpty()) {

                    categoriesDataList.addAll(category.getSubCategories());
                } else {

                    categoriesDataList.add(category);
                }
            }
            mapDesignersCatList();
        } else {

            mBinding.catImage.setVisibility(View.GONE);
            mBinding.listDesigner.setVisibility(View.GONE);
            layoutParams.topMargin = Helper.Companion.dpToPx(this, 0);
            mBinding.listItem.setLayoutParams(layoutParams);
        }
    }


    /**
     * Hands the current filter to the sort sheet as JSON, so the sheet starts from the current
     * sort choice.
     */
    public void openSortBy() {
        BottomSheetDialogFragment addPhotoBottomDialogFragment = new CustomBottomSheetSortBy();

        Bundle bundle = new Bundle();
        String data = Converter.toJSON(this.filterObj);
        bundle.putString("FILTER", data);

        addPhotoBottomDialogFragment.setArguments(bundle);
        addPhotoBottomDialogFragment.show(getSupportFragmentManager(),
                addPhotoBottomDialogFragment.getTag());
    }


    public void initFilterRV() {
        // The adapter receives the initial selectedFilterItems list. onPassFilterObj later assigns
        // a new list to the field and passes it in through setFilteredData.
        adapterSelectedFilterList = new AdapterSelectedFilterList(selectedFilterItems, this, this::onFilterClose);
        mBinding.filterListRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.filterListRV.setItemAnimator(new DefaultItemAnimator());
        mBinding.filterListRV.setAdapter(adapterSelectedFilterList);
    }

    /**
     * One-shot load for the most-selling category. Unlike fetchData it ignores the search and
     * filter state and does not touch the loading flag, spinner or empty view. On failure it only
     * shows the error alert, and the skeleton stays in place.
     */
    private void getMostSellingProducts(boolean mResetList) {
        productRemoteDataSourceLazy.getValue().getMostSellingProducts(new Callback<ProductListResponseModel>() {
            @Override
            public void onResponse(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {

                if (response.body() != null) {

                    AnalyticsManager.Firebase.INSTANCE.fireProductListView(
                            TrackingSpecificExtensionsKt.bundleFrom(response.body(), category.getNameString(Preferences.INSTANCE.isArabic())),
                            FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                            ProductsListVC.this
                    );

                    apiResult = response.body();
                    // Newest-first is stored in the model after every most-selling response.
                    apiResult.setSortBy(SortBy.sortNew.getValue());
                    updateList(apiResult.getListOfData(), mResetList);
                    skeletonScreen.hide();
                } else {

                    String message = getResources().getString(R.string.some_unexpected_error_occurred);
                    showErrorAlertWithAction(message);
                }
            }

            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {

                String message = getResources().getString(R.string.some_unexpected_error_occurred);

                // An HTTP error's own message replaces the generic text, unless the helper returns
                // the literal "Error".
                if (t instanceof HttpException) {
                    String messageNew = GetNetworkBaseUrlKt.getHttpExceptionString((HttpException) t);

                    if (!messageNew.equals("Error")) {

                        message = messageNew;
                    }
                }

                showErrorAlertWithAction(message);
            }
        });
    }

    /**
     * True from the moment the scroll listener starts a page fetch until that fetch's callback
     * runs, so only one page request is in flight at a time.
     */
    boolean isLoading = false;

    /**
     * Requests a page built from apiResult and filterObj. On success the response becomes the new
     * apiResult, the matching analytics event fires, and the page either replaces or is appended
     * to the grid. Both callbacks clear isLoading and hide the bottom spinner.
     */
    private void fetchData(boolean isProgressbarVisible, boolean mResetList) {

        // Fetching is skipped while a strip scroll target is pending, meaning any value other than
        // -1. mapDesignersCatList later clicks that strip item and sets the target back to -1.
        if (category.getScrollToPosition() > -1) return;

        if (isProgressbarVisible)
            showProgress();


        productRemoteDataSourceLazy.getValue().getProducts(apiResult, filterObj, -1, new Callback<ProductListResponseModel>() {

            @Override
            public void onResponse(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                if (isProgressbarVisible)
                    hideProgress();
                isLoading = false;
                mBinding.spinKit.setVisibility(View.GONE);
                if (response.body() != null) {
                    apiResult = response.body();
                    // The response does not carry the term and sort the screen relies on, so the
                    // term is restored and the sort is set back to recommended after every page.
                    // This includes the what's-new category.
                    apiResult.setSearchKey(searchKey);
                    apiResult.setSortBy(SortBy.Recommended.getValue());
                    AnalyticsManager.Firebase.INSTANCE.fireProductListView(TrackingSpecificExtensionsKt.bundleFrom(response.body(), category.getNameString(Preferences.INSTANCE.isArabic())), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER), ProductsListVC.this);

                    // The flag decides whether this page is reported as a viewed list or a
                    // filtered list.
                    if (mTypeOfProductObserveFlag.equals(ConstantMember.INSTANCE.getOBSERVE_VIEWED_PRODUCT_LIST())) {
                        mViewedProductItemObserver.setValue(apiResult.getListOfData());
                    } else if (mTypeOfProductObserveFlag.equals(ConstantMember.INSTANCE.getOBSERVE_FILTER_PRODUCT_LIST())) {
                        mFilterProductItemObserver.setValue(apiResult.getListOfData());
                    }
                    updateList(apiResult.getListOfData(), mResetList);
                    skeletonScreen.hide();
                } else {

                    String message = getResources().getString(R.string.some_unexpected_error_occurred);

                    // With products already on screen the error is a snackbar and the grid stays
                    // usable. Only an empty grid gets the blocking alert.
                    if (isItemsAvailableInAdapter()) {
                        showErrorMessage(message);
                    } else {

                        showErrorAlertWithAction(message);
                    }
                }
                // Runs after both branches. When the body is null, apiResult is still the previous
                // model and its list decides. An empty list shows the no-result view for the term
                // and hides the filter and sort buttons.
                if (apiResult.getListOfData().isEmpty()) {
                    showEmptyView(apiResult.getSearchKey());
                    mBinding.filterCardiew.setVisibility(View.GONE);
                    mBinding.sortCardiew.setVisibility(View.GONE);
                } else {
                    mBinding.filterCardiew.setVisibility(View.VISIBLE);
                    mBinding.sortCardiew.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                if (isProgressbarVisible)
                    hideProgress();
                isLoading = false;
                mBinding.spinKit.setVisibility(View.GONE);
                // A failure shows the empty view and hides the filter and sort buttons only when
                // no products are on screen yet.
                if (!isItemsAvailableInAdapter()) {
                    showEmptyView(apiResult.getSearchKey());
                    mBinding.filterCardiew.setVisibility(View.GONE);
                    mBinding.sortCardiew.setVisibility(View.GONE);
                }
                String message = getResources().getString(R.string.some_unexpected_error_occurred);

                if (t instanceof HttpException) {
                    String messageNew = GetNetworkBaseUrlKt.getHttpExceptionString((HttpException) t);

                    if (!messageNew.equals("Error")) {

                        message = messageNew;
                    }
                }

                if (isItemsAvailableInAdapter()) {
                    showErrorMessage(message);
                } else {

                    showErrorAlertWithAction(message);
                }
            }
        });
    }

    private void showErrorMessage(String message) {
        ContextExtensionKt.showErrorSnackBar(this, message);
    }
    /**
     * Puts the shared no-result content into the noResult view, built for the given term.
     */
    private void showEmptyView(String prdTxt) {
        NoResultComposeHelperForJava.INSTANCE.setContentFromJavaActivity(
                mBinding.noResult,
                prdTxt
        );
    }
    /**
     * Shared with the scroll listener, which reads visible and total counts from it.
     */
    GridLayoutManager layoutManager;

    /**
     * Builds a two-column grid with 16dp spacing that includes the edges. Nested scrolling is
     * turned off, and paging is driven by the outer NestedScrollView.
     */
    private void setListData() {

        adapter = new AdapterProducts(this::onAddToFavorite,this::onItemClick);
        layoutManager = new GridLayoutManager(this, 2);
        mBinding.listItem.setLayoutManager(layoutManager);
        mBinding.listItem.setItemAnimator(new DefaultItemAnimator());
        mBinding.listItem.setAdapter(adapter);
        mBinding.listItem.setNestedScrollingEnabled(false);
        adapter.setDiscountFlag(true);

        // The grid is treated as fixed in size and keeps up to 20 off-screen item views cached.
        mBinding.listItem.setHasFixedSize(true);
        mBinding.listItem.setItemViewCacheSize(20);
        mBinding.listItem.setDrawingCacheEnabled(true);
        mBinding.listItem.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        int spanCount = 2;
        int spacing = MeasurementExtensionKt.getDp(16);
        boolean includeEdge = true;
        mBinding.listItem.addItemDecoration(new GridSpacingItemDecorationJava(spanCount, spacing, includeEdge));


        // Most-selling lists get no load-more listener, because they come from a single request.
        if (!category.isMostSelling()) {

            setLoadMoreListener();
        }

        // The skeleton wraps the adapter created above, so it must be bound after the adapter
        // exists.
        initSkeleton();
    }

    private void initSkeleton() {
        // Shows shimmering placeholder rows in front of the real adapter. Each successful load
        // calls hide, which puts the real adapter back.
        skeletonScreen = Skeleton.bind(mBinding.listItem)
                .shimmer(true)//是否启动闪光效果
                .angle(20)//shimmer的倾斜角度
                .frozen(true)//是否冻结
                .duration(1200)//shimmer mAnimator 动画周期
                .count(10)//shimmer的个数
                .color(R.color.cart_button_bg)//shimmer的颜色
                .adapter(adapter)
                .load(R.layout.list_product_skelton)
                .show();
    }


    /**
     * The work is posted to the UI thread. A reset makes the new page the whole list. An append
     * joins the old and new items, computes a DiffUtil result, sets the list and dispatches the
     * changes. For example, 20 shown plus 20 fetched gives the adapter a 40-item list.
     */
    private void updateList(ArrayList<ProductResponse.Product> products, boolean isReset) {

        runOnUiThread(() -> {
            ArrayList<ProductResponse.Product> listProduct;
            if (isReset) {
                adapter.setDataList(products, category.getNameString(Preferences.INSTANCE.isArabic()));
            } else {
                // The old items are copied, so the snapshot used for the diff stays unchanged
                // while the combined list is built.
                ArrayList<ProductResponse.Product> oldList = new ArrayList<>(adapter.getDataList());
                listProduct = new ArrayList<>(oldList);
                listProduct.addAll(products);

                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ProductDiffCallback(listProduct, oldList));
                adapter.setDataList(listProduct, category.getNameString(Preferences.INSTANCE.isArabic()));

                result.dispatchUpdatesTo(adapter);
            }
        });
    }

    /**
     * A page is requested when a downward scroll reaches the bottom of the content, no request is
     * in flight and the server reported a positive next page. The bottom test is scrollY at least
     * child height minus viewport height. For example, with a 3000px child in an 1800px view,
     * scrolling down to 1200 or beyond qualifies.
     */
    private void setLoadMoreListener() {
        mBinding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // scrollY > oldScrollY = scroll down
                // scrollY == oldScrollY = no scroll
                // scrollY < oldScrollY = scroll up
                // checking if view reached end of the layout page
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                        scrollY > oldScrollY) {


                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && (apiResult.getNextPage() > 0)) {
                        // A second guard: the visible child count plus the first visible position
                        // must reach the item count before the next page is fetched.
                        if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                            isLoading = true;
                            mBinding.spinKit.setVisibility(View.VISIBLE);

                            // Appends without a progress dialog; the bottom spinner shows instead.
                            fetchData(false, false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back goes through the same finishActivity call as the toolbar arrow.
        finishActivity();
    }

    /**
     * Copies the category id and term into the filter. It requests occasions only when the filter
     * asks for them, and always requests the attribute list.
     */
    private void openFilter() {

        this.filterObj.setCatID(apiResult.getCatID());
        this.filterObj.setSearchKey(apiResult.getSearchKey());
        if (filterObj.isOccasionNeed()) {
            getOccasions();
        }
        getFilterList();
    }


    /**
     * Sets up the horizontal strip and marks the launch's selected position. The strip is scrolled
     * so the item before the selection comes first; for example, selection 4 scrolls to 3, while
     * selection 0 stays at 0.
     */
    private void setListDesignersData() {

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.listDesigner.setLayoutManager(gridLayoutManager);
        if (category.isBrand()) {

            brandsAdapter = new BrandsAdapter(this);
            brandsAdapter.setSelectedPos(productListInputOut.selectedItemPosition);
            if (brandsAdapter.getSelectedPos() > 0) {
                mBinding.listDesigner.scrollToPosition(brandsAdapter.getSelectedPos() - 1);
            } else {
                mBinding.listDesigner.scrollToPosition(brandsAdapter.getSelectedPos());
            }
            mBinding.listDesigner.setAdapter(brandsAdapter);
        } else {

            designersAdapter = new DesignersAdapter(this);
            designersAdapter.selectedPos = productListInputOut.selectedItemPosition;
            if (designersAdapter.selectedPos > 0) {
                mBinding.listDesigner.scrollToPosition(designersAdapter.selectedPos - 1);
            } else {
                mBinding.listDesigner.scrollToPosition(designersAdapter.selectedPos);
            }
            mBinding.listDesigner.setAdapter(designersAdapter);
        }
        mBinding.listDesigner.setNestedScrollingEnabled(false);
        mBinding.listDesigner.setHasFixedSize(false);
    }


    /**
     * Switches the screen to the tapped strip category. That category becomes both
     * productListInputOut.category and the live category. filterObj is taken again from
     * productListInputOut and given the new parent, and handleOnCreate reloads everything.
     */
    private void updateProductListView(ProductResponse.Product.Category category) {
        productListInputOut.category = category;
        this.category = productListInputOut.category;
        this.filterObj = productListInputOut.filterObj;
        this.filterObj.setParentCategory(this.category);
        handleOnCreate();
    }

    /**
     * Keeps strip items that lack either the English or the Arabic app image, or whose type is
     * neither 2 nor 3. The kept items go to the designer or brand adapter, matching the current
     * category.
     */
    private void mapDesignersCatList() {

        if (categoriesDataList.size() > 0) {
            ArrayList<ProductResponse.Product.Category> categoryDataList_New = new ArrayList<>();
            for (ProductResponse.Product.Category categoryDetails : categoriesDataList) {
                if (categoryDetails.getAppImageEn().equals("") || categoryDetails.getAppImageAr().equals("") || categoryDetails.getType() != 2 && categoryDetails.getType() != 3) {
                    categoryDataList_New.add(categoryDetails);
                }
            }

            if (category.isDesigner()) {
                designersAdapter.setDataList(categoryDataList_New);
            }

            if (category.isBrand()) {
                brandsAdapter.setDataList(categoryDataList_New);
            }

            // When a scroll target is pending and has not been handled, this waits 500ms and
            // scrolls the strip to target + 1. It then waits another 500ms and clicks that item's
            // view. The click clears the target to -1, so fetchData stops skipping. For example,
            // target 3 clicks adapter position 4.
            if (category.getScrollToPosition() > -1 && !isScrollingCalled) {
                firstScroll = true;
                Handler refreshh = new Handler();

                try {
                    refreshh.postDelayed(() -> {
                        mBinding.listDesigner.scrollToPosition(category.getScrollToPosition() + 1);
                        new Handler().postDelayed(() -> {

                            try {
                                // findViewHolderForAdapterPosition returns null when the item has
                                // not been laid out. The catch absorbs the resulting exception,
                                // and in that case no click happens and the target stays set.
                                if (mBinding.listDesigner.findViewHolderForAdapterPosition(category.getScrollToPosition() + 1).itemView != null) {
                                    mBinding.listDesigner.findViewHolderForAdapterPosition(category.getScrollToPosition() + 1).itemView.performClick();
                                    isScrollingCalled = true;
                                    category.setScrollToPosition(-1);
                                    firstScroll = false;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }, 500);
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    boolean firstScroll;

    /**
     * Tapping position 0 clears any scroll target on the tapped category, so fetchData is not
     * skipped. The list then switches to that category and the app bar expands to show the strip.
     */
    @Override
    public void designerRecyclerViewListClicked(ProductResponse.Product.Category categories, int position) {

        mBinding.searchView.setVisibility(View.GONE);
        if (position == 0) {
            categories.setScrollToPosition(-1);
        }
        updateProductListView(categories);
        mBinding.appBarLayout.setExpanded(true, true);
    }

    /**
     * Same steps as the designer tap, used for the brand strip.
     */
    @Override
    public void brandRecyclerViewListClicked(ProductResponse.Product.Category categories, int position) {

        mBinding.searchView.setVisibility(View.GONE);
        if (position == 0) {
            categories.setScrollToPosition(-1);
        }
        updateProductListView(categories);
        mBinding.appBarLayout.setExpanded(true, true);
    }

    /**
     * Removes the chip's value from filterObj first, because that removal reads the chip at this
     * position. Next it drops the chip and the first analytics filter whose value equals the
     * chip's name. It then reloads from page 1 for the selected sub-category, or the parent
     * category when the sub-category's id is not positive.
     */
    @Override
    public void onFilterClose(int position) {
        removeItemFromFilterObj(position);
        SelectedFilterItem item = selectedFilterItems.get(position);
        adapterSelectedFilterList.removeFilterItem(position);
        for (int i = 0; i < mItemsFilter.size(); i++) {
            if (mItemsFilter.get(i).getValue().equals(item.getName())) {
                mItemsFilter.remove(i);
                break;
            }
        }
        apiResult.setNextPage(1);
        apiResult.setPage(0);
        ProductResponse.Product.Category viewAllCategory;
        if (filterObj.getSelectedCategory().getId() > 0) {
            viewAllCategory = filterObj.getSelectedCategory();
        } else {
            viewAllCategory = filterObj.getParentCategory();
        }
        apiResult.setCatID(viewAllCategory.getId());
        fetchData(true, true);
    }

    /**
     * Applies a returned filter. It rebuilds the chips, which also switches analytics to the
     * filtered event, and reloads from page 1 with progress for the selected or parent category.
     * The chip row is hidden for designer and brand categories.
     */
    private void onPassFilterObj(FilterObj object) {

        filterObj = object;
        selectedFilterItems = getSelectedFilterItems(filterObj);

        apiResult.setNextPage(1);
        apiResult.setPage(0);
        ProductResponse.Product.Category viewAllCategory;
        if (filterObj.getSelectedCategory().getId() > 0) {
            viewAllCategory = filterObj.getSelectedCategory();
        } else {
            viewAllCategory = filterObj.getParentCategory();
        }
        apiResult.setCatID(viewAllCategory.getId());
        fetchData(true, true);

        if (category.isDesigner() || category.isBrand()) {
            mBinding.filterListRV.setVisibility(View.GONE);
        } else {
            mBinding.filterListRV.setVisibility(View.VISIBLE);
        }
        adapterSelectedFilterList.setFilteredData(selectedFilterItems);
    }


    /**
     * Builds the chips from a filter, occasions first with flag 0 and attribute -1, then attribute
     * values. While walking the values of attribute 5, the price attribute that setPriceData
     * builds, a chip with id 1 carrying the price name is added when that name is not empty. Other
     * attributes produce chips only for values marked selected. The analytics filter and sort
     * lists are rebuilt along the way.
     */
    public ArrayList<SelectedFilterItem> getSelectedFilterItems(FilterObj object) {
        mItemsFilter.clear();
        mTypeOfProductObserveFlag = ConstantMember.INSTANCE.getOBSERVE_FILTER_PRODUCT_LIST();
        ArrayList<SelectedFilterItem> arr = new ArrayList<>();
        mItemsSort.clear();
        mItemsSort.add(new SortsItem("sortBy", object.getSortBy().name()));


        if (object.getOccasionModels().size() != 0) {


            for (int i = 0; i < object.getOccasionModels().size(); i++) {

                String name = "";

                if (Preferences.INSTANCE.isArabic()) {

                    name = object.getOccasionModels().get(i).getNameAR();
                } else {

                    name = object.getOccasionModels().get(i).getName();
                }

                arr.add(new SelectedFilterItem(object.getOccasionModels().get(i).getId(), 0, name, -1));

                // The occasion's key and localized name form its analytics filter entry.
                mItemsFilter.add(new FiltersItem(object.getOccasionModels().get(i).getKey(), name));
            }
        }

        if (object.getProAttributes().size() != 0) {

            for (int i = 0; i < object.getProAttributes().size(); i++) {


                for (int j = 0; j < object.getProAttributes().get(i).getListOfValues().size(); j++) {
                    String name = "";

                    if (object.getProAttributes().get(i).getId() == 5) {

                        if (!TextUtils.isEmpty(object.getPriceName())) {

                            arr.add(new SelectedFilterItem(1, 1, object.getPriceName(), 5));
                        }

                        name = object.getPriceName();
                    } else {
                        if (Preferences.INSTANCE.isArabic()) {

                            name = object.getProAttributes().get(i).getListOfValues().get(j).getNameAR();
                        } else {

                            name = object.getProAttributes().get(i).getListOfValues().get(j).getName();
                        }

                        if (object.getProAttributes().get(i).getListOfValues().get(j).isSelected()) {

                            arr.add(new SelectedFilterItem(object.getProAttributes().get(i).getListOfValues().get(j).getId(), 1, name, object.getProAttributes().get(i).getId()));
                        }
                    }
                    // An analytics entry is added for every value walked, named by the attribute,
                    // with the price name used for attribute 5.
                    mItemsFilter.add(new FiltersItem(object.getProAttributes().get(i).getName(), name));
                }

            }
        }

        return arr;
    }

    /**
     * Side output of getProAttrValuePosition, read right after that call by
     * removeItemFromFilterObj. It is -1 when no value carries the attribute id.
     */
    private int attrIndex;

    /**
     * Occasion chips (flag 0) are removed from the occasion list at the chip's own position.
     * Attribute chips first clear the price range when the chip is for attribute 5. The value's
     * position is then looked up and removed from the attribute that attrIndex points to.
     */
    public void removeItemFromFilterObj(int position) {

        if (selectedFilterItems.get(position).getFlag() == 0) {
            filterObj.getOccasionModels().remove(position);
        } else {

            if (selectedFilterItems.get(position).getAttrID() == 5) {
                filterObj.setPriceRange("");
            }

            int valPosition = getProAttrValuePosition(selectedFilterItems.get(position).getAttrID(),
                    selectedFilterItems.get(position).getId());

            if (attrIndex != -1) {
                filterObj.getProAttributes().get(attrIndex).getListOfValues().remove(valPosition);
            }
        }

    }

    /**
     * Scans every value of every attribute. attrIndex ends as the last attribute holding any value
     * with attrId. The return is the index of the value whose id matches, or 0 when none does. For
     * example, values [11, 12] under that attribute with id 12 return 1. The break leaves only the
     * inner loop, so later attributes can still move attrIndex.
     */
    public int getProAttrValuePosition(int attrId, int id) {
        attrIndex = -1;
        int valPosition = 0;

        for (int i = 0; i < filterObj.getProAttributes().size(); i++) {
            for (int j = 0; j < filterObj.getProAttributes().get(i).getListOfValues().size(); j++) {
                if (attrId == filterObj.getProAttributes().get(i).getListOfValues().get(j).getAttID()) {

                    attrIndex = i;
                    if (id == filterObj.getProAttributes().get(i).getListOfValues().get(j).getId()) {

                        valPosition = j;
                        break;
                    }
                }
            }
        }
        return valPosition;
    }


    /**
     * Stores the occasion list for the filter sheet. A failure leaves the previous list unchanged.
     */
    private void getOccasions() {
        productRemoteDataSourceLazy.getValue().getOccasion(new Callback<List<OccasionModelResponse>>() {
            @Override
            public void onResponse(Call<List<OccasionModelResponse>> call, Response<List<OccasionModelResponse>> response) {
                if (response.body() != null) {
                    occasionModels = new ArrayList<>(response.body());

                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<List<OccasionModelResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the current filter as JSON and the raw occasion and attribute lists as serializables.
     * The FLAG extra is set to true.
     */
    private void openFilterPopup() {
        BottomSheetDialogFragment addPhotoBottomDialogFragment = new CustomBottomSheetFilterHome();

        Bundle bundle = new Bundle();
        String data = Converter.toJSON(filterObj);
        bundle.putString("FILTER", data);
        bundle.putSerializable("occasionModel", occasionModels);
        bundle.putSerializable("pro", proAttributes);
        bundle.putBoolean("FLAG", true);

        addPhotoBottomDialogFragment.setArguments(bundle);
        addPhotoBottomDialogFragment.show(getSupportFragmentManager(),
                addPhotoBottomDialogFragment.getTag());
    }


    /**
     * Replaces proAttributes with a fresh copy of the server list, then appends the price
     * attribute built here. Because each call starts from a new list, the repeated handleOnCreate
     * calls do not pile up price attributes.
     */
    private void getFilterList() {

        productRemoteDataSourceLazy.getValue().getFilterList(new Callback<List<ProductAttributeResponse>>() {
            @Override
            public void onResponse(Call<List<ProductAttributeResponse>> call, Response<List<ProductAttributeResponse>> response) {

                hideProgress();
                if (response.body() != null) {

                    proAttributes = new ArrayList<>(response.body());
                    setPriceData();
                }


            }

            @Override
            public void onFailure(Call<List<ProductAttributeResponse>> call, Throwable t) {

            }
        });
    }


    /**
     * Builds attribute 5, "prices", from value options whose labels use the stored currency and
     * whose last argument is a range text. Kuwait and Bahrain get four options ending at "60 -
     * 500", the UK gets three ending at "100 - 1000", and every other country gets four ending at
     * "600 - 2000".
     */
    public void setPriceData() {


        String currency = Preferences.getCurrency();

        ArrayList<ProAttrValue> listOfVvalues = new ArrayList<>();

        // Price ranges depend on the country of the selected city
        if (Preferences.getCity().getCountryID() == OperationCountry.KUWAIT || Preferences.getCity().getCountryID() == OperationCountry.BAHARAIN) {
            ProAttrValue proAttrValue = new ProAttrValue(5, "", "", "", 1, true, "Under " + 20 + " " + currency, "أقل من " + 20 + " " + currency, "0-20");
            listOfVvalues.add(proAttrValue);

            ProAttrValue proAttrValue1 = new ProAttrValue(5, "", "", "", 2, true, 20 + " - " + 40 + " " + currency, " " + 20 + " - " + 40 + " " + currency, "20-40");
            listOfVvalues.add(proAttrValue1);

            ProAttrValue proAttrValue2 = new ProAttrValue(5, "", "", "", 3, true, 41 + " - " + 60 + " " + currency, " " + 41 + " - " + 60 + currency, "41 - 60");
            listOfVvalues.add(proAttrValue2);

            ProAttrValue proAttrValue3 = new ProAttrValue(5, "", "", "", 4, true, "Over " + 60 + " " + currency, "أكثر من " + 60 + " " + currency, "60 - 500");
            listOfVvalues.add(proAttrValue3);
        } else if (Preferences.getCity().getCountryID() == OperationCountry.UK) {
            ProAttrValue proAttrValue = new ProAttrValue(5, "", "", "", 1, true, "Under " + 60 + " " + currency, "Under £" + 60 + currency, "0 - 60");
            listOfVvalues.add(proAttrValue);

            ProAttrValue proAttrValue1 = new ProAttrValue(5, "", "", "", 2, true, 60 + " - " + 100 + " " + currency, " " + 60 + " - " + 100 + " " + currency, "60 - 100");
            listOfVvalues.add(proAttrValue1);

            ProAttrValue proAttrValue2 = new ProAttrValue(5, "", "", "", 3, true, "over " + 100 + currency, "over " + 100 + currency, "100 - 1000");
            listOfVvalues.add(proAttrValue2);
        } else {

            ProAttrValue proAttrValue = new ProAttrValue(5, "", "", "", 1, true, "Under " + 200 + " " + currency, "أقل من  " + 200 + currency, "0-200");
            listOfVvalues.add(proAttrValue);

            ProAttrValue proAttrValue1 = new ProAttrValue(5, "", "", "", 2, true, 201 + " - " + 400 + " " + currency, " " + 201 + " - " + 400 + " " + currency, "201-400");
            listOfVvalues.add(proAttrValue1);

            ProAttrValue proAttrValue2 = new ProAttrValue(5, "", "", "", 3, true, 401 + " - " + 600 + " " + currency, " " + 401 + " - " + 600 + " " + currency, "401 - 600");
            listOfVvalues.add(proAttrValue2);

            ProAttrValue proAttrValue3 = new ProAttrValue(5, "", "", "", 4, true, "Over " + 600 + " " + currency, "أكثر من " + 600 + " " + currency, "600 - 2000");
            listOfVvalues.add(proAttrValue3);
        }

        // The price attribute gets id 5, the id that getSelectedFilterItems and
        // removeItemFromFilterObj treat as price.
        ProductAttributeResponse list = new ProductAttributeResponse("", "", 5, true, "prices", listOfVvalues, "Price range", "السعر", 1);
        proAttributes.add(list);

    }


    /**
     * Guests are sent to login. Logged-in users toggle the product's wishlist state based on its
     * current flag.
     */
    @Override
    public void onAddToFavorite(ProductResponse.Product product, int position) {
        if (Preferences.INSTANCE.isLoggedIn()) {
            if (product.getInMyWishList()) {
                removeWishList(product , position);
            } else {
                addToWishList(product , position);
            }
        } else {
            launch(LoginActivity.Companion.createIntent(this, false, false));
        }
    }

    /**
     * On HTTP 200 this marks the row at the tapped position and redraws only that row. Other codes
     * show the Message field from the JSON error body, and parse errors are only logged. The
     * position is the one at tap time, so the row must still be at that index when the reply
     * arrives.
     */
    private void addToWishList(ProductResponse.Product prList, int position) {


        wishListRemoteDataSourceLazy.getValue().addToWishList(prList.getId(), new Callback<ModifyWishListItemResponse>() {
            @Override
            public void onResponse(Call<ModifyWishListItemResponse> call, Response<ModifyWishListItemResponse> response) {
                if (response.code() == 200) {
                    adapter.getDataList().get(position).setInMyWishList(true);
                    adapter.notifyItemChanged(position);
                } else {
                    try {
                        JSONObject errorObj = new JSONObject(response.errorBody().string());
                        String errorMessage = errorObj.getString("Message");
                        showAlertDialog(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModifyWishListItemResponse> call, Throwable t) {

            }
        });
    }

    private void showAlertDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Sends the product-click event, then opens the redesigned or the classic detail screen
     * depending on the feature flag. The landing source, source value and source name are passed
     * along, so the detail screen's analytics keep the path the user came in by.
     */
    @Override
    public void onItemClick(ProductResponse.Product product, int position) {

        AnalyticsManager.Segment.INSTANCE.trackProductClick(ProductsListVC.this, SegmentExtensionKt.asAnalyticsProduct(product), position, Double.parseDouble(Preferences.getUsdExchange()), (LandingSource) getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT), getAnalyticsSourceValueForProduct(), getAnalyticsSourceNameForProduct(), null, SegmentExtensionKt.requestAnalyticsUserSettings(ProductsListVC.this), FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER), ProductDetailsFromSource.LISTING.getPageSource());

       // Unlike the list events, the page source here is chosen from the launch's SearchKey extra,
       // not from the current searchKey.
       String productDetailsFromSource = TextUtils.isEmpty(getIntent().getStringExtra("SearchKey")) ? ProductDetailsFromSource.LISTING.getPageSource() : ProductDetailsFromSource.SEARCH.getPageSource();

        if (FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, true)) {

            launch(ProductDetailRedesignActivity.Companion.createIntent(ProductsListVC.this, product, productDetailsFromSource, null,  null,  null,  null, null, productListInputOut.fromOccasions, (LandingSource) getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT), getAnalyticsSourceValueForProduct(), getAnalyticsSourceNameForProduct()));

        } else {

            launch(ProductDetailsActivity.Companion.createIntent(ProductsListVC.this, product, productDetailsFromSource, (LandingSource) getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT), getAnalyticsSourceValueForProduct(), getAnalyticsSourceNameForProduct(),ProductDetailsFromSource.LISTING.getPageSource(),null,null,null,null,productListInputOut.fromOccasions,false));
        }
    }
    /**
     * Returns the caller's source value. When none was passed and the landing source is the brands
     * or designers home, the current category id is used instead; for example, category 42 gives
     * "42".
     */
    private String getAnalyticsSourceValueForProduct() {
        String navigationSource = getIntent().getStringExtra(ANALYTICS_SOURCE_VALUE_EXT);
        LandingSource landingSource = getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT);

        if (navigationSource == null && landingSource != null && (landingSource.getProperty().equals(LandingSource.BrandsHome.INSTANCE.getProperty()) || landingSource.getProperty().equals(LandingSource.DesignerHome.INSTANCE.getProperty()))){
           return String.valueOf(category.getId());
        }else{
            return navigationSource;
        }
    }

    /**
     * Same rule as the source value, except the fallback is the current category's name.
     */
    private String getAnalyticsSourceNameForProduct() {
        String navigationSource = getIntent().getStringExtra(ANALYTICS_SOURCE_NAME_EXT);
        LandingSource landingSource = getIntent().getParcelableExtra(ANALYTICS_LANDING_SOURCE_EXT);

        if (navigationSource == null && landingSource != null && (landingSource.getProperty().equals(LandingSource.BrandsHome.INSTANCE.getProperty()) || landingSource.getProperty().equals(LandingSource.DesignerHome.INSTANCE.getProperty()))){
            return String.valueOf(category.getName());
        }else{
            return navigationSource;
        }
    }

    /**
     * On HTTP 200 this clears the wishlist mark on the row at the tapped position and redraws only
     * that row. Other codes and failures change nothing.
     */
    private void removeWishList(ProductResponse.Product prList, int position) {


        wishListRemoteDataSourceLazy.getValue().removeFromWishList(prList.getId(), new Callback<ModifyWishListItemResponse>() {
            @Override
            public void onResponse(Call<ModifyWishListItemResponse> call, Response<ModifyWishListItemResponse> response) {

                if (response.code() == 200) {

                    adapter.getDataList().get(position).setInMyWishList(false);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(Call<ModifyWishListItemResponse> call, Throwable t) {

            }
        });
    }


    /**
     * With items in the cart, this shows the bar and raises the bottom padding from 15dp to 110dp
     * to make room for it. It then sets the tap action and fills the bar from the first cart line.
     * An empty cart hides the bar.
     */
    private void onOrderFetched() {

        if (orderData.getCart().size() > 0) {
            mBinding.container.setPadding(0, 0, 0,
                    Helper.Companion.dpToPx(this, 110));
            mBinding.homeCartView.setVisibility(View.VISIBLE);
            // The listener reads orderData when tapped, so it acts on the latest order.
            // Subscription orders open the main screen with a subscription-details source chosen
            // by the first line's subscription type. Pickup carts fetch the pickup product first,
            // and all other carts open the cart screen.
            mBinding.homeCartView.setOnClickListener(v -> {
                if (orderData.getType() == OrderType.UserSubscription.getValue()) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(this, MainActivity.class);
                    if (orderData.getCart().get(0).getSubscriptionType() == 1) {

                        bundle.putString("from_where come_to_subscription_details", "custom_favorite_flower_list");
                    } else {
                        bundle.putString("from_where come_to_subscription_details", "prepared_product_details");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {

                    if (isPickUpCart(orderData.getCart())) {
                        showProgress();
                        getProductById(pickUpProductId, true);
                    } else {
                        launch(CartActvity.Companion.createIntent(this, false , null, false));
                    }
                }
            });
            animateBtn();
            setViewCartView();
        } else {
            mBinding.container.setPadding(0, 0, 0,
                    Helper.Companion.dpToPx(this, 15));
            mBinding.homeCartView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops at the first cart line that is available for pickup and records its product id. An
     * empty cart returns false.
     */
    private boolean isPickUpCart(ArrayList<OrderResponse.Cart> items) {

        boolean isAvailableForPickUp = false;
        for (OrderResponse.Cart item : items) {

            if (item.getIsAvailableForPickUpAndPackage()) {
                isAvailableForPickUp = true;

                pickUpProductId = item.getProId();
                break;
            }
        }

        return isAvailableForPickUp;
    }

    private void animateBtn() {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_original);
        mBinding.homeCartView.setAnimation(animation);

    }

    /**
     * Shows only the first cart line: its image, its name with RTL direction in Arabic, the
     * order's delivery date, and quantity times unit price. For example, 2 at 12.5 shows 25 with
     * the currency.
     */
    private void setViewCartView() {

        OrderResponse.Cart cart = orderData.getCart().get(0);

        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(this, ImageUtility.getBannerImagePlaceholder(), cart.getImage(), mBinding.cartItemIV);
        if (Preferences.INSTANCE.isArabic()) {
            mBinding.cartItemNameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            mBinding.cartItemNameTV.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        mBinding.cartItemNameTV.setText(cart.getName());


        mBinding.deliveryDateTimeTV.setText(orderData.getDeliveryDateString());

        double price = cart.getQty() * (cart.getPrice());
        mBinding.itemPriceTV.setText(Utilities.PriceWithCurrency(this, price, null, null));
    }

    /**
     * A missing adapter counts as having no items.
     */
    private boolean isItemsAvailableInAdapter() {

        if (adapter == null) return false;
        return !adapter.getDataList().isEmpty();
    }
}
