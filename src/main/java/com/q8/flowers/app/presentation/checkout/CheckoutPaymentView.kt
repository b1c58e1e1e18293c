/*
 * Shows the checkout payment section in one of two layouts, chosen by a variant number. Variant A
 * shows one default method, with change and add-card links that call
 * paymentVariantOneClickInterface. Variant B fills a RecyclerView through
 * AdapterPaymentOptionVariantTwo and passes selections and card deletions to
 * paymentVariantTwoClickInterface. Child views are looked up lazily, so they resolve only after
 * init has inflated the layout. getCardDetails reads entered card data back from the on-screen
 * new-card row.
 */
package com.q8.flowers.app.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.models.PaymentVendor
import com.q8.flowers.app.presentation.checkout.adapters.AdapterPaymentOptionVariantTwo
import com.q8.flowers.app.presentation.checkout.adapters.PaymentOptionVariantTwoInterface
import com.q8.flowers.app.presentation.checkout.domain.Card
import com.q8.flowers.app.util.GlideHelper

class CheckoutPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
) {
    /**
     * Each lazy lookup runs findViewById on first access, so it must not be read before init
     * inflates the layout into this view.
     */
    private val changePaymentText: TextView by lazy {
        findViewById<TextView>(R.id.changePaymentText)
    }

    private val addCardText: TextView by lazy {
        findViewById<TextView>(R.id.addCardText)
    }

    private val paymentOptionTitle: TextView by lazy {
        findViewById<TextView>(R.id.paymentOptionTitle)
    }
    private val creditCardDisclaimerTV: TextView by lazy {
        findViewById<TextView>(R.id.creditCardDisclaimerTV)
    }
    private val expireDateText: TextView by lazy {
        findViewById<TextView>(R.id.expireDateText)
    }
    private val paymentVariantOneLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.paymentVariantOneLayout)
    }
    private val paymentListVariantTwo: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.paymentListVariantTwo)
    }


    private val paymentOptionIcon: ImageView by lazy {
        findViewById<ImageView>(R.id.paymentOptionIcon)
    }

    /**
     * Both listeners are optional; while one is null, the matching clicks and adapter callbacks
     * are dropped through the safe calls.
     */
    var paymentVariantOneClickInterface: PaymentVariantOneClickInterface? = null
    var paymentVariantTwoClickInterface: PaymentVariantTwoClickInterface? = null

    init {
        inflate(context, R.layout.checkout_payment_view, this)
    }

    fun setData(paymentOptions: ArrayList<PaymentMethodResponse>, variant: Int) {
        // A variant value that matches neither A nor B changes no visibility and binds nothing.
        if (variant == PaymentVariant.VARIANT_A.value) {//Variant One
            paymentVariantOneLayout.visibility = View.VISIBLE
            paymentListVariantTwo.visibility = View.GONE
            // If no option is marked default and none is unexpired (including an empty list),
            // getDefaultPayment throws from first.
            setVariantOneData(getDefaultPayment(paymentOptions))
            // Each call sets new click listeners, replacing those from an earlier setData.
            changePaymentText.setOnClickListener {
                paymentVariantOneClickInterface?.changePaymentMethodForVariantOne()
            }
            addCardText.setOnClickListener {
                paymentVariantOneClickInterface?.addNewCardForVariantOne()
            }


        } else if (variant == PaymentVariant.VARIANT_B.value) {//Variant Two
            paymentVariantOneLayout.visibility = View.GONE
            paymentListVariantTwo.visibility = View.VISIBLE
            setVariantTwo(paymentOptions)
        }
    }

    fun setVariantOneData(paymentMethodResponse: PaymentMethodResponse) {

        paymentOptionTitle.text = paymentMethodResponse.title.toString()

        GlideHelper.showImageRequestOptions(
            context,
            ImageUtility.bannerImagePlaceholder,
            paymentMethodResponse.icon, paymentOptionIcon
        )

        // Only the CheckoutDotCom vendor shows card details. A saved card shows the expiring label
        // plus its expiry date, an unsaved card shows the disclaimer, and every other vendor hides
        // both.
        when (paymentMethodResponse.paymentVendor) {
            PaymentVendor.CheckoutDotCom.typeIndex -> {
                if (paymentMethodResponse.savedCard == true) {
                    expireDateText.visibility = View.VISIBLE
                    creditCardDisclaimerTV.visibility = View.GONE
                    expireDateText.text =
                        resources.getString(R.string.expiring) + " " + paymentMethodResponse.expiryDate
                } else {
                    creditCardDisclaimerTV.visibility = View.VISIBLE
                    expireDateText.visibility = View.GONE
                }

            }
            else -> {
                creditCardDisclaimerTV.visibility = View.GONE
                expireDateText.visibility = View.GONE
            }
        }

    }

    fun setVariantTwo(paymentOptionList: ArrayList<PaymentMethodResponse>) {
        // Variant two hides the change link, since picking a method happens directly in the list.
        changePaymentText.visibility = View.GONE
        paymentOptionList.forEach {
            // A row starts expanded only if it is both the default and the new-card entry. This
            // overwrites any earlier expanded state on every option.
            it.isExpanded = it.defaultMethod == true && it.isNewCard
        }
        // A maximum of zero for view type 0 keeps no holders of that type in the pool, so those
        // rows are created fresh rather than reused.
        paymentListVariantTwo.recycledViewPool.setMaxRecycledViews(0, 0)
        // A new adapter is built on each call. It forwards both callbacks to whichever variant-two
        // listener is set when they fire.
        val adapter = AdapterPaymentOptionVariantTwo(object : PaymentOptionVariantTwoInterface {
            override fun onPaymentOptionSelectionVariantTwo(paymentModels: PaymentMethodResponse) {
                paymentVariantTwoClickInterface?.getSelectedPayment(paymentModels)
            }

            override fun deleteSavedCard(cardId: String) {
                paymentVariantTwoClickInterface?.deleteSavedCard(cardId)
            }
        })
        adapter.paymentOptionList = paymentOptionList
        paymentListVariantTwo.adapter = adapter
    }

    fun deleteCardFromUI(paymentMethodsList: ArrayList<PaymentMethodResponse>) {
        getPaymentAdapter()?.let {
            // The return value is ignored. The call is made so that a default flag is set on the
            // new list before the adapter receives it. Nothing happens if no variant-two adapter
            // is attached.
            getDefaultPayment(paymentMethodsList)
            it.paymentOptionList = paymentMethodsList
        }

    }

    // Falls back to the first non-expired option when none is marked as default
    private fun getDefaultPayment(paymentOptions: ArrayList<PaymentMethodResponse>): PaymentMethodResponse {
        // The first option flagged default wins. For example, with no default among [expired,
        // valid A, valid B], the fallback picks valid A.
        var defaultPayment = paymentOptions.find {
            it.defaultMethod == true
        }
        if (defaultPayment == null) {
            defaultPayment = paymentOptions.first {
                it.isExpired != true
            }
        }
        // This marks the shared list element in place, so the adapter sees the chosen default.
        defaultPayment.defaultMethod = true
        return defaultPayment
    }

    private fun getPaymentAdapter(): AdapterPaymentOptionVariantTwo? {
        // Returns null when no adapter is set or the adapter is of another type.
        return paymentListVariantTwo.adapter as? AdapterPaymentOptionVariantTwo
    }

    fun clearCardNumber() {
        getPaymentAdapter()?.clearCardNumber()
    }

    fun getCardDetails(): Card? {
        // A position is produced only when the adapter reports that the new-card option is
        // selected.
        val newCardPosition = getPaymentAdapter()?.let {
            if (it.isNewCardSelected()) it.getSelectedPaymentPosition() else null
        }
        if (newCardPosition != null) {
            // The holder is null when that row is not currently laid out, and that case also
            // yields no card.
            val viewHolder = paymentListVariantTwo.findViewHolderForAdapterPosition(
                newCardPosition
            )
            if (viewHolder is AdapterPaymentOptionVariantTwo.ViewHolderNewCard && viewHolder.isCardDetailsValid()) {
                // Whitespace is stripped from the number, so "1234 5678" becomes "12345678".
                val cardNumber = viewHolder.getCardNumber().replace(Regex("\\s+"), "")
                val date = viewHolder.getDate()
                val month = viewHolder.getMonth()
                val year = viewHolder.getYear()
                val cvv = viewHolder.getCVV()
                val shouldSaveCard = viewHolder.shouldSaveCard()
                return Card(cardNumber, date, month, year, cvv, shouldSaveCard)
            }
        }

        return null
    }
}
