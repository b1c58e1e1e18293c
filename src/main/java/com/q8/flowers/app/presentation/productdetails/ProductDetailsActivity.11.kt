package com.q8.flowers.app.presentation.productdetails

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.productdetails.model.toProductPaymentSnippetItemModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner, OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner, NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {

    private lateinit var product: ProductResponse.Product
    private var availablePaymentList: ArrayList<PayLaterModelResponse>? = arrayListOf<PayLaterModelResponse>()
    private var addedItemsList = arrayListOf<AddedItems>()
    private var basketIds = mutableListOf<String>()
    private var celebrityId: Int = 0

    // Add Ons Product
    override fun onBasketItemImageClick(parentPosition: Int, childPos: Int) {
        showAddonProduct(parentPosition, childPos)
    }

    // Lowers the quantity of an add-on item; at zero the item is unselected and removed from the added list
    private fun onAddonQuantityClicked(
        grpPos: Int, childPos: Int, addBtn: TextView, qtyLayout: LinearLayout,
        qtyTV: TextView, model: ProductResponse.Product.BasketItems.BasketItemModel?, view: View
    ) {
        // When the item can't be found, the quantity defaults to 1, so the decrement reaches 0 and
        // the item is unselected.
        var itemQty = product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.itemQty ?: 1
        itemQty--

        if (itemQty == 0) {
            product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.isSelected = false
            var integer: Int? = null
            product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)
                ?.let { getAddedBasketItemPosById(it.id) }?.let { integer = it }

            // addedItemsList and basketIds share one index per added item, so the same position is
            // removed from both to keep them aligned. The adapter is told only after the lists
            // have shrunk.
            if (integer != null) {
                addedItemsList.removeAt(integer!!)
                basketIds.removeAt(integer!!)
                adapterAddedBasketItem?.notifyItemRemoved(integer!!)
            }
            showItemsView()
            addBtn.visibility = VISIBLE
            qtyLayout.visibility = GONE
        } else {
            // The added list and its adapter use the same position, taken from getPos for this
            // group and child.
            addedItemsList[getPos(grpPos, childPos)].quantity = itemQty
            adapterAddedBasketItem?.notifyItemChanged(getPos(grpPos, childPos))
        }

        // The new quantity is stored after both branches, so an unselected item keeps a quantity
        // of 0.
        product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.itemQty = itemQty
        qtyTV.text = model?.itemQty.toString() + ""
        // The total, the category limit and the scroll are refreshed after every change, including
        // a removal.
        setTotalPrice()
        checkCatMax(grpPos)
        scrollList(childPos)
    }

    fun onItemClicked(link: String) {
        // An empty link shows a toast instead of opening the web view.
        if (!TextUtils.isEmpty(link)) {
            AnalyticsManager.Segment.trackScreenView(
                this@ProductDetailsActivity, "Web view - Payment type - Product Details screen",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(WebViewVC.createIntent(this@ProductDetailsActivity, link))
        } else
            Toast.makeText(
                this@ProductDetailsActivity, "invalid link",
                Toast.LENGTH_LONG
            ).show()

    }

    private fun getAvailablePaymentList(productId: Int) {
        productRemoteDataSource.getAvailablePaymentLists(
            productId,
            object : Callback<List<PayLaterModelResponse>> {
                override fun onResponse(
                    call: Call<List<PayLaterModelResponse>>,
                    response: Response<List<PayLaterModelResponse>>
                ) {
                    // A 204 (No Content) reply or a null body hides the snippet list. An empty
                    // list leaves it as it was.
                    if (response.code() == 204) {
                        binding.paymentSnippetList.visibility = GONE
                    } else {
                        if (response.body() != null) {
                            availablePaymentList = ArrayList(response.body()!!)
                            if (availablePaymentList!!.size > 0) {
                                // Each method gets its index and the list size. For example, three
                                // methods map to (0, 3), (1, 3) and (2, 3).
                                adapterProductPaymentSnippetList.setItems(
                                    availablePaymentList?.mapIndexed { index, it ->
                                        it.toProductPaymentSnippetItemModel(
                                            index,
                                            availablePaymentList?.size ?: 0
                                        )
                                    }.orEmpty())
                                binding.paymentSnippetList.visibility = VISIBLE
                            }
                        } else {
                            binding.paymentSnippetList.visibility = GONE
                        }
                    }
                }

                override fun onFailure(
                    call: Call<List<PayLaterModelResponse>>,
                    t: Throwable
                ) {
                }
            })
    }

    private fun getProductsModelForMixpanel(orderData: OrderResponse):
            List<CheckoutProductEventModel> {
        // Builds one event model per cart line, in cart order.
        return orderData.cart.map {
            CheckoutProductEventModel(
                it.name,
                it.sku,
                it.qty
            )
        }
    }

    /**
     * Adds up the quantities of all cart lines. For example, lines of 2 and 3 give 5, and an empty
     * cart gives 0.
     */
    private fun getTotalItemQty(orderData: OrderResponse): Int {
        var totalItemQty = 0
        orderData.cart.forEach {
            totalItemQty += it.qty
        }
        return totalItemQty
    }

    /**
     * Reloads the product and its payment options for the clicked id.
     */
    override fun onItemClick(id: Int) {
        getProductById(id, true)
        getAvailablePaymentList(id)
    }

    private fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    private fun setStatusBarLightTextNewApi(
        isDarkIcons: Boolean
    ) {
        // Passing true gives dark status bar icons, for use on a light background.
        WindowCompat.getInsetsController(window, window.decorView)
            .setAppearanceLightStatusBars(isDarkIcons)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, product: ProductResponse.Product): Intent {
            // Carries only the product; no source extras are set.
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("productObj", product)
            }
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            product: ProductResponse.Product,
            pageSource: String,
            landingSource: LandingSource?,
            sourceValue: String?,
            sourceName: String?,
            source: String? = null,
            sourceId: String? = null,
            sourceCategory: String? = null,
            isAlgolia: Boolean? = null,
            celebrityId: String? = null,
            isProductInOccasion:Boolean? = null,
            fromHomeScreen: Boolean?= null
        ): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("productObj", product)
                putExtra("page_source", pageSource)
                putExtra("LANDING_SOURCE_EXTRA", landingSource)
                putExtra("SOURCE_NAME_EXTRA", sourceName)
                putExtra("SOURCE_VALUE_EXTRA", sourceValue)
                // These optional extras are added only when non-null, so a reader sees them as
                // absent rather than null.
                source?.let {
                    putExtra(
                        "gold_occasion_source",
                        source
                    )
                }
                sourceId?.let {
                    putExtra(
                        "gold_occasion_source_id",
                        sourceId
                    )
                }
                isAlgolia?.let {
                    putExtra(
                        "isAlgolia",
                        it
                    )
                }
                celebrityId?.let {
                    putExtra(
                        "celebrity_id",
                        celebrityId
                    )
                }
                isProductInOccasion?.let {
                    putExtra(
                        "is_product_in_occasions",
                        it
                    )
                }
                sourceCategory?.let {
                    putExtra(
                        "PRODUCT_SOURCE_CATEGORY_EXTRA",
                        sourceCategory
                    )
                }
                // Unlike the optional extras above, this one is always put, even when it is null.
                putExtra(
                    "FROM_HOME_SCREEN", fromHomeScreen
                )
            }
        }
    }
}
