/*
 * Shows one order, held in the global DataHelper.lastOrder, either as the thank-you screen right
 * after checkout or as a plain order-details screen. onCreate moves the checkout order into
 * lastOrder when needed, starts one-off requests for the help link, feedback link, customer-care
 * items and status breakdown, wires the click handlers and sends screen analytics. onResume
 * creates a Timer that asks OrderPresenter for fresh details. Each result arrives in setOrderData,
 * which writes it back to DataHelper.lastOrder and redraws the screen, so the drawing methods read
 * that global rather than taking parameters. The timer is cancelled in onStop, onDestroy and on
 * back navigation.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.model.CommonAnalyticsProduct
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Order.OrderContract
import com.q8.flowers.app.Views.TabBarSetup.Order.OrderPresenter
import com.q8.flowers.app.Views.TabBarSetup.StoreLocationActivity
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.list.OrderProductAdapterDelegate
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.list.OrderSubscriptionAdapterDelegate
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.list.PaymentDetailsAdapterDelegate
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.list.ThankYouStepListAdapterDelegate
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.toOderProductItemModel
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.toOrderSubscriptionItemModel
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.toPaymentDetailsItemModel
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.data.response.home.LoyaltyEnableResponse
import com.q8.flowers.app.core.data.response.order.FeedbackLinkResponse
import com.q8.flowers.app.core.data.response.order.OrderEtaResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.ui.model.toOrderStepListItemModel
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetCustomerCare
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetOrderDetails
import com.q8.flowers.app.databinding.ActivityThankYouBinding
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_CHECKOUT_OCCASIONS_REMINDER
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_GIFT_WRAP_CART
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_ORDER_DETAILS_SCREEN_ORDER_RATING
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.OrderStatus
import com.q8.flowers.app.network.StaticLinks
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.cart.getGiftWrapVariantName
import com.q8.flowers.app.presentation.checkout.PaymentSessionManager
import com.q8.flowers.app.presentation.helpcenter.HelpCenterActivity
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.presentation.orderRating.OrderRatingBottomSheetFragment
import com.q8.flowers.app.presentation.thankyou.ThankYouViewModel
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.getArrayOfBundleFromCartListWithGiftWrap
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.viewBinding

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OrderContract.View so the presenter can hand results back through setOrderData,
 * setOrderFailure, showIndicator and hideIndicator.
 */
class ThankYouActivity : CoreVC(), OrderContract.View {

    /**
     * These lookups are lazy and keep whatever the first lookup returns. Each one must therefore
     * be read for the first time only after setContentView in onCreate, or it stays empty for the
     * life of the activity.
     */
    private val backBtnIv by lazy { findViewById<ImageView>(R.id.backBtnIv) }
    private val customerCareIV by lazy { findViewById<ImageView>(R.id.customerCareIV) }
    private val orderStatusIcon by lazy { findViewById<ImageView>(R.id.orderStatusIcon) }
    private val pasteIcon by lazy { findViewById<ImageView>(R.id.pasteIcon) }
    private val rootLayout by lazy { findViewById<LinearLayout>(R.id.rootLayout) }
    private val etaLayout by lazy { findViewById<LinearLayout>(R.id.etaLayout) }
    private val deliveryAddressLayout by lazy { findViewById<LinearLayout>(R.id.deliveryAddressLayout) }
    private val orderStatusTxt by lazy { findViewById<TextView>(R.id.orderStatusTxt) }
    private val orderStatusDescriptionTxt by lazy { findViewById<TextView>(R.id.orderStatusDescriptionTxt) }
    private val txtOrderId by lazy { findViewById<TextView>(R.id.txtOrderId) }
    private val etaText by lazy { findViewById<TextView>(R.id.etaText) }
    private val recipientDetailsTitleTV by lazy { findViewById<TextView>(R.id.recipientDetailsTitleTV) }
    private val recipientAddressText by lazy { findViewById<TextView>(R.id.deliveryAddressText) }
    private val deliveryTimeTitleTV by lazy { findViewById<TextView>(R.id.deliveryTimeTitleTV) }
    private val deliveryTimeText by lazy { findViewById<TextView>(R.id.deliveryTimeText) }
    private val paymentMethodText by lazy { findViewById<TextView>(R.id.paymentMethodText) }
    private val stepsList by lazy { findViewById<RecyclerView>(R.id.stepsList) }
    private val orderItemsList by lazy { findViewById<RecyclerView>(R.id.orderItemsList) }
    private val paymentDetailsRV by lazy { findViewById<RecyclerView>(R.id.paymentDetailsRV) }
    private val konfettiView by lazy { findViewById<KonfettiView>(R.id.konfettiView) }
    private val scrBannerIV by lazy { findViewById<View>(R.id.scrBannerIV) }
    private val helpLayout by lazy { findViewById<View>(R.id.helpLayout) }
    private val orderMoreDetailsTV by lazy { findViewById<TextView>(R.id.orderMoreDetailsTV) }
    private val feedBackLayout by lazy { findViewById<LinearLayout>(R.id.feedBackLayout) }
    /**
     * For pickup orders, setOrderDetails reuses this button to open the store location, and
     * setOrderStatus changes its visibility on every refresh.
     */
    private val trackBtn: TextView by lazy { findViewById<TextView>(R.id.trackBtn) }

    /**
     * Its root is the content view set in onCreate, so binding.feedBackLayout and the lazy
     * feedBackLayout point to the same view.
     */
    private val binding by viewBinding(ActivityThankYouBinding::inflate)

