/*
 * Shows two lists of payment methods inside a ConstraintLayout. Callers push pay-later entries and
 * country payment entries through the two setters, and each setter hands its list to the matching
 * adapter. When a link in the big list is tapped, the adapter calls back into this view. The view
 * then opens the link as a WebViewVC screen launched by a CoreVC host, or in a WebViewDialog when
 * there is no such host.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.order.CountryPayments
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.productdetails.adapter.PaymentBigAdapter
import com.q8.flowers.app.presentation.productdetails.adapter.PaymentSmallAdapter
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class WaysToPayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs) {

    /**
     * These are resolved lazily so that each lookup runs only after init has inflated the layout;
     * an earlier access would find no matching child.
     */
    private val rvSmallPayments: RecyclerView by lazy { findViewById(R.id.rv_small_payments) }
    private val rvBigPayments: RecyclerView by lazy { findViewById(R.id.rv_big_payments) }
    private val vSeparator: View by lazy { findViewById(R.id.v_separator) }

    private val smallAdapter: PaymentSmallAdapter by lazy { PaymentSmallAdapter() }
    /**
     * The adapter keeps a reference to onBigPaymentLinkClicked and calls it with the link of the
     * tapped entry.
     */
    private val bigAdapter: PaymentBigAdapter by lazy { PaymentBigAdapter(this::onBigPaymentLinkClicked) }

    init {
        // Inflation must come before the adapter assignments, because those assignments are the
        // first access to the lazy RecyclerViews.
        inflate(context, R.layout.view_ways_to_pay, this)

        rvSmallPayments.adapter = smallAdapter
        rvBigPayments.adapter = bigAdapter
    }

    fun setBigPaymentMethods(payments: List<PayLaterModelResponse>) {
        bigAdapter.items = payments

        // An empty list hides both the big list and the separator, and a later non-empty list
        // shows them again.
        rvBigPayments.isVisible = payments.isNotEmpty()
        vSeparator.isVisible = payments.isNotEmpty()
    }

    fun setSmallPaymentMethods(payments: List<CountryPayments>) {
        smallAdapter.items = payments
    }

    private fun onBigPaymentLinkClicked(link: String) {

        // A null or empty link shows a toast instead. If the context is not a CoreVC, the link
        // opens in a dialog instead of a screen.
        if(link.isNotNullOrEmpty()){
            (context as? CoreVC)?.launch(WebViewVC.createIntent(context, link, false))

        } else {
            Toast.makeText(context, "Invalid url", Toast.LENGTH_LONG).show()
        }
        // This branch runs apart from the one above: only a non-blank link with a non-CoreVC
        // context opens the dialog, since a CoreVC context was already handled by the launch.
        if (link.isNotBlank() && context !is CoreVC) {

            WebViewDialog(context).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setOnCancelListener { dismiss() }

                url = link

                show()
            }
        }
    }

}
