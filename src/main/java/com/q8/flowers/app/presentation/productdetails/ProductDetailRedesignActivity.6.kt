package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.productdetails.adapter.VariantRedesignAdapter
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.replacementOrValue
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.toAnalytics
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import kotlinx.coroutines.launch

class ProductDetailRedesignActivity : CoreVC() {
    private var product: ProductResponse.Product? = null

    private lateinit var resultLauncher: DraleniaActivityResult<Intent, ActivityResult>

    private fun trackBasketProductItemsAdded() {
        // Collects all items across every basket so they can be looked up by id.
        val listOfFlattenedBasketItems = ArrayList<ProductResponse.Product.BasketItems.BasketItemModel>()
        product?.listOfBasket?.forEach { basketItems ->
            listOfFlattenedBasketItems.addAll(basketItems.listOfItems)
        }

        // Each basket id is matched to the first flattened item with that id. Ids without a match
        // are dropped by mapNotNull, and the result keeps the order of the basket ids.
        val basketProductsIds = product?.getBasketListOfIds() ?: emptyList()
        AnalyticsManager.Segment.trackBasketProductItemsAdded(
            context = this@ProductDetailRedesignActivity,
            analyticsUserSettings = this@ProductDetailRedesignActivity.requestAnalyticsUserSettings(),
            items = basketProductsIds.mapNotNull { productId ->
                listOfFlattenedBasketItems.firstOrNull { it.id == productId }?.toAnalytics()
            },
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            isFeatureAvailable = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun sendConversionEventToAlgolia() {
        // Sent only when the screen was opened with isAlgolia set. A null product sends the text
        // "null" as the id.
        val fromSearch = intent.getBooleanExtra("isAlgolia", false)
        if (fromSearch) {
            lifecycleScope.launch {
                algoliaProvider.sendAddToCartEvent(product?.id.toString())
            }
        }
    }

    fun trackEventsForProductLoaded(product: ProductResponse.Product){
        AnalyticsManager.Segment.trackProductViewed(
            this, product.asAnalyticsProduct(), Preferences.usdExchange.toDouble(),
            pageSource = intent.getStringExtra("page_source").toString(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            landingSource = analyticsLandingSource,
            sourceValue = analyticsSourceValue,
            sourceName = analyticsSourceName,
            analyticsUserSettings = this.requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Firebase.fireProductDetailsView(
            product.sku,
            product.availableQTY,
            product.getNameString(Preferences.isArabic),
            product.price,
            product.category.getNameString(Preferences.isArabic).replacementOrValue(),
            if (product.category.id == 0) { -1 } else product.category.id,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this@ProductDetailRedesignActivity
        )
        AnalyticsManager.Mixpanel.productPageViewEvent(
            product.getNameString(Preferences.isArabic),
            product.sku,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        AnalyticsManager.Adjust.producedViewed(

            product.asAnalyticsProduct(),
            Preferences.currencyIso,
            Preferences.getUserObj().id,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )
    }

    private fun setVariantOrBasketProductsList(productList: ArrayList<VariantOrBasketResponseItem>) {
        variantLayout.setVisibleWithCondition(productList.size > 0)
        if (productList.size > 0) {
            // Only the first group in the list is bound; any further groups are not shown. The
            // adapter is created on first access, which is the next assignment.
            val adapterVariant by lazy {
                VariantRedesignAdapter(VariantClickListener(this, productList))
            }
            rvProductSizeVariant.setHasFixedSize(false)
            rvProductSizeVariant.adapter = adapterVariant

            binding.tvVariantGroup.text = getString(R.string.placeholder_colon, productList[0].getNameString(Preferences.isArabic))
            // Reads the item already flagged as selected in the response, before the current
            // product is flagged on the next line.
            binding.tvVariantName.text = productList[0].productBasketItems.firstOrNull { it.selectedItem }?.getName(Preferences.isArabic)
            // Marks the variant whose productId matches the shown product, so the adapter receives
            // the list with it selected. No match leaves the flags as they are.
            productList[0].productBasketItems.firstOrNull { it.productId == product?.id }?.selectedItem = true
            adapterVariant.setDatalistItem(datalist = productList[0].productBasketItems)
            rvProductSizeVariant.visibility = if (productList[0].productBasketItems.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setWaysToPaySection(paymentList: ArrayList<PayLaterModelResponse>) {
        // An empty list leaves the section's visibility unchanged. It is never hidden here.
        if (paymentList.isNotEmpty()) {
            binding.paymentSection.visibility = View.VISIBLE
            binding.paymentSection.setBigPaymentMethods(paymentList)
        }
    }

    private fun setPointsView(pointsModel: PayLaterModelResponse?) {
        // Hidden when the title is null or empty. The click listener is still set, and it does
        // nothing without a non-empty link.
        binding.incDraleniaPoints.root.visibility = if(pointsModel?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.incDraleniaPoints.tvDraleniaPoints.text = pointsModel?.title
        binding.incDraleniaPoints.root.setOnClickListener {
            // Opens the points link in a dialog when one is provided
            pointsModel?.link?.takeIf { it.isNotNullOrEmpty() }?.let {
                WebViewDialog(this@ProductDetailRedesignActivity).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    setOnCancelListener {
                        dismiss()
                    }
                    setUrl(it)
                    show()
                }
            }
        }
    }

    private fun setProductDetails(product: ProductResponse.Product) {
        shareButton.visibility = View.VISIBLE
        setLikeButton(product)
        likeButton.visibility = View.VISIBLE
        setBannerImages(product)
        setAddToCartButton(product)
        setCakeMessageViewData(product)
        val txtName = product.getNameString(Preferences.isArabic)
        productNameTV.text = txtName
        binding.tvProductNameBar.text = txtName
        productDescriptionView.setDescriptionSection(product)
        // The discount argument is null when no pre-discount price applies, which hides the
        // struck-through view.
        updatePrice(
            product.getThousandFormatDisplayPrice(this@ProductDetailRedesignActivity),
            product.getPriceWithoutDiscountIfRequired(this@ProductDetailRedesignActivity)
        )
    }

    fun updatePrice(price: String, discountPrice: String?) {
        binding.tvPrice.text = price
        binding.tvProductPriceBar.text = price
        // A null discount hides the struck-through field. OR-ing the flag keeps existing paint
        // flags and is harmless to repeat.
        discountPrice?.let {
            binding.tvProductDiscountPrice.text = discountPrice
            binding.tvProductDiscountPrice.paintFlags = binding.tvProductDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvProductDiscountPrice.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvProductDiscountPrice.visibility = View.GONE
        }
    }

    private fun setLikeButton(product: ProductResponse.Product) {
        setLikeButtonIcon(product.inMyWishList)
        val activity = this
        // The product's inMyWishList flag is captured and flipped after each call, so the next
        // click takes the opposite branch.
        likeButton.setOnClickListener {
            if (Preferences.isLoggedIn) {
                if (product.inMyWishList) {
                    activity.remoVeFromWishList(product.id)
                    product.inMyWishList = false
                } else {
                    activity.addToWishList(product.id)
                    product.inMyWishList = true
                }
            } else {
                // After returning from login, the button is rebound only if the user is now logged
                // in. That refreshes the icon from the product's flag but does not add or remove
                // the item.
                resultLauncher.launch(LoginActivity.createIntent(this)) {
                    if (Preferences.isLoggedIn) {
                        activity.setLikeButton(product)
                    }
                }
            }
        }
    }

    private fun setLikeButtonIcon(liked: Boolean){
        if(liked){
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_heart_filled))
        }else{
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_heart))
        }
    }

}
