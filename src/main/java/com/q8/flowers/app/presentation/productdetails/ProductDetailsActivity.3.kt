package com.q8.flowers.app.presentation.productdetails

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductPresenter
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner, OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner, NewAdapterBasketProducts.OnItemImageClickListner,
    IVariantClickListner {

    private var productPresenter: ProductPresenter? = null

    private lateinit var product: ProductResponse.Product

    private var cakeMessage: String? = null

    private var deliveryTimeObj = TimeSlotsResponse.AvailableSlot()

    private fun initRV() {
        binding.basketItemRV.adapter = adapterBasketItemHeader
        ViewCompat.setNestedScrollingEnabled(binding.basketItemRV, false)
        binding.addedBasketList.adapter = adapterAddedBasketItem
        // Both lists share one adapter, so they always show the same items.
        binding.addedBasketListHeader.adapter = adapterAddedBasketItem
        binding.infoList.adapter = adapterProductInfo



        binding.paymentSnippetList.adapter = adapterProductPaymentSnippetList
        binding.productRecommendationList.recommendationProducts.adapter =
            adapterRecommendedProducts
    }

    private fun initData() {
        productPresenter = ProductPresenter(productRemoteDataSource)
        productPresenter?.attachView(this)
        // Gives the lateinit property a value before the try, so a missing or unreadable extra
        // leaves an empty product instead of an uninitialized one. Later calls then run with that
        // empty product's default id.
        product = ProductResponse.Product()
        deliveryTimeObj = TimeSlotsResponse.AvailableSlot()
        try {
            // Android 13 (API 33) added the typed getParcelableExtra. Older versions only have the
            // deprecated untyped form.
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    PRODUCT_OBJECT,
                    ProductResponse.Product::class.java
                )
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra(
                    PRODUCT_OBJECT
                )

            } ?: throw IllegalArgumentException("Product argument is required")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        AnalyticsManager.Mixpanel.screenEvent(
            analyticsUserSettings = requestAnalyticsUserSettings(this),
            "ProductDetail",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )

        binding.productNameTitle.text = product.getNameString(Preferences.isArabic)

        supportFragmentManager.setFragmentResultListener(
            NOTIFY_TEXT_RESULT,
            this
        ) { _, bundle ->
            val result = bundle.getString(NOTIFY_TEXT_RESULT)
            // A result without this key is ignored.
            result?.let {
                onPassText(it)
            }
        }

        setBannerImages()
        getDeliveryStatus()
        setData()
        getProductById(product.id, false)
        getProductSpecialMessage()
        updateProductViews()

        getAvailablePaymentList(productId = product.id)


        // The size picker needs both a Variant product type and SHOW_VARIANT, which defaults to
        // enabled.
        if (product.type == ProductType.Variant.value && FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_VARIANT,
                true
            )
        ) {
            setVariantProductSizeData()
        }
    }


    private fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()

    }

    private fun setVariantProductSizeData() {
        binding.rvProductSizeVariant.setHasFixedSize(false)
        binding.rvProductSizeVariant.adapter = mVariantAdapter

        mProductDetailsViewModel.variantOrBasketResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.rvProductSizeVariant.visibility = View.VISIBLE
                binding.tvSelectSizeLbl.visibility = View.VISIBLE
                binding.tvSelectSizeLbl.text = list[0].getNameString(Preferences.isArabic)
                // Only the first group is used. The entry whose productId matches the open product
                // is marked selected before the adapter gets the list.
                val selectedObj =
                    list[0].productBasketItems.firstOrNull { it.productId == product.id }
                selectedObj?.selectedItem = true
                mVariantAdapter.setDatalistItem(list[0].productBasketItems)
            }
        }
        mProductDetailsViewModel.getVariantOrBasketProductDetails(product.id)
    }

    private fun setCakeMessageCounter() {
        if (product.cakeMessageLength > 0) {
            initCakeMessageTxt()

            // An empty message string clears the title and hint instead of keeping the layout
            // defaults.
            if (TextUtils.isEmpty(product.getCakeMessageString(Preferences.isArabic))) {
                binding.cakeMsgTitleTV.text = ""
                binding.cakeMessageTxt.hint = ""
            } else {
                binding.cakeMsgTitleTV.text = product.getCakeMessageString(Preferences.isArabic)
                binding.cakeMessageTxt.hint = product.getCakeMessageString(Preferences.isArabic)
            }
            binding.cakeMessageLayout.visibility = View.VISIBLE
        } else {
            binding.cakeMessageLayout.visibility = View.GONE
        }
        // This listener is added even when the layout is hidden. Typing 12 characters with a limit
        // of 50 shows "12/50" and stores the text in cakeMessage.
        binding.cakeMessageTxt.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable) {
                binding.textCounterTV.text =
                    "${editable.length}/${product.cakeMessageLength}"
                cakeMessage = editable.toString()
            }

        })
    }

    private fun initCakeMessageTxt() {

        binding.textCounterTV.text = "0/${product.cakeMessageLength}"

        // The LengthFilter caps typing at cakeMessageLength. This method only runs when that
        // length is above zero.
        binding.cakeMessageTxt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(product.cakeMessageLength))

        // The text direction follows the app language, not the typed text.
        if (Preferences.isArabic) {
            binding.cakeMessageTxt.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.cakeMessageTxt.textDirection = View.TEXT_DIRECTION_LTR
        }
    }


    companion object {
        const val PRODUCT_OBJECT = "productObj"
        const val NOTIFY_TEXT_RESULT = "NOTIFY_TEXT_RESULT"
    }
}
