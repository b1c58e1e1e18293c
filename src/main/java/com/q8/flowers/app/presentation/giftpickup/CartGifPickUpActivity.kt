/*
 * Shows the cart screen for a gift-pickup order. It reads the shared order from
 * DataHelper.currentOrder, asks PickUpViewModel for the pickup details, and fetches the card
 * message in parallel. It then fills the address, time and card-message views from whichever
 * result arrives. Checkout stays unclickable until the pickup observer enables it, and it routes
 * to the checkout, address or recipient screen, going through login first when needed. Deleting a
 * cart item replaces or edits orderData, and that change flows back into DataHelper and the stored
 * cart count. Card-message removal is sent to AddOnsPresenter, which reports back through
 * onCardRemove.
 */
package com.q8.flowers.app.presentation.giftpickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.dralenia.marketinganalytics.segment.models.Products
import com.q8.flowers.app.Adapters.AdapterOrderCart
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsContract
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsPresenter
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.putExtraString
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.databinding.ActivityCartGifPickUpBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageDialog
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageInterface
import com.q8.flowers.app.presentation.cart.callback.IDeleteCart
import com.q8.flowers.app.presentation.cart.model.toOrderResponse
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.analytics.CheckoutStartApiAnalytics
import com.q8.flowers.app.util.extentions.asAnalyticsCart
import com.q8.flowers.app.util.extentions.convertUnixToStringDate
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setTextAndVisisbilityWith
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Implements IDeleteCart so the screen can handle deleteCartItem, and AddOnsContract.View so
 * AddOnsPresenter can call onCardRemove after a card message is removed.
 */
class CartGifPickUpActivity : CoreVC(), IDeleteCart, AddOnsContract.View {

    /**
     * View Virabales
     */

    /** isShoeCardMessageDialogFlag: flag to stop multi call of the dialog */
    private var isShoeCardMessageDialogFlag = false

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * uses the same binding instance.
     */
    private val binding by lazy { ActivityCartGifPickUpBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        // The first lambda returns this activity. Every other callback passed here is empty, so
        // the events those callbacks would report do nothing on this screen.
        AdapterOrderCart({ this }, true, {}, { _, _, _ -> }, { _, _, _ -> })
    }
    /**
     * Must stay lazy because orderRemoteDataSource and productRemoteDataSource are declared
     * further down. An eager initializer would read their delegates before those delegates exist.
     */
    private val mPresenter by lazy {
        AddOnsPresenter(this, orderRemoteDataSource, productRemoteDataSource)
    }

    /**
     * Held so that repeated taps reuse one dialog. It is reset to null on dismissal so the next
     * open builds a new dialog with the current orderData.
     */
    private var cardMessageDialog: CardMessageDialog? = null

    companion object {

        /*
        *  Creates the intent that opens this screen
        * */
        fun createIntent(
            context: Context,
            showCardMessage: Boolean,
            product: ProductResponse.Product
        ): Intent {
            // The extra keys must match what the screen reads back; "showCardMessagePopup" is read
            // in onResume.
            val intent = Intent(context, CartGifPickUpActivity::class.java)
            intent.putExtra("productObj", product)
            // When true, onResume opens the card message dialog once for this activity instance.
            intent.putExtra("showCardMessagePopup", showCardMessage)
            return intent
        }
    }


    /**
     * View Models
     */
    private val pickUpViewModel: PickUpViewModel by viewModel()
    /**
     * Koin resolves each injected dependency lazily on first use, not when the activity is
     * constructed.
     */
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    private val cartRemoteDataSource: CartRemoteDataSource by inject()
    private val productRemoteDataSource: ProductRemoteDataSource by inject()
    private val preferencesProvider: PreferencesProvider by inject()

    /**
     * View Class, Variables
     */
    var orderData = DataHelper.currentOrder
        set(value) {
            // Side effects only run when the new order differs by equals, so assigning an equal
            // order leaves the shared state untouched.
            if (field != value) {
                field = value
                // Zeroed together with writing the order back to DataHelper.currentOrder, so the
                // shared order and this screen stay in step after every real change.
                DataHelper.lastExecutionTime = 0
                DataHelper.currentOrder = field
                // Keeps the stored cart badge count equal to the new order's cartQuantity.
                preferencesProvider.setCartCount(field.cartQuantity)
            }
        }


