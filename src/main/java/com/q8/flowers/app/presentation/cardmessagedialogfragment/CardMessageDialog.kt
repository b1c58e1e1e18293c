/*
 * Shows a bottom-sheet dialog where the user edits the card message of one order and saves it
 * through AddOnsPresenter. When the view is created, it loads the saved card details, fills the
 * from, to and message fields, and shows either a link preview or the link and video pickers. A
 * link typed into a second bottom sheet, or a video recorded through an activity result launcher
 * and then uploaded, ends up in shareLinkET and the richLinkView preview. When the custom-card
 * feature flag is on, a card list from CardMessageViewModel is preselected from the order's cart.
 * Confirming adds a selected paid card to the cart before the message is submitted. The presenter
 * answers through onCardAdded, closeDialog or onCardRemoveDialog, and the global
 * ConstantMember.IS_VIDEO_UPLOADED_FLAG decides whether a preview counts as a video or a link.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsContract
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsPresenter
import com.q8.flowers.app.Views.TabBarSetup.CardMessagePreviewVC
import com.q8.flowers.app.Views.TabBarSetup.Media.MediaRecordActivity
import com.q8.flowers.app.Views.TabBarSetup.Media.ProgressRequestBody
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.VideoUploadResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewViewListener
import com.q8.flowers.app.databinding.CardMessagePopupBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
import com.q8.flowers.app.featureflag.FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.viewBinding
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.launch
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment framework re-creates fragments through the no-argument constructor below, so a
 * re-created dialog has a null messageInterface and an empty OrderResponse, and its card requests
 * use that empty order's id.
 */
