/*
 * Presents a bottom-sheet card form, checks the card number, expiry and CVV as the user types, and
 * then exchanges the details for a payment token through CheckoutAPIClientHelper. setupDialog
 * inflates the views and uses the TYPE argument to decide whether the save-card row shows. It then
 * calls initCheckoutSDK, which picks the environment and key and registers mTokenListener. The pay
 * button runs isCardDetailsValid and sends a CardTokenisationRequest built from the cleaned card
 * number plus the month and year the expiry watcher stored. mTokenListener either hands token, bin
 * and switch state to the OnActionCompleteListener and dismisses, or clears the inputs and shows
 * the error.
 */
package com.q8.flowers.app.util.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.q8.flowers.app.BuildConfig
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Crypto.AESUtils
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.CheckoutAPIClientHelper
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Environment
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardUtils
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardValidationState
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.DateValidationState
import com.q8.flowers.app.presentation.checkout.PaymentDataLogger
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

/**
 * The listener is optional; when it is null, token results and cancellations go nowhere.
 */
class CustomBottomSheetCheckoutPaymentKotlin(private val listener: OnActionCompleteListener? = null) : BottomSheetDialogFragment() {

    /**
     * onActionComplete is called only from mTokenListener's success path, while onCancel is called
     * from onDismiss and so fires on every dismissal.
     */
    interface OnActionCompleteListener {
        fun onActionComplete(token: String = "", bin: String = "", saveCard: Boolean = false)

        fun onCancel()
    }

