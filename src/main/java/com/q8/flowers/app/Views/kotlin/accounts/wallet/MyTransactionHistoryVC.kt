/*
 * Shows a list of wallet transactions fetched through the order data source. onCreate inflates the
 * layout, sets the toolbar, sends analytics screen events, attaches the delegation adapter to the
 * list and then starts one remote request. The request's callback hides the progress indicator and
 * switches between the list and the error layout: a non-empty body fills the list, while a null
 * body, an empty body or a failure shows the error layout.
 */
package com.q8.flowers.app.Views.kotlin.accounts.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.wallet.list.TransactionHistoryAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.wallet.model.toTransactionItemModel
import com.q8.flowers.app.core.data.response.order.Transaction
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityTransactionHistoryBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTransactionHistoryVC : CoreVC() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so the binding should only be touched from the main thread.
     */
    private val binding: ActivityTransactionHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransactionHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily when setTransactionHistoryList first reads it; its single delegate renders
     * the models produced by toTransactionItemModel.
     */
    private val adapterTransactionHistory: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(TransactionHistoryAdapterDelegate(this@MyTransactionHistoryVC))
        }
    }

    private val orderRemoteDataSource: OrderRemoteDataSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(this),
            resources.getString(R.string.transaction_history),
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )
        // The adapter is attached before the request starts, so the callback hands items to a list
        // that is already bound.
        setTransactionHistoryList()
        getTransactionDetails(Preferences.userObj.id)
    }

    private fun initToolbar() {
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(this@MyTransactionHistoryVC),
            "Dralenia Wallet",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )
        binding.customToolbar.titleTV.text = resources.getString(R.string.my_wallet)
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
    }

    /**
     * System back uses the same finishActivity call as the toolbar arrow, so both exits behave
     * alike.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }


    private fun setTransactionHistoryList() {
        binding.transactionHistoryList.adapter = adapterTransactionHistory
    }

    private fun getTransactionDetails(uerId: Int) {
        // Both onResponse and onFailure call hideProgress, so the indicator is cleared whichever
        // way the request ends.
        showProgress()
        orderRemoteDataSource.getTransactionHistory(object :
            Callback<List<Transaction>> {
            override fun onResponse(
                call: Call<List<Transaction>>,
                response: Response<List<Transaction>>
            ) {
                hideProgress()
                // Retrofit also calls onResponse for HTTP error statuses; body() is then null and
                // the outer else shows the error layout.
                val detailsDTO =
                    response.body()
                if (detailsDTO != null) {
                    if (detailsDTO.isEmpty()) {
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.transactionHistoryList.visibility = View.GONE
                    } else {
                        binding.errorLayout.visibility = View.GONE
                        binding.transactionHistoryList.visibility = View.VISIBLE
                        // Nulls are dropped before mapping and again after it, so a body of three
                        // transactions with one null and one that maps to null yields a single
                        // row.
                        adapterTransactionHistory.setItems(detailsDTO.filterNotNull().map { it.toTransactionItemModel() }
                            .filterNotNull())
                    }
                } else {
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.transactionHistoryList.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<List<Transaction>>, t: Throwable) {
                // Logged only when the throwable carries a message; the UI switch below runs
                // either way.
                t.message?.let { Log.d("Error", it) }
                hideProgress()
                binding.errorLayout.visibility = View.VISIBLE
                binding.transactionHistoryList.visibility = View.GONE
            }
        })
    }
}