class CardMessageDialog(
    val messageInterface: CardMessageInterface?,
    private val orderDataItem: OrderResponse,
) :
    DialogFragment(R.layout.card_message_popup), ProgressRequestBody.UploadCallbacks,
    AddOnsContract.View {

    /**
     * Bound to the view inflated from the layout given to the DialogFragment constructor, so
     * network callbacks that touch binding expect that view to still exist.
     */
    private val binding by viewBinding(CardMessagePopupBinding::bind)

    /**
     * Views inside the share-link bottom sheet; initShareLinkBottomSheetDialog looks them up again
     * on each call.
     */
    private var closeBottomSheetDialogIV: ImageView? = null
    private lateinit var shareLinkET: EditText
    private lateinit var bottomSheetObject: BottomSheetDialog
    private var confirnBtn: AppCompatTextView? = null
    /**
     * Set true after a saved link loads, after any upload response with a body, or after a link is
     * confirmed. Set false when the link field is emptied, the attachment is removed, or the
     * server returns no card data.
     */
    private var isVideoOrLinkAdded = false
    /**
     * Starts empty, is replaced by the server copy in getCardDetails, has its valueType changed as
     * attachments change, and is filled from the fields in onCardAdded before it is handed to
     * messageInterface.
     */
    var cardMessageDetails: CardDataResponse = CardDataResponse()
    /**
     * No code in this class changes it, so addCardMessage always receives false here.
     */
    private var shareNameWithRecipient = false
    /**
     * Mirrors the braille checkbox; it is sent with the message and passed to the preview screen.
     */
    private var mIsBraillPrint = false
    private lateinit var mSelectedCountry: ListOfDataItemResponse
    /**
     * Registered in onViewCreated and shared by video recording and card preview. The result
     * handler acts only on RESULT_OK results that carry VIDEO_STRING_PATH.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    constructor() : this(null, OrderResponse())

    private val orderRemoteDataSource: OrderRemoteDataSource by inject()

    private val productRemoteDataSource: ProductRemoteDataSource by inject()

    /**
     * Built on first use with this fragment as its view, so presenter results come back through
     * closeDialog, onCardAdded and onCardRemoveDialog.
     */
    val mPresenter by lazy {
        AddOnsPresenter(
            this, orderRemoteDataSource,productRemoteDataSource
        )
    }

    private val cardMessageViewModel: CardMessageViewModel by viewModel()

    private val cartRemoteDataSource: CartRemoteDataSource by inject()
    /**
     * The isSelected flags on these items are the only record of the chosen card; confirm, submit,
     * preview and onCardAdded each read the first selected item.
     */
    private var customCardList: MutableList<CustomCardItem> = mutableListOf()

    private var isCardMessgeEditable = true

    /**
     * Kept as one instance so setBottomSheetClickListener can remove it before adding it again,
     * which keeps watchers from stacking on each opening. It only ever clears isVideoOrLinkAdded.
     */
    private val shareLinkWatcher = object : AfterTextChangedListener() {
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isEmpty()) {
                isVideoOrLinkAdded = false
            }
        }
    }

    /* ***********************************************
     *
     * Overriding fragment methods
     *
     * ********************************************* */

    override fun onStart() {
        super.onStart()
        // Read again on every start, so the value follows the order object each time the dialog
        // becomes visible.
        isCardMessgeEditable = orderDataItem.isCardMessgeEditable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSettingDialog()
        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onViewCreated runs before onStart.
        initActivityLauncher()
        observeViewModel()
        // Must come before getCardDetails: its response callback writes the lateinit shareLinkET
        // through setCardMessageDetails, which would throw if the bottom sheet had not been built
        // yet.
        initShareLinkBottomSheetDialog()

        showOrHideBraillPrint()
        // The pickers stay hidden until getCardDetails decides between the saved preview and the
        // empty pickers.
        setDefaultViewForShareVideoLink()
        getCardDetails()
        setCardMessageDialogListener()

        // The spinner shown here is hidden by whichever observer fires first, the list observer or
        // the error observer.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_CUSTOM_CARDS_ON_CARD_MESSAGE)) {
            cardMessageViewModel.fetchCustomCardList()
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.customCardLayout.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getTheme below supplies the transparent bottom-sheet style, so the dialog window carries
        // that style.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {}
        // setSettingDialog runs later in onViewCreated and replaces this with
        // SOFT_INPUT_ADJUST_NOTHING on the same window.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging the sheet down goes straight from expanded to hidden,
        // with no collapsed stop in between.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun setMessageFields(cardMessageDetails: CardDataResponse) {
        binding.txtFrom.setText(cardMessageDetails.messageFrom)
        binding.txtTo.setText(cardMessageDetails.messageTo)
        binding.msgTxt.setText(cardMessageDetails.messageText)
    }

    /**
     * With a saved link, the preview replaces the pickers and the link is copied into shareLinkET,
     * because submitCardMessageDetails and intentCardPreview read the link from that field. With
     * no link, the pickers are shown instead.
     */
    private fun setCardMessageDetails() {
        if (cardMessageDetails.feelingLink.isNotEmpty()) {
            binding.previewLayout.visibility = View.VISIBLE
            binding.linkContainerCl.visibility = View.GONE
            binding.videoContainerCl.visibility = View.GONE
            binding.viewDivider1.visibility = View.GONE
            shareLinkET.setText(cardMessageDetails.feelingLink)
            setUrlPreviewPopup(cardMessageDetails.feelingLink)
        } else {
            showShareVideoLinkSection()
        }
    }

    fun showShareVideoLinkSection() {
        binding.linkContainerCl.visibility = View.VISIBLE
        binding.videoContainerCl.visibility = View.VISIBLE
        binding.viewDivider1.visibility = View.VISIBLE

    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogStyle
    }

    /**
     * Default state before card details arrive; showShareVideoLinkSection is its reverse.
     */
    private fun setDefaultViewForShareVideoLink() {
        binding.linkContainerCl.visibility = View.GONE
        binding.videoContainerCl.visibility = View.GONE
        binding.viewDivider1.visibility = View.GONE
    }

    private fun observeViewModel() {
        observe(cardMessageViewModel.customCardListResponse) {
            binding.progress.visibility = View.GONE
            // Each response replaces the whole list, so any selections made earlier are discarded
            // and set again by setCustomCardList.
            customCardList = it.toMutableList()
            setCustomCardList()
        }

        observe(cardMessageViewModel.apiError) {
            binding.progress.visibility = View.GONE
            // A list error hides the whole custom-card area rather than showing a message.
            binding.customCardLayout.visibility = View.GONE
        }

        // The cast assumes setCustomCardList has already set an AdapterCustomCardList, which
        // happens only when the list held at least one paid card.
        observe(cardMessageViewModel.isAdapterUpdated) {
            (binding.customCardlistRV.adapter as AdapterCustomCardList).notifyDataSetChanged()
        }
    }

    /**
     * Example: a body whose data has valueType VIDEO_TYPE and a non-empty feelingLink fills the
     * fields, shows the preview, sets the global video flag to true and isVideoOrLinkAdded to
     * true. A null body or a failed call only shows the pickers. The spinner is hidden on every
     * path.
     */
    private fun getCardDetails() {
        binding.uploadProgress.visibility = View.VISIBLE
        orderRemoteDataSource.getCardMessageDetails(orderDataItem.id, object : Callback<CardResponse> {
                override fun onResponse(
                    call: Call<CardResponse>,
                    response: Response<CardResponse>,
                ) {
                    if (response.body() != null) {
                        val data = response.body()?.data
                        if (data != null) {
                            cardMessageDetails = data
                            setMessageFields(cardMessageDetails)
                            setCardMessageDetails()
                            // Global flag that setUrlPreviewPopup's success callback reads to type
                            // the preview as a video or a link; here it records whether the saved
                            // attachment was a video.
                            ConstantMember.IS_VIDEO_UPLOADED_FLAG =
                                data.valueType == ConstantMember.VIDEO_TYPE
                            isVideoOrLinkAdded = data.feelingLink.isNotEmpty()
                        } else {
                            isVideoOrLinkAdded = false
                            showShareVideoLinkSection()
                        }
                    } else {
                        showShareVideoLinkSection()
                    }
                    binding.uploadProgress.visibility = View.GONE
                }

                override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                    showShareVideoLinkSection()
                    binding.uploadProgress.visibility = View.GONE
                }
            })
    }

    private fun initShareLinkBottomSheetDialog() {

        // The guard creates the link sheet only once per fragment instance; the view lookups below
        // run on every call.
        if (!::bottomSheetObject.isInitialized) {
            bottomSheetObject = BottomSheetDialog(requireActivity())
            bottomSheetObject.setContentView(R.layout.bottom_sheet_dialog_share_link)
            bottomSheetObject.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            bottomSheetObject.setCanceledOnTouchOutside(false)
            bottomSheetObject.setCancelable(false)
            bottomSheetObject.setOnShowListener {
                // Looks up the standard Material bottom-sheet container id through an imported
                // library's R class.
                val bottomSheetParentView =
                    bottomSheetObject.findViewById<FrameLayout>(com.zopim.android.sdk.R.id.design_bottom_sheet)

                if (bottomSheetParentView != null) {

                    // Clears the container's default background so the layout's own shape shows
                    // through.
                    bottomSheetParentView.setBackgroundResource(android.R.color.transparent)

                    val bottomSheetBehavior = bottomSheetObject.behavior
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Asks the container's grandparent to lay out again so the expanded state
                    // takes effect on the first show.
                    bottomSheetParentView.parent.parent.requestLayout()
                } else
                    return@setOnShowListener

            }
        }

        closeBottomSheetDialogIV =
            bottomSheetObject.findViewById(R.id.close_bottom_sheet_dialog_iv)
        // The !! throws if the sheet layout has no share_link_et, so the layout and this lookup
        // must stay in step.
        shareLinkET =
            bottomSheetObject.findViewById<EditText>(R.id.share_link_et)!!
        confirnBtn =
            bottomSheetObject.findViewById(R.id.confirmBtn)
        bottomSheetObject.behavior.skipCollapsed = true
        bottomSheetObject.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initActivityLauncher() {
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    result.data?.let { intent ->
                        if (intent.hasExtra(ConstantMember.VIDEO_STRING_PATH)) {
                            val videoPath =
                                intent.getStringExtra(ConstantMember.VIDEO_STRING_PATH)
                            // The !! throws if the extra key exists but holds null.
                            uploadVideoFile(videoPath!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the pickers and shows the spinner while the file uploads, with this fragment receiving
     * progress through UploadCallbacks. A non-empty returned value is treated as the link: it goes
     * into shareLinkET and the preview, and the spinner is left to the preview callbacks. An empty
     * value, a null body or a failure restores the pickers with a toast. isVideoOrLinkAdded
     * becomes true for any non-null body, even one with an empty value.
     */
    private fun uploadVideoFile(videoPath: String) {
        binding.linkContainerCl.visibility = View.GONE
        binding.videoContainerCl.visibility = View.GONE
        binding.viewDivider1.visibility = View.GONE
        binding.uploadProgress.visibility = View.VISIBLE

        orderRemoteDataSource.uploadVideoFile(orderDataItem.id, videoPath, this,
            object : Callback<VideoUploadResponse> {
                override fun onResponse(
                    call: Call<VideoUploadResponse>,
                    response: Response<VideoUploadResponse>,
                ) {
                    if (response.body() != null) {
                        isVideoOrLinkAdded = true
                        if (!TextUtils.isEmpty(response.body()?.value)) {
                            ConstantMember.IS_VIDEO_UPLOADED_FLAG = true
                            cardMessageDetails.valueType = ConstantMember.VIDEO_TYPE
                            binding.linkContainerCl.visibility = View.GONE
                            binding.videoContainerCl.visibility = View.GONE
                            shareLinkET.setText(response.body()?.value)
                            setUrlPreviewPopup(response.body()?.value)
                        } else {
                            binding.uploadProgress.visibility = View.GONE
                            handleErrorUploading()
                        }
                    } else {
                        binding.uploadProgress.visibility = View.GONE
                        handleErrorUploading()
                    }
                }

                override fun onFailure(call: Call<VideoUploadResponse>, t: Throwable) {
                    handleErrorUploading()
                    binding.uploadProgress.visibility = View.GONE
                }
            })
    }

    /**
     * Null or empty input does nothing. onSuccess ignores its status argument and types the
     * attachment from the global video flag, so callers must set that flag before asking for a
     * preview.
     */
    private fun setUrlPreviewPopup(urlString: String?) {
        if (TextUtils.isEmpty(urlString).not()) {
            // The spinner is raised only while the link sheet is open; the video path has already
            // made it visible.
            if (bottomSheetObject.isShowing)
                binding.uploadProgress.visibility = View.VISIBLE
            binding.richLinkView.setLink(urlString.orEmpty(), object : LinkPreviewViewListener {
                override fun onSuccess(status: Boolean) {
                    binding.uploadProgress.visibility = View.GONE
                    binding.linkContainerCl.visibility = View.GONE
                    binding.videoContainerCl.visibility = View.GONE
                    if (binding.uploadProgress.isShown) binding.uploadProgress.visibility =  View.VISIBLE
                    binding.previewLayout.visibility =  View.VISIBLE
                    binding.viewDivider1.visibility = View.GONE
                    if (ConstantMember.IS_VIDEO_UPLOADED_FLAG) {
                        cardMessageDetails.valueType = ConstantMember.VIDEO_TYPE
                    } else {
                        cardMessageDetails.valueType = ConstantMember.LINK_TYPE
                    }
                }

                // runOnUiThread is used in this callback only, and only while the activity is
                // available, so the spinner is never touched once the fragment has lost its
                // activity.
                override fun onError(e: Exception) {
                    if (activity.isAvailable()) {
                        requireActivity().runOnUiThread {
                            binding.uploadProgress.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    /**
     * Called by the presenter with a message; despite the name it only hides the spinner and, for
     * a non-empty message, shows an alert, leaving this dialog open.
     */
    override fun closeDialog(message: String) {
        binding.progress.visibility = View.GONE
        if (message.isNotEmpty()) showErrorAlert(message)
    }

    /**
     * The alert cannot be cancelled, so the user must tap Close.
     */
    private fun showErrorAlert(message: String) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            requireContext()
        )
        alertDialogBuilder.setTitle(requireContext().getString(R.string.card_message_title))
        alertDialogBuilder.setMessage(message)?.setCancelable(false)
        alertDialogBuilder.setNegativeButton(requireContext().getString(R.string.close)) { dia, _ -> dia.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * Restores the pickers and shows a toast but leaves the spinner alone; each caller hides it.
     */
    private fun handleErrorUploading() {
        binding.linkContainerCl.visibility = View.VISIBLE
        binding.videoContainerCl.visibility = View.VISIBLE
        binding.viewDivider1.visibility = View.VISIBLE
        Toast.makeText(
            requireActivity(),
            resources.getString(R.string.error_while_uploading_the_video), Toast.LENGTH_LONG
        ).show()
    }

    /* ***********************************************
     *
     * Private methods
     *
     * ********************************************* */
    private fun setCardMessageDialogListener() {
        // The closed event uses DataHelper.currentOrder.id, not orderDataItem.id, and the dialog
        // closes without saving anything.
        binding.titleDialogLo.closeDialogIv.setOnClickListener {
            AnalyticsManager.Segment.trackCardMessageClosedEvent(
                requireContext(), DataHelper.currentOrder.id,
                requestAnalyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                featureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            dialog?.dismiss()
        }
        binding.videoContainerCl.setOnClickListener {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requireContext().requestAnalyticsUserSettings(), "Video", "Card Message",
                FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                requireActivity(), "Video", "Card Message",
                analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            // The recorded video comes back through the launcher registered in
            // initActivityLauncher, which starts the upload.
            val intent = Intent(requireActivity(), MediaRecordActivity::class.java)
            launcherActivity.launch(intent)
            ActivityTransitionHelper.Builder(requireActivity()).performHorizontalSlide()
        }

        binding.deleteIV.setOnClickListener {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requireContext().requestAnalyticsUserSettings(), "Delete", "Card Message",
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                requireActivity(),
                buttonName = "Delete",
                section = "Card Message",
                analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            // The presenter answers through onCardRemoveDialog, which clears the attachment state.
            deleteShareFeelingsData()
        }

        binding.linkContainerCl.setOnClickListener {
            // Clearing the global flag makes a later preview success type the attachment as a
            // link.
            ConstantMember.IS_VIDEO_UPLOADED_FLAG = false
            showShareLinkBottomSheetDialog()
        }

        binding.previewBtn.setOnClickListener {
            AnalyticsManager.Segment.trackButtonClicked(
                requireActivity(), buttonName = "Preview", section = "Card Message",
                analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            intentCardPreview()
        }

        binding.cbBraille.setOnCheckedChangeListener { _, isChecked ->
            mIsBraillPrint = isChecked
        }
        // A selected paid card is added to the cart first, and the message is submitted only after
        // the cart call succeeds. Example: with free card A selected and paid card B also listed,
        // the message is submitted straight away; with B selected, addCardToCart(B.productId) runs
        // first.
        binding.confirmBtn.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            AnalyticsManager.Segment.trackButtonClicked(requireActivity(), "Done","Card Message",requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER))
            binding.progress.visibility = View.VISIBLE
            if(customCardList.isNotNullOrEmpty()){
                val currentCustomCard = customCardList.firstOrNull { it.isSelected }
                if(currentCustomCard != null && !currentCustomCard.isFreeCard){
                    addCardToCart(currentCustomCard.productId)
                }else{ submitCardMessageDetails() }
            }else{ submitCardMessageDetails() }

        }
    }

    /**
     * Logs the selected card, if any, then sends the current field values to the presenter. The
     * link is taken from shareLinkET after richLinkView.getUrlLink processes it. The card id sent
     * is the productId of the first default card, or -1 when no card is default.
     */
    internal fun submitCardMessageDetails() {
        val selectedCard = customCardList.firstOrNull { it.isSelected }
        selectedCard?.let {
            AnalyticsManager.Segment.cardAdded(
                requireActivity(),
                selectedCard.sku,
                orderDataItem.id,
                selectedCard.price,
                !selectedCard.isFreeCard,
                requestAnalyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                featureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
        val defaultCardProductId = customCardList.firstOrNull { it.isDefault }?.productId
        mPresenter.addCardMessage(
            orderDataItem.id,
            binding.txtFrom.text.toString(),
            binding.txtTo.text.toString(),
            binding.msgTxt.text.toString(),
            binding.richLinkView.getUrlLink(shareLinkET.text.toString()),
            shareNameWithRecipient,
            mIsBraillPrint,
            defaultCardProductId ?: -1
        )
    }

    /**
     * Sends the current values, saved or not, to the preview screen; its result also returns
     * through launcherActivity and is ignored unless it carries a video path.
     */
    private fun intentCardPreview() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requireContext().requestAnalyticsUserSettings(), isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                ENABLE_MIXPANEL_EVENT_TRACKER), pageName = ConstantMember.CARD_MESSAGE, btnName = ConstantMember.PREVIEW)
        val intent = Intent(requireContext(), CardMessagePreviewVC::class.java)
        intent.putExtra(ConstantMember.TO_SENDER_CARD_MSG, binding.txtTo.text.toString())
        intent.putExtra(ConstantMember.FROM_SENDER_CARD_MSG, binding.txtFrom.text.toString())
        intent.putExtra(ConstantMember.MSG_CARD, binding.msgTxt.text.toString())
        intent.putExtra(ConstantMember.LINK_AUDIO_CARD_MSG, shareLinkET.text.toString())
        intent.putExtra(ConstantMember.IS_BRAILLE_PRINT, mIsBraillPrint)
        intent.putExtra(ConstantMember.CUSTOM_CARD_IMAGE_URL, customCardList.firstOrNull { it.isSelected }?.imageURL)
        launcherActivity.launch(intent)
        ActivityTransitionHelper.Builder(requireActivity()).performHorizontalSlide()
    }

    /**
     * Listeners are bound again on every opening; each setOnClickListener replaces the previous
     * click listener.
     */
    private fun showShareLinkBottomSheetDialog() {
        bottomSheetObject.show()
        setBottomSheetClickListener()
    }

    private fun deleteShareFeelingsData() {
        binding.uploadProgress.visibility = View.VISIBLE
        // The spinner shown above is hidden in onCardRemoveDialog.
        mPresenter.removeCardMessageDialog(orderDataItem.id, true)
    }

    private fun setBottomSheetClickListener() {
        closeBottomSheetDialogIV?.setOnClickListener {
            // Closing empties the link and its error, hides the preview and shows both pickers
            // again.
            if (!shareLinkET.text.equals("")) {
                shareLinkET.setText("") // delete link
                shareLinkET.error = null
            }
            binding.previewLayout.visibility = View.GONE
            binding.linkContainerCl.visibility = View.VISIBLE
            binding.videoContainerCl.visibility = View.VISIBLE
            binding.viewDivider1.visibility = View.VISIBLE
            bottomSheetObject.dismiss()
        }

        shareLinkET.removeTextChangedListener(shareLinkWatcher)
        shareLinkET.addTextChangedListener(shareLinkWatcher)

        confirnBtn?.setOnClickListener {

            // Accepts the link only when the field is non-empty and the value returned by
            // richLinkView.getUrlLink passes URLUtil.isValidUrl; otherwise the field shows an
            // error and the sheet stays open.
            if (shareLinkET.length() != 0 && URLUtil.isValidUrl(binding.richLinkView.getUrlLink(shareLinkET.text.toString()))) {
                try {

                    AnalyticsManager.Mixpanel.buttonClickEvent(
                        requireContext().requestAnalyticsUserSettings(),
                        "Link", "Card Message",
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_MIXPANEL_EVENT_TRACKER)
                    )

                    AnalyticsManager.Segment.trackButtonClicked(
                        requireActivity(),
                        buttonName = "Link", section = "Card Message",
                        analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )

                    isVideoOrLinkAdded = true
                    setUrlPreviewPopup(binding.richLinkView.getUrlLink(shareLinkET.text.toString()))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bottomSheetObject.dismiss()
            } else {
                shareLinkET.error =
                    requireContext().resources.getString(R.string.please_add_a_link)
            }
        }
    }

    private fun showOrHideBraillPrint() {
        // The braille option is shown only when the stored city has braille printing enabled.
        mSelectedCountry = Preferences.getCity()
        if (mSelectedCountry.braillePrintEnabled) {
            binding.cvBraillePrintContainer.visibility = View.VISIBLE
        } else {
            binding.cvBraillePrintContainer.visibility = View.GONE
        }
    }

    private fun setSettingDialog() {
        // Works on the dialog built in onCreateDialog, so it must run after that, which
        // onViewCreated guarantees.
        val bottomSheetDialog = dialog
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        bottomSheetDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val lp = bottomSheetDialog?.window?.attributes
        lp?.windowAnimations = R.style.AnimationPopup
        bottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * With no super call, neither this class nor its DialogFragment parent adds anything to
     * outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved.
    }

    override fun onCardAdded(baseResponse: ResponseBody) {
        // Copies the on-screen text, not what the server returned, so the caller gets what the
        // user typed.
        cardMessageDetails.messageText = binding.msgTxt.text.toString()
        cardMessageDetails.messageTo = binding.txtTo.text.toString()
        cardMessageDetails.messageFrom = binding.txtFrom.text.toString()
        // The link is kept only while the preview is visible, using richLinkView.displayedUrl or
        // an empty string.
        cardMessageDetails.feelingLink =
            if (binding.previewLayout.visibility == View.VISIBLE) binding.richLinkView.displayedUrl
                ?: ""
            else ""
        binding.progress.visibility = View.GONE
        // isCardFree is null when no card is selected, which the == true check turns into false.
        val isCardFree = customCardList.firstOrNull { it.isSelected }?.isFreeCard
        messageInterface?.onMessageDialogDissmissing(cardMessageDetails, isCardFree == true)
        dismiss()
    }

    override fun onCardRemoveDialog() {
        // Runs the interface's default behaviour first, then resets the attachment state and shows
        // both pickers.
        super<AddOnsContract.View>.onCardRemoveDialog()
        binding.uploadProgress.visibility = View.GONE
        shareLinkET.setText("")
        isVideoOrLinkAdded = false
        ConstantMember.IS_VIDEO_UPLOADED_FLAG = false
        // -1 clears the type left by an earlier video or link.
        cardMessageDetails.valueType = -1
        binding.videoContainerCl.visibility = View.VISIBLE
        binding.linkContainerCl.visibility = View.VISIBLE
        binding.viewDivider1.visibility = View.VISIBLE
        binding.previewLayout.visibility = View.GONE
    }

    /**
     * The card area appears only when the list holds at least one paid card. Example: a list of
     * only free cards hides it and attaches no adapter. Selections are set before the adapter
     * receives the list.
     */
    private fun setCustomCardList() {
        if(customCardList.isNotNullOrEmpty() && customCardList.any { !it.isFreeCard }){
            checkCardIdWithCardMessage()
            binding.customCardLayout.visibility = View.VISIBLE
            val adapter by lazy {
                AdapterCustomCardList(::onCardSelection, ::onCardMagnify)
            }
            binding.customCardlistRV.adapter = adapter
            adapter.dataList = customCardList
        }else{
            binding.customCardLayout.visibility = View.GONE
        }
    }

    /**
     * The view model updates the selections and signals isAdapterUpdated for a refresh. The list
     * scrolls to the item only when its left edge is below 0 or its right edge is past the
     * RecyclerView width, meaning the card is partly off screen.
     */
    internal fun onCardSelection(cardItem: CustomCardItem, leftPos: Int, rightPos: Int, pos: Int){
        cardMessageViewModel.updateCardListAdapter(cardItem,customCardList)
        if (leftPos < 0 || rightPos > binding.customCardlistRV.width)
            binding.customCardlistRV.smoothScrollToPosition(pos)
    }

    internal fun onCardMagnify(cardUrl: String){
        ImageViewDialogWithClose(requireContext(),cardUrl).show()
    }

    private fun addCardToCart(productId: Int) {
        addToCart(createAddToCartRequestBody(productId))
    }

    private fun addToCart(cartRequestModel: AddToCartRequest) {
        // The feature flag picks between the two cart endpoints; success on either submits the
        // message, and a failure or an unsuccessful response hides the spinner and shows a
        // snackbar.
        launch {
            try {
                if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADDTOCART_V2))
                    cartRemoteDataSource.addToCartV2(cartRequestModel, object : Callback<AddToCartResponseV2> {
                        override fun onResponse(call: Call<AddToCartResponseV2>, response: Response<AddToCartResponseV2>) {
                            if (response.isSuccessful) {
                                submitCardMessageDetails()
                            } else {
                                binding.progress.visibility = View.GONE
                                showSnackBar(response.message())
                            }
                        }

                        override fun onFailure(call: Call<AddToCartResponseV2>, t: Throwable) {
                            binding.progress.visibility = View.GONE
                            showSnackBar(t.localizedMessage.orEmpty())
                        }
                    })
                else
                    cartRemoteDataSource.addToCart(cartRequestModel, object : Callback<AddToCartResponse> {
                        override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                            if (response.isSuccessful) {
                                submitCardMessageDetails()
                            } else {
                                binding.progress.visibility = View.GONE
                                showSnackBar(response.message())
                            }
                        }

                        override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                            binding.progress.visibility = View.GONE
                            showSnackBar(t.localizedMessage.orEmpty())
                        }
                    })
            } catch (exception: Exception) {
                binding.progress.visibility = View.GONE
            }
        }
    }

    /**
     * The one caller passes only the product id, so the request is for quantity 1 with no date,
     * time or baskets, and cakeMessage falls back to an empty string.
     */
    private fun createAddToCartRequestBody(
        product: Int,
        deliveryDate: String? = null,
        deliveryTimeId: Int? = null,
        cakeMessage: String? = null,
        basketItems: String? = null
    ): AddToCartRequest {
        return AddToCartRequest(
            productId = product,
            quantity = 1,
            fulfilmentType = 0,
            celebrityId = null,
            deliveryTime = deliveryTimeId,
            deliveryDate = deliveryDate,
            cakeMessage = cakeMessage ?: "",
            basketItems = basketItems,
            orderId = null,
            parentId = null
        )
    }

    /**
     * If the order's cart has an entry with type 12, only cards whose sku matches that entry's sku
     * are selected. Otherwise every free card is selected, so with two free cards both are marked,
     * and the readers that take the first selected card pick the earlier one.
     */
    private fun checkCardIdWithCardMessage() {
        if (customCardList.isNotNullOrEmpty()) {
            orderDataItem.cart.find { it.type == 12 }.also {
                if (it != null)
                    customCardList.forEach { item -> item.isSelected = (item.sku == it.sku) }
                else
                    customCardList.forEach { item -> item.isSelected = item.isFreeCard }
            }
        }
    }

    internal fun showSnackBar(message: String) {
        // Skipped when the fragment has no view, because requireView would throw.
        if (view != null) {
            val snackBar: Snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
            val sbView = snackBar.view
            // Finds the snackbar's text view by the standard snackbar_text id, read through an
            // imported library's R class, to set its colour.
            val textView: TextView = sbView.findViewById(com.zopim.android.sdk.R.id.snackbar_text)
            sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            snackBar.show()
        }
    }

}
