/*
 * Shows one add-on product passed in the launching intent, lets the user choose a quantity and
 * optionally a cake message, and asks the presenter to add it to the current order's cart.
 * onCreate builds the presenter from Koin-injected data sources, reads the product, fills the text
 * and images, and wires the buttons. For products that allow a message, add-to-cart first opens a
 * bottom sheet, and its result comes back through a fragment result listener. Otherwise the item
 * is added directly. On success the activity tracks the event, sets RESULT_OK and closes; on
 * failure it shows a snackbar.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.ui.list.ImageGalleryAdapterDelegate;
import com.q8.flowers.app.core.ui.model.ImageGalleryItemModelKt;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.JavaCollectionUtil;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter;
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetAddonMessage;
import com.q8.flowers.app.databinding.ActivityAddOnsProductDetailsBinding;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.helper.DataHelper;
import com.q8.flowers.app.models.DeliveryTimeObj;
import com.q8.flowers.app.util.GlideHelper;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AddOnsProductDetailsActivity extends CoreVC implements AddOnsProductDetailsContract.View {

    AddOnsProductDetailsPresenter mPresenter;
    private ActivityAddOnsProductDetailsBinding mBinding;
    private ProductResponse.Product product;
    private final Lazy<OrderRemoteDataSource> orderRemoteDataSourceLazy =
            KoinJavaComponent.inject(OrderRemoteDataSource.class);
    private final Lazy<CartRemoteDataSource> cartRemoteDataSourceLazy =
            KoinJavaComponent.inject(CartRemoteDataSource.class);

    RecyclerDelegationAdapter adapterImageGallery;
    String cakeMessage = "";
    int qty = 1;
    DeliveryTimeObj deliveryTimeObj;

    /**
     * The extra key must match the one read in onCreate, or the activity keeps its empty default
     * product.
     */
    public static Intent createIntent(Context context, ProductResponse.Product product) {
        Intent intent = new Intent(context, AddOnsProductDetailsActivity.class);
        intent.putExtra("productObj", product);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddOnsProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new AddOnsProductDetailsPresenter(orderRemoteDataSourceLazy.getValue(),
                cartRemoteDataSourceLazy.getValue());
        mPresenter.attachView(this);

        // Both objects get empty defaults first, so if reading the extra throws, the screen still
        // has a product object to render.
        product = new ProductResponse.Product();
        deliveryTimeObj = new DeliveryTimeObj();

        try {
            product = (ProductResponse.Product) getIntent().getParcelableExtra("productObj");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Text, gallery and price setup all read product, so they must run after the extra is
        // read.
        setProDate();
        setGalleryAdapter();
        mBinding.btnAddToCart.setOnClickListener(v -> {
            // A positive cake message length means the product accepts a message, so the sheet
            // collects it before the request. Otherwise any earlier message is cleared so it is
            // not sent.
            if (product.getCakeMessageLength() > 0) {
                setCakeMessagePopup();
            } else {
                cakeMessage = "";
                addToCart();
            }
        });
        // The starting quantity comes from the layout's text, which must parse as an integer.
        // updateQTY then shows the price for that quantity.
        qty = Integer.parseInt(mBinding.txtQTY.getText().toString());
        updateQTY();
        setUpCounter();
        mBinding.customToolbar.backArrow.setOnClickListener(v -> finishActivity());
        // The message sheet's result arrives under this key. The text, read with an empty default,
        // is stored and add-to-cart runs with it.
        getSupportFragmentManager().setFragmentResultListener("ADDON_MESSAGE_RESULT",
                AddOnsProductDetailsActivity.this, (s, bundle) -> {
                    if(s.equals("ADDON_MESSAGE_RESULT")){
                        String message = bundle.getString("ADDON_MESSAGE_RESULT", "");
                        onSubmitMessage(message);
                    }
                });
    }


    /**
     * Products with images get a horizontal gallery, and the single image view is hidden.
     * Otherwise one Glide image is shown if a URL exists. If there are neither images nor a URL,
     * neither view's visibility is changed here.
     */
    void setGalleryAdapter() {
        if (product.hasAtleastOneImage()) {
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.listItemImages.setVisibility(View.VISIBLE);
            adapterImageGallery = new RecyclerDelegationAdapter(this, null);
            adapterImageGallery.addDelegate(new ImageGalleryAdapterDelegate(this));
            // If the list is null, the adapter keeps no items, but the gallery is still shown.
            if (product.getListOfImages() != null) {
                adapterImageGallery.setItems(
                        JavaCollectionUtil.map(product.getListOfImages(), ImageGalleryItemModelKt::toImageGalleryItemModel));
            }
            mBinding.listItemImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mBinding.listItemImages.setAdapter(adapterImageGallery);
            // The gallery height is set to the screen width. For example, a screen 1080 pixels
            // wide gives a gallery 1080 pixels tall. requestLayout applies the new height.
            mBinding.listItemImages.getLayoutParams().height = getScreenDimensions().widthPixels;
            mBinding.listItemImages.requestLayout();
        } else {
            if (!TextUtils.isEmpty(product.getImgURL())) {
                mBinding.imageView.setVisibility(View.VISIBLE);
                mBinding.listItemImages.setVisibility(View.GONE);

                GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                        this,
                        ImageUtility.getBannerImagePlaceholder(),
                        product.getImgURL(),
                        mBinding.imageView
                );
            }
        }
    }

    /**
     * Fills fresh metrics from the default display. The gallery uses only the width.
     */
    public DisplayMetrics getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }


    private void addToCart() {
        showProgress();
        // The item goes into the order held by DataHelper, with the current qty and cakeMessage,
        // which is empty when no message was entered.
        mPresenter.addToCart(product.getId(), DataHelper.INSTANCE.getCurrentOrder().getId(),
                qty, cakeMessage);
    }

    private void setUpCounter() {
        mBinding.btnMinus.setOnClickListener(v -> {
            // The minus button stops at 1, so qty never drops below one. The plus button has no
            // upper limit here.
            if (qty > 1) {
                qty--;
                updateQTY();
            }
        });
        mBinding.btnPlus.setOnClickListener(v -> {
            qty++;
            updateQTY();
        });
    }

    /**
     * Keeps the quantity label and the total price in step. Pricing computes the adjusted price
     * for qty units.
     */
    private void updateQTY() {
        mBinding.txtQTY.setText(String.valueOf(qty));
        mBinding.txtPrice.setText(product.getPricing().getAdjustedPriceWithQuantity(this, qty));
    }

    /**
     * The toolbar uses the plain name, while the body uses the name and description for the
     * current language. Dimensions text is always built, but the area is shown only when height or
     * width is positive.
     */
    void setProDate() {
        mBinding.customToolbar.titleTV.setText(product.getName());
        mBinding.txtName.setText(product.getNameString(Preferences.INSTANCE.isArabic()));
        mBinding.txtDesc.setText(product.getShortDescriptionString(Preferences.INSTANCE.isArabic()));
        mBinding.textDiman.setText(product.getFullDimensions(
                getResources().getString(R.string.height),
                getResources().getString(R.string.width),
                getResources().getString(R.string.cm)));
        mBinding.txtPrice.setText(product.getPricing().getAdjustedPrice(this));
        mBinding.dimensionsArea.setVisibility(((product.getHeight() > 0) || (product.getWidth() > 0)) ? View.VISIBLE : View.GONE);
        // Segment
        AnalyticsManager.Segment.INSTANCE.trackProductViewed(
                getApplicationContext(),
                SegmentExtensionKt.asAnalyticsProduct(product),
                Double.parseDouble(Preferences.getUsdExchange()),
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                SegmentExtensionKt.requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
    }

    /**
     * Tracking uses the delivery date and time from the returned order. RESULT_OK then tells the
     * caller the cart changed before the screen closes.
     */
    @Override
    public void onItemAdded(AddToCartResponse addToCartResponse) {
        hideProgress();
        AnalyticsManager.Segment.INSTANCE.trackProductAdded(
                getApplicationContext(),
                SegmentExtensionKt.asAnalyticsProduct(product),
                product.getId(),
                addToCartResponse.getOrder().getDeliveryDateString(),
                addToCartResponse.getOrder().getDeliveryTimeName(),
                Double.parseDouble(Preferences.getUsdExchange()),
                null,
                null,
                product.isPreorder(),
                null,
                false,
                "AddOnsProductDetailsActivity",
                null,
                null,
                null,
                SegmentExtensionKt.requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
        setResult(Activity.RESULT_OK);
        finishActivity();
    }

    /**
     * Hides the progress started in addToCart and shows the presenter's message, which may be the
     * server's message or the HTTP status text.
     */
    @Override
    public void onFailure(String error) {
        hideProgress();
        ContextExtensionKt.showErrorSnackBar(this, error);
    }

    /**
     * The system back action closes the screen the same way as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * The sheet receives the allowed length and the current message. After a failed add, reopening
     * the sheet therefore shows the earlier text. FromCart is false because the request starts
     * from this screen and not from the cart.
     */
    public void setCakeMessagePopup() {

        BottomSheetDialogFragment bottomSheetDialogFragment = new CustomBottomSheetAddonMessage();
        Bundle args = new Bundle();
        args.putInt("messageLength", product.getCakeMessageLength());
        args.putString("cakeMessage", cakeMessage);
        args.putBoolean("FromCart", false);
        bottomSheetDialogFragment.setArguments(args);
        bottomSheetDialogFragment.show(this.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * The message is stored before addToCart, because addToCart reads the field when it builds the
     * request.
     */
    private void onSubmitMessage(String s) {
        cakeMessage = s;
        addToCart();
    }
}
