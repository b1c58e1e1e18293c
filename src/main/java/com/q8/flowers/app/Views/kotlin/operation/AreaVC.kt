/*
 * Shows a searchable list of areas and returns the tapped area to the calling activity. onCreate
 * sets the content view, then builds the toolbar, the adapter and the search hook, and loads data
 * last, because setAreaListUI reads the adapter back from the RecyclerView. The load chooses one
 * of two remote area lists by matching a feature-flag JSON against the stored operation id. A null
 * response body shows a toast and closes the screen.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.Toast

import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.q8.flowers.app.Adapters.AreaAdapter
import com.q8.flowers.app.Adapters.AreaAdapterInterface
import com.q8.flowers.app.R
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.ActivityAreaVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.MapMasterOps
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AreaVC : CoreVC() {

    var adapter: AreaAdapter? = null

    /**
     * The binding is created without locking on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAreaVcBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initRV()
        initData()
    }

    /**
     * Koin resolves this on first use, which is in getDataAPI.
     */
    private val homeRemoteDataSource by inject<HomeRemoteDataSource>()

    private fun initToolbar() {
        // Sends a Mixpanel screen event named Area, with the last argument telling whether the
        // Mixpanel tracker feature flag is on.
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(this),
            "Area",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )
        binding.customToolbar.titleTV.text = (resources.getString(R.string.select_area))
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
    }

    private fun initData() {
        getDataAPI()
    }

    private fun initRV() {
        // Tapping an area puts it into the result intent under AREA_FROM_AREA_LIST with RESULT_OK
        // and closes the screen. AreaVCSelectionContract reads the same key.
        val adapter = AreaAdapter(object : AreaAdapterInterface {
            override fun onAreaSelected(areaObj: AreaObj) {
                val intent = Intent()
                intent.putExtra(ConstantMember.AREA_FROM_AREA_LIST, areaObj)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }


        })
        // Each text change reruns the adapter's filter with the full current text, so clearing the
        // box filters with an empty string.
        binding.searchView.searchTxt.addTextChangedListener(object :
            AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                adapter.getFilter().filter(s.toString())
            }
        })
        // setAreaListUI later reaches this adapter through binding.listItem.adapter, so it must be
        // attached before any response arrives.
        binding.listItem.adapter = adapter
    }


    private fun getDataAPI() {
        // Each of the four callbacks below hides this progress indicator again.
        showProgress()
        val remoteValue = FeatureFlagEnabler.getRemoteValueForString(
            FeatureFlag.ENABLE_MAP_MASTER,
            true
        )
        // The TypeToken keeps the generic List<MapMasterOps> type, which a plain class literal
        // would lose to erasure, so Gson can build the list.
        val listType = object : TypeToken<List<MapMasterOps>>() {}.type
        val mapMasterOps: List<MapMasterOps> = Gson().fromJson(remoteValue, listType)
        // Takes the first entry whose id equals the stored operation id. No match gives null,
        // which falls to the else branch. For example, entries with ids 1 and 2 and an operation
        // id of 3 lead to getAreaList.
        val mapEnabled = mapMasterOps.firstOrNull { it.id == Preferences.getOperationId() }
        // Use the map master area list only when it is enabled for the current operation
        if (mapEnabled?.enable == true) {
            homeRemoteDataSource.getMapMasterAreaList(object : retrofit2.Callback<List<AreaObj>> {
                override fun onResponse(
                    call: Call<List<AreaObj>>,
                    response: Response<List<AreaObj>>
                ) {
                    hideProgress()
                    // A null body, as Retrofit gives for an error status, shows the no-areas toast
                    // and closes the screen. An empty list is still set as the data.
                    response.body()?.let { setAreaListUI(it) } ?: run {
                        Toast.makeText(
                            this@AreaVC,
                            resources.getString(R.string.no_areas_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        finishActivity()
                    }
                }

                // On a failure only the progress is hidden: no list is set and the screen stays
                // open.
                override fun onFailure(call: Call<List<AreaObj>>, t: Throwable) {
                    hideProgress()
                }

            })
        } else {
            // Same handling as the branch above, but the list is loaded through getAreaList.
            homeRemoteDataSource.getAreaList(object : retrofit2.Callback<List<AreaObj>> {
                override fun onResponse(
                    call: Call<List<AreaObj>>,
                    response: Response<List<AreaObj>>
                ) {
                    hideProgress()
                    response.body()?.let { setAreaListUI(it) } ?: run {
                        Toast.makeText(
                            this@AreaVC,
                            resources.getString(R.string.no_areas_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        finishActivity()
                    }
                }

                override fun onFailure(call: Call<List<AreaObj>>, t: Throwable) {
                    hideProgress()
                }

            })
        }
    }

    /**
     * The cast succeeds only when the received list is an ArrayList; any other List type throws
     * ClassCastException.
     */
    private fun setAreaListUI(it: List<AreaObj>) {
        (this.binding.listItem.adapter as AreaAdapter).dataList = it as ArrayList<AreaObj>
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the screen without setting a result, so the caller gets RESULT_CANCELED with
        // no intent and the contract returns null.
        finish()
    }
}
