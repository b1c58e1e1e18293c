/*
 * Shows one order's details: the first cart item, a card message section and a collect-gift
 * section, each filled from OrderRemoteDataSource callbacks keyed by orderData.id. onCreate takes
 * the order from the launching intent, fetches card and gift data, and registers fragment result
 * listeners so the card, postcode and gift bottom sheets trigger a refetch or the next step.
 * Adding a gift goes through a postcode sheet for the UK or a map activity otherwise; both paths
 * fill collectGiftAddress and then open the collect-gift sheet, which receives order, address and
 * gift as JSON strings. mIsStateAlreadySaved and mPendingShowDialog hold that sheet back while
 * state is saved, and onResumeFragments shows it later.
 */
package com.q8.flowers.app.premium.views.order

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.daimajia.swipe.SwipeLayout
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.PremActivityOrderDetailsBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.network.StaticLinks
import com.q8.flowers.app.premium.customviews.PremCustomBottomSheetPremCardMessageVC
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCollectGiftVC
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetPostalCodeSearch
import com.q8.flowers.app.premium.views.order.address.PremiumLocationMapVCContract
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.premium.views.profile.PremiumLoginVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.abs

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumOrderDetailsVC : CoreVC(), View.OnClickListener {

    /**
     * The last collect-gift sheet shown, kept so onActivityResult can forward results to it.
     */
    var bottomSheetDialogFragment: BottomSheetDialogFragment? = null

    /**
     * Set true in onPause and false in onResumeFragments; while true, openCollectGiftPopup defers
     * the sheet instead of showing it.
     */
    var mIsStateAlreadySaved = false

    /**
     * Set when openCollectGiftPopup ran while state was saved; onResumeFragments clears it and
     * shows the sheet once.
     */
    var mPendingShowDialog = false

    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips lazy
     * synchronization.
     */
    private val binding: PremActivityOrderDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        PremActivityOrderDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty until initData puts in the intent extra, and getOrderDetails may replace it
     * with the server's current order; its id keys every card and gift request.
     */
    var orderData: OrderResponse = OrderResponse()
    /**
     * Built up by the postcode result, the map result or editCollectedGiftData, then serialized
     * into the collect-gift sheet's arguments.
     */
    var collectGiftAddress: AddressResponse.AddressItem = AddressResponse.AddressItem()
    /**
     * Latest gift response; updateCollectGift renders it and editCollectedGiftData copies its area
     * and address into collectGiftAddress.
     */
    var collectGiftData: GiftResponseModel = GiftResponseModel()

    /**
     * Last chosen postcode description, handed back to the postcode search sheet as its starting
     * value.
     */
    var postCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initClick()
        animateMyView()
        // initData must run before the listeners below fire, since each refetch uses orderData.id
        // set there.
        initData()
        getOrderDetails()
        binding.swipeLayout.setOnClickListener {
            // Opens the card message only when the row is closed, so a tap while the delete area
            // is revealed does not also open the editor.
            if (binding.swipeLayout.openStatus == SwipeLayout.Status.Close) {
                openCardMessage()
            }
        }

        // The card message sheet posts this key after a change; refetching redraws the card
        // section.
        supportFragmentManager.setFragmentResultListener("ON_CART_ADDED_RESULT", this) { _, _ ->
            getCardDetails()
        }

        supportFragmentManager.setFragmentResultListener("POSTAL_CODE_RESULT", this) { _, bundle ->
            val postalCodeItem = bundle.getParcelable<PostalCodeItemResponse>("POSTAL_CODE_RESULT")
            onPostalCodeResult(postalCodeItem)
        }

        // After a gift is saved, refetching decides whether the add layout or the filled gift
        // layout is shown.
        supportFragmentManager.setFragmentResultListener("GIFT_COLLECTED_RESULT", this) { _, _ ->
            getCollectGiftData()
        }
    }

    private fun initData() {
        try {
            // A missing extra throws here and is caught below, so the card and gift fetches and
            // setOrderData are skipped and orderData stays the default.
            orderData = intent.getParcelableExtra<OrderResponse>(ORDER_KEY)
                ?: throw IllegalArgumentException("Order argument is required")
            getCardDetails()
            getCollectGiftData()
            setOrderData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setOrderData() {
        // Only the first cart item is shown; with an empty cart the product views keep their
        // layout values.
        if (orderData.cart.size > 0) {
            val cart = orderData.cart[0]
            binding.prodNameText.text = cart.name
            binding.priceText.text = Utilities.PriceWithCurrencyNoZero(this, cart.price)
            // The placeholder fills the helper's requestOptions slot and cart.image its url slot,
            // the same order as the named call in updateCollectGift.
            val originalImageUrl = ImageUtility.bannerImagePlaceholder
            val thumbnailImageUrl = cart.image
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this,
                originalImageUrl,
                thumbnailImageUrl,
                binding.productIV
            )
        }
    }

    companion object {
        private const val ORDER_KEY = "order"

        /**
         * Puts the order under ORDER_KEY, which initData requires; launching without it leaves an
         * empty screen.
         */
        fun createIntent(context: Context, order: OrderResponse): Intent {
            return Intent(context, PremiumOrderDetailsVC::class.java).apply {
                putExtra(ORDER_KEY, order)
            }
        }
    }

    /**
     * Fragment transactions are allowed again from here, so a deferred collect-gift sheet can be
     * shown.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mIsStateAlreadySaved = false
        // Show the collect-gift sheet that was deferred while the state was saved
        if (mPendingShowDialog) {
            mPendingShowDialog = false
            openCollectGiftPopup()
        }
    }

    override fun onPause() {
        super.onPause()
        // After onPause, showing a DialogFragment commits a transaction that can fail once state
        // is saved, hence the flag.
        mIsStateAlreadySaved = true
    }

    private fun initClick() {
        binding.cardMessageContainer.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.editBtn.setOnClickListener(this)
        binding.tvDeleteAddress.setOnClickListener(this)
        binding.giftEditBtn.setOnClickListener(this)
        binding.deleteBtn.setOnClickListener(this)
        binding.addGiftLayout.setOnClickListener(this)
        binding.deleteBtn.setOnClickListener(this)
        binding.termsCondTxt.setOnClickListener(this)
        binding.collectedGiftLayout.setOnClickListener(this)
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.order_details)
        // In Arabic, scaleX of -1 mirrors the arrows for right-to-left layout.
        if (Preferences.isArabic()) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
            binding.rightArrow.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
            binding.rightArrow.rotationX = 1f
        }

        // OR adds the underline flag and keeps the paint flags already set.
        binding.termsCondTxt.paintFlags = binding.termsCondTxt.paintFlags.or(
            Paint.UNDERLINE_TEXT_FLAG
        )
    }

    private fun openCardMessage() {
        val fragment = PremCustomBottomSheetPremCardMessageVC.createInstance(orderData, true)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    private fun openCollectGiftPopup() {
        // While state is saved, the sheet is deferred to onResumeFragments and the current
        // orderData, address and gift are serialized then.
        if (mIsStateAlreadySaved) {
            mPendingShowDialog = true
        } else {
            // The sheet reads these three JSON strings under the keys "order", "ADDRESS" and
            // "GIFT_DESC".
            val orderObj = Converter.toJSON(orderData)
            val addressObj = Converter.toJSON(collectGiftAddress)
            val giftDesc = Converter.toJSON(collectGiftData)
            val args = Bundle().apply {
                putString("order", orderObj)
                putString("ADDRESS", addressObj)
                putString("GIFT_DESC", giftDesc)
            }
            // Stored in the field so onActivityResult can forward results to this instance.
            bottomSheetDialogFragment = PremiumCustomBottomSheetCollectGiftVC().apply {
                arguments = args
            }
            bottomSheetDialogFragment?.show(
                supportFragmentManager,
                bottomSheetDialogFragment?.tag
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cardMessageContainer -> {
                openCardMessage()
            }

            R.id.deleteBtn -> {
                removeCardMsg()
            }

            R.id.tv_delete_address -> {
                val title = resources.getString(R.string.delete_collect_gift)
                // Tag 2 makes the confirmation dialog delete the collected gift; the description
                // line is left empty.
                confirmPopupCardMessage(title, 2, "")
            }

            R.id.editBtn -> {
                openCardMessage()
            }

            R.id.confirmBtn -> {
                checkLogin()
            }

            R.id.addGiftLayout -> {
                addGift()
            }

            R.id.giftEditBtn -> {
                editCollectedGiftData()
            }

            R.id.termsCondTxt -> {
                // Passes the Segment feature flag state along with the screen name before opening
                // the terms page.
                AnalyticsManager.Segment.trackScreenView(
                    this,
                    "Web view - T&C - Premium Order Details screen",
                    FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                    )
                )
                launch(WebViewVC.createIntent(this, StaticLinks(this).terms))
            }

            // frameLayout3 is the toolbar's back area.
            R.id.frameLayout3 -> {
                finishActivity()
            }
        }
    }

    private fun addGift() {
        // UK cities pick an address by postcode search; every other country opens the map screen
        // with input 2, the same value the postcode sheet receives as its collect-gift TYPE.
        if (Preferences.getCity().countryID == OperationCountry.UK) {
            openPostCodeSearchPopup()
        } else {
            premiumLocationMapVCLauncher.launch(2)
        }
    }

    private fun openPostCodeSearchPopup() {
        val args = Bundle().apply {
            putString("POST_CODE", postCode)
            putInt("TYPE", 2) // For collect gift
        }
        val fragment = PremiumCustomBottomSheetPostalCodeSearch().apply {
            arguments = args
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    private fun editCollectedGiftData() {
        // Prefills the address from the saved gift so the sheet opens with it; a null areaId
        // becomes -1, and a null areaObj leaves the area id unset.
        collectGiftAddress.areaObj?.id = collectGiftData.areaId ?: -1
        collectGiftAddress.addressLineOne = collectGiftData.addressDetails ?: ""
        openCollectGiftPopup()
    }

    private fun checkLogin() {
        // Logged-in users go on to the recipient address screen; others go to login carrying the
        // current order.
        if (Preferences.isLoggedIn()) {
            launch(PremiumRecipientAddressActivity::class.java)
        } else {
            launch(PremiumLoginVC.createIntent(this@PremiumOrderDetailsVC, orderData))
        }
    }

    private fun removeCardMsg() {
        val descTitle = resources.getString(R.string.delete_saved_card_msg)
        val cardMessageTitle = getString(R.string.card_message_title)
        confirmPopupCardMessage(descTitle, 1, cardMessageTitle)
    }

    /**
     * tag chooses the action on confirm: 1 deletes the card message, any other value deletes the
     * collected gift. title goes to title1TV and desc to titleTV.
     */
    private fun confirmPopupCardMessage(title: String, tag: Int, desc: String) {
        val dialog = Dialog(this@PremiumOrderDetailsVC)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.premium_logout_popup)
        val title2 = dialog.findViewById<TextView>(R.id.titleTV)
        val title1 = dialog.findViewById<TextView>(R.id.title1TV)
        val btYes = dialog.findViewById<TextView>(R.id.okBtn)
        val btNo = dialog.findViewById<TextView>(R.id.cancelBtn)
        title1.text = title
        title2.text = desc

        btYes!!.text = resources.getString(R.string.yes)

        // Confirmed: delete the card message (tag 1) or the collected gift
        btYes.setOnClickListener {
            if (tag == 1) {
                deleteSharedLink(true)
            } else {
                deleteCollectedGiftItem()
            }
            dialog.dismiss()
        }
        //The user chose to cancel
        btNo!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to the activity are passed on to the last collect-gift sheet, if one
        // was shown.
        bottomSheetDialogFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun animateMyView() {
        // setAnimation attaches the slide without starting it; it runs when the view is next
        // drawn.
        binding.slDeleteLayout.setAnimation(inFromRightAnimation())
    }

    private fun inFromRightAnimation(): Animation {
        // X moves from one parent width to the right back to 0 with no vertical movement, over 500
        // ms, speeding up as it goes.
        val inFromRight: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        inFromRight.duration = 500
        inFromRight.interpolator = AccelerateInterpolator()
        return inFromRight
    }

    private fun getOrderDetails() {
        // Only orderData changes on success; later card and gift requests then use its id.
        // Failures are ignored.
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                if (response.body() != null) {
                    orderData = response.body()!!
                }
            }

            override fun onFailure(call: Call<OrderResponse?>, t: Throwable) {}
        })
    }

    private fun getCardDetails() {
        orderRemoteDataSource.getCardMessageDetails(orderData.id,
            object : Callback<CardResponse> {
                override fun onResponse(
                    call: Call<CardResponse>,
                    response: Response<CardResponse>,
                ) {
                    // The card section is updated only when both the body and its data are
                    // present; otherwise it keeps its current state.
                    if (response.body() != null) {
                        val responseData = response.body()
                        responseData?.data?.let { updateMessageCardView(it) }
                    }
                }

                override fun onFailure(call: Call<CardResponse?>, t: Throwable) {}
            })
    }

    private fun getCollectGiftData() {
        orderRemoteDataSource.getCollectGiftDetails(orderData.id,
            object : Callback<GiftResponseModel> {
                override fun onResponse(
                    call: Call<GiftResponseModel>,
                    response: Response<GiftResponseModel>,
                ) {
                    // Outcomes: non-empty addressDetails shows the filled gift; an empty string or
                    // a null body shows the add layout; null addressDetails changes nothing.
                    if (response.body() != null) {
                        collectGiftData = response.body()!!
                        collectGiftData.addressDetails?.let {
                            if (it.isNotEmpty()) {
                                updateCollectGift()
                            } else {
                                binding.addGiftLayout.visibility = View.VISIBLE
                                binding.slDeleteLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.addGiftLayout.visibility = View.VISIBLE
                        binding.slDeleteLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<GiftResponseModel?>, t: Throwable) {}
            })
    }


    /**
     * Swaps the add layout for the filled one; only the first attachment's image is loaded.
     */
    private fun updateCollectGift() {
        binding.addGiftLayout.visibility = View.GONE
        binding.slDeleteLayout.visibility = View.VISIBLE

        if (collectGiftData.attachments.isNotNullOrEmpty()) {
            collectGiftData.attachments?.let { attachments ->
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    context = this,
                    requestOptions = ImageUtility.bannerImagePlaceholder,
                    url = attachments[0].fullImage,
                    target = binding.giftImageView
                )
            }
        }

        binding.giftDescTxt.text = collectGiftData.itemsDescription.toString()
        // abs makes a negative value format the same as its positive magnitude.
        if (collectGiftData.collectionDate != null) {
            binding.giftDeliveryTxt.text =
                collectGiftData.collectionDate?.let { getDate(abs(it)) }
        }
    }

    private fun updateMessageCardView(cardData: CardDataResponse) {
        // With a feeling link, the media row shows and the text row shows only if messageText is
        // set; without a link, the row shows only when there is text, otherwise the
        // add-card-message section returns.
        if (cardData.feelingLink.isNotEmpty()) {
            if (cardData.messageText.isNotEmpty()) {
                binding.cardMsgContent.visibility = View.VISIBLE
            } else {
                binding.cardMsgContent.visibility = View.GONE
            }
            binding.swipeLayout.visibility = View.VISIBLE
            binding.addCardMessageSection.visibility = View.GONE
            binding.mediaTypeLayout.visibility = View.VISIBLE
            setCardMessage(cardData)
        } else {
            binding.mediaTypeLayout.visibility = View.GONE
            if (cardData.messageText.isNotEmpty()) {
                binding.swipeLayout.visibility = View.VISIBLE
                binding.addCardMessageSection.visibility = View.GONE
                setCardMessage(cardData)
            } else {
                binding.cardMsgContent.visibility = View.GONE
                binding.swipeLayout.visibility = View.GONE
                binding.addCardMessageSection.visibility = View.VISIBLE
            }
        }
    }

    private fun setCardMessage(cardData: CardDataResponse) {
        binding.msgToTV.text = cardData.messageTo
        binding.msgFromTV.text = cardData.messageFrom
        binding.msgContentTV.text = cardData.messageText
    }

    /**
     * Only HTTP 200 counts as removed; any other code or failure leaves the gift shown.
     */
    private fun deleteCollectedGiftItem() {
        orderRemoteDataSource.removeCollectGiftData(orderData.id,
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    if (response.code() == 200) {
                        binding.addGiftLayout.visibility = View.VISIBLE
                        binding.slDeleteLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
            })
    }

    private fun deleteSharedLink(isLink: Boolean) {
        // isLink is forwarded to the delete call; on 200 the message row is hidden and the
        // add-card-message section shown.
        orderRemoteDataSource.deleteCardDetails(orderData.id, isLink,
            object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.code() == 200) {
                        binding.swipeLayout.visibility = View.GONE
                        binding.addCardMessageSection.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {}
            })
    }

    private fun onPassCollectAddress(address: AddressResponse.AddressItem?) {
        // A null result, as when the map screen returns nothing, leaves the address and sheet
        // untouched.
        address?.let {
            collectGiftAddress = it
            openCollectGiftPopup()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val premiumLocationMapVCLauncher =
        registerForActivityResult(PremiumLocationMapVCContract()) {
            onPassCollectAddress(it)
        }

    private fun onPostalCodeResult(item: PostalCodeItemResponse?) {
        // The item's description becomes the remembered postcode and its text the first address
        // line before the gift sheet opens.
        postCode = item?.description!!
        collectGiftAddress.postalCode = postCode
        collectGiftAddress.addressLineOne = item.text.toString()
        openCollectGiftPopup()
    }

    private fun getDate(millis: Long): String {
        // Formats in the default locale and time zone; for example 0 ms in a UTC zone gives
        // "01-01-1970 00:00".
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return sdf.format(Date(millis))
    }
}