    /**
     * Result Contract
     * */
    /*
    * login Flow
    */
    private var loginLauncherActivity: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)

    /**
     * Activity Class Overrided Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Starts the spinner and the pickup request before the views and observers exist. The
        // result reaches the observers registered below, which only deliver once the activity is
        // started.
        initPickupData()
        // Also starts the card message request, so both network calls run while the rest of
        // onCreate finishes.
        initView()
        handleObserverListener()
        // Runs after the observers are registered. Observer callbacks arrive only after onCreate
        // returns, so the checkout disabling done in here cannot override a success result.
        handleClickListener()
        setListData()

        AnalyticsManager.Segment.trackScreenView(
            this,
            "Cart Gift Pickup Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

    }

    override fun onResume() {
        super.onResume()
        // The flag makes the popup open only on the first resume. Later resumes, such as returning
        // from another screen, skip it.
        if (intent.getBooleanExtra("showCardMessagePopup", false) && !isShoeCardMessageDialogFlag) {
            isShoeCardMessageDialogFlag = true
            showDialogCardMessage()
        }
    }

    private fun goToGiftPickupScreen() {
        val intent =
            Intent(this@CartGifPickUpActivity, GiftPickUpActivity::class.java)
        // Passes the whole order serialized as JSON under ConstantMember.ORDER, so the next screen
        // does not need to fetch it again.
        intent.putExtraString(
            ConstantMember.ORDER,
            Converter.toJSON(orderData)
        )
        startActivity(intent)
        // The slide direction is mirrored for Arabic so the animation follows the reading
        // direction.
        if (Preferences.isArabic)
            ActivityTransitionHelper.Builder(this@CartGifPickUpActivity)
                .performSlideToLeft()
        else
            ActivityTransitionHelper.Builder(this@CartGifPickUpActivity)
                .performSlideToRight()
        // Hides the progress that the click listeners show just before calling this method.
        hideProgress()
    }

    /**
     * Private Functions
     */
    private fun handleClickListener() {

        binding.customToolbar.backArrow.setOnClickListener {
            // Uses the same path as the system back button, including the jump to HomeScreen when
            // the cart is empty.
            navigateBack()
        }

        // Both change buttons open the same gift pickup screen. The error observer relabels them
        // as add address and select time.
        binding.changeGiftPickUpOne.setOnClickListener {
            showProgress()
            goToGiftPickupScreen()
        }

        binding.startShopping.setOnClickListener {
            // Only closes this screen and does not open HomeScreen, unlike navigateBack.
            finish()
        }
        binding.changeGiftPickUpTow.setOnClickListener {
            showProgress()
            goToGiftPickupScreen()
        }

        binding.addMessageLayout.setOnClickListener {
            // Each analytics call is gated by its own feature flag, so Mixpanel and Segment can be
            // switched on or off independently before the dialog opens.
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this@CartGifPickUpActivity.requestAnalyticsUserSettings()
                , "Add Message Button"
                , "Cart"
                , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Segment.trackButtonClicked(
                this@CartGifPickUpActivity,
                "Add Message Button",
                "Cart",
                this@CartGifPickUpActivity.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            showDialogCardMessage()
        }

        binding.btnEdit.setOnClickListener {
            // Closes the swipe row first so the revealed edit and delete buttons are hidden behind
            // the dialog.
            binding.swipeLayout.close(true)
            showDialogCardMessage()
        }

        binding.btnCheckout.setOnClickListener {
            // All analytics events fire on every tap, before the login check, so they are also
            // recorded for users who then abandon login.
            segmentCheckOutStart()
            AnalyticsManager.Adjust.goToAddressPage(
                Event.Checkout,
                orderData.subTotal,
                FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER
                )
            )

            AnalyticsManager.Mixpanel.placeOrder(
                getProductsModelForMixpanel(orderData),
                orderData.grandTotal, FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
                )
            )

            AnalyticsManager.Mixpanel.buttonClickEvent(
                this@CartGifPickUpActivity.requestAnalyticsUserSettings(),
                "Checkout Button",
                "Cart",
                FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
                )
            )

            AnalyticsManager.Segment.trackButtonClicked(
                this@CartGifPickUpActivity,
                "Place Order",
                "Cart",
                this@CartGifPickUpActivity.requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            // Routing: a celebrity order goes straight to checkout. Otherwise the remote
            // ADDRESS_VARIANTS integer picks the screen: a value equal to OLD_ADDRESS opens
            // AddressScreen, and any other value opens RecipientDetailsActivity.
            if (Preferences.isLoggedIn){
                CheckoutStartApiAnalytics.checkoutStart()
                if (orderData.isCelebrityOrder())
                    launch(CheckoutActivity.createIntent(this))
                else{
                    if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS) == AddressVariants.OLD_ADDRESS.value){
                        launch(AddressScreen.createIntent(this))
                    }else {
                        launch(RecipientDetailsActivity.createIntent(this))
                    }
                }
            }


            else {
                // A guest is sent to login first. The callback repeats the same routing only when
                // the result is RESULT_OK and Preferences.isLoggedIn has become true, so a
                // cancelled login leaves the user on the cart.
                loginLauncherActivity.launch(
                    LoginActivity.createIntent(
                        this,
                        false,
                        true
                    )
                ) { result ->
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        CheckoutStartApiAnalytics.checkoutStart()
                        if (Preferences.isLoggedIn) {
                            if (orderData.isCelebrityOrder())
                                launch(CheckoutActivity.createIntent(this))
                            else {
                                if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS) == AddressVariants.OLD_ADDRESS.value) {
                                    launch(AddressScreen.createIntent(this))
                                } else {
                                    launch(RecipientDetailsActivity.createIntent(this))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checkout stays unclickable until pickup details load. The success observer enables it
        // and the error observer keeps it disabled. It is set after setOnClickListener, which
        // makes the button clickable.
        binding.btnCheckout.isClickable = false

        // Tapping the preview opens the same dialog as the add and edit buttons, so the user can
        // edit the existing message.
        binding.llMessageContentPreview.setOnClickListener {
            showDialogCardMessage()
        }
    }

    /**
     * Builds one Mixpanel model per cart line from its name, sku and qty. An empty cart gives an
     * empty list.
     */
    private fun getProductsModelForMixpanel(orderResponse: OrderResponse): ArrayList<CheckoutProductEventModel> {
        val products = ArrayList<CheckoutProductEventModel>()
        orderResponse.cart.forEach { cartItem ->
            products.add(CheckoutProductEventModel(cartItem.name, cartItem.sku, cartItem.qty))
        }
        return products
    }

    /**
     * Line prices are converted with Preferences.usdExchange. For example, a price of 10 with an
     * exchange of 3.25 is sent as 32.5. The list index is sent as the position.
     */
    private fun segmentCheckOutStart() {
        val products = ArrayList<Products>()
        for (position in orderData.cart.indices) {
            products.add(
                Products(
                    "",
                    orderData.cart[position].image,
                    orderData.cart[position].name,
                    position,
                    orderData.cart[position].price * Preferences.usdExchange.toDouble(),
                    orderData.cart[position].proId.toString(),
                    orderData.cart[position].sku,
                    "",
                    orderData.cart[position].qty
                )
            )
        }

        /**
         * Payment detail with id 2, its amount is sent with the checkout event
         */
        val detail = orderData.paymentDetails?.firstOrNull { it.id == 2 }
        // The revenue argument is (subTotal + deliveryCost) multiplied by the order's own
        // usdExchangeRate. For example, subTotal 20, deliveryCost 2 and rate 3.3 give 72.6.
        // deliveryCost and the payment detail amount are truncated by toInt, so 2.9 becomes 2. The
        // amount is 0 when paymentDetails is null or has no entry with that id.
        AnalyticsManager.Segment.trackCheckOutStarting(
            applicationContext,
            orderData.id,
            (orderData.subTotal * orderData.usdExchangeRate) + (orderData.deliveryCost * orderData.usdExchangeRate),
            orderData.usdGrandTotal,
            orderData.deliveryCost.toInt(),
            orderData.vat,
            detail?.amount?.toInt() ?: 0,
            orderData.couponCode,
            products,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            Preferences.usdExchange.toDouble(),
            requestAnalyticsUserSettings()
        )
    }

    override fun onCardRemove() {
        // Runs the interface's default handling first, then switches the UI back to the
        // add-message prompt.
        super<AddOnsContract.View>.onCardRemove()
        binding.addMessageLayout.visibility = View.VISIBLE
        binding.llMessageContentPreview.visibility = View.GONE
        binding.swipeLayout.visibility = View.GONE
    }

    private fun navigateBack() {
        // isShown is true only when the empty view and all its ancestors are visible and attached.
        // After the cart is emptied, HomeScreen is started so that finishing does not leave the
        // user on an empty back stack entry.
        if (binding.emptyView.isShown)
            startActivity(Intent(this@CartGifPickUpActivity, HomeScreen::class.java))
        finish()
        if (Preferences.isArabic)
            ActivityTransitionHelper.Builder(this@CartGifPickUpActivity)
                .performSlideToLeft()
        else
            ActivityTransitionHelper.Builder(this@CartGifPickUpActivity)
                .performSlideToRight()
    }


    /**
     * @method initView
     * @return void
     * @description this method to init view
     */
    private fun initView() {
        binding.customToolbar.titleTV.text = resources.getString(R.string.your_order_pick_up)
        // The card message request is started from here, so it is sent once per onCreate.
        getGetCardDetails()
    }

    /**
     * @method showDialogCardMessage
     * @return void
     * @description this method to show the card dialog message
     */
    private fun showDialogCardMessage() {
        // Built lazily with the order as it is at this moment. The dismissal callback applies the
        // edited card to the UI and drops the reference.
        if (cardMessageDialog == null) {
            cardMessageDialog = CardMessageDialog(
                object : CardMessageInterface {
                    override fun onMessageDialogDissmissing(
                        cardData: CardDataResponse,
                        isDefaultCardSelected: Boolean
                    ) {
                        setCardMessageDetails(cardData)
                        cardMessageDialog = null
                    }
                },
                orderData
            )
        }

        cardMessageDialog?.let { dialog ->
            if (!dialog.isAdded && !dialog.isVisible) {
                dialog.showDialog(supportFragmentManager, "User message dialog")
            }
        }
    }

    /**
     * sets up the cart items list
     * */
    private fun setListData() {

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Fixed size is allowed because item changes do not alter the RecyclerView's own
        // dimensions.
        binding.listItem.setHasFixedSize(true)
        binding.listItem.layoutManager = layoutManager
        binding.listItem.itemAnimator = DefaultItemAnimator();
        binding.listItem.adapter = adapter
    }

    /**
     * Recived Data From View Model Observer
     */
    private fun handleObserverListener() {
        // Success path: hides the spinner, enables checkout, and fills the address, area and time
        // views.
        pickUpViewModel.observeGettingGiftPickUp().observe(this) {
            stopLoading()
            binding.btnCheckout.isClickable = true
            binding.addressDetailsTv.text = it.addressDetails
            if (Preferences.isArabic)
                // The area name language follows Preferences.isArabic.
                binding.areaTitleTv.text = it.areaNameAR
            else
                binding.areaTitleTv.text = it.areaName
            // collectionDate is a unix timestamp rendered as dd/MM/yyyy, followed by a space and
            // the pickup slot name.
            binding.dateTimeTv.text =
                it.collectionDate.convertUnixToStringDate("dd/MM/yyyy") + " " + it.pickupSlotName
        }

        // Error path: keeps checkout disabled, relabels both change buttons to prompt for an
        // address and a time, and greys the checkout background.
        pickUpViewModel.observeGiftPickUpError().observe(this) {
            stopLoading()
            binding.btnCheckout.isClickable = false
            binding.changeGiftPickUpOne.text = resources.getString(R.string.add_address)
            binding.changeGiftPickUpTow.text = resources.getString(R.string.select_time)
            binding.btnCheckout.background =
                ContextCompat.getDrawable(
                    this@CartGifPickUpActivity,
                    R.color.inactive_grey
                )
        }
    }

    /**
     * Api Requests
     */
    private fun getGetCardDetails() {
        // Retrofit delivers this callback on the main thread, so the views can be changed directly
        // inside it.
        orderRemoteDataSource.getCardMessageDetails(
            orderData.id,
            object : Callback<CardResponse> {
                override fun onResponse(
                    call: Call<CardResponse>,
                    response: Response<CardResponse>
                ) {
                    response.body()?.data?.let {
                        // The global flag is recomputed on every response that carries data. It is
                        // true only when valueType equals 2.
                        ConstantMember.IS_VIDEO_UPLOADED_FLAG = it.valueType == 2
                        setCardMessageDetails(it)
                    }

                    // A missing body or missing data both show the add-message prompt instead of
                    // the preview.
                    if (response.body()?.data == null) {
                        binding.addMessageLayout.visibility = View.VISIBLE
                        binding.llMessageContentPreview.visibility = View.GONE
                        binding.swipeLayout.visibility = View.GONE
                    }
                }


                // On failure nothing changes, so the message views keep their layout defaults.
                override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                }
            }
        )
    }

    /**
     * @method setCardMessageDetails
     * @param cardData
     * @return void
     * @description this method set card details on ui
     */
    private fun setCardMessageDetails(cardData: CardDataResponse) {
        //Swipe to show delete button

        if (cardData.isDataPresent()) {
            binding.swipeLayout.visibility = View.VISIBLE
            binding.llMessageContentPreview.visibility = View.VISIBLE

            binding.tvMessageBodyValue.setTextAndVisisbilityWith(cardData.messageText)
            binding.tvToValue.setTextAndVisisbilityWith(cardData.messageTo)
            binding.tvFromValue.setTextAndVisisbilityWith(cardData.messageFrom)

            // The listener is replaced on every call and captures this cardData, so delete always
            // acts on the most recently shown card.
            binding.btnDelete.setOnClickListener {
                binding.swipeLayout.close(true)
                AnalyticsManager.Segment.trackButtonClicked(
                    this@CartGifPickUpActivity,
                    "Delete Cart Message",
                    "Cart Gift Pick Up",
                    this@CartGifPickUpActivity.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                // The second argument is false when the card has message text and true when the
                // text is empty.
                if (cardData.messageText.isNotEmpty())
                    mPresenter.removeCardMessage(orderData.id, false)
                else
                    mPresenter.removeCardMessage(orderData.id, true)
            }
        }
        // Called whether or not data is present, so an empty card also resets the views to the
        // add-message prompt.
        handleViewOrHideCardMessageItems(cardData)
    }

    private fun handleViewOrHideCardMessageItems(cardData: CardDataResponse) {
        if (cardData.isDataPresent()) {
            binding.addMessageLayout.visibility = View.GONE
            binding.swipeLayout.visibility = View.VISIBLE
            binding.llMessageContentPreview.visibility = View.VISIBLE
            // The feeling section appears only when feelingLink is non-empty. The branches below
            // then pick its icon or hide it again.
            if (cardData.feelingLink.isNotNullOrEmpty()) {
                binding.llShareFeelingContainer.visibility = View.VISIBLE
                binding.viewSeparative.visibility = View.VISIBLE
            } else {
                binding.llShareFeelingContainer.visibility = View.GONE
                binding.viewSeparative.visibility = View.GONE
            }

            // A link needs both a non-empty feelingLink and LINK_TYPE. VIDEO_TYPE only checks the
            // type. Any other combination hides the section. For example, a non-empty link with
            // neither type stays hidden.
            if (cardData.feelingLink.isNotNullOrEmpty() && cardData.valueType == ConstantMember.LINK_TYPE) {
                binding.ivFeeling.setImageResource(R.drawable.share_link_icon)
                binding.tvFeeelingText.text =
                    resources.getString(R.string.you_shared_your_feelings_with_a_link_cart_screen)

            } else if (cardData.valueType == ConstantMember.VIDEO_TYPE) {
                binding.ivFeeling.setImageResource(R.drawable.share_video_icon)
                binding.tvFeeelingText.text =
                    resources.getString(R.string.you_shared_your_feelings_with_a_video_cart_screen)
            } else {
                binding.llShareFeelingContainer.visibility = View.GONE
                binding.viewSeparative.visibility = View.GONE
            }
        } else {
            /*show add messages layout */
            binding.swipeLayout.visibility = View.GONE
            binding.llMessageContentPreview.visibility = View.GONE
            binding.addMessageLayout.visibility = View.VISIBLE

        }
    }

    private fun startLoading() {
        binding.spinKit.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        binding.spinKit.visibility = View.GONE
    }

    private fun initPickupData() {
        // The spinner stays visible until one of the two pickup observers calls stopLoading.
        startLoading()
        // Redraws whatever the adapter holds before the pickup data arrives.
        adapter.notifyDataSetChanged()
        pickUpViewModel.getGiftPickup(orderData.id)
        segmentForCartViewed(orderData)
    }

    private fun segmentForCartViewed(orderData: OrderResponse) {
        // The early return is required because cart[0] is read below for the cart id.
        if (orderData.cart.isEmpty()) return
        // Takes a snapshot of the cart so the loop below works on a fixed list.
        val cart = ArrayList(orderData.cart)
        val products = ArrayList<Products>()
        // Unlike segmentCheckOutStart, prices are sent unconverted here, and quantity and category
        // are sent as null.
        for (position in cart.indices) {
            products.add(
                Products(
                    null,
                    cart[position].image,
                    cart[position].name,
                    position,
                    cart[position].price,
                    cart[position].proId.toString(),
                    cart[position].sku,
                    "",
                    null
                )
            )
        }

        AnalyticsManager.Segment.trackCartViewed(
            applicationContext,
            products,
            orderData.id,
            orderData.cart[0].id,
            null,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // navigateBack finishes the activity, and may start HomeScreen, before the default back
        // handling runs.
        navigateBack()
        super.onBackPressed()
    }


    override fun deleteCartItem(cartItem: OrderResponse.Cart) {
        startLoading()
        // The feature flag chooses between the split delete API, run in a coroutine on the IO
        // dispatcher, and the older callback API.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS)) {
            lifecycleScope.launch(Dispatchers.IO) {
                // awaitResponse suspends on the IO dispatcher, so the main thread is not blocked
                // while the request runs.
                val response = cartRemoteDataSource.deleteCartItemSplitApi(cartItem.id, orderData.id).awaitResponse()
                if (response.isSuccessful) {
                    response.body()?.let {
                        // orderData is edited in place, not reassigned, so its setter never runs.
                        // The next two lines therefore repeat its cart count and lastExecutionTime
                        // side effects by hand.
                        orderData.cart = arrayListOf()
                        it.toOrderResponse(orderData)
                        preferencesProvider.setCartCount(orderData.cartQuantity)
                        DataHelper.lastExecutionTime = 0

                        // views may only be changed on the main thread
                        withContext(Dispatchers.Main) {
                            updateCartView(cartItem)
                        }
                    } ?: kotlin.run {
                        try {
                            // A body-less success is treated as an error. The "message" field of
                            // the JSON error body is shown, and any parse failure is only printed.
                            val jObjError: JSONObject? = response.errorBody()?.string()?.let { JSONObject(it) }
                            withContext(Dispatchers.Main) {
                                this@CartGifPickUpActivity.showErrorSnackBar(jObjError?.getString("message"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A non-success status shows a generic toast instead of parsing the error
                        // body.
                        Toast.makeText(
                            this@CartGifPickUpActivity,
                            getText(R.string.some_unexpected_error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Runs after both the success and failure branches so the spinner is hidden once
                // the request has been handled.
                withContext(Dispatchers.Main) {
                    stopLoading()
                }
            }
        } else {
            cartRemoteDataSource.deleteCartItem(
                cartItem.id, orderData.id,
                object : Callback<UpdateItemInCartResponse> {
                    override fun onResponse(
                        call: Call<UpdateItemInCartResponse>,
                        response: Response<UpdateItemInCartResponse>
                    ) {
                        // The spinner is hidden before any branch runs, so it clears even when
                        // parsing fails.
                        stopLoading()
                        if (response.body() != null) {
                            // Assigning through the setter updates DataHelper.currentOrder and the
                            // stored cart count in one step.
                            orderData = response.body()!!.orderData
                            updateCartView(cartItem)
                        } else {
                            try {
                                // A missing error body makes the !! throw inside the try, so it is
                                // only printed and no snackbar appears.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                showErrorSnackBar(jObjError.getString("message"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<UpdateItemInCartResponse>, t: Throwable) {
                        // A network failure only hides the spinner. The cart view and orderData
                        // stay as they were.
                        stopLoading()
                    }
                })
        }
    }

    /**
     * Switches the screen to its empty state. navigateBack later checks this empty view to decide
     * whether to open HomeScreen.
     */
    private fun updateCartView(cartItem: OrderResponse.Cart) {
        binding.cardViewOuter.visibility = View.GONE
        binding.cartContainer.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        // Reports the removed line to Segment using the app-wide Preferences.usdExchange rate.
        AnalyticsManager.Segment.trackProductRemoved(
            applicationContext, cartItem.asAnalyticsCart(), requestAnalyticsUserSettings(),
            Preferences.usdExchange.toDouble(),
            null,
            null,
            null,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }


}
