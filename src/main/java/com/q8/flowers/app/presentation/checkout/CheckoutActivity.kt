/*
 * Runs the payment step for the order DataHelper holds as current: it loads payment methods,
 * wallet balance, points and a marketing banner through CheckOutViewModel, and lets the user
 * change the delivery slot, redeem a voucher and apply wallet or points. Those choices edit
 * paymentDetails and netTotalPaymentSumary locally, and a zero remainder switches the selected
 * method to DraleniaCredit. Pay dispatches on the selected method's vendor: a plain submit, a
 * Checkout.com card token, Google Pay through onActivityResult, or an STC sheet. The result of
 * submitOrder opens either PaymentWebActivity for a redirect or the thank-you screen. The current
 * order must be restored before any view is filled.
 */
package com.q8.flowers.app.presentation.checkout

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.adjust.model.Event
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.button.ButtonOptions
import com.q8.flowers.app.BuildConfig
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.PaymentWebActivity
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.request.order.SubmitNoteRequest
import com.q8.flowers.app.core.data.request.order.SubmitOrderRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.UpdatedVoucherResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetPopUpDateTimeSlot
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetSTCPay
import com.q8.flowers.app.databinding.ActivityCheckOutBinding
import com.q8.flowers.app.domain.usecases.payment.ErrorCategory
import com.q8.flowers.app.domain.usecases.payment.SubmitOrderStatus
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.PaymentMethod
import com.q8.flowers.app.models.PaymentVendor
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.cart.model.toOrderResponse
import com.q8.flowers.app.presentation.checkout.adapters.AdapterPaymentSummary
import com.q8.flowers.app.presentation.checkout.adapters.CartItemsAdapter
import com.q8.flowers.app.presentation.checkout.utils.CheckoutDotComHelper
import com.q8.flowers.app.presentation.checkout.utils.CheckoutTokenInterface
import com.q8.flowers.app.presentation.checkout.utils.GooglePayTokenInterface
import com.q8.flowers.app.presentation.checkout.utils.GpayPaymentUtil
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.presentation.paymenterrors.PaymentErrorActivity
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.ConstantMember.DISCOUNT_ID
import com.q8.flowers.app.util.ConstantMember.GRAND_TOTAL_ID
import com.q8.flowers.app.util.ConstantMember.POINTS_ID_FLAG
import com.q8.flowers.app.util.ConstantMember.WALLET_ID_FLAG
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.dialogs.CustomBottomSheetCheckoutPaymentKotlin
import com.q8.flowers.app.util.extentions.asAdjustRevenue
import com.q8.flowers.app.util.extentions.dp
import com.q8.flowers.app.util.extentions.getArrayOfBundleFromCartList
import com.q8.flowers.app.util.extentions.getBundleFrom
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.getStringDate
import com.q8.flowers.app.util.extentions.hideKeyboard
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.loadImagesWithGlide
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setCustomMargin
import com.q8.flowers.app.util.extentions.setTextWithPartialLinkableContent
import com.q8.flowers.app.util.extentions.showAlert
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.subscribe

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * State lives in mutable fields of the activity rather than in the view model: summary rows,
 * remaining amount, wallet and points flags, and the selected payment method. All of these feed
 * createRequestModelForOrderSubmission when an order is submitted. showLoading and hideLoading
 * only forward to showProgress and hideProgress.
 */
