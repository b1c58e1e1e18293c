/*
 * Shows the details of a placed order, reading an OrderResponse and a checkout flag from the
 * launching Intent and then filling the views. It then starts five separate Retrofit requests
 * keyed by the order id: loyalty flag, fresh order details, gift collection, help link and status
 * breakdown. Each callback writes its own field and views. setOrderData is the one path that
 * redraws the order fields and both lists. It runs from initData and again after every
 * order-details response, on first start and on each onResume. fromCheckout chooses where back and
 * close lead, and whether the confirm button and the thank-you title appear.
 */
package com.q8.flowers.app.premium.views.order.thankyou

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.home.LoyaltyEnableResponse
import com.q8.flowers.app.core.data.response.order.FeedbackLinkResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumThankYouVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOrderDetails
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterOrderSteps
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterPaymentOrderList
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own click listener, so every registered view lands in the single onClick and
 * is told apart by its id.
 */
class PremiumThankYouVC : CoreVC(), View.OnClickListener {

    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    private val homeRemoteDataSource: HomeRemoteDataSource by inject()
    /**
     * Inflated on first access, which happens in onCreate; NONE skips locking, so this is only
     * safe to read from the main thread.
     */
    private val binding: PremiumThankYouVcBinding by lazy(LazyThreadSafetyMode.NONE) {
        PremiumThankYouVcBinding.inflate(layoutInflater)
    }

    private var adapterOrderSteps: PremiumAdapterOrderSteps? = null
    /**
     * Backs invoiceList with the order's payment details.
     */
    var adapterPaymentOrderList: PremiumAdapterPaymentOrderList? = null
    lateinit var handler: Handler

