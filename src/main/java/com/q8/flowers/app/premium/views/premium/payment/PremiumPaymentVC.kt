/*
 * Lets the user pay for an order: pick a payment method, optionally apply the wallet balance, then
 * submit. onCreate starts two network calls, one for the current order and one for the wallet
 * balance, then reads the order from the launching intent. A skeleton shows until the
 * payment-method list arrives, and the default method is then preselected. The wallet toggles,
 * onItemSelection and setDefaultSelectedPaymentMethod all write shared fields: paymentType,
 * paymentVendor, cardId, savedCardId, savedCard, isFromWallet and disablePaymentclick. Confirm
 * routes through selectPaymentOption to placeOrder, the card-entry sheet or the STC sheet, and
 * placeOrder opens either the thank-you page or the redirect screen.
 */
package com.q8.flowers.app.premium.views.premium.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.data.response.order.SubmitOrderResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Crypto.AESUtils
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.PremiumPaymentVcBinding
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCheckoutCardDetails
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetSTCPay
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterPaymentMethodList
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterPaymentOrderList
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC
import com.q8.flowers.app.premium.views.payment.PaymentRedirectVC
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumPaymentVC : CoreVC(), PremiumAdapterPaymentMethodList.ItemSelectListener {

    companion object {
        /**
         * Stores the order under "order", the key initData reads back with getParcelableExtra.
         */
        fun createIntent(context: Context, order: OrderResponse): Intent {
            return Intent(context, PremiumPaymentVC::class.java).apply {
                putExtra("order", order)
            }
        }
    }

    private val orderRemoteDataSource by inject<OrderRemoteDataSource>()
    /**
     * Inflated once on first access with no synchronization, so it must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumPaymentVcBinding.inflate(layoutInflater) }
    private var adapPremiumPaymentVC: PremiumAdapterPaymentMethodList? = null
    private var adapterPaymentOrderList: PremiumAdapterPaymentOrderList? = null
    /**
     * Starts empty. initData replaces it with the intent copy, and the getCurrentOrder response
     * can overwrite it later because that callback arrives after onCreate returns. A no-redirect
     * submit response replaces it again.
     */
    var orderData = OrderResponse()
    /**
     * Set to -1 when a non-saved method is chosen, and to the method's cardID (or 0) when a saved
     * card is chosen.
     */
    var cardId = 0
    var skeletonScreen: SkeletonScreen? = null
    var paymentMethodsList: ArrayList<PaymentMethodResponse> = ArrayList()
    /**
     * True only while the wallet alone covers grandTotal. onItemSelection ignores taps while it is
     * set.
     */
    var disablePaymentclick = false;
    var isFromWallet = false;
    var isLoyaltyEnabled = false;
    /**
     * Holds the opposite of isFromWallet, so true means the next wallet tap applies the wallet.
     */
    var isWalletBtnPressed = true
    /**
     * Stays -1 until a method is selected. placeOrder refuses to submit while it is -1.
     */
    var paymentType = -1
    /**
     * Chooses the branch in selectPaymentOption. It is forced to 0 whenever a saved card is
     * chosen.
     */
    private var paymentVendor = 0;
    var savedCard = false
    private var savedCardId = ""
    var defaultIndex = 0
    var walletAmount = 0.0

    /**
     * initRV must run before initData. initSkeleton binds adapPremiumPaymentVC, and setInvoiceData
     * uses adapterPaymentOrderList, so both adapters must exist first. Any fragment result under
     * "STC_FINISHED_RESULT" opens the thank-you page with the current orderData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getOrderDetails()
        fetchDraleniaWalletBalance()
        setWalletAmount()
        initToolbar()
        initRV()
        initData()
        binding.confirmBtn.setOnClickListener { selectPaymentOption() }
        walletClick()

        // Set result listener for STC payment completion
        supportFragmentManager.setFragmentResultListener(
            "STC_FINISHED_RESULT",
            this
        ) { _, _ ->
            onSTCFinished()
        }
    }

    /**
     * If the extra is missing, the exception is caught and printed. The skeleton, the
     * payment-method request and the invoice are then all skipped.
     */
    private fun initData() {
       try{
           val order = intent.getParcelableExtra<OrderResponse>("order")
               ?: throw IllegalArgumentException("Order argument is required")

           orderData = order

           initSkeleton()
           // Must follow the assignment above, because the request uses orderData.id.
           getPaymentMethods()
           setInvoiceData()
       }catch (e: Exception){
           e.printStackTrace()
       }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.payment_title)
        // Mirrors the back arrow horizontally for the Arabic layout.
        if(Preferences.isArabic())
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        else binding.toolbarLayout.backArrowDark.rotationX = 1.0f
        binding.toolbarLayout.frameLayout3.setOnClickListener { finishActivity() }
    }

    /**
     * Null values are ignored. A balance of 1 or less hides the wallet row and leaves walletAmount
     * at its previous value: 0.5 hides the row, while 25.0 shows it and stores 25.0.
     */
    private fun setWalletAmount(){
        walletBalance.observe(this) {
            if (it != null)
                if (it > 1) {
                    walletAmount = it
                    binding.walletContainer.visibility = View.VISIBLE
                    binding.walletAmountTV.text = Utilities.PriceWithCurrency(this, it)
                } else
                    binding.walletContainer.visibility = View.GONE
        }
    }

    /**
     * Shows four shimmering placeholder rows over the payment list. Both callbacks in
     * getPaymentMethods hide them.
     */
    private fun initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.paymentMethodList)
            .adapter(adapPremiumPaymentVC)
            .shimmer(true)
            .angle(10) //shimmer angle
            .frozen(true)
            .duration(1200) //shimmer speed in ms
            .count(4)
            .color(R.color.premium_section_color)
            .load(R.layout.skeloton_premium_payment_list)
            .show()
    }

    /**
     * The section listener and the radio-button listener run the same toggle, so a change to one
     * must be mirrored in the other. For example, with grandTotal 30 and wallet 20, the text shows
     * 10 remaining, the list stays active and id-0 methods are hidden. With grandTotal 15 and
     * wallet 20, selection is frozen and the list is dimmed to 0.3.
     */
    private fun walletClick() {
        binding.flwWalletSection.setOnClickListener {
            if (isWalletBtnPressed) {
                isFromWallet = true
                binding.walletRB.isChecked = true
                isWalletBtnPressed = false
                // A null grandTotal counts as 0, so any positive wallet covers it.
                if ((orderData.grandTotal ?: 0.0) > walletAmount) {
                    disablePaymentclick = false;
                    val amountRemaining = (orderData.grandTotal ?: 0.0) - walletAmount
                    val amountStrRemainingAmnt = Utilities.PriceWithCurrency(this, amountRemaining)
                    binding.walletRemainingAmntTV.text =
                        resources.getString(R.string.you_pay_remaining) + " " + amountStrRemainingAmnt
                    binding.walletRemainingAmntTV.visibility = View.VISIBLE
                    binding.paymentMethodSection.alpha = 1F
                    disableCOD(true)
                } else {
                    disablePaymentclick = true;
                    binding.paymentMethodSection.alpha = 0.3F
                    binding.walletRemainingAmntTV.visibility = View.GONE
                    disableCOD(false)
                }
            } else {
                binding.paymentMethodSection.alpha = 1F
                isFromWallet = false
                disablePaymentclick = false;
                binding.walletRB.isChecked = false
                isWalletBtnPressed = true
                binding.walletRemainingAmntTV.visibility = View.GONE
                disableCOD(false)
            }
        }

        binding.walletRB.setOnClickListener {
            if (isWalletBtnPressed) {
                isFromWallet = true
                binding.walletRB.isChecked = true
                isWalletBtnPressed = false
                if ((orderData.grandTotal ?: 0.0) > walletAmount) {
                    disablePaymentclick = false;
                    val amountRemaining = (orderData.grandTotal ?: 0.0) - walletAmount
                    val amountStrRemainingAmnt = Utilities.PriceWithCurrency(this, amountRemaining)
                    binding.walletRemainingAmntTV.text =
                        resources.getString(R.string.you_pay_remaining) + " " + amountStrRemainingAmnt
                    binding.walletRemainingAmntTV.visibility = View.VISIBLE
                    binding.paymentMethodSection.alpha = 1F
                    disableCOD(true)
                } else {
                    disablePaymentclick = true;
                    binding.paymentMethodSection.alpha = 0.3F
                    binding.walletRemainingAmntTV.visibility = View.GONE
                    disableCOD(false)
                }
            } else {
                disablePaymentclick = false;
                binding.paymentMethodSection.alpha = 1F
                isFromWallet = false
                binding.walletRB.isChecked = false
                isWalletBtnPressed = true
                binding.walletRemainingAmntTV.visibility = View.GONE
                disableCOD(false)
            }
        }
    }

    /**
     * Called from initData and again after getCurrentOrder succeeds, so the invoice reflects
     * whichever order arrived last.
     */
    private fun setInvoiceData() {
        adapterPaymentOrderList?.setDataList(orderData.paymentDetails, null, null)
    }

    /**
     * Only touches methods whose id is 0: it hides them when isHidden is true and unhides them
     * otherwise. It then pushes the whole list back to the adapter.
     */
    private fun disableCOD(isHidden: Boolean) {
        for (i in paymentMethodsList.indices) {
            if(isHidden){
                if (paymentMethodsList[i].id == 0) paymentMethodsList[i].hidden = true
            }else{
                if (paymentMethodsList[i].id == 0) paymentMethodsList[i].hidden = false
            }
        }
        adapPremiumPaymentVC?.setDataList(paymentMethodsList)
    }

    /**
     * Passes the order type to the card-entry sheet. The sheet's callback maps null card number or
     * expiry to "" before calling placeOrder.
     */
    fun doCheckout() {
        val bundle = Bundle()
        bundle.putInt("TYPE", orderData.type)
        val bottomSheet = PremiumCustomBottomSheetCheckoutCardDetails { cardNumberStr, expiryDate, isSaveCartSelected ->
                placeOrder(cardNumberStr ?: "", expiryDate ?: "" ,isSaveCartSelected)

            }

        bottomSheet.setArguments(bundle)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag);
    }

    private fun initRV() {
        adapPremiumPaymentVC = PremiumAdapterPaymentMethodList(this, this)
        binding.paymentMethodList.adapter = adapPremiumPaymentVC
        adapterPaymentOrderList = PremiumAdapterPaymentOrderList()
        binding.orderList.adapter = adapterPaymentOrderList
    }

    private fun selectPaymentOption() {
        // The wallet alone pays when its balance covers the total. Otherwise the remainder goes
        // through the selected vendor.
        if (isFromWallet && walletAmount >= (orderData.grandTotal ?: 0.0)) {
            placeOrder()
        } else {
            // Vendors 0 and 1 submit directly, 2 asks for card details first, and 100 opens STC
            // Pay. Any other value makes the confirm tap do nothing. A saved card always has
            // vendor 0, so it skips the card sheet.
            when (paymentVendor) {
                0 -> placeOrder()
                1 -> placeOrder()
                2 -> doCheckout()
                100 -> openSTCPaymentPopup()
            }
        }
    }

    /**
     * The sheet cannot be dismissed by the user. It receives the order id, the wallet flag under
     * "PUSHSHOWCART" and the note text. Completion comes back through the fragment-result listener
     * set in onCreate.
     */
    private fun openSTCPaymentPopup(){
        val bottomSheet = PremiumCustomBottomSheetSTCPay()
        bottomSheet.isCancelable = false
        val args = Bundle().apply {
            putInt("orderId", orderData.id)
            putBoolean("PUSHSHOWCART", isFromWallet)
            putString("noteForDralenia", binding.noteForFlwdTxt.text.toString())
        }
        bottomSheet.arguments = args
        bottomSheet.isCancelable = false
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Marks only the tapped row as selected. For example, tapping a saved card whose paymentVendor
     * is 2 still leaves paymentVendor at 0, so confirm goes straight to placeOrder with that
     * cardId. Without a saved card, cardId becomes -1.
     */
    override fun onItemSelection(position: Int) {
        if (!disablePaymentclick) {
            for (i in paymentMethodsList.indices) {
                paymentMethodsList[i].isSelected = i == position
            }
            paymentVendor = paymentMethodsList[position].paymentVendor ?: 0
            paymentType = paymentMethodsList[position].id ?: 0
            if (paymentMethodsList[position].savedCard == true) {
                cardId =  paymentMethodsList[position].cardID ?: 0
                savedCardId =  paymentMethodsList[position].savedCardId?:""
                paymentVendor = 0
                savedCard = true
            } else {
                cardId = -1
                savedCardId = ""
                savedCard = false
            }
            adapPremiumPaymentVC?.setDataList(paymentMethodsList)
        }
    }

    /**
     * Failure is silently ignored. Success refreshes the invoice but does not reload payment
     * methods.
     */
    private fun getOrderDetails() {
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>
            ) {
                response.body()?.let {
                    orderData = it
                    setInvoiceData()
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {}
        })
    }

    /**
     * A null body leaves the current list and selection untouched.
     */
    private fun getPaymentMethods() {
        orderRemoteDataSource.getPaymentMethods(orderId = orderData.id, object :
            Callback<List<PaymentMethodResponse>> {
            override fun onResponse(
                call: Call<List<PaymentMethodResponse>>,
                response: Response<List<PaymentMethodResponse>>
            ) {
                skeletonScreen?.hide()

                response.body()?.let {
                    // Copied into a mutable list because the selection and hidden flags are
                    // changed in place later.
                    paymentMethodsList = ArrayList(it)
                    setDefaultSelectedPaymentMethod()
                }
            }
            override fun onFailure(call: Call<List<PaymentMethodResponse>>, t: Throwable) {
                skeletonScreen?.hide()
                showErrorSnackBar(resources.getString(R.string.unexpected_error))
            }
        })
    }

    /**
     * If several methods are flagged default, all are marked selected, but the last one's values
     * win for paymentType, paymentVendor and the card fields. If none is flagged, paymentType
     * keeps its earlier value, which is -1 on first load.
     */
    private fun setDefaultSelectedPaymentMethod() {
        for (i in paymentMethodsList.indices) {
            if (paymentMethodsList[i].defaultMethod == true) {
                paymentMethodsList[i].isSelected = true
                paymentType = paymentMethodsList[i].id ?: 0
                if(paymentMethodsList[i].savedCard == true){
                    cardId =  paymentMethodsList[i].cardID ?: 0
                    savedCardId =  paymentMethodsList[i].savedCardId?:""
                    paymentVendor = 0
                    savedCard = true
                }else{
                    paymentVendor = paymentMethodsList[i].paymentVendor ?: 0
                    savedCard = false
                    cardId = -1
                    savedCardId = ""
                }
            }else{
                paymentMethodsList[i].isSelected = false
            }
        }
        adapPremiumPaymentVC?.setDataList(paymentMethodsList)
    }

    /**
     * isSaveCartSelected defaults to savedCard, so a direct submit reports whether a saved card is
     * chosen. The card number is AES-encrypted and then Base64-encoded without line breaks, while
     * an empty number is sent as "". The expiry date is sent as given.
     */
    private fun placeOrder(cardNumber: String = "", expiryDate: String = "",isSaveCartSelected: Boolean = savedCard) {
        if (paymentType == -1)
            showErrorSnackBar(resources.getString(R.string.select_payment_method))
        else {
            val  plainCardDetail = cardNumber
            val encryptedCardDetail = if(plainCardDetail.isNotEmpty()) {
                Base64.encodeToString(
                    AESUtils.encrypt(plainCardDetail.toByteArray()),
                    Base64.NO_WRAP
                )
            } else ""

            // Hidden again when the call completes.
            showProgress()

            val orderId = orderData.id
            orderRemoteDataSource.submitOrderDetailsNew(
                orderId,
                "",
                encryptedCardDetail,
                paymentType,
                cardId,
                isSaveCartSelected,
                isFromWallet,
                paymentVendor,
                false,
                expiryDate,
                object : Callback<SubmitOrderResponse> {

                    override fun onResponse(
                        call: Call<SubmitOrderResponse>,
                        response: Response<SubmitOrderResponse>
                    ) {
                        hideProgress()
                        // Only a 200 response with a body counts as success. Other 2xx codes show
                        // the error snackbar.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                val placeOrderResponse = response.body()!!.orderData
                                // Publishes the returned order through DataHelper before choosing
                                // the next screen.
                                DataHelper.setCurrentOrder(placeOrderResponse)
                                setPaymentResult(response.body()!!)
                            } else {
                                // order placing failed
                                showErrorSnackBar(resources.getString(R.string.unexpected_error))
                            }
                        } else {
                            showErrorSnackBar(resources.getString(R.string.unexpected_error))
                        }
                    }

                    override fun onFailure(call: Call<SubmitOrderResponse>, t: Throwable) {
                        hideProgress()
                        showErrorSnackBar(resources.getString(R.string.unexpected_error))
                    }
                }
            ,savedCardId = savedCardId)
            // The note is submitted right after the order call starts, without waiting for that
            // call's result.
            if(binding.noteForFlwdTxt.text.toString().isNotEmpty())updateOrderNote()
        }
    }

    /**
     * Without a redirect, the returned order replaces orderData and the thank-you page opens. With
     * a redirect, PaymentRedirectVC gets the URL together with the order held before this
     * response.
     */
    private fun setPaymentResult(data: SubmitOrderResponse) {
        if (!data.requiredRedirect) {
            orderData = data.orderData
            openThankYouPage()
        }
        else {
            val intent =
                PaymentRedirectVC.createIntent(this, data.redirectUrl, orderData)
            launch(intent)
        }
    }

    private fun updateOrderNote(){
        orderRemoteDataSource.submitNoteForDralenia(orderData.id,binding.noteForFlwdTxt.text.toString())
    }

    // Callback method that will be called when STC Pay fragment is finished
    private fun onSTCFinished() {
        openThankYouPage()
    }

    /**
     * Launches the thank-you screen with the current orderData and a true flag.
     */
    private fun openThankYouPage(){
        launch(PremiumThankYouVC.createIntent(this,orderData, true))
    }

 }
