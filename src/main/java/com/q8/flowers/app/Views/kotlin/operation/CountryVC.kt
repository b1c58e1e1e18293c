/*
 * Shows a searchable list of countries fetched from the remote data source and returns the tapped
 * one to the caller as an activity result. The fetched list is kept in dataList. Each search edit
 * filters it into itemModelList, whose observer pushes the rows to the adapter. Tapping a row
 * packs the Country into the result intent that CountryVCContract reads.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.list.CountryPhoneAdapterDelegate
import com.q8.flowers.app.Views.kotlin.operation.model.CountryPhoneItemModel
import com.q8.flowers.app.Views.kotlin.operation.model.toCountryPhoneItemModel
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityCountryVcBinding
import com.q8.flowers.app.util.ConstantMember
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountryVC() : CoreVC() {
    /**
     * Full unfiltered list from the last successful fetch. It stays null until then, so searches
     * typed before the response arrives change nothing.
     */
    var dataList: ArrayList<Country>? = null

    private val homeRemoteDataSource: HomeRemoteDataSource by inject()

    /**
     * Inflated on first use in onCreate; the unsynchronized lazy relies on the binding being
     * touched only from the main thread.
     */
    private val binding: ActivityCountryVcBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCountryVcBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initRV()
        searchItem()
        // The observer is registered after the fetch starts, but LiveData delivers its current
        // value once the activity is started, so both the initial empty list and later updates
        // reach the adapter.
        getDataAPI()

        // Observe itemModelList for updates
        itemModelList.observe(this) { list ->
            adapter.setItems(list)
        }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.select_country)
        binding.toolbarLayout.backArrow.setOnClickListener {
            finishActivity()
        }
    }

    private fun initRV() {
        binding.listItem.adapter = adapter
    }

    /**
     * Built lazily on first access in initRV; each row click forwards that row's countryModel to
     * onCountrySelection.
     */
    val adapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(CountryPhoneAdapterDelegate(this@CountryVC) { _, item ->
                onCountrySelection(item.countryModel)
            })
        }
    }

    /**
     * Rows currently shown; it starts empty, so the list is blank until the fetch completes.
     */
    val itemModelList = MutableLiveData<List<CountryPhoneItemModel>>(emptyList())

    private fun searchItem() {
        binding.searchView.searchTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterCountriesList(s)
            }
            override fun afterTextChanged(s: Editable) {
                filterCountriesList(s.toString())
            }
        })
    }

    /**
     * A country matches when its name in the current language contains the query ignoring case, or
     * its code contains it with case kept. For example, "ku" matches the name "Kuwait", and an
     * empty query matches every country, restoring the full list. A null name falls back to the
     * code check alone.
     */
    private fun filterCountriesList(chars: CharSequence) {
        dataList?.let { list ->
            itemModelList.value = list.filter { country ->
                country.getCountryName(Preferences.isArabic())?.contains(chars.toString(), true) == true || country.code.contains(chars.toString())
            }.map { it.toCountryPhoneItemModel() }
        }
    }

    private fun getDataAPI() {
        showProgress()
        homeRemoteDataSource.getCountryList(object : Callback<List<Country>> {
            override fun onResponse(call: Call<List<Country>>, response: Response<List<Country>>) {
                hideProgress()
                // A null body leaves dataList and the shown rows unchanged, and onFailure likewise
                // only hides the progress indicator.
                if (response.body() != null) {
                    dataList = ArrayList(response.body()!!)
                    // LiveData.value may only be assigned on the main thread, so the update is
                    // posted there.
                    runOnUiThread {
                        itemModelList.value = dataList?.map { it.toCountryPhoneItemModel() } ?: emptyList()
                    }
                }
            }

            override fun onFailure(call: Call<List<Country>>, t: Throwable) {
                hideProgress()
            }
        })
    }

    /**
     * The Country goes under the key that CountryVCContract.parseResult reads, with RESULT_OK, and
     * finish returns control to the launching screen.
     */
    internal fun onCountrySelection(item: Country) {
        val result = Intent()
        result.putExtra(ConstantMember.COUNTRY_FROM_COUNTRY_LIST, item)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Back takes the same finishActivity path as the toolbar arrow, without setting a result here.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }
}
