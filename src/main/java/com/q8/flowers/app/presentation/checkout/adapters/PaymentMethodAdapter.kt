/*
 * Shows payment methods as selectable rows with an icon, title and radio button, plus an expiry
 * label and delete icon for saved cards. Each bind resets every view property it touches, so
 * recycled holders carry nothing over. The chosen method is held in each model's defaultMethod
 * flag. A radio click rewrites that flag across currentList, rebinds all rows and then reports the
 * choice through PaymentOptionClickInterface, which also receives delete requests.
 */
package com.q8.flowers.app.presentation.checkout.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.presentation.checkout.PaymentConstants
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class PaymentMethodAdapter(private val paymentOptionClickInterface: PaymentOptionClickInterface) :
    ListAdapter<PaymentMethodResponse, PaymentMethodAdapter.PaymentMethodViewHolder>(
        DefaultListDiffer()
    ) {

    /**
     * Looks up each child view once when the row is inflated, so binds only set properties on the
     * cached references.
     */
    class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var paymentMethodIcon: ImageView = view.findViewById(R.id.iv_payment_method)
        var deleteIcon: ImageView = view.findViewById(R.id.deleteIcon)
        var paymentName: TextView = view.findViewById(R.id.tv_payment_method_name)
        var expireDateText: TextView = view.findViewById(R.id.expireDateText)
        var paymentMethodRadioButton: RadioButton = view.findViewById(R.id.rb_check_payment_method)
        var paymentMethodContainer: ConstraintLayout =
            view.findViewById(R.id.cl_container_payment_method)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_method_item_adapter,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = currentList[holder.absoluteAdapterPosition]
        // Both branches set isChecked and the tint because a recycled holder may still show the
        // other state: the default method is checked in atoll, and every other method is unchecked
        // in premium_sub_txt.
        if (model.defaultMethod == true) {
            holder.paymentMethodRadioButton.isChecked = true
            holder.paymentMethodRadioButton.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.atoll
                )
            )
        } else {
            holder.paymentMethodRadioButton.apply {
                isChecked = false
                buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.premium_sub_txt
                    )
                )
            }


        }
        model.run {
            // The STC method uses the bundled drawable. Any other method loads its icon through
            // GlideHelper with the banner placeholder, and nothing is loaded when icon is null.
            if (id == PaymentConstants.STC_ID) {
                holder.paymentMethodIcon.setImageResource(R.drawable.stc_icon)
            } else {
                icon?.let {
                    GlideHelper.showImageRequestOptions(
                        context, ImageUtility.bannerImagePlaceholder, it,
                        holder.paymentMethodIcon
                    )
                }
            }

            title?.let {
                holder.paymentName.text = it
            }
            // A hidden method stays in the list but is set GONE and given 0 by 0 layout params so
            // it takes no space. The else branch restores full width and wrapped height for
            // holders recycled from a hidden row.
            if (hidden == true) {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    0,
                    0
                )
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // The expiry label and delete icon appear only for a saved card, meaning not isNewCard
            // and an expiryDate that passes isNotNullOrEmpty. All other rows hide both.
            if (!isNewCard && expiryDate.isNotNullOrEmpty()) {
                holder.apply {
                    expireDateText.visibility = View.VISIBLE
                    deleteIcon.visibility = View.VISIBLE
                    // An expired card gets a red label made of the expired string, a space and
                    // expiryDate, and its radio, label, name and icon drop to 0.3 alpha.
                    if (isExpired == true) {
                        expireDateText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.red1
                            )
                        )
                        expireDateText.text =
                            holder.itemView.context.resources.getString(R.string.expired) + " " +
                                    expiryDate
                        paymentMethodRadioButton.alpha = 0.3f
                        expireDateText.alpha = 0.3f
                        paymentName.alpha = 0.3f
                        paymentMethodIcon.alpha = 0.3f
                    } else {
                        // A card still in date gets the normal text colour, the expiring string
                        // before its date, and full opacity.
                        expireDateText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.txt_color
                            )
                        )
                        expireDateText.text =
                            holder.itemView.context.resources.getString(R.string.expiring) + " " +
                                    expiryDate

                        // set default opacity
                        paymentMethodRadioButton.alpha = 1.0f
                        expireDateText.alpha = 1.0f
                        paymentName.alpha = 1.0f
                        paymentMethodIcon.alpha = 1.0f
                    }
                }
            } else {
                // Opacity is reset here too, since this holder may have been bound to an expired
                // card before.
                holder.deleteIcon.visibility = View.GONE
                holder.expireDateText.visibility = View.GONE
                // set default opacity
                holder.paymentMethodRadioButton.alpha = 1.0f
                holder.expireDateText.alpha = 1.0f
                holder.paymentName.alpha = 1.0f
                holder.paymentMethodIcon.alpha = 1.0f
            }

            // Selecting a non-expired method clears defaultMethod on every item and sets it on
            // this one. The listener receives the model, which is this inside run. The items change
            // in place, which a resubmitted list would not show, so every row is rebound.
            holder.paymentMethodRadioButton.setOnClickListener {
                // A RadioButton checks itself before its click listener runs, so for an expired
                // card the listener unchecks it again and nothing else changes.
                if (model.isExpired != true) {
                    currentList.forEach { paymentResponse ->
                        paymentResponse.defaultMethod = false
                    }
                    model.defaultMethod = true
                    notifyItemRangeChanged(0, itemCount)
                    // This runs after the flags change, so the receiver gets a model whose
                    // defaultMethod is already true.
                    paymentOptionClickInterface.onPaymentOptionSelection(this)
                } else {
                    holder.paymentMethodRadioButton.isChecked = false
                }
            }

            // The delete icon is visible only on saved cards with an expiry date, and a tap does
            // nothing when savedCardId is null.
            holder.deleteIcon.setOnClickListener {
                model.savedCardId?.let {
                    paymentOptionClickInterface.deleteSavedCard(it)
                }
            }

            // Tapping anywhere in the row goes through performClick on the radio, so it follows
            // the same expiry check and selection path.
            holder.paymentMethodContainer.setOnClickListener {
                holder.paymentMethodRadioButton.performClick()
            }
        }
    }


}
