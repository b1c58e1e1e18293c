/*
 * Shows add-on products as a horizontal row of category chips above a two-column product grid.
 * onCreate wires up the presenter and both lists, then requests all add-on categories. When the
 * categories arrive, the first one is selected and its products are fetched. Each products
 * response is appended to the shown list and then reused as the request model for the next page,
 * which the scroll listener asks for once the last grid item is visible. Picking a category clears
 * the list and restarts at page one, and a RESULT_OK from a product's details screen closes this
 * screen with RESULT_OK as well.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.dralenia.marketinganalytics.segment.models.Products;
import com.q8.flowers.app.Views.TabBarSetup.AddOns.list.AddonCategoriesAdapterDelegate;
import com.q8.flowers.app.Views.TabBarSetup.AddOns.list.AddonProductsAdapterDelegate;
import com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails.AddOnsProductDetailsActivity;
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.JavaCollectionUtil;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult;
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter;
import com.q8.flowers.app.databinding.ActivityAddOnsBinding;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.models.CategoryResult;
import com.q8.flowers.app.models.Filter.FilterObj;
import com.q8.flowers.app.models.SortBy;
import com.q8.flowers.app.util.ProductDetailsFromSource;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import java.util.ArrayList;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

public class AddOnsActivity extends CoreVC implements AddOnsContract.View {
    AddOnsPresenter mPresenter;
    /**
     * Set just before a scroll-triggered fetch and cleared in setProducts, so no second page
     * request starts while one is pending.
     */
    boolean isLoading;
    FilterObj filterObj;
    ProductResponse.Product.Category category;
    /**
     * Serves as both the request passed to the presenter (category id, search key, sort, page) and
     * the last products response, because setProducts replaces it with each response.
     */
    ProductListResponseModel apiResult;
    String searchKey;
    /**
     * Holds every product loaded so far for the selected category, in the order the grid shows
     * them; onItemClick indexes into it with the position the product delegate reports.
     */
    ArrayList<ProductResponse.Product> dataList;
    /**
     * didSelectItemAt indexes into this list with the chip position the category delegate reports,
     * so it must stay in the order the chips were built from.
     */
    ArrayList<ProductResponse.Product.Category> categories;
    GridLayoutManager layoutManager;
    RecyclerDelegationAdapter adapter;
    RecyclerDelegationAdapter adapterAddOnsCategory;
    AddonCategoriesAdapterDelegate addonCategoriesAdapterDelegate;
    RecyclerView.LayoutManager categoriesLayoutManager;
    private ActivityAddOnsBinding mBinding;
    private final Lazy<OrderRemoteDataSource> orderRemoteDataSourceLazy =
            KoinJavaComponent.inject(OrderRemoteDataSource.class);
    private final Lazy<ProductRemoteDataSource> productRemoteDataSourceLazy =
            KoinJavaComponent.inject(ProductRemoteDataSource.class);

    DraleniaActivityResult<Intent, ActivityResult> startActivityForResultLauncher;

    public AddOnsActivity() {
        searchKey = "";
        dataList = new ArrayList<>();
        categories = new ArrayList<>();
        isLoading = false;
        // The launcher is registered when the activity is constructed, so it already exists by the
        // time onItemClick launches the details screen.
        startActivityForResultLauncher = DraleniaActivityResult.registerActivityForResult(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddOnsBinding.inflate(
                getLayoutInflater()
        );
        setContentView(mBinding.getRoot());
        mPresenter = new AddOnsPresenter(
                orderRemoteDataSourceLazy.getValue(),
                productRemoteDataSourceLazy.getValue()
        );
        // The view is attached before any presenter call, because every presenter callback reports
        // through it.
        mPresenter.attachView(this);
        initToolbar();
        // initApiResponse and both list setups must run before getAllCategories, because
        // setCategories writes into apiResult and uses the category delegate and both adapters.
        initApiResponse();
        setCategoriesListData();
        setListData();
        mPresenter.getAllCategories();

        mBinding.customToolbar.backArrow.setOnClickListener(it -> finishActivity());
    }


    /**
     * Reports the whole accumulated list, not only the newest page, giving each item its list
     * position i. Prices are scaled by the parsed USD exchange value, so a price of 10 with an
     * exchange of "2" is sent as 20.0. Page and page count come from the latest response held in
     * apiResult.
     */
    private void handleSegmentViewProductList() {
        ArrayList<Products> productsList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            productsList.add(
                    new Products(
                            dataList.get(i).getCategory().getName(),
                            dataList.get(i).getCategory().getImage(Preferences.INSTANCE.isArabic()),
                            dataList.get(i).getCategory().getNameString(Preferences.INSTANCE.isArabic()),
                            i,
                            dataList.get(i).getPrice() * Double.parseDouble(Preferences.getUsdExchange()),
                            String.valueOf(dataList.get(i).getId()),
                            dataList.get(i).getSKU(),
                            "",
                            1
                    )
            );
        }
        AnalyticsManager.Segment.INSTANCE.trackProductListViewed(
                this.getApplicationContext(),
                mBinding.customToolbar.titleTV.getText().toString(),
                productsList,
                apiResult.getPage(),
                apiResult.getPageCount(),
                ProductDetailsFromSource.ADDON_LISTING.getPageSource(),
                null, null, null, null, null,
                SegmentExtensionKt.requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        );
    }

    void initApiResponse() {
        // Starts from a default filter and a blank category, so the first request model carries
        // the blank category's id until setCategories replaces it. Sorting defaults to
        // Recommended.
        filterObj = new FilterObj();
        category = new ProductResponse.Product.Category();
        apiResult = new ProductListResponseModel();
        apiResult.setSearchKey(searchKey);
        apiResult.setCatID(category.getId());
        apiResult.setSortBy(SortBy.Recommended.getValue());
    }

    private void initToolbar() {
        mBinding.customToolbar.titleTV.setText(getResources().getString(com.q8.flowers.app.R.string.add_ons));
    }

    private void setCategoriesListData() {
        adapterAddOnsCategory = new RecyclerDelegationAdapter(this, null);
        // The delegate reports the tapped chip's position, and the lambda returns null because the
        // callback type expects a return value.
        addonCategoriesAdapterDelegate = new AddonCategoriesAdapterDelegate(this, integer -> {
            didSelectItemAt(integer);
            return null;
        });
        adapterAddOnsCategory.addDelegate(addonCategoriesAdapterDelegate);

        setCategoriesItems();
        categoriesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.listItemCategories.setLayoutManager(categoriesLayoutManager);
        mBinding.listItemCategories.setAdapter(adapterAddOnsCategory);
        mBinding.listItemCategories.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds the chip items from categories; it runs once at setup while the list is still
     * empty, and again when categories arrive.
     */
    private void setCategoriesItems() {
        adapterAddOnsCategory.setItems(
                JavaCollectionUtil
                        .map(
                                categories,
                                AddonCategoryItemModelKt::toAddonCategoryItemModel
                        )
        );
    }

    private void setListData() {
        adapter = new RecyclerDelegationAdapter(this, null);
        adapter.addDelegate(new AddonProductsAdapterDelegate(this, integer -> {
            onItemClick(integer);
            return null;
        }));

        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mBinding.listItemProducts.setLayoutManager(layoutManager);
        mBinding.listItemProducts.setItemAnimator(new DefaultItemAnimator());
        mBinding.listItemProducts.setAdapter(adapter);
        mBinding.listItemProducts.setNestedScrollingEnabled(false);
        mBinding.listItemProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are considered, and only while no page request is pending.
                if (dy <= 0 || isLoading) {
                    return;
                }
                // Loads the next page once the last item is visible and the response says more
                // pages remain. With 20 items, last visible position 19 >= 19 and page 1 <
                // pageCount 3, so a fetch starts; on page 3 of 3 nothing happens. Passing false
                // keeps the progress indicator hidden for these fetches.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1
                        && apiResult.getPage() < apiResult.getPageCount()) {
                    isLoading = true;
                    fetchData(false);
                }
            }
        });
    }

    /**
     * Clears the loaded products, sets the chosen category and resets paging to page one, and
     * marks the chip as selected. updateList then shows the empty state at once, before the
     * indicator-backed fetch returns.
     */
    public void didSelectItemAt(int index) {
        ProductResponse.Product.Category model = categories.get(index);
        dataList = new ArrayList<>();
        apiResult.setCatID(model.getId());
        apiResult.setNextPage(1);
        addonCategoriesAdapterDelegate.setSelectedElement(model.getId());
        adapterAddOnsCategory.notifyDataSetChanged();
        updateList();
        fetchData(true);
    }

    private void fetchData(boolean isHideIndicator) {
        mPresenter.getProducts(isHideIndicator, apiResult, filterObj);

    }

    @Override
    public void setCategories(CategoryResult resultClass) {
        categories = resultClass.getListOfData();
        setCategoriesItems();
        if (categories.size() > 0) {
            apiResult.setCatID(categories.get(0).getId());
            apiResult.setSearchKey(searchKey);
            addonCategoriesAdapterDelegate.setSelectedElement(categories.get(0).getId());
            adapterAddOnsCategory.notifyDataSetChanged();
            fetchData(true);
        }
    }

    @Override
    public void setCategories(ArrayList<ProductResponse.Product.Category> results) {
        categories = results;
        setCategoriesItems();
        if (categories.size() > 0) {
            apiResult.setCatID(categories.get(0).getId());
            apiResult.setSearchKey(searchKey);
            addonCategoriesAdapterDelegate.setSelectedElement(categories.get(0).getId());
            adapterAddOnsCategory.notifyDataSetChanged();
            fetchData(true);
        }
    }

    @Override
    public void setProducts(ProductListResponseModel resultClass) {
        isLoading = false;
        apiResult = resultClass;
        apiResult.setSearchKey(searchKey);
        ArrayList<ProductResponse.Product> combinedList = new ArrayList<>(dataList);
        combinedList.addAll(resultClass.getListOfData());
        dataList = combinedList;
        updateList();
        handleSegmentViewProductList();
    }


    private void updateList() {
        // The no-items text shows only when nothing is loaded, which includes the moment right
        // after a category change.
        if (dataList.size() > 0) {
            mBinding.noItemTV.setVisibility(View.GONE);
        } else {
            mBinding.noItemTV.setVisibility(View.VISIBLE);
        }
        // The adapter update is posted through runOnUiThread so it runs on the main thread. Each
        // item is built with its product's adjusted price, computed with this activity as the
        // context.
        runOnUiThread(() -> adapter.setItems(
                JavaCollectionUtil
                        .map(dataList, (ProductResponse.Product product) ->
                                AddonProductItemModelKt.toAddonProductItemModel(product, product.getPricing().getAdjustedPrice(this))
                        )
        ));
    }

    @Override
    public void showIndicator() {
        showProgress();
    }

    @Override
    public void hideIndicator() {
        hideProgress();
    }

    @Override
    public void onCardAdded(ResponseBody responseBody) {

    }

    @Override
    public void onCardRemove() {
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Tracks the click with the item's list position, then opens the details screen. If that
     * screen returns RESULT_OK, the result is passed on to this screen's caller and this screen
     * closes.
     */
    public void onItemClick(int index) {
        ProductResponse.Product product = dataList.get(index);
        AnalyticsManager.Segment.INSTANCE.trackProductClick(
                getApplicationContext(),
                SegmentExtensionKt.asAnalyticsProduct(product), index, Double.parseDouble(Preferences.getUsdExchange()),
                null, null, null, null,
                SegmentExtensionKt.requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                ProductDetailsFromSource.ADDON_LISTING.getPageSource()
        );
        startActivityForResultLauncher.launch(
                AddOnsProductDetailsActivity.createIntent(this, product),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        setResult(RESULT_OK);
                        finishActivity();
                    }
                });
    }
}
