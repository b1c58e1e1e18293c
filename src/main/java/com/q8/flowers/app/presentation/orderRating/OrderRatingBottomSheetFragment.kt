/*
 * Shows a bottom sheet where the user rates an order with up to five stars, picks reasons or
 * writes a comment, and sends the result through OrderRatingViewModel. createInstance packs the
 * recipient name, order id, an initial rating and whether the user opened the sheet into the
 * arguments. onViewCreated asks for the reasons and wires the views; when the reasons arrive,
 * setReasonData fills the list and applies the initial rating. Each star change replaces the
 * prompt with the feedback view: above 3 it shows only a comment field, and at 3 or below it shows
 * the reason list, with Send enabled only when the reasons and comment allow it. Sending or
 * closing may submit feedback and then dismisses the sheet after a delay.
 */
package com.q8.flowers.app.presentation.orderRating

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.view.OnRatingChangeListener
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.OrderRatingBottomPopupBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.orderRating.adapter.FeedbackReasonsAdapterDelegate
import com.q8.flowers.app.presentation.orderRating.models.OTHER
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingRequestBody
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.OrderRatingStatus
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.hideKeyboard
import com.q8.flowers.app.util.extentions.launch
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showKeyboard
import com.q8.flowers.app.util.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderRatingBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Callers listen on RESULT_KEY for IS_ORDER_RATED_RESULT, which showThankyouView sets only
     * after Send; closing the sheet posts no result.
     */
    companion object {
        const val RESULT_KEY = "OrderRatingBottomSheet"
        const val IS_ORDER_RATED_RESULT = "IS_RATED"
        private const val INITIAL_RATING = "INITIAL_RATING_ARG"
        private const val IS_USER_INITIATED = "US_USER_INITIATED"

        /**
         * An initialRating of 0 leaves every star unselected. With isUserInitiated left true,
         * closing the sheet submits nothing.
         */
        fun createInstance(
            recipientName: String,
            orderId: Int,
            initialRating: Int = 0,
            isUserInitiated: Boolean = true,
        ) = OrderRatingBottomSheetFragment().apply {
            arguments = bundleOf(
                ConstantMember.RECIPIENT_NAME to recipientName,
                ConstantMember.ORDER_ID to orderId,
                INITIAL_RATING to initialRating,
                IS_USER_INITIATED to isUserInitiated,
            )
        }
    }

    private val binding: OrderRatingBottomPopupBinding by viewBinding(OrderRatingBottomPopupBinding::bind)
    private val viewModel: OrderRatingViewModel by viewModel()

    /**
     * With no arguments this reads as false, so such a sheet submits a dismissal when it is
     * closed.
     */
    private val isRatingUserInitiated by lazy { arguments?.getBoolean(IS_USER_INITIATED, false) ?: false }
    /**
     * Falls back to 0 when there are no arguments.
     */
    private val orderId by lazy { arguments?.getInt(ConstantMember.ORDER_ID) ?: 0 }

    var behavior: CoordinatorLayout.Behavior<*>? = null
    private var wasKeyboardOpened = false
    val fullScreenHeight = Resources.getSystem().displayMetrics.heightPixels

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.order_rating_bottom_popup, container, false)
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTxtCounter()
        val recipientName = arguments?.getString(ConstantMember.RECIPIENT_NAME) ?: ""

        // Only requests the reasons; the list is built later in setReasonData when
        // orderRatingReasons emits.
        viewModel.fetchFeedbackReasons()

        observeViewModel()
        // Send starts disabled and stays so until a star is chosen.
        disableSubmitButton()
        showRatingView(recipientName)
        setRatingView()
        binding.closeButton.setOnClickListener {
            closeDialog(orderId)
        }
        // Sends only the selected reasons with positive ids, so the appended OTHER entry never
        // goes out as an id. The comment text is always included, with isDismissed false and a
        // thank-you shown. For example, rating 2 with reasons 4 and 7 and Other ticked sends [4,
        // 7] plus the comment.
        binding.sendBtn.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val reasonAdapter =
                binding.orderFeedbackView.feedbackReasonList.adapter as RecyclerDelegationAdapter?
            var reasonListFinal = selectedReasonList(reasonAdapter?.dataTyped.orEmpty() as List<OrderRatingReason>)
            // Above 3 the reason list is hidden, but reasons ticked at an earlier low rating stay
            // selected in the adapter, so they are dropped here.
            if (binding.ratingView.ratingStar.getCurrentRating().toInt() > 3) {
                reasonListFinal = listOf()
            }
            submitFeedback(
                orderId,
                reasonListFinal,
                binding.ratingView.ratingStar.getCurrentRating().toInt(),
                binding.orderFeedbackView.otherReasonText.text.toString(),
                false,
                true
            )
        }

        binding.orderFeedbackView.otherReasonText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Ratings above 3 need no reason, so the comment leaves their Send button as it is.
                if (binding.ratingView.ratingStar.getCurrentRating().toInt() <= 3) adjustSendBtnVisibility(false)
                binding.orderFeedbackView.counterText.text = "${p0?.length}/80"
            }

        })
        // Done, or an Enter key-down, runs the same path as tapping Send. Returning true marks the
        // action as handled.
        binding.orderFeedbackView.otherReasonText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                binding.sendBtn.performClick()
                true
            } else {
                false
            }
        }

        setupKeyListener()
    }

    /**
     * Detects the keyboard from changes in the root height, which SOFT_INPUT_ADJUST_RESIZE in
     * onCreateDialog makes shrink and grow. A layout where the height stayed the same or shrank
     * counts as keyboard shown, and one where it grew counts as hidden. For example, 1200 to 800
     * gives 400 >= 0 (shown), and 800 to 1200 gives -400 (hidden). wasKeyboardOpened makes each
     * transition act only once.
     */
    private fun setupKeyListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Previous root height. It starts at 0, so the first layout reads as growth and counts
            // as hidden.
            var currentVisibleContentHeight = 0
            private val rect = Rect()

            override fun onGlobalLayout() {
                binding.root.getWindowVisibleDisplayFrame(rect)
                val isShowKeyboard = currentVisibleContentHeight - binding.root.height >= 0
                currentVisibleContentHeight = binding.root.height
                if (!wasKeyboardOpened && isShowKeyboard) {
                    wasKeyboardOpened = true
                    //keyboard open
                    val pos = IntArray(2)
                    // Scrolls to the comment field's position in the window so it stays in view
                    // above the keyboard.
                    binding.orderFeedbackView.otherReasonText.getLocationInWindow(pos)
                    binding.nestedScrollView.scrollTo(pos[0], pos[1])

                } else if (wasKeyboardOpened && !isShowKeyboard) {
                    // The scroll back to the top is posted so it runs after the current layout
                    // pass.
                    wasKeyboardOpened = false
                    //keyboard closed
                    binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_UP) }
                }
            }

        })
    }

    /**
     * Gives each of the five stars, at indices 0 to 4, the status text for ratings 1 to 5.
     */
    private fun setRatingView() {
        binding.ratingView.ratingStar.setNumStars(5)
        (1..5).forEach { binding.ratingView.ratingStar.setStarText(it - 1, getTextForRatingStatus(it)) }
        // Enables Send for any rating above 0 and labels the rating with its status text plus "!".
        // showFeedbackReasonView then runs and may change the button again; for example, at rating
        // 2 with no reason ticked it ends up disabled.
        binding.ratingView.ratingStar.setOnRatingChangeListener(object : OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                binding.sendBtn.isEnabled = rating > 0
                binding.sendBtn.alpha = if (rating > 0) 1f else 0.3f
                binding.ratingView.ratingLabel.text = "${getTextForRatingStatus(rating.toInt())}!"

                showFeedbackReasonView(rating.toInt())
                AnalyticsManager.Segment.trackRatingSelected(
                    requireContext(),
                    orderId,
                    rating.toInt(),
                    requireContext().requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
            }
        })
    }

    /**
     * The sheet opens fully expanded, skips the collapsed state and cannot be dragged, so it
     * leaves only through closeDialog or the delayed dismiss after Send.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {}.apply {
            this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }

    private fun observeViewModel() {
        // The emitted list is cast to ArrayList before setReasonData uses it.
        observe(viewModel.orderRatingReasons) {
            setReasonData(it as ArrayList<OrderRatingReason>)
        }
    }

    /**
     * Puts the sheet in its starting state, with the title and a subtitle that names the
     * recipient, and with the feedback view and Send row hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun showRatingView(recipientName: String) {
        binding.orderFeedbackView.root.visibility = View.GONE
        binding.ratingView.root.visibility = View.VISIBLE
        binding.ratingView.ratingTitleTV.visibility = View.VISIBLE
        binding.ratingView.ratingSubTitleTV.visibility = View.VISIBLE
        binding.ratingView.loveIcon.visibility = View.GONE
        binding.sendBtnLayout.visibility = View.GONE
        binding.ratingView.ratingTitleTV.text = resources.getString(R.string.how_was_your_gift)
        binding.ratingView.ratingSubTitleTV.text =
            resources.getString(R.string.we_would_love_to_know, recipientName)
        binding.containerLayout.setPadding(0, 0, 0, 0)
    }

    /**
     * Ratings above 3 hide the reason list, show the comment field and enable Send whatever the
     * comment holds. At 3 or below the list shows, and adjustSendBtnVisibility(true) recomputes
     * both Send and whether the comment field is visible. The 95 dp bottom padding applies while
     * the Send row is shown.
     */
    private fun showFeedbackReasonView(rating: Int) {
        binding.orderFeedbackView.root.visibility = View.VISIBLE
        binding.sendBtnLayout.visibility = View.VISIBLE
        binding.ratingView.ratingGroup.visibility = View.VISIBLE
        binding.ratingView.ratingTitleTV.visibility = View.GONE
        binding.ratingView.ratingSubTitleTV.visibility = View.GONE
        binding.containerLayout.setPadding(0, 0, 0, getDp(95))
        binding.ratingView.loveIcon.visibility = View.GONE
        if (rating > 3) {
            binding.orderFeedbackView.feedbackReasonList.visibility = View.GONE
            binding.orderFeedbackView.otherTextLayout.visibility = View.VISIBLE
            binding.orderFeedbackView.feedbackSubTitleTV.text =
                resources.getString(R.string.give_comments)
            binding.orderFeedbackView.feedbackTitleTV.text =
                resources.getString(R.string.we_are_happy)
            enableSubmitButton()
        } else {
            binding.orderFeedbackView.feedbackReasonList.visibility = View.VISIBLE
            adjustSendBtnVisibility(true)
            binding.orderFeedbackView.feedbackSubTitleTV.text =
                resources.getString(R.string.order_feedback_title_text)
            binding.orderFeedbackView.feedbackTitleTV.text =
                resources.getString(R.string.sorry_about_that)
        }
    }

    /**
     * Splits the reasons into entries with negative ids and entries with positive ids; an id of 0
     * falls into neither group. If a negative-id entry is selected, Send needs a comment that is
     * not blank after trimming, so "  " leaves it disabled. Otherwise any selected positive-id
     * reason enables Send. Only a true flag changes the comment field's visibility, so the text
     * watcher's calls never hide the field while the user types.
     */
    private fun adjustSendBtnVisibility(otherTextVisibilityFlag: Boolean = false) {
        @Suppress("UNCHECKED_CAST")
        val reasonAdapter =
            binding.orderFeedbackView.feedbackReasonList.adapter as RecyclerDelegationAdapter?
        val otherReason = (reasonAdapter?.dataTyped.orEmpty() as List<OrderRatingReason>).filter { it.id < 0 }
        val reasons = (reasonAdapter?.dataTyped.orEmpty() as List<OrderRatingReason>).filter { it.id > 0 }
        val isOtherReasonSelected = isReasonSelected(otherReason)
        val isReasonSelected = isReasonSelected(reasons)
        val isOtherTextFieldNotEmpty = !binding.orderFeedbackView.otherReasonText.text?.trim().isNullOrEmpty()
        when {
            isOtherReasonSelected -> {
                if (isOtherTextFieldNotEmpty) {
                    enableSubmitButton()
                } else {
                    disableSubmitButton()
                }
            }
            isReasonSelected -> enableSubmitButton()
            else -> disableSubmitButton()
        }

        if (otherTextVisibilityFlag) {
            binding.orderFeedbackView.otherTextLayout.visibility =
                if (isOtherReasonSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Replaces the form with the thank-you state, posts the rated result for callers, then
     * dismisses after 2000 ms.
     */
    private fun showThankyouView() {
        binding.orderFeedbackView.root.visibility = View.GONE
        binding.sendBtnLayout.visibility = View.GONE
        binding.ratingView.ratingTitleTV.visibility = View.VISIBLE
        binding.ratingView.ratingSubTitleTV.visibility = View.VISIBLE
        binding.ratingView.loveIcon.visibility = View.VISIBLE
        binding.ratingView.ratingGroup.visibility = View.GONE
        binding.ratingView.ratingTitleTV.text =
            resources.getString(R.string.thank_you_for_the_feedback)
        binding.containerLayout.setPadding(0, 0, 0, getDp(32))
        binding.ratingView.ratingSubTitleTV.text =
            resources.getString(R.string.we_value_your_feedback)
        setFragmentResult(RESULT_KEY, bundleOf(IS_ORDER_RATED_RESULT to true))
        launch {
            delay(2000)
            dismiss()
        }
    }

    /**
     * Only a sheet that the user did not open submits on close. It sends the current rating, or
     * null when no star is chosen (takeIf > 0), with no reasons or comment, isDismissed true and
     * no thank-you. The dismiss event is tracked in every case, and the sheet closes after 500 ms.
     */
    private fun closeDialog(orderId: Int?) {
        if (!isRatingUserInitiated) {
            val feedback = binding.ratingView.ratingStar.getCurrentRating().toInt().takeIf { it > 0 }
            submitFeedback(
                orderId,
                null,
                feedback,
                null,
                true
            )
        }

        AnalyticsManager.Segment.trackRatingDismissed(
            requireContext(),
            orderId,
            requireContext().requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        launch {
            delay(500)
            dismiss()
        }
    }

    /**
     * A null orderId is sent as 0. The thank-you view follows only when withThankyou is true,
     * which happens only on Send.
     */
    private fun submitFeedback(
        orderId: Int?,
        reasonId: List<Int>?,
        rating: Int?,
        otherReason: String?,
        isDismissed: Boolean,
        withThankyou: Boolean = false
    ) {
        viewModel.submitOrderFeedback(
            orderId ?: 0, OrderRatingRequestBody.createRequestModel(
                rating, reasonId, otherReason, isDismissed
            )
        )
        if (withThankyou) {
            showThankyouView()
        }
    }

    /**
     * Appends an OrderRatingReason(OTHER) entry after the fetched reasons. Each checkbox change
     * updates isSelected at that index, redraws the list, and shows the comment field only while
     * OTHER is ticked.
     */
    private fun setReasonData(orderRatingReasons: ArrayList<OrderRatingReason>) {
        binding.orderFeedbackView.feedbackReasonList.isNestedScrollingEnabled = true
        val adapterDelegates = RecyclerDelegationAdapter(requireContext()).apply {
            addDelegate(
                FeedbackReasonsAdapterDelegate(requireContext()) { index, isChecked ->
                    @Suppress("UNCHECKED_CAST")
                    val orderReasonAdapter =
                        binding.orderFeedbackView.feedbackReasonList.adapter as RecyclerDelegationAdapter
                    (orderReasonAdapter.getItemTyped(index) as OrderRatingReason).isSelected =
                        isChecked
                    orderReasonAdapter.notifyDataSetChanged()
                    val isOtherSelected = isOtherSelected(this.dataTyped as List<OrderRatingReason>)
                    binding.orderFeedbackView.otherTextLayout.visibility =
                        if (isOtherSelected) View.VISIBLE else View.GONE

                    // This first pass counts OTHER as a selected reason. The block below then
                    // overrides it from the comment. For example, with only Other ticked and an
                    // empty comment, Send is enabled here and then disabled.
                    if (isReasonSelected(this.dataTyped as List<OrderRatingReason>)) {
                        enableSubmitButton()
                    } else {
                        disableSubmitButton()
                    }

                    if (isOtherSelected) {
                        val isOtherTextFieldEmpty = binding.orderFeedbackView.otherReasonText.text?.trim().isNullOrEmpty()
                        if (isOtherTextFieldEmpty) {
                            disableSubmitButton()
                        } else {
                            enableSubmitButton()
                        }
                        binding.orderFeedbackView.otherReasonText.showKeyboard(requireActivity())
                    } else {
                        // Clearing the text fires afterTextChanged, which at ratings of 3 or below
                        // runs adjustSendBtnVisibility(false) again.
                        binding.orderFeedbackView.otherReasonText.text = null
                        binding.orderFeedbackView.otherReasonText.hideKeyboard(requireActivity())
                    }

                    AnalyticsManager.Segment.trackRatingReasonSelected(
                        requireContext(),
                        orderId,
                        requireContext().requestAnalyticsUserSettings(),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                }
            )

            setItems(orderRatingReasons + OrderRatingReason(OTHER))
        }

        binding.orderFeedbackView.feedbackReasonList.adapter = adapterDelegates
        // Only a positive initial rating is applied, once the reasons it may show are set. With 0
        // the sheet stays on the prompt and no star is selected.
        arguments?.let {
            it.getInt(INITIAL_RATING, 0).also { rating ->
                if (rating > 0) binding.ratingView.ratingStar.setRating(rating.toFloat())
            }
        }
    }

    /**
     * Matches the entry appended in setReasonData by its OTHER id.
     */
    private fun isOtherSelected(reasonList: List<OrderRatingReason>): Boolean {
        return reasonList.any { it.id == OTHER && it.isSelected }
    }

    /**
     * Keeps only selected entries with positive ids.
     */
    private fun selectedReasonList(reasonList: List<OrderRatingReason>): List<Int> {
        return reasonList.filter { it.isSelected && it.id > 0 }.map { it.id }
    }

    private fun initTxtCounter() {
        // The counter starts at 0 of 80 characters; afterTextChanged keeps it updated.
        binding.orderFeedbackView.counterText.text = "0/80"
        val lengthFilter = InputFilter.LengthFilter(80)
        binding.orderFeedbackView.counterText.filters = arrayOf(lengthFilter)
    }

    /**
     * Counts any selected entry, including OTHER.
     */
    private fun isReasonSelected(reasonList: List<OrderRatingReason>): Boolean {
        return reasonList.any { it.isSelected }
    }

    private fun enableSubmitButton() {
        binding.sendBtn.alpha = 1f
        binding.sendBtn.isEnabled = true
    }

    private fun disableSubmitButton() {
        binding.sendBtn.alpha = 0.2f
        binding.sendBtn.isEnabled = false
    }

    /**
     * Looks up the status text for a rating by OrderRatingStatus value. A rating with no matching
     * value, such as 0, gives an empty string, so the label then shows only "!".
     */
    fun getTextForRatingStatus(rating: Int): String {
        return mapOf(
            OrderRatingStatus.EXCELLENT.value to resources.getString(R.string.excellent),
            OrderRatingStatus.VERY_GOOD.value to resources.getString(R.string.very_good),
            OrderRatingStatus.AVERAGE.value to resources.getString(R.string.average),
            OrderRatingStatus.NOT_GOOD.value to resources.getString(R.string.not_good),
            OrderRatingStatus.POOR.value to resources.getString(R.string.poor)
        )[rating].orEmpty()
    }
}
