/*
 * Shows why the payment for DataHelper.currentOrder failed, and lets the user copy the order id,
 * contact customer care or go back. onCreate asks PaymentErrorViewModel for the failure details
 * under a progress indicator, and setUI fills the screen when the response arrives. The contact-us
 * link takes customer care options from SettingsViewModel's flow. It uses the replay cache when
 * that already holds a list; otherwise it sends GetCustomerCareItems and waits for the flow to
 * emit. Alternative payment methods come from the static CheckoutActivity.paymentMethodsList.
 */
package com.q8.flowers.app.presentation.paymenterrors

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.DateUtils
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetCustomerCare
import com.q8.flowers.app.databinding.ActivityPaymentErrorsBinding
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.paymenterrors.adapter.AdapterAlternativePaymentList
import com.q8.flowers.app.presentation.paymenterrors.adapter.AdapterPaymentFailureReasons
import com.q8.flowers.app.presentation.settings.SettingsViewModel
import com.q8.flowers.app.presentation.settings.architectureHelpers.intent.SettingsIntent
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.subscribe
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentErrorActivity : CoreVC() {

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentErrorActivity::class.java)
        }
    }

    private val binding by lazy<ActivityPaymentErrorsBinding> {
        ActivityPaymentErrorsBinding.inflate(
            layoutInflater
        )
    }

    private val paymentErrorViewModel by viewModel<PaymentErrorViewModel>()

    private val settingsViewModel by viewModel<SettingsViewModel>()

    /**
     * True only between a tap that had to request options and the next emission of
     * contactUsOptionsFlow. Without it, any emission, including a replayed one on subscribe, would
     * open the popup unasked.
     */
    private var awaitingContactUsOptions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        fetchPaymentFailureDetails()

        binding.toolbarLayout.titleTV.text = getString(R.string.order_details)

        binding.copyIcon.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds only the order id, with an empty label.
            val clip = ClipData.newPlainText(
                "",
                "${DataHelper.currentOrder.id}"
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }

        binding.contactusTV.setOnClickListener {
            getAvailableContactUsOptionsList()

        }

        binding.toolbarLayout.backArrow.setOnClickListener {
            finishActivity()
        }

        binding.backToPaymentBtnLayout.setOnClickListener {
            finishActivity()
        }

        // Both this and the error collector call hideProgress, which balances the showProgress in
        // fetchPaymentFailureDetails.
        subscribe(paymentErrorViewModel.paymentFailureDetailsResponse) { response ->
            hideProgress()
            setUI(response)
        }

        subscribe(paymentErrorViewModel.error){errorMessage->
            hideProgress()
            showErrorSnackBar(errorMessage)
        }


        subscribe(settingsViewModel.contactUsOptionsFlow){
            // Emissions with no pending tap are ignored. The flag is cleared before the popup
            // opens, so a later emission does not open a second sheet.
            if (awaitingContactUsOptions) {
                awaitingContactUsOptions = false
                hideProgress()
                openCustomerCarePopup(it)
            }
        }

        // Sends a local broadcast with enable_pay set to true on the ui_communicator action, once
        // per onCreate.
        sendUIBroadcast()
    }

    private fun sendUIBroadcast() {
        val intent = Intent("ui_communicator")
        intent.putExtra("enable_pay", true)
        LocalBroadcastManager.getInstance(this@PaymentErrorActivity).sendBroadcast(intent)
    }


    private fun setUI(paymentFailureDetails: PaymentFailureDetails){
        binding.orderNumberTV.text = "${resources.getString(R.string.order_number_payment_error)} ${DataHelper.currentOrder.id}"
        binding.errorTitleTV.text = paymentFailureDetails.reasonTitle
        binding.errorSubTitleTV.text = paymentFailureDetails.reasonDescription
        binding.amountTv.text = paymentFailureDetails.amount

        // The contact-us link is visible only when the failure details allow it; otherwise it is
        // removed from the layout.
        if(paymentFailureDetails.hasContactUs){
            binding.contactusTV.visibility = View.VISIBLE
        }else{
            binding.contactusTV.visibility = View.GONE
        }

        // A null date leaves dateTv with its layout text; otherwise the UTC value is shown in
        // local time.
        paymentFailureDetails.date?.let {
            binding.dateTv.text = DateUtils.convertUtcToLocal(it)
        }

        val reasonsAdapter = AdapterPaymentFailureReasons()
        binding.paymentReasonListRv.adapter = reasonsAdapter
        reasonsAdapter.paymentFailureReasonList = paymentFailureDetails.tips

        // When checkout has no payment methods, the alternatives list gets no adapter and stays
        // empty.
        if(CheckoutActivity.paymentMethodsList.isNotNullOrEmpty()){

            binding.alternativePaymentListRv.adapter = AdapterAlternativePaymentList().also {

                val filteredAndMappedList = CheckoutActivity.paymentMethodsList
                    .filter {
                        // Keeps methods that are not saved cards and are not hidden; a null hidden
                        // counts as visible.
                        it.savedCardId.isNullOrEmpty() && it.hidden != true
                    }

                // Finds the method that just failed by its id, so it is not offered again as an
                // alternative.
                val currentPaymentMethodItem = filteredAndMappedList.find { it.id == paymentFailureDetails.paymentMethod }

                val newList = if (currentPaymentMethodItem != null) {
                    // List minus element drops only the matching item. For example, [A, B, C] with
                    // failed id B gives [A, C], and a missing id leaves the list as it was.
                    filteredAndMappedList - currentPaymentMethodItem
                } else {
                    filteredAndMappedList
                }

                it.paymentMethodList = newList
            }
        }
    }

    private fun fetchPaymentFailureDetails(){
        showProgress()
        paymentErrorViewModel.fetchPaymentErrorDetails(DataHelper.currentOrder.id)
    }

    private fun getAvailableContactUsOptionsList(){

        // The replay cache yields the last emitted list without suspending. Null means nothing has
        // been emitted yet, so a request is needed.
        val availableOptionsList = settingsViewModel.contactUsOptionsFlow.replayCache.firstOrNull()
        if (availableOptionsList != null) {
            openCustomerCarePopup(availableOptionsList)
        }else{
            showProgress()
            awaitingContactUsOptions = true
            // send suspends, so it runs in lifecycleScope and is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                settingsViewModel.settingsIntent.send(
                    SettingsIntent.GetCustomerCareItems
                )
            }
        }
    }

    private fun openCustomerCarePopup(customerCareItemsList: List<CustomerCareResponse>) {

        val bundle = Bundle()
        // The bottom sheet reads the list from its arguments under "myList".
        // putParcelableArrayList needs an ArrayList, hence the copy.
        bundle.putParcelableArrayList("myList", ArrayList(customerCareItemsList))

        val bottomSheet = CustomBottomSheetCustomerCare()
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }
}
