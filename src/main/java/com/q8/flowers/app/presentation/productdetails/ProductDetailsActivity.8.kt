package com.q8.flowers.app.presentation.productdetails

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductNotifyResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailsActivity : CoreVC(), ProductContract.View,
    View.OnClickListener, NewAdapterBasketProducts.OnItemClickListner,
    OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {

    /**
     * Sent unchanged with the delivery status request; stays 0 unless assigned elsewhere.
     */
    private var fulfillmentType: Int = 0
    /**
     * Must be assigned before any of the remote calls below run, since each reads product.id;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var product: ProductResponse.Product

    /**
     * The cart label always refreshes from the current order, but the subtotal changes only when a
     * payment line with the subtotal id exists, otherwise the previous text stays.
     */
    private fun updateBottomCartView(isShowAddAnimation: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        if (isShowAddAnimation) {
            binding.bottomCartView.animationView.playAnimation()
        }
        binding.bottomCartView.viewCartBtn.text =
            getString(R.string.view_cart_with_size, currentOrder.cartQuantity)
        // Only the first matching payment line is used.
        currentOrder.paymentDetails?.find { it.id == ConstantMember.SUB_TOTAL_ID_FLAG }
            ?.let {
                binding.bottomCartView.subTotalPrice.text = Utilities.PriceWithCurrencyNoZero(this, it.amount)
            }
    }
    private fun onContinueClicked() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            this.requestAnalyticsUserSettings(),
            "Continue shoppping",
            "Product detail",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        finishActivity()
    }

    /**
     * True logs only the card message click; false logs the checkout click plus a checkout event
     * with the items, total quantity and grand total. Both paths then open the cart.
     */
    private fun onViewCartClicked(showCartPopup: Boolean, orderData: OrderResponse) {
        if (showCartPopup) {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this.requestAnalyticsUserSettings(),
                "Card message",
                "Product detail",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this.requestAnalyticsUserSettings(),
                "Checkout",
                "Product detail",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Mixpanel.checkout(
                getProductsModelForMixpanel(orderData),
                getTotalItemQty(orderData),
                orderData.grandTotal,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        addedSuccess(showCartPopup)
    }

    // Reports the add-to-cart conversion only for the main product opened from Algolia
        private fun sendConversionEventToAlgolia(product: ProductResponse.Product) {
        // Without the isAlgolia extra this defaults to false, so screens opened from anywhere else
        // send nothing.
        if (intent.getBooleanExtra("isAlgolia", false) && isMainProduct(product.id)) {
            // The coroutine belongs to this activity's lifecycle and is cancelled if the activity
            // is destroyed before it finishes.
            lifecycleScope.launch {
                algoliaProvider.sendAddToCartEvent(product.id.toString())
            }
        }
    }

    private fun showContinueShoppingPopup(orderData: OrderResponse, showCartPopup: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_countinue_shoping)
        // Not cancelable, so only the two buttons below can close it.
        dialog.setCancelable(false)

        val addCardMessage = dialog.findViewById<AppCompatTextView>(R.id.addCardMsgBtn)
        val continuShopingBtn = dialog.findViewById<AppCompatTextView>(R.id.continuShopingBtn)
        // The card message button is relabelled to checkout here, and its click goes through
        // onViewCartClicked.
        addCardMessage.text = resources.getString(R.string.checkout)
        continuShopingBtn.setOnClickListener {
            dialog.dismiss()
            onContinueClicked()
        }

        // Analytics and navigation run before dismissing; addedSuccess finishes this activity
        // either way.
        addCardMessage.setOnClickListener {
            onViewCartClicked(showCartPopup, orderData)
            dialog.dismiss()
        }

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        // The dialog is shown only while isAvailable(this) holds.
        if (isAvailable(this))
            dialog.show()
    }

    /**
     * Finishing after launching the cart removes this screen, so Back from the cart does not
     * return to it.
     */
    private fun addedSuccess(showCartPopup: Boolean) {
        launch(
            CartActvity.createIntent(
                this,
                showCartPopup
            )
        )
        finish()
    }

    private fun getDeliveryStatus() {
        productRemoteDataSource.getDeliveryStatus(
            product.id,
            fulfillmentType,
            object : Callback<TimeSlotsResponse> {
                override fun onResponse(
                    call: Call<TimeSlotsResponse>,
                    response: Response<TimeSlotsResponse>
                ) {
                    // A missing body hides the earliest delivery row; otherwise isToday picks the
                    // today or tomorrow label.
                    if (response.body() != null) {
                        if (response.body()!!.isToday) {
                            binding.deliveryIcon.visibility = View.VISIBLE
                            binding.earliestDeliveryLayout.visibility = View.VISIBLE
                            binding.earliestDeliveryTV.text =
                                resources.getString(R.string.earliest_delivery) + " " + resources.getString(
                                    R.string.today
                                )
                        } else {
                            binding.deliveryIcon.visibility = View.VISIBLE
                            binding.earliestDeliveryLayout.visibility = View.VISIBLE
                            binding.earliestDeliveryTV.text =
                                resources.getString(R.string.earliest_delivery) + " " + resources.getString(
                                    R.string.productDetails_Tomorrow
                                )
                        }
                    } else {
                        binding.deliveryIcon.visibility = View.GONE
                        binding.earliestDeliveryLayout.visibility = View.GONE

                    }
                }

                override fun onFailure(call: Call<TimeSlotsResponse>, t: Throwable) {

                }

            })
    }

    private fun getNotifyStatus() {
        wishListRemoteDataSource.getNotifyStatus(
            product.id,
            object : Callback<ProductNotifyResponse> {
                override fun onResponse(
                    call: Call<ProductNotifyResponse>,
                    response: Response<ProductNotifyResponse>
                ) {
                    // Only a 200 with a body whose status is true switches to the notify-me
                    // button. A 200 with no body or a false status leaves the buttons unchanged,
                    // and any other code restores add-to-cart.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.isStatus) {
                                binding.addToCartBtn.visibility = View.GONE
                                binding.btnOutOfStock.visibility = View.GONE
                                binding.btnNotifyMe.visibility = View.VISIBLE

                            }
                        }

                    } else {
                        binding.addToCartBtn.visibility = View.VISIBLE
                        binding.btnOutOfStock.visibility = View.GONE
                        binding.btnNotifyMe.visibility = View.GONE

                    }

                }

                override fun onFailure(call: Call<ProductNotifyResponse>, t: Throwable) {

                }

            })
    }

    private fun getProductSpecialMessage() {
        productRemoteDataSource.getProductSpecialMessage(
            product.id,
            object : Callback<ProductMessageResponse> {
                override fun onResponse(
                    call: Call<ProductMessageResponse>,
                    response: Response<ProductMessageResponse>
                ) {
                    // A null body or an empty or null message hides the notice.
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body()!!.message)) {
                            binding.noticeInfoTV.visibility = View.VISIBLE
                            binding.noticeInfoTV.text = response.body()!!.message
                        } else {
                            binding.noticeInfoTV.visibility = View.GONE
                        }
                    } else {
                        binding.noticeInfoTV.visibility = View.GONE
                    }

                }

                override fun onFailure(call: Call<ProductMessageResponse>, t: Throwable) {

                }

            })
    }

    private fun applyNotify(email: String) {
        // The progress indicator is hidden only in onResponse.
        showProgress()
        wishListRemoteDataSource.applyNotify(product.id,
            email,
            object : Callback<ProductNotifyResponse> {
                override fun onResponse(
                    call: Call<ProductNotifyResponse>,
                    response: Response<ProductNotifyResponse>
                ) {
                    hideProgress()
                    if (response.body() != null) {
                        // A true status switches to the notify-me button; the message below is
                        // shown whatever the status.
                        if (response.body()!!.isStatus) {
                            binding.addToCartBtn.visibility = View.GONE
                            binding.btnOutOfStock.visibility = View.GONE
                            binding.btnNotifyMe.visibility = View.VISIBLE

                        }
                        val fav_add_message = resources.getString(R.string.fav_add_message)
                        // Only a logged-in user whose product is not yet in the wish list gets the
                        // extra wish list text appended and sees it through showDialog; everyone
                        // else gets the server message alone.
                        if (Preferences.isLoggedIn()) {
                            if (product.inMyWishList) {
                                showAlertDialog(response.body()!!.message)

                            } else {
                                val message: String = response.body()!!.message + " " + fav_add_message
                                showDialog(message)
                            }
                        } else {
                            showAlertDialog(response.body()!!.message)
                        }
                    } else {
                        // Without a body the error body is read as JSON and its "message" field
                        // shown. A missing error body, invalid JSON or a missing field is caught
                        // and only printed, so nothing is shown.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(this@ProductDetailsActivity, jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ProductNotifyResponse>, t: Throwable) {

                }

            })
    }
}
