package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ShareCompat
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.AddProductValidationError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewActivity
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetNotifyPopup
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationItemModel
import com.q8.flowers.app.presentation.productdetails.model.getFinalPriceWithVat
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.then
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import java.net.URLEncoder

class ProductDetailsActivity : CoreVC(),
    ProductContract.View,
    View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner,
    OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner,
    IVariantClickListner {

    private var fulfillmentType = 0
    private lateinit var product: ProductResponse.Product
    private var recommendationSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var cakeMessage: String = ""
    private var qty = 0

    private var isLoginForFav = false
    private var addedItemsList = ArrayList<AddedItems>()
    private var celebrityId = 0

    private fun trackEventsForRecommendationPopupClosed() {
        AnalyticsManager.Segment.trackRecommendationPopupClosed(
            this,
            "Recommendation Cross",
            "Recommendation Popup",
            requestAnalyticsUserSettings(),
            product.id, product.getDisplayPrice(this, product.getFinalPriceWithVat()),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        val currentOrder = DataHelper.currentOrder

        AnalyticsManager.Firebase.recommendationPopupClosed(
            currentOrder.id,
            currentOrder.userId,
            currentOrder.opsId,
            currentOrder.deliveryDateString,
            currentOrder.cart.size,
            currentOrder.grandTotal?.toDouble() ?: 0.0,
            product.id, product.sku, product.name, qty,
            product.getDisplayPrice(this),
            product.getVatIncludedDiscPriceForAnalytics(this),
            fulfillmentType, celebrityId, currentOrder.token,
            product.cakeMessageLength > 0, cakeMessage,
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            product.isPreorder,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER), context = this
        )
    }

    internal fun trackEventsForCheckBoxClicked(checkedProduct: ProductRecommendationItemModel) {
        AnalyticsManager.Segment.trackCheckBoxClicked(
            this,
            checkedProduct.id,
            checkedProduct.getFinalPriceWithVat().toString(),
            !checkedProduct.isChecked,
            "Product Checkbox",
            "Recommendation Grid on PDP",
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.likeLayout -> {
                // The flag is set before likeClick so it is already true if that call opens the
                // login screen.
                isLoginForFav = true
                likeClick()
            }
            // Logged-in users are subscribed at once with an empty value. Everyone else gets the
            // popup first.
            R.id.btnNotifyMe -> if (Preferences.isLoggedIn) applyNotify("") else openNotifyMePopup()
            R.id.backBtnIv -> finishActivity()
            R.id.addToCartBtn -> continueBtnClick()

            R.id.shareLayout -> shareExternal(product.id)

        }
    }

    private fun openNotifyMePopup() {
        val bottomSheet = CustomBottomSheetNotifyPopup()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    internal fun onRecommendationProductAdded(productPair: ProductRecommendationPairItemModel) {
        // If the view model has no product for this id, nothing is added.
        val recommendedProduct =
            mProductDetailsViewModel.getRecommendedProductById(productPair.recommendationProduct.id) ?: return

        // Each request body is passed through `then` on its own checked flag. The recommended
        // product is passed whatever the flags are.
        addToCartMultiple(
            productPair.recommendationProduct.isChecked.then(
                createAddToCartRequestBody(
                    recommendedProduct
                )
            ),
            (productPair.mainProduct.isChecked).then(createAddToCartRequestBody(product)),
            recommendedProduct
        )
    }

    private fun createAddToCartRequestBody(
        product: ProductResponse.Product,
        deliveryDate: String = "",
        deliveryTimeId: Int = 0,
        cakeMessage: String? = ""
    ): AddToCartRequest {
        // A missing celebrity id is sent as -1
        val requestCelebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1
        // A non-positive order id means no current order yet, so the request sends null instead of
        // the id.
        val orderId = if (DataHelper.currentOrder.id > 0) DataHelper.currentOrder.id else null
        return AddToCartRequest(
            product.id,
            1,
            0,
            requestCelebrityId,
            deliveryTimeId,
            deliveryDate,
            cakeMessage ?: "",
            getBasketIds(product),
            orderId,
            null
        )
    }

    private fun continueBtnClick() {

        // Only products with basket items enforce a minimum. For example, a minimum of 3 with
        // added quantities 1 and 1 gives 2, so adding is refused and the snackbar shows the
        // minimum.
        if (product.hasBasketItems && !isMinQtySatisfied()) {
            AnalyticsManager.Mixpanel.addProductFailed(
                product.name, product.sku,
                AddProductValidationError.KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED.value,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            showErrorSnackBar(getString(R.string.basket_min_first, product.basketMinQty))
            return
        }

        addToCart(product, createAddToCartRequestBody(product), javaClass.simpleName)
    }

    private fun isMinQtySatisfied(): Boolean {
        return getTotalAddedQty() >= product.basketMinQty
    }

    private fun getTotalAddedQty(): Int {
        // An empty list sums to 0, so any positive minimum fails until items are added.
        return addedItemsList.sumOf { it.quantity }
    }

    //Click like
    private fun likeClick() {
        if (Preferences.isLoggedIn) {
            if (product.inMyWishList) removeWishList() else addToWishList()
        } else openLoginPopup()
    }

    //Open Login Pop Up
    private fun openLoginPopup() = launch(
        LoginActivity.createIntent(this)
    )

    //Share with another app method and able with dynamic link
    private fun shareExternal(id: Int) {

        val url = "https://shop.example/pro?id=$id"
        showProgress()

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(url))
            .setDomainUriPrefix("https://share.example").setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.q8.flowers.app")
                    .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.q8.flowers.app&pcampaignid=fdl_long&url=${URLEncoder.encode(url, "UTF-8")}"))
                    .build()
            ).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnCompleteListener {
                // The complete listener runs on failure too, so progress is hidden either way. No
                // chooser opens when the short link is null.
                if (it.isSuccessful) {
                    it.result?.shortLink?.let { link ->
                        ShareCompat.IntentBuilder(this).setType("text/*")
                            .setSubject("Send it!!").setText("Send it!! $link").startChooser()
                    }
                }
                hideProgress()
            }
            .addOnFailureListener {
                // This listener only shows the error. Hiding progress is left to the complete
                // listener.
                showErrorSnackBar(getString(R.string.dynamic_link_generation_error))
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back goes through the same finishActivity path as the back button.
        finishActivity()
    }

    // Set Banner Images to Carousel View
    private fun setBannerImages() {
        if (product.listOfImages.isNotNullOrEmpty()) {

            binding.carouselView.setImageListener { position, imgView ->
                val imagePath = product.listOfImages?.get(position)?.imgNameFullPath
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(this, imagePath, imgView)
            }
            // The carousel only asks the listener for positions below this count, so get(position)
            // stays in range.
            binding.carouselView.pageCount = product.listOfImages?.size ?: 0

            binding.carouselView.setImageClickListener { position ->
                AnalyticsManager.Mixpanel.buttonClickEvent(
                    requestAnalyticsUserSettings(),
                    "Image Zoom",
                    "Product Details",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                )
                AnalyticsManager.Segment.trackButtonClicked(
                    this,
                    "Image Zoom",
                    "Product Details",
                    requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                )
                val args = Bundle()
                // The full list and the tapped index are passed together so the full view opens on
                // the same image.
                args.putParcelableArrayList("PRO_IMG", product.listOfImages)
                args.putInt("index", position)
                val intent = Intent(this, ProductImageFullViewActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }
    }

    private fun setScrollListner() {
        binding.nestedScrollView.apply {
            isSmoothScrollingEnabled = true
        }
    }

    private fun hideRecommendationPopup() {
        recommendationSheetBehavior =
            BottomSheetBehavior.from(binding.recommendationSheetLayout).apply {
                // The sheet does not add padding for the gesture navigation inset.
                isGestureInsetBottomIgnored = true
            }
    }
}