    private var behavior: CoordinatorLayout.Behavior<*>? = null
    private lateinit var btnPay: AppCompatTextView
    private lateinit var btnCancel: AppCompatTextView
    private lateinit var spinKitView: ProgressBar
    private var saveCardSwitch: SwitchCompat? = null
    private var cardInputText: CardInput? = null
    private var txtCVV: EditText? = null
    private lateinit var txtExpDate: EditText
    private lateinit var savedCardLayout: LinearLayout
    private var mCheckoutAPIClient: CheckoutAPIClientHelper? = null
    /**
     * Filled from the TYPE argument; 3 hides savedCardLayout, and any other value shows it,
     * including 0 when the argument is missing.
     */
    private var type: Int = 0
    /**
     * month and year are set only when the expiry watcher sees a Valid date. For "08/26" month
     * becomes "08" and year becomes "2026"; later invalid edits leave the last valid values in
     * place.
     */
    private var month: String = ""
    private var year: String = ""
    /**
     * Holds the city's checkoutPK; only non-staging builds decrypt it.
     */
    private var encryptedKey: String = ""
    /**
     * SANDBOX is only the starting value; initCheckoutSDK overwrites it before any client is
     * built.
     */
    private var environment: Environment = Environment.SANDBOX
    private var tokenValue: String = ""
    /**
     * Stays 0 unless an ORDER_ID argument is present, and is sent with the payment-info analytics
     * event.
     */
    private var mOrderId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ConstantMember.ORDER_ID)) {
                mOrderId = it.getInt(ConstantMember.ORDER_ID)
            }
        }
    }

    /**
     * The sheet starts expanded and skips the collapsed state, so dragging it down hides it
     * instead of stopping at a peek height. ADJUST_RESIZE makes the keyboard shrink the window
     * rather than cover the fields, and the theme comes from the getTheme override.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = object : BottomSheetDialog(requireContext(), theme) {}

        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.behavior.skipCollapsed = true

        return bottomSheet
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Views are looked up here, so every lateinit view field is assigned before any listener below
     * can run.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.custom_sheet_checkout_payment, null)
        // FLAG_SECURE keeps the card details out of screenshots and screen recordings.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        dialog.setContentView(contentView)
        txtExpDate = contentView.findViewById<EditText>(R.id.txtExpDate)
        txtCVV = contentView.findViewById<EditText>(R.id.txtCVV)
        btnPay = contentView.findViewById<AppCompatTextView>(R.id.btnPay)
        btnCancel = contentView.findViewById<AppCompatTextView>(R.id.btnCancel)
        saveCardSwitch = contentView.findViewById<SwitchCompat>(R.id.toggleSwitch)
        savedCardLayout = contentView.findViewById<LinearLayout>(R.id.savedCardLayout)
        spinKitView = contentView.findViewById<ProgressBar>(R.id.spin_kit)
        cardInputText = contentView.findViewById(R.id.cardInputText)
        cardInputText?.init("New Card")
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        ((contentView.parent) as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        arguments?.let {
            type = it.getInt("TYPE")
        }
        if (type == 3) {
            savedCardLayout.visibility = View.GONE
        } else {
            savedCardLayout.visibility = View.VISIBLE
        }

        // If this fails to build a client, mCheckoutAPIClient stays null and the pay button shows
        // an error alert instead of sending a request.
        initCheckoutSDK()

        btnCancel.setOnClickListener {
            // Dismissing here goes through onDismiss, so the listener gets onCancel.
            this.dialog!!.dismiss()
        }

        cardInputText?.setCardListener(object : CardInput.Listener {
            override fun onCardInputFinish(number: String, cardType: CardUtils.Cards) {
                // The detected card type is stored for the CVV checks; until this callback fires,
                // card stays DEFAULT.
                card = cardType
            }

            override fun onCardError(errorCase: CardValidationState) {
                // Invalid and Empty each show their own message; any other state clears the error.
                when (errorCase) {
                    CardValidationState.Invalid -> {
                        cardInputText?.setError(requireContext().getString(R.string.invalid_card_number))
                    }
                    CardValidationState.Empty -> {
                        cardInputText?.setError(requireContext().getString(R.string.empty_card_number))
                    }
                    else -> {
                        cardInputText?.setError(null)
                    }
                }
            }

        })

        //region expiry text change listener
        txtExpDate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any keystroke clears the previous expiry error, so errors only come back from
                // the checks below.
                txtExpDate.error = null
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    if (isNotEmpty()) {
                        CardUtils.formatExpiryDate(txtExpDate, toString())
                        // Validation waits for five characters, the full MM/YY form, because the
                        // split below reads index 0 and index 1 around the slash. A Valid date
                        // also moves focus to the CVV field.
                        if (toString().length == 5) {
                            val isValidDate = CardUtils.validateExpiryDate(toString())
                            when (isValidDate) {
                                DateValidationState.Invalid -> {
                                    txtExpDate.error = requireContext().getString(R.string.invalid_date)
                                }
                                DateValidationState.Past -> {
                                    txtExpDate.error = requireContext().getString(R.string.past_date)
                                }
                                DateValidationState.Valid -> {
                                    val expiryDates = toString().split("/")
                                    month = expiryDates[0]
                                    year = "20" + expiryDates[1]
                                    txtCVV?.requestFocus()
                                }
                            }
                        }
                    }
                }
            }
        })
        //endregion
        txtCVV?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editableString: Editable) {
                txtCVV?.error = null
                // Once the CVV passes for the detected card type, focus moves on to the save-card
                // switch.
                if (CardUtils.isValidCvv("${editableString}", card)) {
                    saveCardSwitch?.requestFocus()
                }
            }
        })

        //region Click
        btnPay.setOnClickListener {
            // The spinner shows before validation and is hidden again in each failing branch; on
            // success it stays until a token callback hides it.
            spinKitView.visibility = View.VISIBLE
            val cardNo = "${cardInputText?.text}"

            if (isCardDetailsValid()) {
                if (mCheckoutAPIClient == null) {
                    spinKitView.visibility = View.GONE
                    showErrorAlert(requireContext().getString(R.string.some_unexpected_error_occurred))
                    return@setOnClickListener
                }
                // The button is disabled while the request is pending to block double submission,
                // and both mTokenListener callbacks re-enable it.
                btnPay.isClickable = false;
                btnPay.alpha = 0.4f
                // Removes all whitespace, so "1234 5678" becomes "12345678" before tokenisation.
                val sanitizedCardNo = cardNo.replace("\\s+".toRegex(), "")
                mCheckoutAPIClient?.generateToken(
                    CardTokenisationRequest(
                        sanitizedCardNo, "", month, year, txtCVV!!.text.toString()
                    )
                )

                // Payment info is tracked once the token request has started, not once it
                // succeeds; the feature flag decides whether tracking is enabled.
                AnalyticsManager.Segment.trackPaymentInfo(
                    requireContext(),
                    mOrderId,
                    requireContext().requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
            } else {
                spinKitView.visibility = View.GONE
                // The generic snackbar appears alongside the field-specific error that
                // isCardDetailsValid has already set.
                showSnackBar("invalid card details")
            }

        }
        //endregion

        context?.let {
            // A screen view is tracked each time the dialog is set up, gated by the same feature
            // flag.
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Payment bottom sheet",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            )
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one field shows an error at
     * a time. For example, a valid number with an empty expiry marks only the expiry field. The
     * checks re-read the field text rather than relying on month and year.
     */
    private fun isCardDetailsValid(): Boolean {
        return when {
            "${cardInputText?.text}".isEmpty() -> {
                cardInputText?.setError(requireContext().getString(R.string.card_number_mandatory))
                false
            }


            CardUtils.isValidCard("${cardInputText?.text}") !is CardValidationState.Valid -> {
                cardInputText?.setError(requireContext().getString(R.string.invalid_card_number))
                false
            }

            txtExpDate.text.toString().isEmpty() -> {
                txtExpDate.setError(requireContext().getString(R.string.date_mandatory))
                false
            }

            // Any non-Valid result fails here, so a past date shows invalid_date rather than the
            // past_date message the watcher uses.
            CardUtils.validateExpiryDate(txtExpDate.text.toString()) !is DateValidationState.Valid -> {
                txtExpDate.setError(requireContext().getString(R.string.invalid_date))
                false
            }

            "${txtCVV?.text}".isEmpty() -> {
                txtCVV?.setError(requireContext().getString(R.string.cvv_mandatory))
                false
            }

            // Uses the card type captured by the card listener, which is DEFAULT if that listener
            // has not yet reported a card.
            !CardUtils.isValidCvv("${txtCVV?.text}", card) -> {
                txtCVV?.setError(requireContext().getString(R.string.invalid_cvv))
                false
            }
            else -> true
        }
    }

    var card: CardUtils.Cards = CardUtils.Cards.DEFAULT

    /**
     * Dismisses the fragment once the sheet reaches the hidden state.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Because every dismissal lands here, a successful payment also calls onCancel right after
     * onActionComplete.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (listener)?.onCancel()
    }

    /**
     * Read by onCreateDialog when it builds the sheet.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogStyle

    /**
     * The snackbar is attached to the activity's root view, not the sheet, and is placed at the
     * top with a red background. Setting duration to 3000 ms replaces LENGTH_SHORT.
     */
    fun showSnackBar(msg: String?) {
        this.activity?.window?.decorView?.rootView?.let {
            Snackbar.make(it, msg!!, Snackbar.LENGTH_SHORT).apply {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
                duration = 3000
                show()
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when no view in the activity has focus.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A non-empty stored key is required even in staging; without one, an alert shows and the
     * client stays null.
     */
    private fun initCheckoutSDK() {
        if (Preferences.city.checkoutPK.isNotNullOrEmpty()) {
            encryptedKey = Preferences.city.checkoutPK
        } else {
            showErrorAlert(requireContext().getString(R.string.some_unexpected_error_occurred))
            return
        }


        // Staging builds use a fixed test key with the sandbox environment; other builds decrypt
        // the stored key and use the live environment.
        val key: String? = if (BuildConfig.IS_STAGING) {
            environment = com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Environment.SANDBOX;
            "pk_test_00000000-0000-0000-0000-000000000000";
        } else {
            environment = com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Environment.LIVE;
            AESUtils.decrypt(encryptedKey);
        }
        // If the chosen key is null or empty, no client is created, and the pay button then shows
        // the error alert.
        if (!key.isNullOrEmpty()) {
            mCheckoutAPIClient = CheckoutAPIClientHelper(key, environment)
            mCheckoutAPIClient!!.setTokenListener(mTokenListener)
        }
    }

    private val mTokenListener: CheckoutAPIClientHelper.OnTokenGenerated = object : CheckoutAPIClientHelper.OnTokenGenerated {
        override fun onTokenGenerated(token: CardTokenisationResponse) {
            // Responses can arrive after the fragment is detached; returning early avoids touching
            // views and calling requireContext when that happens.
            if (!isAdded) return
            btnPay.isClickable = true;
            btnPay.alpha = 1.0f
            hideKeyboard()
            spinKitView.visibility = View.GONE
            cardInputText!!.text?.clear()
            tokenValue = token.token;
            // saveCard falls back to false when the switch view is missing.
            listener?.onActionComplete(
                token.token,
                token.bin,
                saveCardSwitch?.isChecked ?: false
            )
            dialog?.dismiss()
        }

        // All three fields are cleared so the user re-enters the card. The error text is shown to
        // the user and logged with a prefix.
        override fun onError(error: String) {
            if (!isAdded) return
            btnPay.isClickable = true;
            btnPay.alpha = 1.0f
            cardInputText!!.clear()
            txtCVV!!.setText("")
            txtExpDate.setText("")
            showSnackBar(error)
            cardInputText!!.text?.clear()
            spinKitView.visibility = View.GONE
            PaymentDataLogger.logPaymentFailure("Checkout Token error: $error")

        }
    }

    fun showErrorAlert(message: String?) {
        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create().apply {
            setTitle("")
            setMessage(message)
            // The empty handler means OK only closes the alert and takes no other action.
            setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog, which -> }
            show()
        }
    }
}
