/*
 * Shows the user's saved occasions and a strip of quick-add occasion types, loading both from
 * CalendarRemoteDataSource through Retrofit callbacks that fill two RecyclerDelegationAdapters.
 * onCreate sets up the views, then requests the types and the saved occasions. onResume repeats
 * the saved-occasion request, so changes made in AddOccasionVC show on return. Tapping a saved
 * occasion or a quick type opens AddOccasionVC with a CalendarResponse under "CALENDAROBJ" and an
 * "ISEDIT" flag, using a slide direction picked from Preferences.isArabic. myCalanderEventList is
 * shared between the load callback and the edit handler, which indexes it by adapter position.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.appbar.AppBarLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.calendar.list.AddOccasionAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.calendar.list.CalendarAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.calendar.list.QuickOccasionAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.AddOccasionItemModel
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.toCalendarItemModel
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.toQuickOccasionItemModel
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityMyOccasionNewBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

class MyOccasionVC : CoreVC() {


    /**
     * Injected through Koin on first access; both network requests on this screen go through it.
     */
    private val calendarRemoteDataSource: CalendarRemoteDataSource by inject()

    /**
     * Inflated once from layoutInflater on first access, which happens at setContentView in
     * onCreate.
     */
    private val binding: ActivityMyOccasionNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyOccasionNewBinding.inflate(layoutInflater)
    }

    /**
     * Each saved-occasion row reports its position to onMyOccasionEdit, which indexes
     * myCalanderEventList directly, so adapter items must stay in the same order as that list.
     */
    private val adapterMyOccasionList by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(CalendarAdapterDelegate(this@MyOccasionVC, this@MyOccasionVC::onMyOccasionEdit))
        }
    }

    /**
     * The add entry calls onQuickOccasionItemClick(null) and opens a blank form, while a type row
     * passes its calendarTypeModel so the form opens with that type preset.
     */
    private val adapterQuiOccasionList by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegates(
                    QuickOccasionAdapterDelegate(this@MyOccasionVC, { item -> onQuickOccasionItemClick(item.calendarTypeModel) }),
                    AddOccasionAdapterDelegate(this@MyOccasionVC) { onQuickOccasionItemClick(null) }
            )
        }
    }

    var myCalanderEventList = arrayListOf<CalendarResponse>()
    private var calendarTypeList = arrayListOf<CalendarTypeResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below reads views from binding, so the layout must be set first.
        setContentView(binding.root)

        initToolbar()

        initRV()
        // onResume runs right after onCreate, so on first open getMyCalendarList is requested
        // twice.
        getCalendarType()
        getMyCalendarList()

        setImportCalendarFunctionality()

        AnalyticsManager.Segment.trackScreenView(
                this,
                "My Occasion Screen",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
    }

    private fun setImportCalendarFunctionality() {
        binding.importView.setOnClickListener {
            val intent = Intent(this, MyCalendarEventsVC::class.java)
            startActivity(intent)
        }
    }

    private fun initToolbar() {
        // Show the compact toolbar only once the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if ((abs(verticalOffset) - appBarLayout.totalScrollRange) == 0) {
                binding.toolbar.alpha = 1.0f
            } else binding.toolbar.alpha = 0.0f
        })

        binding.customToolbar.titleTV.text = resources.getString(R.string.my_occasions)
        binding.customToolbar.backArrow.setOnClickListener {
            finishActivity()
        }
        binding.tbBackArrow.setOnClickListener { finishActivity() }
    }

    override fun onResume() {
        super.onResume()
        getMyCalendarList()
    }

    private fun initRV() {
        binding.myOccasionList.adapter = adapterMyOccasionList
        // Turning off nested scrolling lets the enclosing nestedScrollView handle the scroll
        // instead of this list.
        binding.myOccasionList.setNestedScrollingEnabled(false)

        binding.quickOccasionList.adapter = adapterQuiOccasionList
        binding.quickOccasionList.setNestedScrollingEnabled(false)
    }

    private fun onMyOccasionEdit(pos: Int) {
        val intent = Intent(this, AddOccasionVC::class.java);
        // pos must fall within the list from the last successful load, because the row positions
        // come from that list.
        intent.putExtra("CALENDAROBJ", myCalanderEventList.get(pos))
        intent.putExtra("ISEDIT", true)
        startActivity(intent);
        // The transition runs after startActivity so it animates the switch to AddOccasionVC:
        // slide left for non-Arabic, slide right for Arabic.
        if (!Preferences.isArabic) {
            ActivityTransitionHelper.Builder(this)
                .performSlideToLeft()
        } else {
            ActivityTransitionHelper.Builder(this)
                .performSlideToRight()
        }
    }

    private fun onQuickOccasionItemClick(calendarType: CalendarTypeResponse?) {
        val value = CalendarResponse();
        // With a null type, value keeps CalendarResponse's defaults; with a type, name and
        // dateString are also set to empty strings.
        calendarType?.let {
            value.type = calendarType
            value.name = ""
            value.dateString = ""
        }
        launchScreen(this, value)
    }

    private fun launchScreen(context: Context, calendarObj: CalendarResponse) {
        val intent = Intent(context, AddOccasionVC::class.java)
        intent.putExtra("CALENDAROBJ", calendarObj)
        intent.putExtra("ISEDIT", false)
        startActivity(intent)
        if (!Preferences.isArabic) {
            ActivityTransitionHelper.Builder(this@MyOccasionVC)
                .performSlideToLeft()
        } else {
            ActivityTransitionHelper.Builder(this@MyOccasionVC)
                .performSlideToRight()
        }
    }

    private fun getMyCalendarList() {
        calendarRemoteDataSource.getMyOccasion(object : Callback<List<CalendarResponse>> {
            override fun onResponse(call: Call<List<CalendarResponse>>, response: Response<List<CalendarResponse>>) {
                // A null body is treated like an empty list and hides nestedScrollView. In both
                // cases the adapter is not updated, so earlier rows stay in it while hidden.
                if (response.body() != null) {
                    myCalanderEventList = ArrayList(response.body()!!)
                    if (myCalanderEventList.size > 0) {
                        binding.nestedScrollView.visibility = View.VISIBLE
                        adapterMyOccasionList.setItems(myCalanderEventList.map { it.toCalendarItemModel() })
                    } else {
                        binding.nestedScrollView.visibility = View.GONE
                    }
                } else {
                    binding.nestedScrollView.visibility = View.GONE
                }
            }

            // On failure the current list and its visibility stay unchanged.
            override fun onFailure(call: Call<List<CalendarResponse>>, t: Throwable) {
            }
        })
    }

    private fun getCalendarType() {
        // The progress indicator is shown only for the types request, and both its onResponse and
        // onFailure hide it.
        showProgress()
        calendarRemoteDataSource.getOccasionType(object : Callback<List<CalendarTypeResponse>> {
            override fun onResponse(call: Call<List<CalendarTypeResponse>>, response: Response<List<CalendarTypeResponse>>) {
                hideProgress()
                if (response.body() != null) {
                    calendarTypeList = ArrayList(response.body()!!)
                    // The add entry always comes first, so the strip is never empty; for example,
                    // three types give four items.
                    adapterQuiOccasionList.setItems(listOf(AddOccasionItemModel()) +
                       calendarTypeList.map { it.toQuickOccasionItemModel() }
                    )
                } else {
                    adapterQuiOccasionList.setItems(listOf(AddOccasionItemModel()))
                }
            }

            override fun onFailure(call: Call<List<CalendarTypeResponse>>, t: Throwable) {
                hideProgress()
                adapterQuiOccasionList.setItems(listOf(AddOccasionItemModel()))
            }
        })
    }
}