    /**
     * Used directly for the one-off Retrofit requests and also passed to the presenter that runs
     * the polling.
     */
    private val orderRemoteDataSource by inject<OrderRemoteDataSource>()

    private val homeRemoteDataSource by inject<HomeRemoteDataSource>()

    /**
     * Read from the "FromCheckout" extra in onCreate. When true, the screen runs in thank-you
     * mode: the cart and payment session are reset, the back button goes home, loyalty and
     * confetti effects can show, and the occasion reminder can appear.
     */
    var fromCheckout: Boolean = false

    /**
     * When true, the help-link callback clicks helpLayout as soon as a non-empty link arrives,
     * which opens the help center without any user action.
     */
    val openHelpCenter by lazy {
        intent.getBooleanExtra(ConstantMember.OPEN_HELP_CENTER, false)
    }

    /**
     * Created on first access. The init block touches it during construction, so it exists, with
     * this activity attached as its view, before onCreate runs.
     */
    val orderPresenter by lazy {
        OrderPresenter(orderRemoteDataSource)
    }

    /**
     * Shown over rootLayout until the first presenter result or failure. It is then hidden and set
     * to null, so later polls skip it.
     */
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Set to true in onCreate and to false each time the polling task runs.
     */
    var isUIUpdationNeeded: Boolean = false
    /**
     * Holds the polling schedule. getOrderById replaces it with a new Timer, and onStop and
     * onDestroy cancel it and set it to null.
     */
    var timer: Timer? = null
    /**
     * Copied from lastOrder once in onCreate and not refreshed by later polls. setOrderDetails
     * branches on this copy, while setOrderStatus reads lastOrder.fulfillmentType directly.
     */
    var fulfillmentType: Int = 0
    /**
     * Counts setOrderData calls in checkout mode. Only the first call, when the count is 0,
     * schedules the loyalty popup, so later polls do not schedule it again.
     */
    var loyaltyCount: Int = 0
    /**
     * Starts empty and is replaced with a copy of the response list. It is passed under "myList"
     * to the customer-care bottom sheet.
     */
    var customerCareItemsList: ArrayList<CustomerCareResponse>? = arrayListOf()
    /**
     * Replaced only by a non-empty breakdown response. Its size decides whether the more-details
     * tap opens the bottom sheet.
     */
    var orderBreakDownList: ArrayList<OrderStatusDetailsResponse>? = arrayListOf()
    /**
     * Starts as true, so the delayed loyalty check still passes if the loyalty request fails or
     * has not returned yet.
     */
    var isLoyaltyEnabled = true
    /**
     * Both URLs stay empty until their link requests return a non-empty link. Until then, the
     * matching click handlers do nothing.
     */
    var feedbackUrl = ""
    var helpLinkUrl = ""
    var isSKeletonNeed = true

    private val thankYouViewModel: ThankYouViewModel by viewModel()
    private val orderViewModel: OrderViewModel by viewModel()
    private val preferencesProvider by inject<PreferencesProvider>()

    /**
     * Runs during construction, before onCreate. This is what first creates the lazy presenter and
     * attaches this activity to it.
     */
    init {
        orderPresenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The key must match the one written by createIntent.
        fromCheckout = intent.getBooleanExtra("FromCheckout", false)
        if (fromCheckout) {
            // Checkout finishing steps: the cart badge goes to 0, the payment session is cleared
            // and the order view model saves its state.
            preferencesProvider.setCartCount(0)
            PaymentSessionManager.clearSession()
            orderViewModel.saveState()
            // The copy is made only on a fresh start. On recreation currentOrder has already been
            // reset to an empty OrderResponse, and copying it again would wipe out the stored
            // lastOrder.
            if (savedInstanceState == null) DataHelper.lastOrder = DataHelper.currentOrder.copy()
            DataHelper.currentOrder = OrderResponse()
            DataHelper.lastExecutionTime = 0
        }

        // Taken once here. Pickup versus delivery layout is decided from this value for the whole
        // life of the screen.
        fulfillmentType = DataHelper.lastOrder.fulfillmentType
        isUIUpdationNeeded = true

        // With in-screen order rating enabled, the feedback link is not requested. The star rating
        // from showInAppOrderRating takes its place.
        if (!FeatureFlagEnabler.isFeatureEnabled(ENABLE_ORDER_DETAILS_SCREEN_ORDER_RATING))
            getFeedbackLink()
        // These requests use lastOrder.id as it stands now, before any poll result has arrived.
        getNeedHelpLink()
        getCustomerCareItems()
        getOrderDetailsBreakDown()

        backBtnIv.setOnClickListener { handleBackNavigation() }

        // Sends the click to both analytics trackers, then opens the sheet with whatever
        // customerCareItemsList holds at that moment. That may still be the empty starting list.
        customerCareIV.setOnClickListener {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this.requestAnalyticsUserSettings(),
                "Customer care",
                "Order Details",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Customer care",
                "Order Details",
                this.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )


            openCUstomerCarePopup()
        }