class CheckoutActivity : CoreVC() {
    private val preferencesProvider: PreferencesProvider by inject()
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * reference reuses that same view tree.
     */
    private val binding by lazy {
        ActivityCheckOutBinding.inflate(layoutInflater)
    }
    /**
     * Set from the result of a successful voucher redemption and reported as both coupon id and
     * coupon name in the applied-coupon event. It stays empty until a voucher is redeemed.
     */
    private var discountCode: String = ""
    /**
     * Assigned only in setCommonUIForSelectedPayment, so it stays uninitialised until the payment
     * methods list arrives or the user picks a method. handlePayment and
     * createRequestModelForOrderSubmission check isInitialized, and isSavedCard relies on
     * handlePayment having checked. Its id and savedCard are overwritten in place when the
     * remaining amount reaches zero. When it came from getOrSetFirstPayment, the reference is
     * shared, so that entry of paymentMethodsList changes as well.
     */
    lateinit var mPaymentMethodSelected: PaymentMethodResponse
    private var mIsAutoRenew = false
    val mCheckOutViewModel: CheckOutViewModel by viewModel()
    /**
     * Mirrors the wallet checkbox. It is sent as paidFromWallet on submission and passed to the
     * STC sheet under the PUSHSHOWCART key.
     */
    private var mIsPaidFromWallet = false
    /**
     * Mirrors the points checkbox and is sent as payWithPoints. It stays false when the points
     * listener was never attached because the points value was below 1.
     */
    private var payWithPoints: Boolean = false
    /**
     * Amount still to pay after the wallet and points rows are deducted, clamped at zero. It
     * starts at the order's grand total in setView and is reset from the GRAND_TOTAL_ID row
     * whenever the order is refreshed. Zero hides the payment options and switches the method
     * through handlePaymentOptionBasedOnOrderAmount.
     */
    private var netTotalPaymentSumary = 0.0
    /**
     * Wallet balance from the view model, with null read as zero. Its full value is subtracted
     * when the wallet row is added, and the clamp to zero absorbs any excess.
     */
    private var customerWalletBalance = 0.0
    /**
     * Money value of the loyalty points, set only when that value is at least 1. Below that it
     * keeps its last value, and the points row cannot be toggled on.
     */
    private var customerPointsBalance = 0.0
    /**
     * Set once points worth at least 1 arrive. It decides whether removing the wallet row shows
     * the points container again.
     */
    private var isPointsAvailable = false
    val orderViewModel: OrderViewModel by viewModel()
    /**
     * Vendor typeIndex that handlePayment branches on. Both setCommonUIForSelectedPayment and
     * setSingleVisiblePaymentRow write it, and a missing vendor becomes 0.
     */
    private var mPaymentVendor = PaymentVendor.Default.typeIndex
    /**
     * Working copy of the summary rows that AdapterPaymentSummary shows. Wallet and points rows
     * are inserted by index counted from the end. The code therefore assumes the grand total row
     * is last and that a points row, when present, sits just before it.
     */
    private var paymentDetails: ArrayList<OrderResponse.PaymentDetail> = arrayListOf()
    /**
     * Taken from GlobalApplication only when the loyalty feature flag is on and the global view
     * exists. Every later use checks isInitialized first.
     */
    lateinit var draleniaPointsView: DraleniaPointsView
    /**
     * Set while a submission is in flight, so both the toolbar arrow and the system back press are
     * ignored. orderCompletionObserver clears it when it emits true.
     */
    private var disableBackButton = false
    private var selectedPaymentMethodId = 0
    private var selectedPaymentIsSavedCard = false
    /**
     * Read from remote config on every access rather than cached, so each comparison in this class
     * makes its own call to FeatureFlagEnabler.
     */
    private val paymentVariant: Int
        get() = FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.PAYMENT_VARIANTS_CHECKOUT)
    /**
     * Built on first use, which is intializePaymentHelper in onCreate. Its decryptedPublicKey
     * feeds the Google Pay allowed methods and the payment data request.
     */
    private val checkoutDotComHelper: CheckoutDotComHelper by lazy {
        checkoutDotComHelperProvider()
    }
    /**
     * Created once in configureGooglePay and reused afterwards. requestGooglePayment calls it
     * through a safe call, so if Google Pay was never configured the load request is simply not
     * made.
     */
    private var paymentsClient: PaymentsClient? = null
    /**
     * Kept so that onDestroy unregisters exactly the instance registered in onCreate. It stays
     * null when onCreate returned early to the cart.
     */
    private var uiBroadcastReceiver: CheckoutUiBroadcastReceiver? = null

    /**
     * Request code handed to AutoResolveHelper.resolveTask and matched in onActivityResult to
     * recognise the Google Pay result.
     */
    val LOAD_PAYMENT_DATA_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window is resized rather than covered when the keyboard opens for the note or
        // voucher fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        intializePaymentHelper()
        // The button starts disabled and is enabled when the payment methods arrive. onResume runs
        // right after onCreate and enables it again while the companion flag enablePayButton is
        // true. A tap before the methods load is then stopped by the isInitialized check in
        // handlePayment.
        disablePaymentButton()
        setUpToolBar()
        setFlag()
        if (FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME,
            )
        ) {
            // getCurrentPoints starts the fetch. The response is observed later in
            // initialiseWalletView, once the wallet balance is known.
            GlobalApplication.draleniaPointsView?.let {
                draleniaPointsView = it
                draleniaPointsView.getCurrentPoints()
            }
        }
        // Observers are attached before setViewWithOrderData starts the view-model requests, so
        // each response has a consumer when it arrives.
        handleObservers()

        // An id of 0 means no order is in memory, as after the process was recreated. Recovery
        // tries the saved bundle first, then orderViewModel.savedOrder. The session check is armed
        // from the bundle flag, with a default of true, but stays false when there is no bundle at
        // all. Example: a fresh launch that finds the order only in savedOrder restores it with
        // shouldCheckSessionDuration false.
        if (DataHelper.getCurrentOrder().id == 0) {
            val orderData =
                (savedInstanceState?.getParcelable(KEY_ORDER_DATA) as? OrderResponse)
                    ?: orderViewModel.savedOrder
            if (orderData.id > 0) {
                shouldCheckSessionDuration = savedInstanceState?.getBoolean(
                    KEY_CHECK_SESSION_DURATION,
                    true,
                ) ?: false
                DataHelper.setCurrentOrder(orderData)
            } else {
                // With no order to show, the user goes back to the cart and the rest of setup is
                // skipped: no views are filled, no receiver is registered and no back callback is
                // added.
                goToCart(false)
                return
            }
        }
        setViewWithOrderData()
        setUpViewInteractions()
        fireAnalyticsEvents()
        registerUiBroadcastReceiver()
        // Back presses are swallowed while disableBackButton is set, the same as the toolbar arrow
        // in setUpToolBar.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!disableBackButton) {
                        finishActivity()
                    }
                }
            },
        )
    }

    /**
     * Repeats the recovery from onCreate. When onCreate already restored the order, the id is
     * non-zero and nothing happens here. When the bundle path does run, the session flag comes
     * straight from the bundle with a default of true.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (DataHelper.getCurrentOrder().id == 0) {
            val orderData =
                (savedInstanceState.getParcelable(KEY_ORDER_DATA) as? OrderResponse)
                    ?: orderViewModel.savedOrder
            if (orderData.id > 0) {
                shouldCheckSessionDuration = savedInstanceState.getBoolean(
                    KEY_CHECK_SESSION_DURATION,
                    true,
                )
                DataHelper.setCurrentOrder(orderData)
                setViewWithOrderData()
            } else {
                goToCart(false)
            }
        }
    }

    /**
     * Runs when the activity may be destroyed in the background, for example while the payment web
     * page or the Google Pay sheet is in front. It stores the order for recovery and arms the
     * session check both in the bundle and in the companion flag. It also hands the order id to
     * PaymentSessionManager.saveSession, whose record handlePaymentSession later tests with
     * hasTimedOut.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CHECK_SESSION_DURATION, true)
        outState.putParcelable(KEY_ORDER_DATA, DataHelper.getCurrentOrder())
        shouldCheckSessionDuration = true
        PaymentSessionManager.saveSession(DataHelper.getCurrentOrder().id)
    }

    /**
     * Initialisation runs in lifecycleScope without being awaited. onCreate continues at once, and
     * the coroutine is cancelled if the activity is destroyed first.
     */
    private fun intializePaymentHelper() {
        lifecycleScope.launch {
            checkoutDotComHelper.initialise()
        }
    }

    private fun setViewWithOrderData() {
        val orderData = DataHelper.getCurrentOrder()
        // Everything below needs a real order; an id of 0 or less leaves the screen unfilled.
        if (orderData.id > 0) {
            setView(orderData)
            // The area label is shown only for an address of known type on a non-celebrity order
            // that actually has an area.
            if ((
                    orderData.shippingAddress?.type != AddressType.Unknown.value &&
                        !orderData.isCelebrityOrder()
                ) &&
                orderData.shippingAddress?.area != null
            ) {
                binding.apply {
                    tvAreaNameCheckout.visibility = View.VISIBLE
                    tvAreaNameCheckout.setText(orderData.shippingAddress?.area)
                }
            }
            // These three requests answer through the LiveData observers set up in
            // handleObservers, not through return values.
            callUserAndOrderDataHelperApis(orderData.id)
            callPaymentMethodsApi(orderData.id)
            getMarketingData(orderData.id)
        }
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this app with the
     * action ui_communicator reach CheckoutUiBroadcastReceiver.
     */
    private fun registerUiBroadcastReceiver() {
        val receiver = CheckoutUiBroadcastReceiver()
        uiBroadcastReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("ui_communicator"),
        )
    }

    /**
     * Reports the checkout step as step 2 with the payment step name, along with the Firebase
     * purchase and checkout-started events. The coroutine swallows any exception, so an analytics
     * failure never interrupts checkout. isEditPhoneEnabled is true only for an address of Unknown
     * type, and a missing grand total is reported as 0.
     */
    private fun fireAnalyticsEvents() {
        lifecycleScope.launch {
            try {
                val orderData = DataHelper.getCurrentOrder()
                AnalyticsManager.Segment.trackCheckOutStepViewed(
                    this@CheckoutActivity,
                    orderData.id,
                    2,
                    "",
                    "",
                    ConstantMember.STEP_NAME_VALUE_PAYMENT,
                    requestAnalyticsUserSettings(),
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                    ),
                )

                AnalyticsManager.Firebase.setPurchase(
                    bundle = getBundleFrom(orderData),
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER,
                    ),
                )

                AnalyticsManager.Firebase.checkoutStarted(
                    orderId = orderData.id,
                    userId = orderData.userId,
                    token = orderData.token,
                    isEditPhoneEnabled = orderData.shippingAddress?.type ==
                        AddressType.Unknown.value,
                    orderPriceInKWD = orderData.grandTotal ?: 0.0,
                    items = getArrayOfBundleFromCartList(orderData.cart),
                    isFeatureEnabled =
                    FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER,
                    ),
                    context = this@CheckoutActivity,
                )
            } catch (e: Exception) {
                // fail silently
            }
        }
    }

    /**
     * The order id is sent as both the order id and the cart id.
     */
    private fun callEventCouponEntered(coupon: String) {
        val orderData = DataHelper.getCurrentOrder()
        AnalyticsManager.Segment.trackEnteredCoupon(
            context = this,
            orderId = orderData.id,
            cartId = orderData.id,
            couponId = coupon,
            requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
            ),
        )
    }

    /**
     * Loads the current country's flag into the header, with the banner placeholder shown until
     * the image arrives.
     */
    private fun setFlag() {
        GlideHelper.showImageRequestOptions(
            context = this,
            requestOptions = ImageUtility.bannerImagePlaceholder,
            url = Preferences.getCountryFlag(),
            target = binding.ivFlagItem,
        )
    }

    /**
     * The points view is a global object shared through GlobalApplication, so its cached points
     * are cleared before this screen goes away. The receiver is then unregistered and dropped.
     */
    override fun onDestroy() {
        if (::draleniaPointsView.isInitialized) {
            draleniaPointsView.clearCurrentPoint()
        }
        uiBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        uiBroadcastReceiver = null
        super.onDestroy()
    }

    /**
     * handlePaymentSession runs first, so a timed-out session shows its error popup on return. The
     * pay button then follows the companion flag enablePayButton. submitOrder sets that flag to
     * false before opening the payment web page, so the button stays disabled when the user comes
     * back from it.
     */
    override fun onResume() {
        super.onResume()
        handlePaymentSession(DataHelper.getCurrentOrder().id)
        hideLoading()
        if (enablePayButton) {
            enablePaymentButton()
        } else {
            disablePaymentButton()
        }
    }

    private fun handleObservers() {
        // Delivery dates for a slot change. The slot button, disabled when it was tapped, is
        // re-enabled here. An empty list only hides loading.
        mCheckOutViewModel.getDate().observe(
            this,
        ) { listDateDeliverySolts: ArrayList<ProductResponse.Product.DeliverySlotOverride> ->
            binding.tvChangeTimeSlot.isEnabled = true
            val orderData = DataHelper.getCurrentOrder()
            if (listDateDeliverySolts.isNotEmpty()) {
                // If the server list has no today entry, a local one is put first, holding today's
                // date formatted two ways through getStringDate, and tomorrow is preselected;
                // otherwise today is preselected. Each branch expects the entry it selects to
                // exist, since first throws NoSuchElementException when none matches.
                if (listDateDeliverySolts.firstOrNull { it.id == ConstantMember.TODAY_FALG_ID } == null) {
                    listDateDeliverySolts.add(
                        0,
                        ProductResponse.Product.DeliverySlotOverride(
                            false,
                            Calendar.getInstance().time.toString()
                                .getStringDate("yyyy-MM-dd'T'HH:mm:ssZZZ"),
                            Calendar.getInstance().time.toString()
                                .getStringDate("dd/MM/yyyy"),
                            ConstantMember.TODAY_FALG_ID,
                            "Today",
                            "اليوم",
                            false,
                            false,
                            true,
                        ),
                    )
                    listDateDeliverySolts
                        .first { it.id == ConstantMember.TOMORROW_FLAG_ID }.isSelected = true
                } else {
                    listDateDeliverySolts
                        .first { it.id == ConstantMember.TODAY_FALG_ID }.isSelected = true
                }
                openDeliveryDatePopup(listDateDeliverySolts)
            }
            hideLoading()
        }

        // Fires when the slot picker closes. A null date means nothing was chosen. Otherwise the
        // new slot is sent, and the pay button stays disabled until getDateTimeDeliveryUpdated or
        // errorMutableLiveData re-enables it.
        mCheckOutViewModel.getTimeClosedDialog().observe(this) {
            val timeId = it.timeId
            val dateStr = it.dateString

            if (dateStr != null) {
                mCheckOutViewModel.updateDateTimeDeliveryOrder(
                    DataHelper.getCurrentOrder().id,
                    OrderDateTimeRequestModel(
                        timeId,
                        dateStr,
                        it.code,
                    ),
                )
                showLoading()
                disablePaymentButton()
            }
        }

        mCheckOutViewModel.getDateTimeDeliveryUpdated().observe(
            this,
        ) { addToCartResponse: AddToCartResponse ->
            hideLoading()
            DataHelper.setCurrentOrder(addToCartResponse.order)
            addToCartResponse.order.deliveryDateString?.let {
                binding.tvDeliveryTimeValueCheckOut.setText(it)
            }
            // The summary is rebuilt from the updated order. A wallet or points row is re-added
            // for each checked selector. The server list is
            // shown unchanged only when neither selector is checked.
            paymentDetails.clear()
            paymentDetails.addAll(addToCartResponse.order.paymentDetails ?: emptyList())
            // The remaining amount restarts from the GRAND_TOTAL_ID row, or 0.0 if that row is
            // absent, before the add-row helpers subtract wallet and points again.
            netTotalPaymentSumary = paymentDetails
                .firstOrNull { it.id == GRAND_TOTAL_ID }
                ?.amount ?: 0.0

            if (binding.cbWalletSelector.isChecked) {
                addWalletRowToPaymentSummary()
            }
            if (binding.cbFlwPointSelector.isChecked) {
                addPointRowToPaymentSummary()
            }
            if (!(binding.cbWalletSelector.isChecked || binding.cbFlwPointSelector.isChecked)) {
                setPaymentSummary(paymentDetails)
            }
            binding.amountToBePaidValue.setText(
                Utilities.PriceWithCurrency(
                    this,
                    netTotalPaymentSumary,
                ),
            )
            enablePaymentButton()
            hideLoading()
        }
        // Submission failures are sorted in this order. An invalid date gets a non-cancellable
        // alert whose OK reloads the date slots. Out of stock opens the cart error popup. A
        // PAYMENT category opens PaymentErrorActivity. Anything else shows the message, or a
        // generic text when the message is empty, and a null message shows nothing. Inside apply,
        // it still refers to the lambda argument.
        mCheckOutViewModel.errorTypeSubmitOrder.observe(
            this,
        ) {
            hideLoading()
            enablePaymentButton()
            it?.apply {
                if (it.errorCode == SubmitOrderStatus.INVALID_DATE.code) {
                    AlertDialog.Builder(
                        this@CheckoutActivity,
                        R.style.CustomAlertDialogTheme,
                    ).setMessage(
                        it.message ?: getString(R.string.error_invalid_date),
                    ).setCancelable(false)
                        .setPositiveButton(getString(R.string.ok)) { dia, _ ->
                            dia?.dismiss()
                            showLoading()
                            getAvailableDateForOrder()
                        }.show()
                } else {
                    if (it.errorCode == SubmitOrderStatus.OUT_OF_STOCK.code) {
                        showErrorPopup(isOutOfStock = true)
                    } else {
                        if (it.code == ErrorCategory.PAYMENT.code) {
                            launch(
                                PaymentErrorActivity.createIntent(
                                    this@CheckoutActivity,
                                ),
                            )
                        } else {
                            it.message
                                ?.let { it1 ->
                                    showErrorSnackBar(
                                        message = it1.takeIf { message -> message.isNotEmpty() }
                                            ?: getString(R.string.some_unexpected_error_occurred),
                                    )
                                }
                        }
                    }
                }
            }
        }
        // The error message serves both as the denial reason in analytics and as the snackbar
        // text. The coupon reported is whatever the input holds at that moment.
        mCheckOutViewModel.voucherCodeErrorObserver
            .observe(
                this,
            ) {
                hideLoading()
                val orderData = DataHelper.getCurrentOrder()
                AnalyticsManager.Segment.trackDeniedCoupon(
                    this,
                    orderData.id,
                    orderData.id,
                    binding.inputVoucher.text.toString(),
                    it,
                    requestAnalyticsUserSettings(),
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                    ),
                )
                showErrorSnackBar(message = it)
            }
        // Rebuilds the rows and the amount to pay from the current order held by DataHelper.
        // Unlike the date and order observers, it neither re-adds wallet or points rows nor
        // recomputes netTotalPaymentSumary.
        mCheckOutViewModel.voucherResponseObserver
            .observe(
                this,
                { it ->
                    binding.inputVoucher.hideKeyboard(this)

                    val orderData = it.toOrderResponse(DataHelper.getCurrentOrder())
                    paymentDetails.clear()
                    paymentDetails.addAll(
                        DataHelper.getCurrentOrder().paymentDetails
                            ?: emptyList(),
                    )
                    setPaymentSummary(
                        paymentDetailsList = DataHelper.getCurrentOrder().paymentDetails
                            ?: emptyList(),
                    )
                    setPayBtnText(
                        DataHelper
                            .getCurrentOrder().grandTotal ?: 0.0,
                    )

                    hideLoading()
                },
            )

        // Handles a redeemed voucher. The result becomes discountCode, and the applied-coupon
        // event is sent only when the order already has a DISCOUNT_ID row, with that amount
        // multiplied by usdExchangeRate. Example: a discount row of 2.5 with a rate of 3.3 reports
        // 8.25. The redeem label turns green and stops taking clicks until the text changes, and
        // the current order is fetched again.
        mCheckOutViewModel.getVoucherCode()
            .observe(this) { data: UpdatedVoucherResponse ->
                binding.inputVoucher.hideKeyboard(this)

                discountCode = data.result
                AnalyticsManager.Mixpanel.redeemEvent(
                    binding.inputVoucher.text.toString(),
                    FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER,
                    ),
                )
                val paymentDetail = DataHelper.getCurrentOrder().paymentDetails
                    ?.firstOrNull { it.id == DISCOUNT_ID }

                if (paymentDetail != null) {
                    val orderData = DataHelper.getCurrentOrder()
                    AnalyticsManager.Segment.trackAppliedCoupon(
                        context = this,
                        orderId = orderData.id,
                        cartId = orderData.id,
                        couponId = discountCode,
                        couponName = discountCode,
                        discount = paymentDetail.amount * orderData.usdExchangeRate,
                        requestAnalyticsUserSettings(),
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                            FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                        ),
                    )
                }

                binding.tvReedem.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.green_success,
                    ),
                )
                binding.tvReedem.text = resources.getString(R.string.redeemed)
                mCheckOutViewModel.fetchCurrentOrder(DataHelper.getCurrentOrder().id)
                binding.tvReedem.isClickable = false
                hideLoading()
            }

        // Handles a refreshed order. Rows and remaining amount are rebuilt as in the date
        // observer, but the plain list is shown only when no wallet or points row actually ended
        // up in the list. addPointRowToPaymentSummary can decline to add its row; with no wallet
        // row either, this branch then shows the server rows and the grand total.
        mCheckOutViewModel.fetchOrderData().observe(this) { orderData: OrderResponse ->
            hideLoading()
            paymentDetails.clear()
            paymentDetails.addAll(orderData.paymentDetails ?: emptyList())
            netTotalPaymentSumary = paymentDetails
                .firstOrNull { it.id == GRAND_TOTAL_ID }
                ?.amount ?: 0.0
            if (binding.cbWalletSelector.isChecked) {
                addWalletRowToPaymentSummary()
            }
            if (binding.cbFlwPointSelector.isChecked) {
                addPointRowToPaymentSummary()
            }
            // if none is selected then only
            if (paymentDetails.firstOrNull { it.id == WALLET_ID_FLAG } == null &&
                paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG } == null
            ) {
                setPaymentSummary(paymentDetailsList = paymentDetails)
                setPayBtnText(
                    paymentDetails.firstOrNull { it.id == GRAND_TOTAL_ID }?.amount ?: 0.0,
                )
            }
        }

        // Handles a generic request failure. The pay and slot buttons are re-enabled, the view
        // model's stored response is cleared, and only a non-empty message is shown.
        mCheckOutViewModel.errorMutableLiveData
            .observe(this) { msg: String ->
                this.enablePaymentButton()
                this.hideLoading()

                mCheckOutViewModel.clearResponse()
                binding.tvChangeTimeSlot.isEnabled = true
                if (msg.isNotEmpty()) {
                    showErrorSnackBar(message = msg)
                }
            }

        // Each emission reruns initialiseWalletView, which rebinds the wallet listeners and the
        // points observer.
        mCheckOutViewModel.getWalletBalance().observe(
            this,
        ) { walletBalance: Double? ->

            initialiseWalletView(walletBalance)
        }
        // Only a non-empty list is used. Otherwise no method is selected and
        // mPaymentMethodSelected stays uninitialised.
        mCheckOutViewModel.getPaymentMethods()
            .observe(
                this,
                {
                    if (it.isNotNullOrEmpty()) {
                        // Example: a backend hidden value of false with the flag off gives hidden
                        // true, and a null hidden counts as false.
                        it.firstOrNull {
                            it.id == PaymentMethod.GPay.getValue()
                        }?.apply {
                            // GPay stays visible only if the backend shows it and the feature flag is on
                            hidden = !(
                                !(this.hidden ?: false) &&
                                    FeatureFlagEnabler.isFeatureEnabled(
                                        FeatureFlag.ENABLE_GPAY,
                                    )
                                )
                        }

                        // paymentMethodsList is companion state and is replaced here by a copy of
                        // the view model's list. The static STC entry is added to that copy each
                        // time the list arrives.
                        paymentMethodsList = ArrayList(it)
                        paymentMethodsList.add(getStaticSTCPaymentModel())
                        // Selects the default entry and draws the payment view for the current
                        // variant. For Google Pay it also starts the readiness check.
                        setPaymentViewWithVariant()
                        this.enablePaymentButton()
                    }
                },
            )

        // The banner appears only when isAvailable is true. The icon and the title are each set
        // only when present. The subtitle gets a link span that opens the URL only when
        // isUrlAvailable is true.
        mCheckOutViewModel.mMarketingData.observe(this) { markeatingResponse ->
            markeatingResponse?.let {
                if (markeatingResponse.isAvailable) {
                    binding.marketingDataContainer.visibility = View.VISIBLE

                    markeatingResponse.icon?.let {
                        imageUrl ->
                        binding.ivMarketingIcon.loadImagesWithGlide(
                            imageUrl,
                            parentContainer = binding.logoContainer,
                            progressBar = binding.progressBar,
                        )
                    }

                    markeatingResponse.title?.let {
                        binding.title.visibility = View.VISIBLE
                        binding.title.setText(it)
                    }
                    binding.subTitle.setTextWithPartialLinkableContent(
                        primaryText = markeatingResponse.subtext,
                        linkableText = markeatingResponse.linkableText,
                        clickableSpan = getClickableSpan(
                            markeatingResponse.isUrlAvailable,
                            markeatingResponse.url,
                        ),
                    )

                    // Tapping the subtitle toggles between MAX_LINE_COUNT lines with an end
                    // ellipsis and unlimited lines without one. The animator then targets the
                    // maxLines value just set.
                    binding.subTitle.setOnClickListener {
                        if (binding.subTitle.maxLines == MAX_LINE_COUNT) {
                            binding.subTitle.ellipsize = null
                            binding.subTitle.maxLines = Integer.MAX_VALUE
                        } else {
                            binding.subTitle.ellipsize = TextUtils.TruncateAt.END
                            binding.subTitle.maxLines = MAX_LINE_COUNT
                        }

                        val animation = ObjectAnimator.ofInt(
                            binding.subTitle, "maxLines",
                            binding.subTitle.maxLines,
                        )
                        animation.duration = 200

                        animation.start()
                    }
                }
            }
        }
    }

    private fun enablePaymentButton() {
        binding.btnPay.isEnabled = true
        binding.btnPay.setAlpha(1f)
    }

    /**
     * Disables the button and dims it to 0.3 alpha; enablePaymentButton restores both.
     */
    private fun disablePaymentButton() {
        binding.btnPay.isEnabled = false
        binding.btnPay.setAlpha(0.3f)
    }

    /**
     * The slot list and the order id reach the picker as fragment arguments under the keys
     * listDateDeliverySolts and updateDateTimeDelivery.
     */
    private fun openDeliveryDatePopup(dateSlots: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
        CustomBottomSheetPopUpDateTimeSlot(
            true, ConstantMember.PAYMENT_PAGE_VALUE,
        )
            .apply {
                arguments = bundleOf(
                    Pair(
                        "listDateDeliverySolts",
                        dateSlots,
                    ),
                    Pair(
                        "updateDateTimeDelivery",
                        DataHelper.getCurrentOrder().id,
                    ),
                )
            }
            .showDialog(
                this.supportFragmentManager,
                "DATE_TIME_DELIVERY_PICKER_CHECKOUT",
            )
    }

    private fun setUpToolBar() {
        binding.customToolbar.apply {
            titleTV.text = getString(R.string.checkout_screen)
            backArrow.setOnClickListener {
                if (!disableBackButton) {
                    finishActivity()
                }
            }
        }
    }

    private fun setUpViewInteractions() {
        binding.apply {
            cvChangePaymentOptionsContainer.setOnClickListener {
                showPaymentMethodListBottomsheet()
            }
            // Changing the recipient logs the click and then leaves checkout through
            // finishActivity.
            tvChangeCheckOut.setOnClickListener {
                callSegmentEventForAddressChange()
                finishActivity()
            }
            btnPay.setOnClickListener {
                handlePayment()
            }
            // The slot button is disabled so repeated taps cannot start overlapping slot requests.
            // The date observer or the error observer re-enables it.
            tvChangeTimeSlot.setOnClickListener {
                binding.tvChangeTimeSlot.isEnabled = false
                showLoading()
                callSegmentEventForTimeSlotChange()
                getAvailableDateForOrder()
            }
            clNoteForFlwdContainerCheckOut.setOnClickListener {
                if (etNoteCheckOut.visibility == View.VISIBLE) {
                    // beginDelayedTransition must run before the visibility change, so the page
                    // container animates the note field opening or closing.
                    TransitionManager.beginDelayedTransition(
                        pageContainerCl,
                        AutoTransition(),
                    )
                    etNoteCheckOut.visibility = View.GONE
                    arrowStatus.setImageResource(R.drawable.ic_framedownarrow)
                } else {
                    TransitionManager.beginDelayedTransition(
                        pageContainerCl,
                        AutoTransition(),
                    )
                    etNoteCheckOut.visibility = View.VISIBLE
                    arrowStatus.setImageResource(R.drawable.ic_frameuparrow)
                }
            }
            clAddVoucherContainer.setOnClickListener {
                if (expandLayoutOne.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(
                        pageContainerCl,
                        AutoTransition(),
                    )
                    expandLayoutOne.visibility = View.GONE
                    arrowStatusOne.setImageResource(R.drawable.ic_framedownarrow)
                } else {
                    TransitionManager.beginDelayedTransition(
                        pageContainerCl,
                        AutoTransition(),
                    )
                    expandLayoutOne.visibility = View.VISIBLE
                    arrowStatusOne.setImageResource(R.drawable.ic_frameuparrow)
                }
            }

            inputVoucher.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Both branches keep the redeem label clickable and reset its text, so editing
                    // after a successful redeem arms it again. Only the colour tells an empty
                    // input from a filled one.
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            if (s.toString().isEmpty()) {
                                binding.tvReedem.setTextColor(
                                    ContextCompat.getColor(
                                        this@CheckoutActivity,
                                        R.color.premium_border_bg_color,
                                    ),
                                )
                                binding.tvReedem.text = resources.getString(R.string.redeem)
                                binding.tvReedem.isClickable = true
                            } else {
                                binding.tvReedem.setTextColor(
                                    ContextCompat.getColor(
                                        this@CheckoutActivity,
                                        R.color.branded_new,
                                    ),
                                )
                                binding.tvReedem.isClickable = true
                                binding.tvReedem.text = resources.getString(R.string.redeem)
                            }
                        }
                    }
                },
            )
            // An empty voucher input is ignored. Loading stays visible until the voucher success
            // or error observer hides it.
            tvReedem.setOnClickListener {
                if (inputVoucher.text.toString().isNotEmpty()) {
                    showLoading()
                    callEventCouponEntered(inputVoucher.text.toString())
                    mCheckOutViewModel.redeemVoucher(
                        DataHelper.getCurrentOrder().id,
                        inputVoucher.text.toString(),
                    )
                }
            }
        }
        // When a fragment posts a result under STC_FINISHED_RESULT, the order is treated as paid
        // and the thank-you page opens. The result bundle is not read.
        supportFragmentManager.setFragmentResultListener(
            "STC_FINISHED_RESULT", this
        ) { requestKey: String, result: Bundle ->
            openThankYouPage()
        }
    }

    /**
     * A chosen method goes through setCommonUIForSelectedPayment first, which sets
     * mPaymentMethodSelected and the vendor, and only then is the variant view refreshed. After a
     * deletion the same two calls run in the opposite order, with the method picked again by
     * getOrSetFirstPayment.
     */
    private fun showPaymentMethodListBottomsheet() {
        PaymentMethodBottomSheetFragment(object : PaymentMethodBottomSheetFragmentHandler {
            override fun onPaymentOptionSelected(paymentMethod: PaymentMethodResponse) {
                setCommonUIForSelectedPayment(paymentMethod)
                setSelectedPaymentViewForVariantAAndDefault(paymentMethod)
            }

            override fun onSavedCardDeleted() {
                // In case default card was deleted then we need to handle the payment method as well
                val firstPayment = getOrSetFirstPayment()
                setSelectedPaymentViewForVariantAAndDefault(firstPayment)
                setCommonUIForSelectedPayment(firstPayment)
            }
        }).showDialog(supportFragmentManager, "PaymentBottomSheet")
    }

    /**
     * The default argument is evaluated at call time, so a call without one reselects through
     * getOrSetFirstPayment. VARIANT_B matches no branch and nothing changes.
     */
    private fun setSelectedPaymentViewForVariantAAndDefault(
        selectedPayment: PaymentMethodResponse = getOrSetFirstPayment(),
    ) {
        when (paymentVariant) {
            PaymentVariant.VARIANT_A.value -> {
                binding.paymentView.setVariantOneData(selectedPayment)
            }
            PaymentVariant.DEFAULT.value -> {
                setSingleVisiblePaymentRow(selectedPayment)
            }
        }
    }

    /**
     * Prefers an entry already marked default, else the first entry that is not expired. It marks
     * the pick as default, so later calls return the same entry. Example: entries A expired, B and
     * C with no default give B, which is now flagged default. first throws NoSuchElementException
     * when nothing qualifies.
     */
    private fun getOrSetFirstPayment(): PaymentMethodResponse {
        val firstPayment = paymentMethodsList.firstOrNull { it.defaultMethod == true }
            ?: paymentMethodsList.first { it.isExpired != true }
        firstPayment.defaultMethod = true
        return firstPayment
    }

    /**
     * The answer comes back through the getDate observer, which opens the slot picker.
     */
    private fun getAvailableDateForOrder() {
        val orderData = DataHelper.getCurrentOrder()
        mCheckOutViewModel.changeDateSlots(orderData.id)
    }

    /**
     * A fresh AdapterPaymentSummary is installed here. setPaymentSummary casts the list's adapter
     * to that type, so setView must run before any summary update. The remaining amount starts at
     * the grand total, or 0.0 if that is null.
     */
    private fun setView(orderData: OrderResponse) {
        binding.apply {
            paymentSummaryList.adapter = AdapterPaymentSummary()
            setRecepientDetails(orderData)
            paymentDetails.addAll(orderData.paymentDetails ?: emptyList())
            setPaymentSummary(paymentDetailsList = orderData.paymentDetails ?: emptyList())
            netTotalPaymentSumary = orderData.grandTotal ?: 0.0
            setCartItemsAdapter(orderData.cart)
            tvCountryName.text = " ${Preferences.getCity().titleString}"
            orderData.deliveryDateString?.let {
                tvDeliveryTimeValueCheckOut.text = it
            }
            amountToBePaidValue.setText(
                Utilities.PriceWithCurrency(
                    this@CheckoutActivity,
                    orderData.grandTotal ?: 0.0,
                ),
            )
            hideLoading()
        }
    }

    private fun callSegmentEventForAddressChange() {
        AnalyticsManager.Segment.trackButtonClicked(
            context = this,
            buttonName = "Recipient change",
            section = "Checkout",
            requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
            ),
        )
    }

    private fun callSegmentEventForTimeSlotChange() {
        AnalyticsManager.Segment.trackButtonClicked(
            context = this,
            buttonName = "Timeslot change",
            section = "Checkout",
            requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
            ),
        )
    }

    /**
     * Three layouts are possible. A celebrity order hides the address, phone, change link and
     * delivery time and shows only the name. An address of Unknown type hides the address line but
     * shows name and phone. Any other address shows a comma-joined line of its non-empty parts.
     */
    private fun setRecepientDetails(orderData: OrderResponse) {
        if (orderData.isCelebrityOrder()) {
            binding.apply {
                tvAddressInDetailsCheckOut.visibility = View.GONE
                tvRecipientPhoneLabelCheckOut.visibility = View.GONE
                tvRecipientPhoneValueCheckOut.visibility = View.GONE
                tvChangeCheckOut.visibility = View.GONE
                rlDeliveryTimeContainerCheckOut.visibility = View.GONE
                orderData.shippingAddress?.recipientName?.let {
                    tvRecipientNameValueCheckOut.text = " $it"
                }
                clWalletSectionContainerCheckOut.setCustomMargin(16.dp)
            }
        } else {
            if (orderData.shippingAddress?.type == AddressType.Unknown.value) {
                binding.apply {
                    tvAddressInDetailsCheckOut.visibility = View.GONE
                    orderData.shippingAddress?.let { address ->
                        address.recipientName?.let {
                            tvRecipientNameValueCheckOut.text = " $it"
                        }
                        address.recipientPhone?.let {
                            tvRecipientPhoneValueCheckOut.text = " $it"
                        }
                    }
                }
            } else {
                binding.apply {
                    tvAddressInDetailsCheckOut.visibility = View.VISIBLE
                    orderData.shippingAddress?.let {
                        // Example: line one " 12 Main St ", line two "Block 4" and an empty postal
                        // code give "12 Main St, Block 4"; only line one is trimmed.
                        val addressFormat =
                            StringBuilder()
                                .apply {
                                    if (it.addressLineOne.isNotNullOrEmpty()) {
                                        append(it.addressLineOne?.trim())
                                    }
                                    if (it.addressLineTwo.isNotNullOrEmpty()) {
                                        append(", ${it.addressLineTwo}")
                                    }
                                    if (it.postalCode.isNotNullOrEmpty()) {
                                        append(", ${it.postalCode}")
                                    }
                                }

                        tvAddressInDetailsCheckOut.text = addressFormat.toString()

                        it.recipientName?.let { name ->
                            tvRecipientNameValueCheckOut.text = " $name"
                        }
                        it.recipientPhone?.let { phone ->
                            tvRecipientPhoneValueCheckOut.text = " $phone"
                        }
                        if (it.type == AddressType.Unknown.value) {
                            tvUnKnownAddressTxt.visibility = View.VISIBLE
                        } else {
                            tvUnKnownAddressTxt.visibility = View.GONE
                        }
                    }
                }
            }
        }
        hideLoading()
    }

    /**
     * The wallet sections show only for a positive balance. The checkbox listener is attached on
     * each emission and replaces the previous one. Tapping the row flips the checkbox, which runs
     * that listener. Unchecking removes the wallet row only when the summary has rows.
     */
    private fun initialiseWalletView(walletBalance: Double?) {
        customerWalletBalance = walletBalance ?: 0.0
        if (customerWalletBalance > 0.0) {
            binding.creditLayout.visibility = View.VISIBLE
            binding.clWalletSectionContainerCheckOut.visibility = View.VISIBLE
            binding.tvWalletAmountCheckOut.text =
                Utilities.PriceWithCurrency(this, customerWalletBalance)
        } else {
            binding.creditLayout.visibility = View.GONE
            binding.clWalletSectionContainerCheckOut.visibility = View.GONE
        }

        binding.cbWalletSelector.setOnCheckedChangeListener { _, isChecked ->
            mIsPaidFromWallet = isChecked
            if (isChecked) {
                addWalletRowToPaymentSummary()
            } else {
                if (paymentDetails.size > 0) {
                    removeWalletRowFromPaymentSummary()
                }
            }
            val orderData = DataHelper.getCurrentOrder()
            AnalyticsManager.Segment.trackUseDraleniaWalletCheckEvent(
                context = this,
                orderId = orderData.id,
                isSelected = isChecked,
                requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                ),
            )
        }

        binding.rlWalletContainerCheckOut.setOnClickListener {
            binding.cbWalletSelector.isChecked = !binding.cbWalletSelector.isChecked
        }
        // observe dralenia points and set their view
        if (FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME,
            ) && ::draleniaPointsView.isInitialized
        ) {
            // Points are observed only after the wallet balance is stored, because
            // onDraleniaPointsReceived compares against that balance.
            draleniaPointsView.getCurrentPointsResponse().observe(
                this,
                { currentPointsResponse: CurrentPointsResponse? ->
                    if (currentPointsResponse != null) {
                        onDraleniaPointsReceived(currentPointsResponse)
                    }
                },
            )
        }
    }

    /**
     * The credit section shows if either the points or the wallet is worth at least 1, and the
     * points row shows only when the points are. Example: points 0.5 and wallet 3 show the section
     * without points. Points 0.5 and wallet 0.5 hide the whole section, even though
     * initialiseWalletView showed it for a positive balance.
     */
    private fun onDraleniaPointsReceived(currentPointsResponse: CurrentPointsResponse?) {
        if (currentPointsResponse != null) {
            if ((currentPointsResponse.value ?: 0.0) >= 1 || customerWalletBalance >= 1) {
                binding.creditLayout.visibility = View.VISIBLE
                if ((currentPointsResponse.value ?: 0.0) < 1) {
                    binding.draleniaVipPointCOntainer.visibility = View.GONE
                } else {
                    binding.creditLayout.visibility = View.VISIBLE
                    binding.draleniaVipPointCOntainer.visibility = View.VISIBLE
                    customerPointsBalance = currentPointsResponse.value ?: 0.0
                    isPointsAvailable = true
                    // The label shows the point count followed by "=", and the formatted money
                    // value goes into the next view.
                    binding.tvPointCheckOut.text =
                        "${currentPointsResponse.points} ${this.getString(R.string.points)} = "
                    binding.tvValueCheckOut.text =
                        Utilities.PriceWithCurrency(
                            this,
                            currentPointsResponse.value ?: 0.0,
                        ).toString()
                    binding.cbFlwPointSelector.setOnCheckedChangeListener { _, isChecked ->
                        payWithPoints = isChecked
                        if (isChecked) {
                            addPointRowToPaymentSummary()
                        } else {
                            removePointRowFromPaymentSummary()
                        }
                    }
                    binding.rlFlwPointsContainerCheckOut.setOnClickListener {
                        binding.cbFlwPointSelector.isChecked = !binding.cbFlwPointSelector.isChecked
                    }
                }
            } else {
                binding.creditLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The longer adapter constructor is used only when both global duration strings in
     * ConstantMember are non-empty.
     */
    private fun setCartItemsAdapter(cartList: ArrayList<OrderResponse.Cart>) {
        binding.rvOrderItemCheckOut.apply {
            this.setHasFixedSize(false)
            this.itemAnimator = DefaultItemAnimator()
            this.adapter =
                if (ConstantMember.mSelectDuration.length > 0 &&
                    ConstantMember.mTypeFixOrOnGoingText.length > 0
                ) {
                    CartItemsAdapter(
                        cartList,
                        this@CheckoutActivity,
                        ConstantMember.mSelectDuration,
                        ConstantMember.mTypeFixOrOnGoingText,
                    )
                } else {
                    CartItemsAdapter(
                        cartList,
                        this@CheckoutActivity,
                    )
                }
        }
    }

    /**
     * With the order-summary flag on and a positive VAT amount, the VAT rate truncated to an
     * integer and the VAT amount go to the adapter before the rows, so they are in place when the
     * list is assigned.
     */
    private fun setPaymentSummary(paymentDetailsList: List<OrderResponse.PaymentDetail>) {
        if( FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_ORDER_SUMMARY_CART,
            )) {
            val orderData = DataHelper.getCurrentOrder()
            orderData.vatAmount?.toDouble()?.let { vatAmt ->
                if (vatAmt > 0) {
                    (binding.paymentSummaryList.adapter as AdapterPaymentSummary).vat = orderData.vat.toInt()
                    (binding.paymentSummaryList.adapter as AdapterPaymentSummary).vatAmount = vatAmt
                }
            }
        }
        (binding.paymentSummaryList.adapter as AdapterPaymentSummary).paymentSummaryList =
            paymentDetailsList
    }

    /**
     * Example: grand total 10 and points of 12 already applied leave net at 0. Checking a wallet
     * with balance 4 removes the points row and restores net to 10. The wallet row is then added
     * as min(10, 4) = 4, and net becomes 6. With no points and a balance of 15, the row is 10 and
     * net clamps from -5 to 0. The points container then hides, its checkbox is unchecked, and the
     * method switches to DraleniaCredit.
     */
    private fun addWalletRowToPaymentSummary() {
        if (this.netTotalPaymentSumary == 0.0) {
            val pointAmount = this.paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG }

            if (pointAmount != null) {
                this.paymentDetails.remove(pointAmount)
                this.netTotalPaymentSumary += pointAmount.amount
            }
        }

        // Insert the wallet row before the total, or before the points row when it is present
        if (this.paymentDetails
                .firstOrNull { it.id == POINTS_ID_FLAG } == null
        ) {
            this.paymentDetails.add(
                this.paymentDetails.size - 1,
                OrderResponse.PaymentDetail(
                    amount = customerWalletBalance,
                    title = getString(R.string.used_dralenia_wallet),
                    id = WALLET_ID_FLAG,
                ),
            )
        } else {
            this.paymentDetails.add(
                this.paymentDetails.size - 2,
                OrderResponse.PaymentDetail(
                    amount = customerWalletBalance,
                    title = getString(R.string.used_dralenia_wallet),
                    id = WALLET_ID_FLAG,
                ),
            )
        }

        this.paymentDetails.firstOrNull { it.id == WALLET_ID_FLAG }?.apply {
            amount = kotlin.math.min(
                this@CheckoutActivity.netTotalPaymentSumary,
                customerWalletBalance,
            )
        }
        // The whole balance is subtracted, not the row amount; the clamp below makes the two
        // results equal.
        this.netTotalPaymentSumary -= customerWalletBalance
        this.netTotalPaymentSumary = max(this.netTotalPaymentSumary, 0.0)
        // Nothing is left for points to cover, so the points option is hidden and unchecked.
        // Unchecking a checked box runs removePointRowFromPaymentSummary through its listener,
        // when one is attached.
        if (this.netTotalPaymentSumary == 0.0) {
            binding.draleniaVipPointCOntainer.visibility = View.GONE
            binding.cbFlwPointSelector.isChecked = false
        }
        handlePaymentOptionBasedOnOrderAmount(isZeroAmount = netTotalPaymentSumary == 0.0)
        setPaymentSummary(paymentDetailsList = paymentDetails)
        setPayBtnText(this.netTotalPaymentSumary)
        setRemainingAmountText(this.netTotalPaymentSumary)
    }

    /**
     * This switches what will be submitted. A zero remaining amount submits DraleniaCredit marked
     * as a saved card. Otherwise the id and saved-card flag last chosen through
     * setCommonUIForSelectedPayment are restored. mPaymentMethodSelected must already be set;
     * reading the lateinit before the payment methods arrive throws
     * UninitializedPropertyAccessException.
     */
    private fun handlePaymentOptionBasedOnOrderAmount(isZeroAmount: Boolean) {
        if (isZeroAmount) {
            // Hides whichever payment UI the variant uses: paymentView for the other variants, the
            // single-row container for DEFAULT.
            if (paymentVariant != PaymentVariant.DEFAULT.value) {
                binding.paymentView.visibility = View.GONE
            } else {
                binding.clPaymentOptionsParentContainerCheckOut.visibility = View.GONE
            }
            mPaymentMethodSelected.apply {
                id = PaymentMethod.DraleniaCredit.getValue()
                savedCard = true
            }
        } else {
            if (paymentVariant != PaymentVariant.DEFAULT.value) {
                binding.paymentView.visibility = View.VISIBLE
            } else {
                binding.clPaymentOptionsParentContainerCheckOut.visibility = View.VISIBLE
            }
            mPaymentMethodSelected.apply {
                id = selectedPaymentMethodId
                savedCard = selectedPaymentIsSavedCard
            }
        }
    }

    /**
     * Gives back the amount the wallet row actually used, not the whole balance. Example: grand
     * total 10, wallet row 4 and net 6 return net to 10.
     */
    private fun removeWalletRowFromPaymentSummary() {
        this.enablePaymentButton()
        this.netTotalPaymentSumary +=
            (
                paymentDetails.firstOrNull { it.id == WALLET_ID_FLAG }?.amount
                    ?: 0.0
            )
        // When a discount row is present, this replaces the sum above with the grand total minus
        // the points balance when a points row is present, clamped at zero.
        handlePointAmountWithVoucher()
        setPayBtnText(this.netTotalPaymentSumary)
        // The points checkbox is re-enabled here. The remaining-amount hint stays only while
        // points still reduce the total.
        if (!this.binding.cbFlwPointSelector.isEnabled) {
            this.binding.cbFlwPointSelector.isEnabled = true
        }
        if (!binding.cbFlwPointSelector.isChecked) {
            binding.tvWalletRemainingTxt.visibility = View.GONE
        } else {
            setRemainingAmountText(this.netTotalPaymentSumary)
        }
        paymentDetails.firstOrNull { it.id == WALLET_ID_FLAG }?.apply {
            paymentDetails.remove(this)
        }

        setPaymentSummary(paymentDetailsList = paymentDetails)
        // Points may have been hidden when the wallet covered everything. They come back whenever
        // a points value was received.
        if (isPointsAvailable) {
            binding.draleniaVipPointCOntainer.visibility = View.VISIBLE
        }
        handlePaymentOptionBasedOnOrderAmount(isZeroAmount = netTotalPaymentSumary == 0.0)
    }

    /**
     * A points row is added unless a discount row exists and nothing is left to pay. It goes just
     * before the last row, which places it after any wallet row. Example: grand total 10, wallet
     * row 4, net 6 and points worth 8 give a row of min(6, 8) = 6. Net becomes 0, which switches
     * the method to DraleniaCredit.
     */
    private fun addPointRowToPaymentSummary() {
        if (paymentDetails.firstOrNull { it.id == DISCOUNT_ID } == null ||
            netTotalPaymentSumary > 0.0
        ) {
            this.paymentDetails.add(
                this.paymentDetails.size - 1,
                OrderResponse.PaymentDetail(
                    amount = customerPointsBalance,
                    title = getString(R.string.used_dralenia_points),
                    id = POINTS_ID_FLAG,
                ),
            )
            this.paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG }?.apply {
                this.amount = kotlin.math.min(netTotalPaymentSumary, customerPointsBalance)
            }
            this.netTotalPaymentSumary -= customerPointsBalance
            this.netTotalPaymentSumary = max(this.netTotalPaymentSumary, 0.0)
            handlePaymentOptionBasedOnOrderAmount(isZeroAmount = netTotalPaymentSumary == 0.0)
            setPaymentSummary(paymentDetailsList = paymentDetails)
            setPayBtnText(netTotalPaymentSumary)
            setRemainingAmountText(netTotalPaymentSumary)
        }
    }

    /**
     * Acts only while the points container is on screen. Example: grand total 10, points row 6 and
     * net 4 return net to 10 before any voucher recomputation. If the container is hidden, as
     * after the wallet covered everything, only the payment option refresh at the end runs.
     */
    private fun removePointRowFromPaymentSummary() {
        this.enablePaymentButton()
        if (binding.draleniaVipPointCOntainer.isShown) {
            this.netTotalPaymentSumary +=
                (paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG }?.amount ?: 0.0)
            handleWalletAmountWithVoucher()

            setPayBtnText(this.netTotalPaymentSumary)
            if (!binding.cbWalletSelector.isChecked) {
                binding.tvWalletRemainingTxt.visibility = View.GONE
            } else {
                setRemainingAmountText(this.netTotalPaymentSumary)
            }
            paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG }?.apply {
                paymentDetails.remove(this)
            }
            setPaymentSummary(paymentDetailsList = paymentDetails)
            if (!isPointsAvailable) {
                binding.draleniaVipPointCOntainer.visibility = View.GONE
            }
        }
        handlePaymentOptionBasedOnOrderAmount(isZeroAmount = netTotalPaymentSumary == 0.0)
    }

    /**
     * With a discount row present, net becomes the grand total minus the wallet balance when a
     * wallet row exists, clamped at zero. The wallet row is capped at the grand total, and any
     * points row is ignored. Example: total 8 and wallet 5 give a row of 5 and a net of 3.
     */
    private fun handleWalletAmountWithVoucher() {
        if (paymentDetails.firstOrNull { it.id == DISCOUNT_ID } != null) {
            val orderPrice =
                paymentDetails.firstOrNull { it.id == GRAND_TOTAL_ID }?.amount ?: 0.0
            paymentDetails.firstOrNull { it.id == WALLET_ID_FLAG }?.apply {
                amount = kotlin.math.min(customerWalletBalance, orderPrice)
            }
            netTotalPaymentSumary = orderPrice -
                if (paymentDetails.any { it.id == WALLET_ID_FLAG }) customerWalletBalance else 0.0
            netTotalPaymentSumary = max(netTotalPaymentSumary, 0.0)
            if (netTotalPaymentSumary == 0.0) {
                binding.draleniaVipPointCOntainer.visibility = View.GONE
            }
        }
    }

    /**
     * Same recomputation for points: net = grand total - points balance when a points row is
     * present, clamped at zero. Any wallet row is ignored.
     */
    private fun handlePointAmountWithVoucher() {
        if (paymentDetails.firstOrNull { it.id == DISCOUNT_ID } != null) {
            val orderPrice =
                paymentDetails.firstOrNull { it.id == GRAND_TOTAL_ID }?.amount ?: 0.0
            paymentDetails.firstOrNull { it.id == POINTS_ID_FLAG }?.apply {
                amount = kotlin.math.min(customerPointsBalance, orderPrice)
            }
            netTotalPaymentSumary = orderPrice -
                if (paymentDetails.any { it.id == POINTS_ID_FLAG }) customerPointsBalance else 0.0
            netTotalPaymentSumary = max(netTotalPaymentSumary, 0.0)
        }
    }

    /**
     * Passed to the view model as a function reference, so it reads the fields at submission time.
     * Without a selected method it falls back to card id 0, an empty saved card id and payment
     * type 0. The note is sent separately through callNotesApiCall and is empty here.
     */
    fun createRequestModelForOrderSubmission(
        token: String,
        bin: String,
        saveCard: Boolean,
    ): SubmitOrderRequest {
        return SubmitOrderRequest(
            autoRenew = mIsAutoRenew,
            callbackUrl = "",
            cardID = if (::mPaymentMethodSelected.isInitialized) {
                mPaymentMethodSelected.cardID
            } else {
                0
            },
            savedCardId = if (::mPaymentMethodSelected.isInitialized) {
                mPaymentMethodSelected.savedCardId
            } else {
                ""
            },
            noteForDralenia = "",
            paidFromWallet = mIsPaidFromWallet,
            payWithPoints = payWithPoints,
            paymentType = if (::mPaymentMethodSelected.isInitialized) mPaymentMethodSelected.id ?: 0 else 0,
            paymentVendor = mPaymentVendor,
            saveCard = saveCard,
            tapToken = token,
            cardBin = bin,
        )
    }

    private fun callUserAndOrderDataHelperApis(orderId: Int) {
        mCheckOutViewModel.getOrderAndUserData(orderId)
    }

    private fun callPaymentMethodsApi(orderId: Int) {
        mCheckOutViewModel.getPaymentMethods(orderId)
    }

    private fun getMarketingData(orderID: Int) {
        mCheckOutViewModel.getMarketingData(orderId = orderID)
    }

    /**
     * Notes are sent first, whatever the payment outcome, and then the flow dispatches on the
     * vendor of the selected method. A tap before the payment methods arrive does nothing.
     */
    private fun handlePayment() {
        if (!::mPaymentMethodSelected.isInitialized) {
            return
        }
        callNotesApiCall()
        // The purchase event names the method by paymentMethodString, then by title, then by an
        // empty string. It is sent only when the method has an id.
        mPaymentMethodSelected.id?.apply {
            AnalyticsManager.Firebase.setPurchase(
                bundle = bundleOf(
                    Pair(
                        "paymentMethod",
                        mPaymentMethodSelected.paymentMethodString
                            .takeIf { it.isNotNullOrEmpty() }
                            ?: mPaymentMethodSelected.title.takeIf { it.isNotNullOrEmpty() }
                            ?: "",
                    ),
                ),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER,
                ),
            )
        }
        when (mPaymentVendor) {
            PaymentVendor.Default.typeIndex -> {
                // STC and QPay through the default vendor need a non-blank last name. Without one,
                // the name popup opens and nothing is submitted.
                if (mPaymentMethodSelected.id == PaymentMethod.STC.getValue() || mPaymentMethodSelected
                    .id == PaymentMethod.QPay.getValue()
                ) {
                    val userObj = Preferences.getUserObj()
                    if (userObj.lastName.trim().isEmpty()) {
                        openUpdateFUllNamePopup()
                        return
                    }
                }
                submitOrder()
            }
            PaymentVendor.CheckoutDotCom.typeIndex -> {
                // For the Checkout.com vendor, Google Pay goes through its own sheet. A saved card
                // submits with no token, so the request carries its saved card id. A new card is
                // tokenised from the inline form in VARIANT_B and from the card sheet otherwise.
                if (mPaymentMethodSelected.id == PaymentMethod.GPay.getValue()) {
                    requestGooglePayment()
                } else if (isSavedCard()) {
                    submitOrder()
                } else {
                    if (paymentVariant == PaymentVariant.VARIANT_B.value) {
                        collectPaymentCardDetails()
                    } else {
                        openCheckoutDotComDialog()
                    }
                }
            }
            // The locally added STC entry carries this vendor, so choosing it opens the STC sheet
            // instead of submitting here.
            PaymentVendor.STC.typeIndex -> {
                openSTCPaymentPopup()
            }
            else -> {}
        }
    }

    /**
     * The defaults serve vendors that need no token. Pay is disabled and back is blocked before
     * the request goes out. Observers are removed before being added again, so repeated
     * submissions do not stack handlers on the same LiveData. A redirect URL opens
     * PaymentWebActivity and sets enablePayButton to false. Otherwise the cart count is zeroed,
     * the returned order replaces the current one and the thank-you page opens.
     */
    internal fun submitOrder(
        token: String = "",
        bin: String = "",
        saveCard: Boolean = false,
    ) {
        AnalyticsManager.Segment.trackButtonClicked(
            context = this,
            buttonName = "Pay",
            section = "Checkout",
            requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
            ),
        )
        val orderData = DataHelper.getCurrentOrder()
        disablePaymentButton()
        showLoading()
        disableBackButton = true
        mCheckOutViewModel.submitOrder(
            orderId = orderData.id,
            token = token,
            bin = bin,
            saveCard = saveCard,
            ::createRequestModelForOrderSubmission,
        )
        mCheckOutViewModel.getResultOfSubmitOrder().removeObservers(this)
        mCheckOutViewModel.orderCompletionObserver.removeObservers(this)
        mCheckOutViewModel.getResultOfSubmitOrder().observe(
            this,
        ) {
            if (it != null) {
                if (it.redirectUrl.isNotEmpty()) {
                    enablePayButton = false
                    launch(
                        PaymentWebActivity.createIntent(this@CheckoutActivity, it.redirectUrl),
                    )
                    mCheckOutViewModel.clearResponse()
                } else {
                    preferencesProvider.setCartCount(0)
                    DataHelper.setCurrentOrder(it.orderData)
                    openThankYouPage()
                }
            }
        }

        // Back stays blocked until completion is reported as true.
        mCheckOutViewModel.orderCompletionObserver
            .observe(this) {
                disableBackButton = !it
            }
    }

    /**
     * The sheet returns a card token, its bin and the save-card choice, which go straight to
     * submitOrder. Cancelling re-enables the pay button.
     */
    private fun openCheckoutDotComDialog() {
        CustomBottomSheetCheckoutPaymentKotlin(
            object : CustomBottomSheetCheckoutPaymentKotlin
            .OnActionCompleteListener {
                override fun onActionComplete(
                    token: String,
                    bin: String,
                    isSaveCardChecked: Boolean,
                ) {
                    submitOrder(
                        token = token,
                        bin = bin,
                        saveCard = isSaveCardChecked,
                    )
                }

                override fun onCancel() {
                    enablePaymentButton()
                }
            },
        ).apply {
            arguments = bundleOf(
                Pair(ConstantMember.ORDER_ID, DataHelper.getCurrentOrder().id),
            )
        }.showDialog(supportFragmentManager, "CustomBottomSheetCheckoutPaymentKotlin")
    }

    /**
     * Opens a non-cancellable STC sheet, given the order id, the wallet flag under PUSHSHOWCART
     * and an empty note. Dismissing it re-enables the pay button.
     */
    private fun openSTCPaymentPopup() {
        CustomBottomSheetSTCPay(object : CustomBottomSheetSTCPay.STCPopupListener {
            override fun onDismiss() {
                enablePaymentButton()
            }
        }).apply {
            isCancelable = false
            arguments = bundleOf(
                Pair("orderId", DataHelper.getCurrentOrder().id),
                Pair("PUSHSHOWCART", mIsPaidFromWallet),
                Pair("noteForDralenia", "")
            )
            this.isCancelable = false
        }.let {
            it.showDialog(
                supportFragmentManager,
                it.tag,
            )
        }
    }

    /**
     * Sent only for a non-blank note, trimmed for the request but untrimmed in the analytics
     * event. Both launches run on their own without being awaited, so submitOrder does not wait
     * for the note to be saved.
     */
    private fun callNotesApiCall() {
        val orderData = DataHelper.getCurrentOrder()
        if (binding.etNoteCheckOut.text.trim().isNotEmpty()) {
            lifecycleScope.launch {
                orderViewModel.submitNote(
                    orderData.id,
                    SubmitNoteRequest(binding.etNoteCheckOut.text.trim().toString()),
                )
            }
            lifecycleScope.launch {
                AnalyticsManager.Segment.trackNoteForTeam(
                    this@CheckoutActivity,
                    note = binding.etNoteCheckOut.text.toString(),
                    pageSource = "page_source",
                    requestAnalyticsUserSettings(),
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                    ),
                )
            }
        }
    }

    /**
     * Null counts as not saved. Callers must already have checked that mPaymentMethodSelected is
     * initialised.
     */
    private fun isSavedCard(): Boolean {
        return mPaymentMethodSelected.savedCard ?: false
    }

    /**
     * Locally built list entry with vendor STC and id PaymentConstants.STC_ID, appended after
     * every server list. One of its flags comes from whether the current city enables STC Pay.
     */
    private fun getStaticSTCPaymentModel() =
        PaymentMethodResponse(
            false,
            PaymentVendor.STC.typeIndex,
            !Preferences.getCity().isEnableSTCPay,
            "",
            -1,
            "",
            "",
            "STC Pay",
            false,
            PaymentConstants.STC_ID,
            "STC Pay",
            false,
        )

    /**
     * A click opens the URL with ACTION_VIEW only when interpretClick is true; otherwise the span
     * does nothing.
     */
    private fun getClickableSpan(
        interpretClick: Boolean,
        url: String?,
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (interpretClick) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        },
                    )
                }
            }
        }
    }

    /**
     * Besides drawing the icon and title for the DEFAULT variant, this also overwrites
     * mPaymentVendor, with 0 for a missing vendor. A null model changes nothing.
     */
    private fun setSingleVisiblePaymentRow(itemPaymentModel: PaymentMethodResponse?) {
        itemPaymentModel?.apply {
            itemPaymentModel.icon?.let { GlideHelper.showImageWithCenterCropAndRequestOptions(this@CheckoutActivity, ImageUtility.bannerImagePlaceholder, it, binding.ivPaymentTypeIconCheckOut) }
            binding.tvPaymentOption.setText(itemPaymentModel.title.toString())
            mPaymentVendor = itemPaymentModel.paymentVendor ?: 0
        }
    }

    /**
     * Runs on every payment list emission and again on a Google Pay fallback. It first selects the
     * default method. It then shows either the single-row container for DEFAULT or paymentView
     * with the full list for other variants, and wires the variant callbacks.
     */
    private fun setPaymentViewWithVariant() {
        setCommonUIForSelectedPayment(getOrSetFirstPayment())
        if (paymentVariant == PaymentVariant.DEFAULT.value) {
            binding.clPaymentOptionsParentContainerCheckOut.visibility = View.VISIBLE
            binding.paymentView.visibility = View.GONE
        } else {
            binding.clPaymentOptionsParentContainerCheckOut.visibility = View.GONE
            binding.paymentView.visibility = View.VISIBLE
            binding.paymentView.setData(
                paymentOptions = paymentMethodsList,
                variant = paymentVariant,
            )
        }
        when (paymentVariant) {
            PaymentVariant.DEFAULT.value -> {
                setSingleVisiblePaymentRow(mPaymentMethodSelected)
            }
            PaymentVariant.VARIANT_A.value -> {
                binding.paymentView.paymentVariantOneClickInterface = (object : PaymentVariantOneClickInterface {
                    override fun changePaymentMethodForVariantOne() {
                        showPaymentMethodListBottomsheet()
                    }

                    override fun addNewCardForVariantOne() {
                        openCheckoutDotComDialog()
                    }
                })
            }
            PaymentVariant.VARIANT_B.value -> {
                binding.paymentView.paymentVariantTwoClickInterface = (object : PaymentVariantTwoClickInterface {
                    override fun getSelectedPayment(paymentModel: PaymentMethodResponse) {
                        setCommonUIForSelectedPayment(paymentModel)
                    }

                    override fun deleteSavedCard(cardId: String) {
                        if(cardId.isNotNullOrEmpty()) {
                            showLoading()
                            mCheckOutViewModel.deleteSavedCard(cardId)
                        }
                    }
                })

                // A deletion result pairs the card id with a success flag. The UI updates only if
                // the call succeeded and an entry with that saved card id was removed from
                // paymentMethodsList. The replay cache is reset so the same result is not
                // delivered again to a later subscriber.
                this.subscribe(
                   flow = mCheckOutViewModel.savedCardDeleted
                ) { resultMap ->
                    hideLoading()
                    val id = resultMap.first
                    if (resultMap.second &&
                        paymentMethodsList.removeAll { method -> method.savedCardId == id }
                    ) {
                        binding.paymentView.deleteCardFromUI(paymentMethodsList)
                        mCheckOutViewModel.savedCardDeleted.resetReplayCache()
                        showAlert(
                            getString(R.string.card_deleted_successfully),
                        )
                    }
                }
            }
        }
        setWalletAndPointSection()
    }

    /**
     * Every selection path ends here, setting the method and vendor that handlePayment uses. For
     * Google Pay, the regular button stays until configureGooglePay decides asynchronously which
     * button to show.
     */
    private fun setCommonUIForSelectedPayment(paymentModel: PaymentMethodResponse) {
        // REQUIRED DATA FOR LOGGING ANALYTICS
        PaymentDataLogger.selectedPaymentMethod = paymentModel.paymentMethodString.toString()

        mPaymentMethodSelected = paymentModel
        mPaymentVendor = paymentModel.paymentVendor ?: 0
        // The user's choice is kept here so that handlePaymentOptionBasedOnOrderAmount can restore
        // it after a zero-amount switch to DraleniaCredit.
        selectedPaymentMethodId = paymentModel.id ?: 0
        selectedPaymentIsSavedCard = paymentModel.savedCard ?: false
        when {
            paymentModel.id != PaymentMethod.GPay.getValue() -> {
                binding.googlePayButton.visibility = View.GONE
                binding.btnPay.visibility = View.VISIBLE
                enablePaymentButton()
            }
            else -> {
                configureGooglePay()
            }
        }
    }

    /**
     * Sends the payment-completed revenue event built from the current order, opens the thank-you
     * screen and finishes checkout so back cannot return to it.
     */
    private fun openThankYouPage() {
        AnalyticsManager.Adjust.trackEventRevenue(
            adjustRevenue = DataHelper.getCurrentOrder().asAdjustRevenue(Event.PaymentCompleted),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER,
            ),
        )
        launch(
            ThankYouActivity.createIntent(
                this,
                true,
                false,
                true,
            ),
        )
        finish()
    }

    /**
     * Shows the remaining-payment text with the formatted amount only for a positive amount. Zero
     * or less hides the hint.
     */
    private fun setRemainingAmountText(amount: Double) {
        if (amount > 0.0) {
            binding.tvWalletRemainingTxt.visibility = View.VISIBLE
            binding.tvWalletRemainingTxt.text =
                getString(R.string.you_pay_remaining) + " " +
                Utilities.PriceWithCurrency(this, amount)
        } else {
            binding.tvWalletRemainingTxt.visibility = View.GONE
        }
    }

    /**
     * Updates the amount-to-pay label, not the button itself.
     */
    private fun setPayBtnText(amount: Double) {
        binding.amountToBePaidValue.setText(Utilities.PriceWithCurrency(this, amount))
    }

    /**
     * Reads the card fields from paymentView for VARIANT_B. A null form, or an empty number,
     * expiry or CVV, does nothing. Otherwise the card is tokenised: a token and bin go to
     * submitOrder with the form's save flag, and a failure clears the card number and shows the
     * message.
     */
    private fun collectPaymentCardDetails() {
        val cardDetails = binding.paymentView.getCardDetails()

        if (cardDetails != null) {
            val cardNumber = cardDetails.cardNumber
            val cardCvv = cardDetails.cVV
            val cardExpiryDate = cardDetails.cardExpireDate
            val cardExpiryMonth = cardDetails.expiryMonth
            val cardExpiryYear = cardDetails.expiryYear
            val cardShouldSaveFlag = cardDetails.shouldSave
            if (cardNumber.isNotEmpty() && cardExpiryDate.isNotEmpty() &&
                cardCvv.isNotEmpty()
            ) {
                disablePaymentButton()
                showLoading()
                checkoutDotComHelper.generateToken(cardNumber, cardExpiryMonth, cardExpiryYear, cardCvv, object : CheckoutTokenInterface {
                    override fun onTokenGenerate(token: String, bin: String) {
                        hideLoading()
                        enablePaymentButton()
                        submitOrder(token = token, bin = bin, saveCard = cardShouldSaveFlag)
                    }

                    override fun checkoutError(message: String) {
                        hideLoading()
                        enablePaymentButton()
                        binding.paymentView.clearCardNumber()
                        showErrorSnackBar(message = message)
                    }
                })
            }
        }
    }

    /**
     * Non-default variants show paymentView, so the constraints are chained again: the credit
     * section below paymentView, the delivery-country row below the credit section, and the
     * single-row payment container below the delivery time row. DEFAULT keeps the layout's own
     * chain.
     */
    private fun setWalletAndPointSection() {
        if (paymentVariant != PaymentVariant.DEFAULT.value) {
            val creditLayoutConstraintLayoutParams = binding.creditLayout.layoutParams as ConstraintLayout.LayoutParams
            creditLayoutConstraintLayoutParams.topToBottom = binding.paymentView.id

            val rlContainerDeliverCountryCheckOutConstraintLayoutParams = binding.rlContainerDeliverCountryCheckOut.layoutParams as ConstraintLayout.LayoutParams
            rlContainerDeliverCountryCheckOutConstraintLayoutParams.topToBottom = binding.creditLayout.id

            val clPaymentOptionsParentContainerCheckOutConstraintLayoutParams = binding.clPaymentOptionsParentContainerCheckOut.layoutParams as ConstraintLayout.LayoutParams
            clPaymentOptionsParentContainerCheckOutConstraintLayoutParams.topToBottom = binding.rlDeliveryTimeContainerCheckOut.id
        }
    }

    // <--------  GPay Start --------> //

    private fun configureGooglePay() {
        // Asks Google Pay whether the device can pay. A null request JSON, a failed task or any
        // exception counts as unavailable. The client is created once, in the test environment for
        // staging builds and in production otherwise. Loading shown here is hidden in
        // setGooglePayAvailable.
        lifecycleScope.launch {
            try {
                val isReadyToPayJson = GpayPaymentUtil.isReadyToPayRequest()
                if (isReadyToPayJson == null) {
                    setGooglePayAvailable(false)
                    return@launch
                }

                val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
                showLoading()
                // Initialize a Google Pay API client
                if (paymentsClient == null) {
                    paymentsClient = GpayPaymentUtil.createPaymentsClient(
                        context = this@CheckoutActivity,
                        paymentEnvironment = if (BuildConfig.IS_STAGING) {
                            WalletConstants.ENVIRONMENT_TEST
                        } else {
                            WalletConstants.ENVIRONMENT_PRODUCTION
                        },
                    )
                }
                paymentsClient?.isReadyToPay(request)
                    ?.addOnCompleteListener {
                        try {
                            setGooglePayAvailable(it.result == true)
                        } catch (exception: Exception) {
                            setGooglePayAvailable(false)
                        }
                    } ?: setGooglePayAvailable(false)
            } catch (exception: Exception) {
                setGooglePayAvailable(false)
            }
        }
    }

    /**
     * True initialises the Google Pay button with allowed methods built from the helper's public
     * key and swaps it in for the regular button. Its click runs handlePayment, which routes
     * Google Pay to requestGooglePayment.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (available) {
            // Invoke the Google Pay button
            lifecycleScope.launch {
                binding.googlePayButton.initialize(
                    ButtonOptions.newBuilder().setButtonTheme(1)
                        .setButtonType(6).setCornerRadius(100)
                        .setAllowedPaymentMethods(
                            GpayPaymentUtil.getAllowedPaymentMethods(
                                checkoutDotComHelper.decryptedPublicKey,
                            ).toString(),
                        ).build(),
                )
            }
            binding.googlePayButton.visibility = View.VISIBLE
            binding.btnPay.visibility = View.GONE
            binding.googlePayButton.isClickable = true
            binding.googlePayButton.setOnClickListener {
                handlePayment()
            }
            // buy from Google Pay button on click
        } else {
            // Falling back runs setPaymentViewWithVariant again, which reselects the default
            // method through getOrSetFirstPayment; Google Pay, chosen last, is no longer it.
            paymentMethodsList.firstOrNull { it.id == PaymentMethod.GPay.getValue() }?.defaultMethod = false
            setPaymentViewWithVariant()
            binding.googlePayButton.visibility = View.GONE
            binding.btnPay.visibility = View.VISIBLE
        }
        hideLoading()
    }

    /**
     * The price is sent in minor units: 10 raised to Preferences.getDecimalPoint(), times the
     * grand total, rounded. Example: 3 places and 12.345 give 12345; 2 places and 19.999 give
     * 2000. The ISO codes from getDraleniaCountryAndOpsList go in as the country list. The button
     * stays unclickable until onActivityResult restores it.
     */
    private fun requestGooglePayment() {
        binding.googlePayButton.isClickable = false
        showLoading()

        val decimalPlaces = 10.0.pow(Preferences.getDecimalPoint().toDouble())
        val priceCents = (
            decimalPlaces *
                (
                    DataHelper
                        .getCurrentOrder().grandTotal ?: 0.0
                    )
            ).roundToLong()
        val paymentDataRequestJson =
            GpayPaymentUtil.getPaymentDataRequest(
                priceCents,
                Preferences.getCity().country.iSOCode,
                Preferences.getCity().country.currencyISO,
                Preferences.getDraleniaCountryAndOpsList().map { country -> country.iSOCode },
                decimalPlaces,
                checkoutDotComHelper.decryptedPublicKey,
            )
        try {
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            paymentsClient?.loadPaymentData(request)?.also {
                AutoResolveHelper.resolveTask(it, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
            }
        } catch (e: Exception) {
            setGooglePayAvailable(false)
        }
    }

    /**
     * Only the Google Pay request code is handled. OK parses the payment data. Cancel and unknown
     * codes fall back to the regular pay button. RESULT_ERROR reports the status code through
     * handleError. Any exception falls back as well.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                // value passed in AutoResolveHelper
                LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            binding.googlePayButton.isClickable = true
                            data?.let { intent ->
                                PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            // The user cancelled the payment attempt
                            setGooglePayAvailable(false)
                        }
                        AutoResolveHelper.RESULT_ERROR -> {
                            binding.googlePayButton.isClickable = true
                            AutoResolveHelper.getStatusFromIntent(data)
                                ?.let {
                                    handleError(it.statusCode)
                                }
                        }
                        else -> {
                            setGooglePayAvailable(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            setGooglePayAvailable(false)
        }
    }

    /**
     * Reads the Google Pay token from the payment data and exchanges it for a
     * Checkout.com token before submitting the order.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // The token sits at paymentMethodData.tokenizationData.token in the Google Pay response
        // JSON. A missing key throws JSONException and falls back to the regular button. A null
        // token or bin from the exchange is submitted as empty. An exchange error shows its
        // message and leaves the Google Pay button in place.
        val paymentInformation = paymentData.toJson()
        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val token = tokenizationData.getString("token")
            checkoutDotComHelper.generateGooglePayToken(token, object : GooglePayTokenInterface {
                override fun onGoogleTokenGenerate(token: String?, bin: String?) {
                    hideLoading()
                    submitOrder(
                        token = token ?: "",
                        bin = bin ?: "",
                        saveCard = false,
                    )
                }

                override fun tokenGenerationError(message: String) {
                    hideLoading()
                    showErrorSnackBar(message = message)
                }
            })
        } catch (e: JSONException) {
            setGooglePayAvailable(false)
        }
    }

    /**
     * Logs the Google Pay failure, shows a generic error and falls back to the regular pay button.
     * @param statusCode will hold the value of any constant from CommonStatusCode or one of the
     * WalletConstants.ERROR_CODE_* constants.
     */
    private fun handleError(statusCode: Int) {
        hideLoading()
        // Example: status code 10 logs "Google pay error: 10 Error code: 10".
        val errorString = String.format("Error code: %d", statusCode)
        PaymentDataLogger
            .logPaymentFailure("Google pay error: $statusCode $errorString")
        showErrorSnackBar(message = getString(R.string.some_unexpected_error_occurred))
        setGooglePayAvailable(false)
    }

    // <--------  GPay Complete --------> //

    private fun showErrorPopup(isOutOfStock: Boolean = false) {
        // Non-cancellable error dialog used for out of stock and for a timed-out session. Its
        // action always returns to a refreshed cart, and only the out-of-stock case also logs the
        // analytics event.
        val checkoutErrorDialog = CheckoutErrorDialog({
            if (isOutOfStock) {
                fireClickEvent()
            }
            goToCart(true)
        }, isOutOfStock)
        checkoutErrorDialog.isCancelable = false
        checkoutErrorDialog.showDialog(supportFragmentManager, "CheckoutErrorDialogFragment")
    }

    /**
     * CLEAR_TOP brings an existing cart screen forward and removes everything above it. This
     * screen is then closed through finishActivity.
     */
    fun goToCart(refresh: Boolean = false) {
        launch(
            CartActvity.createIntent(
                this@CheckoutActivity,
                refreshCart = refresh,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
        )
        finishActivity()
    }

    /**
     * Runs on the IO dispatcher, so the analytics call stays off the main thread.
     */
    fun fireClickEvent() {
        lifecycleScope.launch(Dispatchers.IO) {
            AnalyticsManager.Segment.trackOutOfStockEvent(
                this@CheckoutActivity,
                orderId = DataHelper.getCurrentOrder().id,
                screen = "Payment",
                requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER,
                ),
            )
        }
    }

    /**
     * The session is checked only when a save or restore armed the flag, and the flag is then
     * cleared, so each return is checked once. A timeout is logged to Datadog and ends in the
     * error popup that leads back to the cart.
     */
    private fun handlePaymentSession(orderId: Int) {
        if (shouldCheckSessionDuration && PaymentSessionManager.hasTimedOut(orderId)) {
            lifecycleScope.launch(Dispatchers.IO) {
                AnalyticsManager.DatadogLogger.logInfo(
                    key = "CHECKOUTSCREEN",
                    message = "Payment session timed out for order",
                    userHeaderData = this@CheckoutActivity.getDatadogUserProps(),
                )
            }
            showErrorPopup()
        }
        shouldCheckSessionDuration = false
    }

    /**
     * The popup is shown from a coroutine on lifecycleScope, with a listener that holds this
     * activity.
     */
    private fun openUpdateFUllNamePopup() {
        lifecycleScope.launch {
            val fullNameUpdatePopup = FullNameUpdatePopup(CheckoutFullNameUpdateListener(this@CheckoutActivity))

            fullNameUpdatePopup.showDialog(
                supportFragmentManager,
                "Update full name dialog",
            )
        }
    }

    private fun showLoading() {
        showProgress()
    }

    private fun hideLoading() {
        hideProgress()
    }

    /**
     * Companion fields are static: every instance in the process shares them, and they outlive
     * recreation of this activity. shouldCheckSessionDuration arms the timeout check.
     * enablePayButton decides the pay button state in onResume. paymentMethodsList holds the
     * latest server list plus the local STC entry.
     */
    companion object {
        /**
         * Number of lines the marketing subtitle shows while collapsed.
         */
        const val MAX_LINE_COUNT = 3
        var shouldCheckSessionDuration = false
        private const val KEY_CHECK_SESSION_DURATION = "KEY_SESSION_DURATION"
        private const val KEY_ORDER_DATA = "KEY_ORDER_DATA"
        var enablePayButton = true
        fun createIntent(context: Context) = Intent(context, CheckoutActivity::class.java)

        var paymentMethodsList = arrayListOf<PaymentMethodResponse>()
    }
}
