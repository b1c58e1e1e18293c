/*
 * Shows the user's invoices in a list screen. onCreate starts collecting the view model's state on
 * a main-thread scope, then sends a GetInvoices intent, so collection is already running when the
 * request goes out. Each result either fills the RecyclerView or shows the empty-state layout.
 * Tapping an invoice opens its link in a WebViewDialog, and onDestroy cancels and clears the
 * scope.
 */
package com.q8.flowers.app.presentation.invoice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.InvoiceItemResponse
import com.q8.flowers.app.core.data.response.order.InvoiceResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.invoice.adapter.AdapterInvoiceList
import com.q8.flowers.app.presentation.invoice.architectureHelpers.intent.InvoiceIntent
import com.q8.flowers.app.presentation.invoice.architectureHelpers.viewstate.InvoiceViewState
import com.q8.flowers.app.presentation.settings.helper.DeleteAccountWebViewClientImpl
import com.q8.flowers.app.presentation.settings.listeners.ISettingsWebViewClientListener
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceListVC : CoreVC(), AdapterInvoiceList.OnItemClickListener {

    /**
     * Created in onCreate and cancelled in onDestroy; the SupervisorJob keeps a failing child
     * coroutine from cancelling the others.
     */
    private var scope: CoroutineScope? = null
    private val invoiceViewModel by viewModel<InvoiceViewModel>()

    private val titleTV by lazy { findViewById<TextView>(R.id.titleTV) }
    private val backArrow by lazy { findViewById<ImageView>(R.id.backArrow) }
    /**
     * Lazy lookups resolve on first access, so they only work after setContentView has run.
     */
    internal val invoiceListRV by lazy { findViewById<RecyclerView>(R.id.invoiceList) }
    internal val notItemLayout by lazy { findViewById<LinearLayout>(R.id.notItemLayout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoices_list)

        // Must be set before observeViewModel, which launches through a safe call; if the scope
        // were still null, state collection would silently never start.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        initToolbar()
        observeViewModel()
        // The spinner stays up until a GetInvoices or OnInvoicesListError state hides it; Idle and
        // OnLoading leave it showing.
        showProgress()
        getAllInvoices()


        backArrow.setOnClickListener {
            finishActivity()
        }
    }

    /**
     * A non-empty list gets a fresh adapter with this activity as click listener; a null or empty
     * list hides the RecyclerView and shows the empty layout.
     */
    internal fun setInvoiceListAdapter(invoiceResponse: InvoiceResponse) {
        if (invoiceResponse.invoices.invoiceList.isNotNullOrEmpty()) {
            invoiceListRV.visibility = View.VISIBLE
            notItemLayout.visibility = View.GONE
            val adapter =
                AdapterInvoiceList(invoiceResponse.invoices.invoiceList, this)
            invoiceListRV.adapter = adapter
        } else {
            invoiceListRV.visibility = View.GONE
            notItemLayout.visibility = View.VISIBLE
        }
    }

    private fun initToolbar() {
        titleTV.text = resources.getString(R.string.invoices)
    }

    private fun getAllInvoices() {
        // send on the intent channel can suspend, so it runs in a coroutine tied to the activity
        // lifecycle.
        lifecycleScope.launch {
            invoiceViewModel.invoiceIntent.send(InvoiceIntent.GetInvoices)
        }
    }

    override fun observeViewModel() {
        scope?.launch {
            // Collection keeps running until onDestroy cancels the scope.
            invoiceViewModel.state.collect {
                when (it) {
                    is InvoiceViewState.Idle -> {
                    }
                    is InvoiceViewState.OnLoading -> {
                    }
                    is InvoiceViewState.GetInvoices -> {
                        hideProgress()
                        setInvoiceListAdapter(it.invoiceResponse)
                    }
                    is InvoiceViewState.OnInvoicesListError -> {
                        // An error shows the same empty layout as an empty invoice list.
                        hideProgress()
                        invoiceListRV.visibility = View.GONE
                        notItemLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onItemClick(invoiceItem: InvoiceItemResponse) {
        showInvoiceDetails(invoiceItem)
    }

    override fun onDestroy() {
        scope?.cancel()
        scope = null
        super.onDestroy()
    }

    private fun showInvoiceDetails(invoiceItem: InvoiceItemResponse) {
        val webViewDialog = WebViewDialog(this)
        // When the client reports that a form submission has completed, the dialog closes itself.
        val client = DeleteAccountWebViewClientImpl(object : ISettingsWebViewClientListener {
            override fun onFormSubmissionCompleted() {
               webViewDialog.dismiss()
            }
        })
        webViewDialog.apply {
            webViewClient = client
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            setOnCancelListener { webViewDialog.dismiss() }

            // The invoice's link becomes the page the dialog loads once show is called.
            val url= invoiceItem.link
            this.url = url
            show()
        }
    }

}