        // Taps are ignored until getNeedHelpLink has stored a non-empty URL.
        helpLayout.setOnClickListener {
            if (helpLinkUrl.isNotNullOrEmpty()) {

                AnalyticsManager.Segment.trackOpeningHelpCenter(
                    this,
                    DataHelper.lastOrder.id.toString(),
                    this.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
                launchHelpCenter(helpLinkUrl)
            }
        }


        orderMoreDetailsTV.setOnClickListener {
            // The list starts non-null and this class only ever assigns non-null lists to it, so
            // the size check decides whether the sheet opens.
            if (orderBreakDownList!!.size > 0) {
                openMoreOrderDetailsPopup()
            }
        }


        // Opens the feedback web page only after getFeedbackLink has stored a URL. A screen-view
        // event is sent first.
        binding.feedBackLayout.setOnClickListener {
            if (!TextUtils.isEmpty(feedbackUrl)) {
                AnalyticsManager.Segment.trackScreenView(
                    this,
                    "Web view - feedback url - Thank you screen",
                    FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )

                launch(WebViewVC.createIntent(this, feedbackUrl))
            }
        }

        // Puts the order id on the clipboard as plain text with an empty label.
        pasteIcon.setOnClickListener {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("", "" + DataHelper.lastOrder.id)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, "copied", Toast.LENGTH_SHORT).show()
        }

