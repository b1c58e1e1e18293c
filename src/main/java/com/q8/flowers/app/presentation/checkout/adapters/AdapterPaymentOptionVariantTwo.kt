/*
 * Renders the checkout list of payment options as a RecyclerView with two row kinds: an expandable
 * new-card entry holding card number, expiry and CVV inputs, and a plain row for every other
 * option, which adds an expiry label and delete icon when the option has an expiry date. Each row
 * reads its selected, expanded and hidden state from the PaymentMethodResponse objects in
 * paymentOptionList. A tap mutates those flags, clears them on every other item through
 * resetDefaultPaymentMethod, reports to PaymentOptionVariantTwoInterface and redraws the whole
 * list. The new-card holder validates input live through text watchers that are attached only
 * while a field has focus, and offers getters plus isCardDetailsValid for reading the entered
 * card. The card type found from the number is stored on the adapter in card, so every CVV check
 * uses the latest type.
 */
package com.q8.flowers.app.presentation.checkout.adapters

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.content.res.ColorStateList

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardUtils
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardValidationState
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.DateValidationState
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

/**
 * The interface passed in receives selection changes and delete requests from both row kinds.
 */
class AdapterPaymentOptionVariantTwo(private val paymentOptionVariantTwoInterface: PaymentOptionVariantTwoInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; getItemViewType returns NEW_CARD for items whose isNewCard is true and
     * OTHER for the rest.
     */
    private val NEW_CARD = 0
    private val OTHER = 1
    /**
     * One-shot request flag. clearCardNumber sets it, and the next new-card bind clears the card
     * input and resets it to false, so only that first bind clears anything.
     */
    var clearCardDetails = false
    /**
     * Holds the card type last reported by the card input listener. Both the live CVV watcher and
     * isCardDetailsValid use it, and it stays DEFAULT until a number has been reported.
     */
    var card: CardUtils.Cards = CardUtils.Cards.DEFAULT

    /**
     * The setter keeps the given list itself and redraws all rows. Clicks change the items in
     * place, so whoever holds the same list sees the new defaultMethod and isExpanded flags.
     */
    var paymentOptionList = arrayListOf<PaymentMethodResponse>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Picks the layout from the view type, so a holder's class always matches its itemViewType
     * when onBindViewHolder casts it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NEW_CARD) {
            ViewHolderNewCard(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_new_card, parent, false)
            )
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_payment_view_variant_two, parent, false)
            )
        }
    }

    /**
     * Holder for every option that is not the new-card entry.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkPaymentMethodRB: RadioButton = view.findViewById(R.id.checkPaymentMethodRB)
        private val paymentOptionIcon: ImageView = view.findViewById(R.id.paymentOptionIcon)
        private val paymentOptionTitle: TextView = view.findViewById(R.id.paymentOptionTitle)
        private val expireDateText: TextView = view.findViewById(R.id.expireDateText)
        private val deleteIcon: ImageView = view.findViewById(R.id.deleteIcon)

        fun bind(
            paymentOption: PaymentMethodResponse,
            paymentOptionVariantTwoInterface: PaymentOptionVariantTwoInterface
        ) {

            paymentOptionTitle.text = paymentOption.title ?: ""
            paymentOption.icon?.let {

                GlideHelper.showImageRequestOptions(
                    itemView.context,
                    requestOptions = ImageUtility.bannerImagePlaceholder,
                    url = it, paymentOptionIcon
                )
            }

            // Hidden options stay in the list but get 0x0 layout params so they take no space.
            // Visible ones get a fixed 70dp height with a 10dp top margin.
            if (paymentOption.hidden == true) {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    70.getDp()
                ).apply {
                    topMargin = 10.getDp()
                }
            }

            // Options flagged as new card or without an expiry date show no expiry text and no
            // delete icon. Alpha is reset to 1 because a recycled holder may still be dimmed from
            // an expired card.
            if (paymentOption.isNewCard || !paymentOption.expiryDate.isNotNullOrEmpty()) {
                expireDateText.visibility = View.GONE
                deleteIcon.visibility = View.GONE
                checkPaymentMethodRB.alpha = 1f
                paymentOptionIcon.alpha = 1f
                paymentOptionTitle.alpha = 1f
                expireDateText.alpha = 1f
            } else {
                expireDateText.visibility = View.VISIBLE
                deleteIcon.visibility = View.VISIBLE
                // Expired cards get red text, the expired string followed by a space and the
                // expiry date, and 0.3 alpha on all row views. Non-expired cards get the expiring
                // string and full opacity.
                if (paymentOption.isExpired == true) {
                    expireDateText.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.red1)
                    )
                    expireDateText.text =
                        itemView.context.resources.getString(R.string.expired) + " " + paymentOption.expiryDate

                    checkPaymentMethodRB.alpha = 0.3f
                    paymentOptionIcon.alpha = 0.3f
                    paymentOptionTitle.alpha = 0.3f
                    expireDateText.alpha = 0.3f
                } else {
                    expireDateText.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.txt_color)
                    )
                    expireDateText.text =
                        itemView.context.resources.getString(R.string.expiring) + " " + paymentOption.expiryDate

                    checkPaymentMethodRB.alpha = 1f
                    paymentOptionIcon.alpha = 1f
                    paymentOptionTitle.alpha = 1f
                    expireDateText.alpha = 1f
                }
            }

            // The radio state, tint and background come only from defaultMethod, so each redraw
            // overwrites whatever the RadioButton toggled to itself.
            if (paymentOption.defaultMethod == true) {
                checkPaymentMethodRB.isChecked = true
                checkPaymentMethodRB.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.branded_new)
                )
                itemView.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.selected_payment_method_bg
                    )
            } else {
                checkPaymentMethodRB.isChecked = false
                checkPaymentMethodRB.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.premium_sub_txt)
                )
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.classic_menu_section_bg)
            }

            // Taps on expired options do nothing, so they can never become selected. The order
            // matters: mark this item, clear the others, notify the interface, then redraw so
            // every row shows the single selection.
            itemView.setOnClickListener {
                if (paymentOption.isExpired != true) {
                    paymentOption.defaultMethod = true
                    paymentOption.isExpanded = false
                    this@AdapterPaymentOptionVariantTwo.resetDefaultPaymentMethod(paymentOption)
                    paymentOptionVariantTwoInterface.onPaymentOptionSelectionVariantTwo(paymentOption)
                    this@AdapterPaymentOptionVariantTwo.notifyDataSetChanged()
                }
            }

            // The radio button forwards its click to the row, so the same selection logic runs
            // wherever the user taps.
            checkPaymentMethodRB.setOnClickListener {
                this@ViewHolder.itemView.performClick()
            }

            // Delete is requested only when the option has a saved card id; otherwise the tap is
            // ignored.
            deleteIcon.setOnClickListener {
                if (paymentOption.savedCardId != null) {
                    paymentOptionVariantTwoInterface.deleteSavedCard(paymentOption.savedCardId!!)
                }
            }
        }
    }

    /**
     * Holder for the new-card entry; the caller reads the entered card through its public getters
     * and fields.
     */
    inner class ViewHolderNewCard(view: View) : RecyclerView.ViewHolder(view) {
        private val checkPaymentMethodRB: RadioButton = view.findViewById(R.id.checkPaymentMethodRB)
        private val paymentOptionIcon: ImageView = view.findViewById(R.id.paymentOptionIcon)
        private val paymentOptionTitle: TextView = view.findViewById(R.id.paymentOptionTitle)
        val expDateET: EditText = view.findViewById(R.id.txtExpDate)
        val cvvET: EditText = view.findViewById(R.id.txtCVV)
        val cardInputText: CardInput = view.findViewById(R.id.cardInputText)
        private val cardDetailsLayout: ConstraintLayout = view.findViewById(R.id.cardDetailsLayout)
        val saveCard: CheckBox = view.findViewById(R.id.saveCardDetailsCb)
        /**
         * The watchers made by the last expanding bind are kept here so the next bind can detach
         * them before installing new ones.
         */
        private var currentExpiryWatcher: AfterTextChangedListener? = null
        private var currentCvvWatcher: AfterTextChangedListener? = null


        fun bind(
            paymentOption: PaymentMethodResponse,
            paymentOptionVariantTwoInterface: PaymentOptionVariantTwoInterface
        ) {
            paymentOptionTitle.text = paymentOption.title ?: ""
            paymentOption.icon?.let {
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    itemView.context,
                    requestOptions = ImageUtility.bannerImagePlaceholder,
                    url = it, paymentOptionIcon
                )
            }

            // When expanded, the form is shown, the card input is initialised with the option
            // title, and the listeners are installed. When collapsed, the form is hidden and the
            // expiry and CVV fields are reset.
            if (paymentOption.isExpanded) {
                cardDetailsLayout.visibility = View.VISIBLE
                cardInputText.init(paymentOption.title)
                setTextListeners(true)
                TransitionManager.beginDelayedTransition(
                    itemView as ViewGroup,
                    AutoTransition()
                )
            } else {
                TransitionManager.beginDelayedTransition(
                    itemView as ViewGroup,
                    AutoTransition()
                )
                cardDetailsLayout.visibility = View.GONE
                setTextListeners(false)
            }

            // Hidden handling matches the other holder, but the height is WRAP_CONTENT because the
            // row grows when the card form is shown.
            if (paymentOption.hidden == true) {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 10.getDp()
                }
            }

            if (paymentOption.defaultMethod == true) {
                checkPaymentMethodRB.isChecked = true
                checkPaymentMethodRB.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.branded_new)
                )
                itemView.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.selected_payment_method_bg
                    )
            } else {
                checkPaymentMethodRB.isChecked = false
                checkPaymentMethodRB.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.premium_sub_txt)
                )
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.classic_menu_section_bg)
            }

            // Consumes the clear request from clearCardNumber so the card input is cleared on one
            // bind only.
            if (clearCardDetails) {
                cardInputText.clear()
                clearCardDetails = false
            }

            // Every tap selects this option and flips expansion based on whether the form is
            // visible right now. For example, visible leads to isExpanded false and the form
            // collapses on the redraw. resetDefaultPaymentMethod also collapses and deselects all
            // other items.
            itemView.setOnClickListener {
                paymentOption.defaultMethod = true
                paymentOption.isExpanded = !cardDetailsLayout.isVisible
                resetDefaultPaymentMethod(paymentOption)
                paymentOptionVariantTwoInterface.onPaymentOptionSelectionVariantTwo(paymentOption)
                notifyDataSetChanged()
            }

            checkPaymentMethodRB.setOnClickListener {
                this@ViewHolderNewCard.itemView.performClick()
            }
        }

        /**
         * With true, installs the card listener and the expiry and CVV watchers. With false (the
         * default), clears the errors on all three inputs and empties the expiry and CVV text; the
         * card number text is left alone.
         */
        private fun setTextListeners(isAdding: Boolean = false) {
            if (isAdding) {
                // The card listener stores the detected type on the adapter for CVV checks and
                // maps Invalid and Empty to error messages. Any other state clears the error.
                cardInputText.setCardListener(object : CardInput.Listener {
                    override fun onCardInputFinish(number: String, cardType: CardUtils.Cards) {
                        this@AdapterPaymentOptionVariantTwo.card = cardType
                    }

                    override fun onCardError(errorCase: CardValidationState) {
                        if (errorCase == CardValidationState.Invalid)
                            cardInputText.setError(itemView.context.getString(R.string.invalid_card_number))
                        else if (errorCase == CardValidationState.Empty)
                            cardInputText.setError(itemView.context.getString(R.string.empty_card_number))
                        else
                            cardInputText.setError(null)
                    }
                })
                // Clears the error and formats the text through CardUtils on every change, but
                // validates only once the text is 5 characters long. For example, "08/27" is
                // validated, and a Valid result moves focus to the CVV field.
                val expiryTextWatcher = object : AfterTextChangedListener() {
                    override fun afterTextChanged(editable: Editable?) {
                        expDateET.setError(null)
                        if (editable.toString().isNotEmpty()) {
                            CardUtils.formatExpiryDate(expDateET, editable.toString())
                            if (editable.toString().length == 5) {
                                val state = CardUtils.validateExpiryDate(editable.toString())
                                when {
                                    state == DateValidationState.Invalid -> expDateET.setError(
                                        itemView.context.getString(R.string.invalid_date)
                                    )

                                    state == DateValidationState.Past -> expDateET.setError(
                                        itemView.context.getString(R.string.past_date)
                                    )

                                    state == DateValidationState.Valid -> cvvET.requestFocus()
                                }
                            }
                        }
                    }
                }

                // Clears the CVV error on each change and moves focus to the save-card checkbox
                // once the CVV is valid for the current card type.
                val cvvTextWatcher = object : AfterTextChangedListener() {
                    override fun afterTextChanged(editableString: Editable?) {
                        cvvET.setError(null)
                        if (CardUtils.isValidCvv(
                                editableString.toString(),
                                this@AdapterPaymentOptionVariantTwo.card
                            )
                        ) {
                            saveCard.requestFocus()
                        }
                    }
                }

                // bind runs on every notifyDataSetChanged, so the previous watchers must be
                // removed first or duplicates would pile up on the fields.
                currentExpiryWatcher?.let { expDateET.removeTextChangedListener(it) }
                currentCvvWatcher?.let { cvvET.removeTextChangedListener(it) }
                currentExpiryWatcher = expiryTextWatcher
                currentCvvWatcher = cvvTextWatcher
                // Focus listeners fire only when focus changes, so a field that already has focus
                // at bind time gets its watcher attached here.
                if (expDateET.hasFocus()) expDateET.addTextChangedListener(expiryTextWatcher)
                if (cvvET.hasFocus()) cvvET.addTextChangedListener(cvvTextWatcher)

                // Watchers are only attached while the field has focus
                expDateET.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus)
                        expDateET.addTextChangedListener(expiryTextWatcher)
                    else
                        expDateET.removeTextChangedListener(expiryTextWatcher)
                }

                // Same focus rule as the expiry field: the CVV watcher is live only while the CVV
                // field is focused.
                cvvET.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus)
                        cvvET.addTextChangedListener(cvvTextWatcher)
                    else
                        cvvET.removeTextChangedListener(cvvTextWatcher)
                }
            } else {
                // Collapse path: removes errors and empties the expiry and CVV fields so a later
                // expand starts from blank fields.
                cardInputText.setError(null)
                expDateET.setError(null)
                cvvET.setError(null)
                expDateET.setText(null)
                cvvET.setText(null)
            }
        }

        /**
         * Removes all whitespace from the card number, so "4242 4242" becomes "42424242". It
         * returns an empty string when the input has no text.
         */
        fun getCardNumber(): String {
            return cardInputText.getText()?.toString()?.replace(Regex("""\s+"""), "") ?: ""
        }

        /**
         * Returns the expiry exactly as typed, including the slash.
         */
        fun getDate(): String {
            return expDateET.text.toString()
        }

        /**
         * Returns the part before the slash, so "08/27" gives "08". Empty input gives an empty
         * string.
         */
        fun getMonth(): String {
            return if (expDateET.text.toString().isNotNullOrEmpty())
                expDateET.text.toString().split("/")[0]
            else ""
        }

        /**
         * Prefixes "20" to the part after the slash, so "08/27" gives "2027". Empty input gives an
         * empty string.
         */
        fun getYear(): String {
            return if (expDateET.text.toString().isNotNullOrEmpty())
                "20" + expDateET.text.toString().split("/")[1]
            else ""
        }

        fun getCVV(): String {
            return cvvET.text.toString()
        }

        /**
         * Reports the save-card checkbox state for the caller to use after a successful
         * validation.
         */
        fun shouldSaveCard(): Boolean {
            return saveCard.isChecked
        }

        /**
         * Checks in a fixed order: number present, number valid, expiry present, expiry valid, CVV
         * present, CVV valid for card. It stops at the first failure and sets an error only on
         * that field. The CVV check uses the adapter's card, so it depends on the listener having
         * reported a type.
         */
        fun isCardDetailsValid(): Boolean {
            if (cardInputText.getText().toString().isEmpty()) {
                cardInputText.setError(itemView.context.getString(R.string.card_number_mandatory))
                return false
            }

            if (CardUtils.isValidCard(cardInputText.getText().toString()) !is CardValidationState.Valid) {
                cardInputText.setError(itemView.context.getString(R.string.invalid_card_number))
                return false
            }

            if (expDateET.text.toString().isEmpty()) {
                expDateET.setError(itemView.context.getString(R.string.date_mandatory))
                return false
            }

            if (CardUtils.validateExpiryDate(expDateET.text.toString()) !is DateValidationState.Valid) {
                expDateET.setError(itemView.context.getString(R.string.invalid_date))
                return false
            }

            if (cvvET.text.toString().isEmpty()) {
                cvvET.setError(itemView.context.getString(R.string.cvv_mandatory))
                return false
            }

            if (!CardUtils.isValidCvv(
                    cvvET.text.toString(),
                    this@AdapterPaymentOptionVariantTwo.card
                )
            ) {
                cvvET.setError(itemView.context.getString(R.string.invalid_cvv))
                return false
            }

            return true
        }

    }

    override fun getItemCount(): Int {
        return paymentOptionList.size
    }

    /**
     * The view type comes from isNewCard, so changing that flag on an item changes which holder
     * class binds it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (paymentOptionList[position].isNewCard) NEW_CARD else OTHER
    }

    /**
     * Dispatches on the holder's own view type and passes the adapter's interface to bind, which
     * wires it into the click handlers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = paymentOptionList[position]
        when (holder.itemViewType) {
            NEW_CARD -> (holder as ViewHolderNewCard).bind(data, paymentOptionVariantTwoInterface)
            OTHER -> (holder as ViewHolder).bind(data, paymentOptionVariantTwoInterface)
        }
    }

    /**
     * Deselects and collapses every item that is not equal to the tapped one. The tapped item's
     * own flags are left as the click handler set them.
     */
    private fun resetDefaultPaymentMethod(paymentOption: PaymentMethodResponse) {
        val filteredList = paymentOptionList.filter {
            it != paymentOption
        }
        for (item in filteredList) {
            item.defaultMethod = false
            item.isExpanded = false
        }
    }

    /**
     * Sets the one-shot flag and redraws; the new-card holder performs the actual clearing during
     * its next bind.
     */
    fun clearCardNumber() {
        clearCardDetails = true
        notifyDataSetChanged()
    }

    /**
     * Finds the first item marked defaultMethod and checks whether its view type is NEW_CARD.
     */
    fun isNewCardSelected(): Boolean {
        val position = paymentOptionList.indexOfFirst { it.defaultMethod == true }
        return (getItemViewType(position) == NEW_CARD)
    }

    /**
     * Returns the index of the first item with defaultMethod true, or -1 when no item is selected.
     */
    fun getSelectedPaymentPosition(): Int {
        return paymentOptionList.indexOfFirst { it.defaultMethod == true }
    }
}
