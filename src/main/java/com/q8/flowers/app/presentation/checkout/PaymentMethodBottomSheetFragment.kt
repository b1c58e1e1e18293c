/*
 * The sheet gets its list from the static CheckoutActivity.paymentMethodsList, not from arguments,
 * and shows a copy of it. A delete goes through several steps: the adapter callback shows the
 * progress bar and asks the shared view model; the savedCardDeleted flow then hides the bar, edits
 * the static list, clears the replay and resubmits. Selection goes straight to the handler and
 * closes the sheet.
 */
package com.q8.flowers.app.presentation.checkout

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.databinding.CustomBottomSheetPaymentOptionsCheckOutBinding
import com.q8.flowers.app.presentation.checkout.adapters.PaymentMethodAdapter
import com.q8.flowers.app.presentation.checkout.adapters.PaymentOptionClickInterface
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet listing CheckoutActivity.paymentMethodsList. Picking a method closes the sheet;
 * a saved card is deleted through the checkout's view model and taken out of the list. One the
 * framework restores has no handler and closes at once.
 */
class PaymentMethodBottomSheetFragment(private val handler: PaymentMethodBottomSheetFragmentHandler? = null) :
    BottomSheetDialogFragment(R.layout.custom_bottom_sheet_payment_options_check_out) {

    private val binding by viewBinding(CustomBottomSheetPaymentOptionsCheckOutBinding::bind)

    /**
     * Scoped to the host activity, so this sheet and the checkout screen share one instance and
     * one deletion result.
     */
    private val checkOutViewModel: CheckOutViewModel by activityViewModel()

    /**
     * Built when the fragment is constructed, before any view exists; binding is touched only on
     * taps, which come after onViewCreated.
     */
    private val adapter = PaymentMethodAdapter(object : PaymentOptionClickInterface {
        override fun onPaymentOptionSelection(paymentMethod: PaymentMethodResponse) {
            handler?.onPaymentOptionSelected(paymentMethod)
            dismiss()
        }

        override fun deleteSavedCard(cardId: String) {
            binding.progressBar.visibility = View.VISIBLE
            checkOutViewModel.deleteSavedCard(cardId)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler comes from the constructor and is lost when the framework recreates the
        // fragment, so a restored sheet closes itself at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClosePayment.setOnClickListener { dismiss() }
        binding.rvPaymentMethodList.adapter = adapter
        // A new ArrayList is submitted, so the adapter never holds the same object that removeAll
        // later changes.
        adapter.submitList(ArrayList(CheckoutActivity.paymentMethodsList))

        observe(checkOutViewModel.savedCardDeleted) { (id, deleted) ->
            binding.progressBar.visibility = View.GONE
            // The list changes only when the server reported success and at least one entry had
            // that savedCardId; otherwise the progress bar is only hidden.
            if (deleted && CheckoutActivity.paymentMethodsList.removeAll { it.savedCardId == id }) {
                // Clearing the replayed value stops a later collector, such as a reopened sheet,
                // from applying the same deletion again.
                checkOutViewModel.savedCardDeleted.resetReplayCache()
                adapter.submitList(ArrayList(CheckoutActivity.paymentMethodsList))
                handler?.onSavedCardDeleted()
            }
        }
    }
}