        if (fromCheckout) {
            scrBannerIV.visibility = View.VISIBLE
            scrBannerIV.setOnClickListener {
                val links = StaticLinks(this)

                AnalyticsManager.Segment.trackScreenView(
                    this,
                    "Web view - banner click - Thank you screen",
                    FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
                launch(WebViewVC.createIntent(this, links.socialResponsibility))
            }
            // In checkout mode, back navigation rebuilds the stack with HomeScreen, so the button
            // shows a home icon instead of a back arrow.
            backBtnIv.setImageResource(R.drawable.thankyouhomeicon)
            // Asynchronous. Its result is read later by the delayed check in startHandler.
            checkLoyaltyEnable()
            // Turns the remote gift-wrap experiment value into the label sent with the checkout
            // step. The two known variants become "A" or "B", and any other value becomes "No
            // experiment".
            val abTestVariant = when (FeatureFlagEnabler.getRemoteValueForInt(ENABLE_GIFT_WRAP_CART)) {
                GiftWrapVariants.GIFT_LIST_VARIANT.variant -> "A"
                GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant -> "B"
                else -> "No experiment"
            }
            // Reports checkout step 2 with the payment step name. The two empty strings are sent
            // as the event's empty fields.
            AnalyticsManager.Segment.trackCheckOutStepCompleted(
                this,
                DataHelper.lastOrder.id,
                2,
                "",
                "",
                ConstantMember.STEP_NAME_VALUE_PAYMENT,
                abTestVariant,
                this.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            // Purchase events are sent only for a real order id. An id of 0 or below, including
            // the -1 that onResume treats as no order, skips them.
            if (DataHelper.lastOrder.id > 0) {
                AnalyticsManager.Firebase.fireEcommercePurchase(
                    FeatureFlagEnabler.isFeatureEnabled(ENABLE_FIREBASE_ANALYTICS_TRACKER),
                    this
                )
                // Gift-wrap purchase data is sent only when at least one cart item has a selected
                // gift wrap. Only those items are turned into bundles.
                val isGiftWrapApplied = DataHelper.lastOrder.cart.any {
                    it.selectedGiftWrap != null
                }
                if (isGiftWrapApplied) {
                    AnalyticsManager.Firebase.fireGiftWrapPurchase(
                        orderId = DataHelper.lastOrder.id.toString(),
                        userId = DataHelper.lastOrder.userId.toString(),
                        token = DataHelper.lastOrder.token,
                        variant = getGiftWrapVariantName(FeatureFlagEnabler.getRemoteValueForInt(ENABLE_GIFT_WRAP_CART)),
                        items = DataHelper.lastOrder.cart.filter { it.selectedGiftWrap != null }.let { getArrayOfBundleFromCartListWithGiftWrap(it) },
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_FIREBASE_ANALYTICS_TRACKER),
                        context = this
                    )
                }
            }
            AnalyticsManager.Mixpanel.screenEvent(
                this.requestAnalyticsUserSettings(), "Thank you screen",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackScreenView(
                this, "Thank you screen",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            // Order-details mode: no banner, a normal back arrow and "Order Details" screen
            // events.
            scrBannerIV.visibility = View.GONE
            AnalyticsManager.Mixpanel.screenEvent(
                this.requestAnalyticsUserSettings(),
                "Order Details",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackScreenView(
                this, "Order Details",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            backBtnIv.setImageResource(R.drawable.nav_back)
            // The padding is in raw pixels, not dp.
            backBtnIv.setPadding(20, 20, 20, 20)
        }

        if (isSKeletonNeed)
            initSkeleton()

        // Any fragment that posts "LOYALTY_USER_UPDATE_RESULT" brings up the loyalty popup. Unlike
        // the delayed path, this does not check isLoyaltyEnabled.
        supportFragmentManager.setFragmentResultListener(
            "LOYALTY_USER_UPDATE_RESULT",
            this
        ) { _, _ -> showThankYouPopup() }

        // System back goes through the same path as the back button, so polling is cancelled and
        // the home stack is rebuilt in checkout mode.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
        // Sends the order-completed event only when the intent asks for it.
        orderCompleted()
    }
    private fun orderCompleted() {
        // Positions come from the cart index. For example, a two-item cart is reported with
        // positions 0 and 1.
        val cartList = DataHelper.lastOrder.cart.mapIndexed { index, cartItem ->
            CommonAnalyticsProduct(
                productId = cartItem.proId,
                sku = cartItem.sku,
                productName = cartItem.name,
                price = cartItem.price,
                position = index,
                imageUrl = cartItem.image,
                quantity = cartItem.qty
            )
        }
        // Takes the amount of the payment detail whose id is 2, or 0.0 when there are no details
        // or none matches. It is added to the total and also reported as the discount. For
        // example, usdGrandTotal 40.0 with an id-2 amount of 5.0 gives total 45.0 and discount
        // 5.0.
        val cardAmount = DataHelper.lastOrder.paymentDetails?.firstOrNull { it.id == 2 }?.amount ?: 0.0
        if (intent.getBooleanExtra(ORDER_JUST_COMPLETED_ARG, false)) {
            // Shipping and tax are multiplied by usdExchangeRate, while subtotal and revenue are
            // sent as stored. For example, a deliveryCost of 2.0 at a rate of 3.25 is reported as
            // 6.5. A null VAT amount is treated as 0.0.
            AnalyticsManager.Segment.trackOrderCompleted(
                context =  this,
                orderId = DataHelper.lastOrder.id,
                total = DataHelper.lastOrder.usdGrandTotal + cardAmount,
                subtotal = DataHelper.lastOrder.subTotal,
                revenue = DataHelper.lastOrder.grandTotal ?: 0.0,
                shipping = DataHelper.lastOrder.deliveryCost * DataHelper.lastOrder.usdExchangeRate,
                tax = (DataHelper.lastOrder.vatAmount ?: 0.0) * DataHelper.lastOrder.usdExchangeRate,
                discount = cardAmount,
                coupon = DataHelper.lastOrder.couponCode,
                products = cartList,
                analyticsUserSettings = this.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            // The extra is removed after sending, so later reads of this intent no longer see the
            // flag.
            intent.removeExtra(ORDER_JUST_COMPLETED_ARG)
        }
    }


    /**
     * Called on every setOrderData. It shows the reminder only in checkout mode with the feature
     * flag on, and only once per view model, because onAddOccasionReminderShown sets the flag that
     * the next call checks.
     */
    private fun setupAddOccasionReminder() {
        if (!FeatureFlagEnabler.isFeatureEnabled(ENABLE_CHECKOUT_OCCASIONS_REMINDER) || !fromCheckout ||
            thankYouViewModel.isOccasionReminderShown) return
        thankYouViewModel.onAddOccasionReminderShown()
        binding.addOccasionContainer.isVisible = true
        setupAddOccasionSwipeToDismiss()
        // Waits for layout so the real height is known. The scroll view then gets that much bottom
        // padding, so the reminder card does not cover the end of the content.
        binding.addOccasionContainer.doOnLayout {
            binding.nestedScrollView.setPadding(
                binding.nestedScrollView.paddingLeft,
                binding.nestedScrollView.paddingTop,
                binding.nestedScrollView.paddingRight,
                it.height
            )
        }
        binding.addOccasionCard.setOnClickListener {
            AnalyticsManager.Segment.trackOccasionReminderClicked(
                this,
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            // Runs the reminder action only while the activity is at least started. The card is
            // hidden right away, and the padding added above stays.
            lifecycleScope.launchWhenStarted {
                ThankYouActivityReminderAction(this@ThankYouActivity).invoke()
            }
            binding.addOccasionContainer.isVisible = false
        }
    }


    /**
     * Lets the reminder card be swiped away in any direction. onDismiss does nothing, and the card
     * is marked as dragged while a drag or the settle afterwards is in progress.
     */
    private fun setupAddOccasionSwipeToDismiss() {
        val swipeDismissBehavior = SwipeDismissBehavior<View>()
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        swipeDismissBehavior.listener = object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View?) {
            }

            override fun onDragStateChanged(state: Int) {
                if (state == SwipeDismissBehavior.STATE_DRAGGING ||
                    state == SwipeDismissBehavior.STATE_SETTLING) {
                    binding.addOccasionCard.setDragged(true)
                } else {
                    binding.addOccasionCard.setDragged(false)
                }
            }
        }

        // The cast only succeeds when the card's parent is a CoordinatorLayout. The behaviour
        // takes effect through these layout params.
        val params = binding.addOccasionCard.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = swipeDismissBehavior
    }

    /**
     * Shared by the back button, system back and setOrderFailure. It clears the show-cities
     * preference and stops polling. In checkout mode it also starts HomeScreen with its parent
     * stack before this activity finishes.
     */
    private fun handleBackNavigation() {
        Preferences.showCities(false)
        timer?.cancel()
        if (fromCheckout) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(
                Intent(this, HomeScreen::class.java)
            ).startActivities()
        }
        finishActivity()
    }

    private fun initSkeleton() {
        // Covers rootLayout with the skeleton layout and a shimmer that lasts 1200 ms. Only
        // setOrderData and setOrderFailure remove it.
        skeletonScreen = Skeleton.bind(rootLayout)
            .shimmer(true)
            .angle(10)
            .duration(1200)
            .color(R.color.cart_button_bg)
            .load(R.layout.skeleton_thank_you_page)
            .show()
    }


    /**
     * The progress indicator is optional because onResume refreshes silently.
     */
    fun getOrderById(isIndicatorNeeded: Boolean) {

        if (isIndicatorNeeded)
            showProgress()

        timer?.cancel()
        // A new Timer is needed each time because a cancelled java.util.Timer cannot accept new
        // tasks.
        timer = Timer()

        updateTrackOrder()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsManager.Firebase.clearPurchase(FeatureFlagEnabler.isFeatureEnabled(ENABLE_FIREBASE_ANALYTICS_TRACKER))
    }

    /**
     * Polling restarts on every resume unless the id is -1. Combined with the cancel in onStop,
     * polling only runs while the screen is visible. The printed check runs even for id -1.
     */
    override fun onResume() {
        super.onResume()
        if (DataHelper.lastOrder.id != -1)
            getOrderById(false)

        checkOrderIsPrinted(DataHelper.lastOrder.id)
    }

    private fun checkOrderIsPrinted(orderId: Int) {
        thankYouViewModel.checkIsPrinted(orderId)
    }

    /**
     * Also removes any pending loyalty-popup post, so it cannot run after the activity is gone.
     */
    override fun onDestroy() {
        timer?.let {
            it.cancel()
            Log.i("Main", "cancel timer")
            timer = null
        }
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        timer?.let {
            it.cancel()
            Log.i("Main", "cancel timer")
            timer = null
        }
    }

    /**
     * Passes the help URL as "URL" and the order token as "orderToken" to the help center screen.
     */
    private fun launchHelpCenter(helpLinkUrl: String) {
        val intent = Intent(this, HelpCenterActivity::class.java)
        intent.putExtra("URL", helpLinkUrl)
        intent.putExtra("orderToken", DataHelper.lastOrder.token)
        startActivity(intent)
    }


    /**
     * Called for each poll result and after a rating is submitted. The first call removes the
     * skeleton.
     */
    override fun setOrderData(orderDataObj: OrderResponse) {
        skeletonScreen?.hide()
        skeletonScreen = null
        hideProgress()

        // Replaces the global order, so every later drawing step and request reads the fresh data.
        DataHelper.lastOrder = orderDataObj

        // The ETA is fetched again on every refresh.
        getGeteTA()

        setOrderDetails()

        if (fromCheckout) {
            // In checkout mode, the first result finds loyaltyCount 0 and schedules the popup.
            // Later polls raise the count to 2, 3 and so on without scheduling it again.
            if (loyaltyCount == 0) startHandler()
            loyaltyCount += 1
        }

        setupAddOccasionReminder()

    }

    override fun setOrderFailure() {
        skeletonScreen?.hide()
        skeletonScreen = null
        hideProgress()
        // Leaves the screen by going through handleBackNavigation, the same path as a back-button
        // tap.
        backBtnIv.performClick()

    }

    /**
     * Set by startHandler. onDestroy clears its pending posts.
     */
    var handler: Handler? = null

    private fun startHandler() {
        handler = Handler()
        // After 3 seconds, the popup shows only if loyalty is still enabled and the order earned
        // at least 1 local point.
        handler?.postDelayed({
            if (isLoyaltyEnabled && DataHelper.lastOrder.gPointsLocal >= 1)
                showThankYouPopup()
        }, 3000)
    }

    private fun setKonfettiView() {
        val point = Point()
        // The screen width in pixels sets how wide the emitter line is.
        windowManager.defaultDisplay.getSize(point)
        val width = point.x
        // The emitter runs from 50 px left of the screen to 50 px past its right edge, at y -50,
        // so confetti falls in from just above the whole top edge. It streams 100 particles per
        // second for 2000 ms, and each particle lives 2000 ms and fades out.
        konfettiView.build()
            .addColors(
                getColor(R.color.delivery_bg_color),
                getColor(R.color.branded_new),
                getColor(R.color.btn_green)
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(10, 2f))
            .setPosition(-50f, width + 50f, -50f, -50f)
            .streamFor(100, 2000L)
        konfettiView.onParticleSystemUpdateListener =
            object : OnParticleSystemUpdateListener {
                override fun onParticleSystemStarted(view: KonfettiView, system: ParticleSystem, activeSystems: Int) {
                }

                override fun onParticleSystemEnded(view: KonfettiView, system: ParticleSystem, activeSystems: Int) {
                }
            }
    }

    /**
     * Maps the presenter's indicator calls onto the base class's progress display.
     */
    override fun showIndicator() {
        showProgress()
    }

    override fun hideIndicator() {
        hideProgress()
    }


    /**
     * Redraws the whole order from DataHelper.lastOrder and runs again on every poll result. Most
     * branches only set views to visible or gone, so each state has to set every view it depends
     * on.
     */
    fun setOrderDetails() {
        // Produces text such as "<order_number> : # 1234".
        txtOrderId.text =
            "${resources.getString(R.string.order_number)} : # ${DataHelper.lastOrder.id}"
        paymentMethodText.text = DataHelper.lastOrder.paymentMethodString

        setPaymentAdapter(DataHelper.lastOrder.paymentDetails.orEmpty())

        // The step list is rebuilt only when there are arranging steps. Otherwise it keeps
        // whatever it showed before.
        if (isNotNullOrEmpty(DataHelper.lastOrder.arrangingSteps))
            setOrderStepAdapter()

        setOrderItemsAdapter()

        setViewType()

        // Subscription orders add the "starting from" prefix to the delivery date string.
        if (DataHelper.lastOrder.isSubscription()) {
            deliveryTimeText.text =
                "${resources.getString(R.string.startting_from)} ${DataHelper.lastOrder.deliveryDateString}"
        } else {
            deliveryTimeText.text = DataHelper.lastOrder.deliveryDateString
        }

        // Fulfillment type 1 is a store pickup
        if (fulfillmentType == 1) {
            recipientDetailsTitleTV.text =
                resources.getString(R.string.recipient_details)

            deliveryTimeTitleTV.visibility = View.GONE
            deliveryTimeText.visibility = View.GONE
            trackBtn.text = resources.getString(R.string.pickup_in_store)
            // Here the track button opens the store location instead of tracking.
            trackBtn.setOnClickListener { launch(StoreLocationActivity::class.java) }
            deliveryAddressLayout.visibility = View.GONE
        } else {

            // Celebrity orders hide the address, track button and delivery time. Confetti plays
            // only in checkout mode.
            if (DataHelper.lastOrder.isCelebrityOrder()) {
                if (fromCheckout) {
                    setKonfettiView()
                }
                deliveryAddressLayout.visibility = View.GONE
                trackBtn.visibility = View.GONE
                deliveryTimeTitleTV.visibility = View.GONE
                deliveryTimeText.visibility = View.GONE
            } else if (DataHelper.lastOrder.shippingAddress?.isUnKnownAddress() == true) {
                deliveryAddressLayout.visibility = View.GONE
            } else {
                deliveryAddressLayout.visibility = View.VISIBLE
                recipientDetailsTitleTV.text =
                    resources.getString(R.string.deliver_to)

                recipientAddressText.text =
                "${DataHelper.lastOrder.shippingAddress?.addressLineOne}, ${DataHelper.lastOrder.shippingAddress?.area}"
            }

        }

        checkCurrentOrder()
    }


    /**
     * Orders with status Canceled or Pending hide the icon and description and show the cancelled
     * status text. Every other status goes to setOrderStatus.
     */
    private fun checkCurrentOrder() {
        if (DataHelper.lastOrder.status != OrderStatus.Canceled.value && DataHelper.lastOrder.status != OrderStatus.Pending.value) {
            orderStatusIcon.visibility = View.VISIBLE
            orderStatusDescriptionTxt.visibility = View.VISIBLE
            orderStatusTxt.visibility = View.VISIBLE

            setOrderStatus()
        } else {
            orderStatusIcon.visibility = View.GONE
            orderStatusDescriptionTxt.visibility = View.GONE
            orderStatusTxt.visibility = View.VISIBLE

            orderStatusTxt.text =
                resources.getString(R.string.order_status_cancelled)
        }
    }

    /**
     * Sets [DataHelper.lastOrder] items data
     */
    private fun setOrderItemsAdapter() {
        // The lazy value is local, so a new adapter is created and attached on every call.
        val primaryAdapterDelegate by lazy {
            RecyclerDelegationAdapter(this).apply {
                addDelegates(
                    OrderProductAdapterDelegate(this@ThankYouActivity),
                    OrderSubscriptionAdapterDelegate(this@ThankYouActivity)
                )
            }
        }
        orderItemsList.adapter = primaryAdapterDelegate
        // Each cart item becomes either a subscription model or a product model. The two
        // registered delegates pick the matching row layout from that model type.
        primaryAdapterDelegate.items = DataHelper.lastOrder.cart.map {
            if (it.isSubscription()) {
                it.toOrderSubscriptionItemModel()
            } else {
                it.toOderProductItemModel()
            }
        }
    }

    /**
     * The current step cStep chooses the icon, title and description. A step that matches none of
     * these cases leaves the views as they were.
     */
    private fun setOrderStatus() {
        when (DataHelper.lastOrder.cStep) {
            ConstantMember.STATUS_ORDERED -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_confirm)
                orderStatusTxt.text = getString(R.string.order_status_confirmed)
                orderStatusDescriptionTxt.text = getString(R.string.order_received)
                trackBtn.visibility = View.GONE
            }
            ConstantMember.STATUS_PREPARING -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_preparing)
                orderStatusTxt.text = getString(R.string.order_status_preparing)
                orderStatusDescriptionTxt.text =
                    getString(R.string.your_order_is_being_prepared)
                trackBtn.visibility = View.GONE
            }
            ConstantMember.STATUS_DELIVERING -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_delivering)
                orderStatusTxt.text = getString(R.string.order_status_delivering)
                orderStatusDescriptionTxt.text = getString(R.string.order_delivering)
                // Tracking shows during delivery only when the fresh order's fulfillmentType is 1.
                // That is the same value that turned this button into the pickup link in
                // setOrderDetails.
                trackBtn.visibility = if (DataHelper.lastOrder.fulfillmentType == 1) View.VISIBLE else View.GONE
            }
            ConstantMember.STATUS_DELIVERED -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_delivered)
                orderStatusTxt.text = getString(R.string.order_status_delivered)
                orderStatusDescriptionTxt.text =
                    getString(R.string.your_order_has_been_delivered)
                trackBtn.visibility = View.GONE
                // Only the delivered step offers in-screen rating.
                showInAppOrderRating()
            }
            ConstantMember.STATUS_PICKED -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_delivering)
                orderStatusTxt.text = getString(R.string.order_status_picked)
                orderStatusDescriptionTxt.text = getString(R.string.order_delivering)
                trackBtn.visibility = if (DataHelper.lastOrder.fulfillmentType == 1) View.VISIBLE else View.GONE
            }
            ConstantMember.STATUS_COLLECTING_ADDRESS -> {
                orderStatusIcon.setImageResource(R.drawable.collecting_address)
                orderStatusTxt.text = getString(R.string.order_status_collecting_address)
                orderStatusDescriptionTxt.text = getString(R.string.We_have_contacted)
                trackBtn.visibility = View.GONE
            }
            ConstantMember.STATUS_READY -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_preparing)
                orderStatusTxt.text = getString(R.string.order_status_preparing)
                orderStatusDescriptionTxt.text =
                    getString(R.string.our_team_is_currently_working_on_your_order)
                trackBtn.visibility = View.GONE
            }
            ConstantMember.STATUS_LOOKING_FOR_DRIVER -> {
                orderStatusIcon.setImageResource(R.drawable.order_status_preparing)
                orderStatusTxt.text = getString(R.string.order_status_preparing)
                orderStatusDescriptionTxt.text =
                    getString(R.string.our_team_is_currently_working_on_your_order)
                trackBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Without a stored rating, the clickable stars are shown. With one, the grey card shows it
     * clamped into 1..5 at 21 dp per star. For example, 7 is shown as 5, and 0 as 1.
     */
    private fun showInAppOrderRating() {
        if (FeatureFlagEnabler.isFeatureEnabled(ENABLE_ORDER_DETAILS_SCREEN_ORDER_RATING)) {
            binding.inAppRatingContainer.isVisible = true
            if (DataHelper.lastOrder.userRating == null) {
                binding.inAppRatingStarsContainer.isVisible = true
                binding.userRating.isVisible = false
                setupInAppOrderRatingListeners()
            } else {
                binding.inAppRatingStarsContainer.isVisible = false
                binding.userRating.isVisible = true
                binding.inAppRatingContainer.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.grey_1))
                binding.userRating.setRating(
                    DataHelper.lastOrder.userRating?.coerceIn(1, 5) ?: 0,
                    getDp(21)
                )
            }
        }
    }

    /**
     * Registering again replaces the listener for the same key. A submitted rating triggers a
     * fresh fetch, so setOrderData can show the stored rating.
     */
    private fun setupInAppOrderRatingListeners() {
        supportFragmentManager.setFragmentResultListener(
            "OrderRatingBottomSheet",
            this
        ) { requestKey, result ->
            if (requestKey == "OrderRatingBottomSheet" && result.getBoolean("IS_RATED")) {
                orderPresenter.getOrderDetails(DataHelper.lastOrder.id)
            }
        }
        // Only ImageView children are counted, so the star at index 2 opens the sheet with an
        // initial rating of 3.
        binding.inAppRatingStarsContainer.children.filter { it is ImageView }
            .forEachIndexed { index, view ->
                view.setOnClickListener {
                    val firstName = DataHelper.lastOrder.shippingAddress?.recipientName.orEmpty()
                    OrderRatingBottomSheetFragment.createInstance(
                        recipientName = firstName,
                        orderId = DataHelper.lastOrder.id,
                        initialRating = index + 1
                    )
                        .show(supportFragmentManager, "rating")
                }
            }
    }

    /**
     * Sets order arrangement steps.
     */
    private fun setOrderStepAdapter() {
        // Each arranging step's index is passed into its item model.
        val thankYouStepListAdapter by lazy {
            RecyclerDelegationAdapter(this).apply {
                addDelegate(ThankYouStepListAdapterDelegate(this@ThankYouActivity))
            }
        }
        stepsList.adapter = thankYouStepListAdapter
        thankYouStepListAdapter.items = DataHelper.lastOrder.arrangingSteps.mapIndexed { index, orderArrangingStepData ->
            orderArrangingStepData.toOrderStepListItemModel(index)
        }
    }

    /**
     * Sets payment details of order from [DataHelper.lastOrder].
     *
     * @param paymentDetails Payment details available from order details.
     */
    private fun setPaymentAdapter(paymentDetails: List<OrderResponse.PaymentDetail>) {
        // Items are set before the adapter is attached. Nested scrolling is turned off so the
        // outer scroll view handles scrolling.
        val paymentStepListAdapter by lazy {
            RecyclerDelegationAdapter(this).apply {
                addDelegate(PaymentDetailsAdapterDelegate(this@ThankYouActivity))
            }
        }
        paymentStepListAdapter.items = paymentDetails.map { it.toPaymentDetailsItemModel() }
        paymentDetailsRV.adapter = paymentStepListAdapter
        paymentDetailsRV.isNestedScrollingEnabled = false
    }

    /**
     * Copies the order-level type onto each cart item. This changes the items inside the global
     * lastOrder.
     */
    private fun setViewType() {
        for (i in 0 until DataHelper.lastOrder.cart.size) {
            DataHelper.lastOrder.cart[i].type = DataHelper.lastOrder.type
        }
    }

    /**
     * The sheet gets the list as a Serializable under "myList".
     */
    private fun openCUstomerCarePopup() {
        val bundle = Bundle()
        bundle.putSerializable("myList", customerCareItemsList)
        val sampleDialog: BottomSheetDialogFragment = CustomBottomSheetCustomerCare()
        sampleDialog.arguments = bundle
        sampleDialog.show(supportFragmentManager, sampleDialog.tag)
    }

    private fun openMoreOrderDetailsPopup() {
        val bundle = Bundle()
        bundle.putSerializable("myList", orderBreakDownList)
        val sampleDialog: BottomSheetDialogFragment = CustomBottomSheetOrderDetails()
        sampleDialog.arguments = bundle
        sampleDialog.show(supportFragmentManager, sampleDialog.tag)
    }

    /**
     * A non-empty response shows the more-details link and stores a copy. An empty list hides it.
     * A null body or a failure leaves the link and list as they were.
     */
    private fun getOrderDetailsBreakDown() {

        orderRemoteDataSource.getOrderDetailsBreakDown(DataHelper.lastOrder.id, object : Callback<List<OrderStatusDetailsResponse>> {
            override fun onResponse(call: Call<List<OrderStatusDetailsResponse>>, response: Response<List<OrderStatusDetailsResponse>>) {
                response.body()?.let {
                    if (it.isNotEmpty()) {
                        orderMoreDetailsTV.visibility = View.VISIBLE
                        orderBreakDownList = arrayListOf(*it.toTypedArray())
                    } else {
                        orderMoreDetailsTV.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<List<OrderStatusDetailsResponse>>, t: Throwable) {}
        })
    }

    private fun getCustomerCareItems() {
        // Stores a copy only when the body is non-null. Failures keep the previous list.
        homeRemoteDataSource.getCustomerCAreItems((object : Callback<List<CustomerCareResponse>> {
            override fun onResponse(call: Call<List<CustomerCareResponse>>, response: Response<List<CustomerCareResponse>>) {
                if (response.body() != null) {
                    customerCareItemsList =
                        response.body()?.let { arrayListOf(*it.toTypedArray()) }
                }
            }

            override fun onFailure(call: Call<List<CustomerCareResponse>>, t: Throwable) {}

        }))
    }

    // Polls the order details every 15 seconds, starting after 2 seconds
    fun updateTrackOrder() {
        // The task runs on the Timer's own thread. If timer is null because getOrderById has not
        // run, nothing is scheduled.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                isUIUpdationNeeded = false
                orderPresenter.getOrderDetails(DataHelper.lastOrder.id)
            }
        }, 2000, 15000)
    }


    /**
     * Fills the text with the earned points, the local points and the current currency. It creates
     * a new dialog on each call.
     */
    private fun showThankYouPopup() {
        val dialog = Dialog(this, R.style.FloatingDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_popup_loyalty_thank_you)
        val loyaltyHeader = dialog.findViewById<View>(R.id.poitsDescTxt) as TextView
        loyaltyHeader?.text = getString(
            R.string.point_msg, "${DataHelper.lastOrder.gPoints}",
            "${DataHelper.lastOrder.gPointsLocal}", Preferences.getCurrency()
        )

        dialog.window?.run {
            setBackgroundDrawableResource(R.drawable.white_corner_curved_bg_16)
            setWindowAnimations(R.style.DialogAnimation)
        }
        dialog.setCancelable(true)
        dialog.show()
    }


    private fun checkLoyaltyEnable() {
        // A null body keeps the current value, and a missing isEnabled counts as true.
        homeRemoteDataSource.checkLoyaltyEnable((object : Callback<LoyaltyEnableResponse> {
            override fun onResponse(call: Call<LoyaltyEnableResponse>, response: Response<LoyaltyEnableResponse>) {
                if (response.body() != null) {
                    isLoyaltyEnabled = response.body()?.isEnabled ?: true
                }
            }

            override fun onFailure(call: Call<LoyaltyEnableResponse>, t: Throwable) {}

        }))
    }


    private fun getFeedbackLink() {
        // A non-empty link is stored and shows the feedback row. An empty link hides it. A null
        // body or a failure leaves the row unchanged.
        orderRemoteDataSource.getFeedbackLink(DataHelper.lastOrder.id, object : Callback<FeedbackLinkResponse> {
            override fun onResponse(call: Call<FeedbackLinkResponse>, response: Response<FeedbackLinkResponse>) {
                if (response.body() != null) {
                    response.body()?.let {
                        if (it.link.isNotNullOrEmpty()) {
                            feedbackUrl = it.link ?: ""
                            feedBackLayout.visibility = View.VISIBLE
                        } else {
                            feedBackLayout.visibility = View.GONE
                        }

                    }
                }
            }

            override fun onFailure(call: Call<FeedbackLinkResponse>, t: Throwable) {}

        })
    }


    private fun getNeedHelpLink() {
        // Same handling as the feedback link. When the screen was opened with openHelpCenter, the
        // stored link is opened immediately by clicking helpLayout.
        orderRemoteDataSource.getNeedHelpLink(DataHelper.lastOrder.id, (object : Callback<FeedbackLinkResponse> {
            override fun onResponse(call: Call<FeedbackLinkResponse>, response: Response<FeedbackLinkResponse>) {
                if (response.body() != null) {
                    response.body()?.let {
                        if (it.link.isNotNullOrEmpty()) {
                            helpLinkUrl = it.link ?: ""
                            helpLayout.visibility = View.VISIBLE
                            if (openHelpCenter) {
                                helpLayout.performClick()
                            }
                        } else {
                            helpLayout.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onFailure(call: Call<FeedbackLinkResponse>, t: Throwable) {
            }

        }))
    }

    private fun getGeteTA() {
        // Shows the ETA row only when the response has a non-empty ETA. A null body or a failure
        // leaves the row as it was.
        orderRemoteDataSource.getETA(DataHelper.lastOrder.id, object : Callback<OrderEtaResponse> {
            override fun onResponse(call: Call<OrderEtaResponse>, response: Response<OrderEtaResponse>) {
                if (response.body() != null) {
                    response.body()?.let {
                        if (it.eta.isNotNullOrEmpty()) {
                            etaLayout.visibility = View.VISIBLE
                            etaText.text = it.eta
                        } else {
                            etaLayout.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onFailure(call: Call<OrderEtaResponse>, t: Throwable) {}

        })
    }



    companion object {
        private const val ADD_OCCASION_BOTTOM_SHEET_TAG = "ADD_OCCASION_BOTTOM_SHEET"
        private const val ORDER_JUST_COMPLETED_ARG = "ORDER_JUST_COMPLETED"

        /**
         * Every flag defaults to false, which opens plain order details with no auto-opened help
         * center and no order-completed event.
         */
        fun createIntent(
            context: Context,
            fromCheckout: Boolean = false,
            openHelpCenter: Boolean = false,
            orderJustCompleted: Boolean = false
        ): Intent =
            Intent(context, ThankYouActivity::class.java)
                .apply {
                    putExtra("FromCheckout", fromCheckout)
                    putExtra(ConstantMember.OPEN_HELP_CENTER, openHelpCenter)
                    putExtra(ORDER_JUST_COMPLETED_ARG, orderJustCompleted)
                }
    }

}
