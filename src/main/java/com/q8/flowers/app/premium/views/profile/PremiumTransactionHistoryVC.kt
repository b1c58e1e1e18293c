/*
 * Lists the user's past transactions: onCreate sets up the toolbar and an empty adapter, then
 * fetches the history once. A progress indicator covers the request, and the response either fills
 * the adapter or swaps the list for an empty-state message. Nothing refetches on resume.
 */
package com.q8.flowers.app.premium.views.profile

import android.os.Bundle
import android.view.View

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.Transaction
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumActivityTransactionHistoryBinding
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterTransactionHistory

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumTransactionHistoryVC : CoreVC() {
    var adapterTransactionHistory: PremiumAdapterTransactionHistory? = null
    /**
     * Inflated on first access in onCreate's setContentView; unsynchronized lazy suffices for
     * main-thread use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumActivityTransactionHistoryBinding.inflate(layoutInflater) }
    private val orderRemoteDataSource by inject<OrderRemoteDataSource>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // The adapter must exist before the fetch, because onResponse dereferences it with !!.
        setTransactionHistoryList()
        getTransactionDetails()
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text =
            resources.getString(R.string.transaction_history)

        if (Preferences.isArabic) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
        }

        binding.toolbarLayout.frameLayout3.setOnClickListener {
            finishActivity()
        }
    }

    private fun setTransactionHistoryList() {
        adapterTransactionHistory = PremiumAdapterTransactionHistory(this)
        binding.transactionHistoryList.adapter = adapterTransactionHistory
    }

    private fun getTransactionDetails()  {
        showProgress()
        orderRemoteDataSource.getTransactionHistory(object : Callback<List<Transaction>> {
            override fun onResponse(call: Call<List<Transaction>>, response: Response<List<Transaction>>) {
                hideProgress()
                // A null body, as on a non-success status, hides the list but leaves errorTV as it
                // was, so no message appears.
                if (response.body() != null) {
                   var listData = response.body()!!
                    if(listData.isEmpty()){
                        binding.transactionHistoryList.visibility = View.GONE
                        binding.errorTV.visibility = View.VISIBLE
                    }else{
                        binding.errorTV.visibility = View.GONE
                        binding.transactionHistoryList.visibility = View.VISIBLE
                        // Copies the response into a new ArrayList before handing it to the
                        // adapter.
                        adapterTransactionHistory!!.setData(ArrayList(listData))
                    }
                } else {
                    binding.transactionHistoryList.visibility = View.GONE
                }
            }
            override fun onFailure(call: Call<List<Transaction>>, t: Throwable) {
                // Failure only removes the progress indicator; the list and message keep their
                // layout defaults.
                hideProgress()
            }
        })
    }


}