    /**
     * Starts as an empty OrderResponse, is replaced from the Intent, then by each getOrderDetails
     * response; its id keys every request below.
     */
    var orderData: OrderResponse = OrderResponse()
    /**
     * Defaults to true, the same default used when the Intent lacks the extra; true sends back and
     * close to the home screen.
     */
    private var fromCheckout: Boolean = true
    /**
     * Stays empty until getNeedHelpLink gets a body, and while empty the help button click does
     * nothing.
     */
    var helpLinkUrl = ""
    /**
     * While empty, taps on the order step views open no popup.
     */
    var orderBreakDownList: ArrayList<OrderStatusDetailsResponse> = ArrayList()
    var giftResponseModel: GiftResponseModel = GiftResponseModel()
    /**
     * Written only by the checkLoyaltyEnable callback; stays false on failure or an empty body.
     */
    var isLoyaltyEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initData()
        initRV()
        initCLickListener()
        // Runs after initData because every request reads orderData.id, which initData sets from
        // the Intent.
        getDatas()
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.order_details)
        // Arabic is laid out right to left, so both arrows are mirrored horizontally with a
        // negative scale.
        if (Preferences.isArabic()) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
            binding.rightArrow.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
            binding.rightArrow.rotationX = 1f
        }
    }

    private fun initData() {
        try {
            fromCheckout = intent.getBooleanExtra("FromCheckout", true)
            // A missing order throws, and the catch below swallows it, so the screen stays
            // unfilled and orderData keeps its empty default.
            orderData = intent.getParcelableExtra<OrderResponse>("order")
                ?: throw IllegalArgumentException("Order argument is required")
            setOrderData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The requests do not depend on each other and their callbacks can arrive in any order, each
     * touching only its own state.
     */
    private fun getDatas() {
        checkLoyaltyEnable()
        getOrderDetails()
        getCollectGiftData()
        getNeedHelpLink()
        getOrderDetailsBreakDown()
    }

    private fun initCLickListener() {
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.pasteIcon.setOnClickListener(this)
        binding.needHelpB.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.orderStepLayout.setOnClickListener(this)
        binding.view.setOnClickListener(this)
    }

    private fun initRV() {
        adapterOrderSteps = PremiumAdapterOrderSteps()
        binding.orderStepsList.adapter = adapterOrderSteps
        adapterPaymentOrderList = PremiumAdapterPaymentOrderList()
        binding.invoiceList.adapter = adapterPaymentOrderList
    }

    private fun setOrderStepData() {
        // The non-null assertions rely on initRV having created both adapters.
        adapterOrderSteps!!.setDataList(orderData.arrangingSteps)

        // Currency is passed only when non-empty, otherwise null. The decimal count comes from
        // DataHelper.lastOrder rather than orderData and becomes null when not positive: 3 stays
        // 3, 0 becomes null.
        adapterPaymentOrderList!!.setDataList(
            orderData.paymentDetails,
            orderData.operation.getCurrency(Preferences.isArabic()).takeIf { it.isNotNullOrEmpty() },
            DataHelper.lastOrder.operation.decimalNumber.takeIf { it > 0 }
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.frameLayout3 -> {
                // Coming from checkout, back opens the home screen instead of returning to the
                // checkout flow; otherwise the activity simply closes.
                if (fromCheckout) {
                    launch(PremiumHomeVC::class.java)
                } else {
                    finishActivity()
                }
            }
            R.id.pasteIcon ->
                copyOrderId()

            // Both the step layout and the overlay view open the same popup, only once a breakdown
            // list has loaded.
            R.id.orderStepLayout ->
                if (orderBreakDownList.size > 0) openMoreOrderDetailsPopup()

            R.id.view ->
                if (orderBreakDownList.size > 0) openMoreOrderDetailsPopup()

            R.id.needHelpB -> {
                // The screen view is tracked only when the Segment feature flag is on, before the
                // link opens in the in-app web view.
                if (helpLinkUrl.isNotEmpty()) {
                    AnalyticsManager.Segment.trackScreenView(
                        this,
                        "Web view - help link - Premium Thank you screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    launch(
                        WebViewVC.createIntent(
                            this,
                            helpLinkUrl
                        )
                    )
                }
            }
            R.id.confirmBtn -> launch(PremiumHomeVC::class.java)

        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the order each time the screen returns to the foreground so the status stays
        // current. On first start this duplicates the request already made from getDatas.
        getOrderDetails()
    }

    private fun openMoreOrderDetailsPopup() {

        val bundle = Bundle()
        // Puts the list in as a Serializable under "myList"; ArrayList is Serializable, which is
        // why the breakdown is stored as one.
        bundle.putSerializable("myList", orderBreakDownList)
        val fargment = PremiumCustomBottomSheetOrderDetails()
        fargment.arguments = bundle
        fargment.show(supportFragmentManager, fargment.tag)

    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (fromCheckout) {
            launch(PremiumHomeVC::class.java)
        }else {
            finishActivity()
        }
    }

    private fun copyOrderId() {
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the numeric order id is copied, with an empty label.
        val clip = ClipData.newPlainText("", orderData.id.toString() + "")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "copied", Toast.LENGTH_SHORT).show()
    }


    private fun getOrderDetails() {
        orderRemoteDataSource.getOrderDetails(
            orderData.id,
            object : Callback<OrderResponse> {
                override fun onResponse(
                    call: Call<OrderResponse>,
                    response: Response<OrderResponse>
                ) {
                    // A null body, as on an HTTP error, leaves the current data on screen; network
                    // failures are ignored entirely.
                    response.body()?.let {
                        orderData = it
                        setOrderData()
                    }
                }

                override fun onFailure(call: Call<OrderResponse>, t: Throwable) {}
            })
    }

    private fun setOrderData() {

        // Produces the label text followed by two spaces and a hash, e.g. "  #123" after the label
        // for order 123.
        binding.orderIdTxt.text = "${resources.getString(R.string.order_number)}  #" + orderData.id
        binding.deliveryTimeTV.text = orderData.deliveryDateString
        binding.addressLineOneTxt.text = orderData.shippingAddress?.area
        // Address line one and line two share one text view, separated by a newline.
        binding.tvAddressLineTwo.text =
            orderData.shippingAddress?.addressLineOne + "\n" + orderData.shippingAddress?.addressLineTwo
        binding.recipNameTV.text = orderData.shippingAddress?.recipientName
        binding.recipPhoneTV.text = orderData.shippingAddress?.recipientPhone
        // Only the first cart item is shown; with an empty cart the name and image keep whatever
        // they showed before.
        if (orderData.cart.isNotEmpty() == true) {
            binding.itemNameTxt.text = orderData.cart.get(0).name
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this,
                ImageUtility.imagePlaceholder,
                orderData.cart.get(0).image,
                binding.productIV
            )
        }

        // After checkout the title reads thank you and the confirm button is shown. Otherwise the
        // server's status text is shown and the button is hidden.
        if (fromCheckout) {

            binding.confirmBtn.visibility = View.VISIBLE
            binding.orderStatusTxt.text = resources.getString(R.string.thank_you)

        } else {

            binding.confirmBtn.visibility = View.GONE
            binding.orderStatusTxt.text = orderData.orderStatusString

        }

        setOrderStepData()

    }

    private fun checkLoyaltyEnable() {

        // The callback only stores the flag; no view changes here.
        homeRemoteDataSource.checkLoyaltyEnable(object : Callback<LoyaltyEnableResponse> {


            override fun onResponse(
                call: Call<LoyaltyEnableResponse>,
                response: Response<LoyaltyEnableResponse>
            ) {

                response.body()?.let {


                    isLoyaltyEnabled = it.isEnabled

                }

            }

            override fun onFailure(call: Call<LoyaltyEnableResponse>, t: Throwable) {


            }
        })
    }

    private fun getCollectGiftData() {

        orderRemoteDataSource.getCollectGiftDetails(orderData.id,
            object : Callback<GiftResponseModel> {

                override fun onResponse(
                    call: Call<GiftResponseModel>,
                    response: Response<GiftResponseModel>
                ) {


                    response.body()?.let {

                        giftResponseModel = it

                        // A null addressDetails leaves both gift views as they were. An empty one
                        // hides them, and a non-empty one shows them through updateCollectGift.
                        giftResponseModel.addressDetails?.let {

                            if (it.isNotEmpty()) {

                                updateCollectGift()

                            } else {

                                binding.collectedGiftLayout.visibility = View.GONE
                                binding.line2.visibility = View.GONE

                            }

                        }

                    } ?: run {


                        // A null body hides the gift section and its divider.
                        binding.collectedGiftLayout.visibility = View.GONE
                        binding.line2.visibility = View.GONE

                    }
                }

                override fun onFailure(call: Call<GiftResponseModel>, t: Throwable) {
                }
            })
    }

    private fun updateCollectGift() {


        binding.collectedGiftLayout.visibility = View.VISIBLE
        binding.line2.visibility = View.VISIBLE

        // Only the first attachment's full image is loaded; with no attachments the image view is
        // left untouched.
        giftResponseModel.attachments?.takeIf { it.isNotEmpty() }?.let {

            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this,
                ImageUtility.imagePlaceholder,
                it[0].fullImage,
                binding.giftImageView
            )

        }

        // The description is set even when there is no image.
        binding.giftDescTxt.text = giftResponseModel.itemsDescription

    }


    private fun getNeedHelpLink() {

        orderRemoteDataSource.getNeedHelpLink(orderData.id,
            object : Callback<FeedbackLinkResponse> {

                override fun onResponse(
                    call: Call<FeedbackLinkResponse>,
                    response: Response<FeedbackLinkResponse>
                ) {

                    response.body()?.let {

                        // Stored for the help button click, which opens it in the web view.
                        helpLinkUrl = it.getLink()

                        // The button is shown only for a non-empty link, so the click guard and
                        // the visibility agree.
                        if (helpLinkUrl.isNotEmpty()) {

                            binding.needHelpB.visibility = View.VISIBLE

                        } else {
                            binding.needHelpB.visibility = View.GONE
                        }

                    } ?: run {
                        binding.needHelpB.visibility = View.GONE
                    }

                }

                override fun onFailure(call: Call<FeedbackLinkResponse>, t: Throwable) {
                }
            })
    }

    private fun getOrderDetailsBreakDown() {

        orderRemoteDataSource.getOrderDetailsBreakDown(
            orderData.id,
            object : Callback<List<OrderStatusDetailsResponse>> {

                override fun onResponse(call: Call<List<OrderStatusDetailsResponse>>, response: Response<List<OrderStatusDetailsResponse>>) {

                    response.body()?.let {

                        // An empty array hides the arrow but keeps any list loaded before.
                        if (!it.isEmpty()) {

                            // Copied into an ArrayList so it can be passed as a Serializable to
                            // the bottom sheet.
                            orderBreakDownList = ArrayList(it)

                            binding.rightArrow.visibility = View.VISIBLE

                        } else {

                            binding.rightArrow.visibility = View.GONE

                        }

                    } ?: run {

                        // A null body hides the arrow but, as with the empty case, keeps any
                        // earlier list.
                        binding.rightArrow.visibility = View.GONE

                    }
                }

                override fun onFailure(call: Call<List<OrderStatusDetailsResponse>>, t: Throwable) {

                }
            })
    }

    companion object {

        /**
         * Builds the Intent this screen reads; the keys "order" and "FromCheckout" must match
         * those read in initData.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            order: OrderResponse,
            fromCheckout: Boolean
        ): Intent {
            val intent = Intent(context, PremiumThankYouVC::class.java)
            intent.putExtra("order", order)
            intent.putExtra("FromCheckout", fromCheckout)
            return intent
        }
    }

}
