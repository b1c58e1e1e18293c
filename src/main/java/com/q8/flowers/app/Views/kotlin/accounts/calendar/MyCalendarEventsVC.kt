/*
 * Reads device calendar events once calendar permissions are granted, fetches occasion types from
 * a remote source, and lists only the events whose titles match a type's filter words. On each
 * resume with an empty featured list, GetPermission either requests permissions once or reads
 * events and calls getCalendarType, whose response builds featuredEventList through featuredList
 * and shows it. Selection state lives on the CalendarEvent objects themselves, so adapters,
 * select-all and single taps all flip the same flags. Confirm turns the selected events into
 * SyncRequest entries, posts them, and closes the screen when the response has a body.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.q8.flowers.app.Adapters.AdapterFeaturedCalendarEventsList
import com.q8.flowers.app.Adapters.AdapterUnSpeciCalendarEventsList
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.calendar.CalendarSyncRequest
import com.q8.flowers.app.core.data.request.calendar.SyncRequest
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.core.utilities.CalenderUtility
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.ActivityImportCalendarBinding
import com.q8.flowers.app.models.CalendarEvent
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Acts as the click listener for both adapters, so taps on either list come back into the methods
 * below.
 */
class MyCalendarEventsVC : CoreVC(), AdapterFeaturedCalendarEventsList.OnUserIteClickListner,
    AdapterUnSpeciCalendarEventsList.OnUserIteClickListner {

    private val calendarRemoteDataSource : CalendarRemoteDataSource by inject()
    lateinit var adapterFeaturedCalendarEventsList: AdapterFeaturedCalendarEventsList
    lateinit var adapterUnSpeciCalendarEventsList: AdapterUnSpeciCalendarEventsList
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because only the main thread touches it.
     */
    private val binding: ActivityImportCalendarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImportCalendarBinding.inflate(layoutInflater)
    }

    /**
     * Replaced with the events read in GetPermission; featuredList scans this list.
     */
    var totalEventList: ArrayList<CalendarEvent> = arrayListOf()
    var featuredEventList: ArrayList<CalendarEvent> = arrayListOf()
    var unSpecifiedEventList: ArrayList<CalendarEvent> = arrayListOf()
    var calenderTypeList: ArrayList<CalendarTypeResponse> = arrayListOf()
    /**
     * Holds the next action of the select-all label, true meaning the next tap selects everything;
     * single taps do not recompute it.
     */
    var isSelectAll = true
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolBar()

        initRV()

        binding.selectAllTV.setOnClickListener {
            if (isSelectAll) {
                selectAllFeaturedList(isSelectAll)
                binding.selectAllTV.setText(resources.getString(R.string.un_select_all))
                isSelectAll = false
            } else {
                selectAllFeaturedList(isSelectAll)
                binding.selectAllTV.setText(resources.getString(R.string.select_all))
                isSelectAll = true
            }
            enableBtn()
        }

        searchItem()
        // Setting a click listener makes the view clickable, so enableBtn must run after this line
        // to apply the real state.
        binding.confirmBtn.setOnClickListener { v: View? -> syncEvents() }
        // With featuredEventList still empty here, the button starts grey and unclickable.
        enableBtn()
    }

    /**
     * Runs on every resume, including the return from the permission dialog, so a freshly granted
     * permission leads straight to reading events. Once featuredEventList is filled, later resumes
     * keep it and its selections.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (featuredEventList.isEmpty()) {
            initData()
        }
    }

    private fun initData() {
        GetPermission()
    }

    private fun initToolBar() {
        binding.customToolbar.titleTV.text = resources.getString(R.string.import_occasions)
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
    }

    private fun setData() {
        // An empty featured list shows the error view instead of the content.
        if (featuredEventList.size > 0) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
            adapterFeaturedCalendarEventsList.setDataList(featuredEventList)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
        }
    }

    private fun initRV() {
        adapterFeaturedCalendarEventsList = AdapterFeaturedCalendarEventsList(this)
        binding.featuredOccasionList.adapter = adapterFeaturedCalendarEventsList
        binding.featuredOccasionList.isNestedScrollingEnabled = false
        adapterUnSpeciCalendarEventsList = AdapterUnSpeciCalendarEventsList(this, this)
        binding.unSpecifiedOccasionList.adapter = adapterUnSpeciCalendarEventsList
        binding.unSpecifiedOccasionList.isNestedScrollingEnabled = false
    }

    private fun getCalendarType() {
        showProgress()
        // A null body keeps the previous type list; an empty type list builds nothing and leaves
        // both layouts as they were.
        calendarRemoteDataSource.getOccasionType(object : Callback<List<CalendarTypeResponse>> {
            override fun onResponse(
                call: Call<List<CalendarTypeResponse>>,
                response: Response<List<CalendarTypeResponse>>
            ) {
                hideProgress()
                response.body()?.let {
                    calenderTypeList = ArrayList(ArrayList(it))
                }
                if (calenderTypeList.size > 0) {
                    // featuredList is recomputed on each read, so this takes a fresh list built
                    // from the current types and events.
                    featuredEventList = featuredList
                    setData()
                }
            }

            override fun onFailure(call: Call<List<CalendarTypeResponse>>, t: Throwable) {
                hideProgress()
                binding.contentLayout.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
        })
    }


    private fun searchItem() {
        binding.searchView.searchTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Only the featured adapter is filtered; featuredEventList and its selections stay
                // unchanged.
                adapterFeaturedCalendarEventsList.getFilter().filter(editable.toString())
            }
        })
    }

    /**
     * position must be a valid index into unSpecifiedEventList; the confirm button is not
     * rechecked here because it depends only on featured events.
     */
    override fun onUnSpecifiedOccasionSelect(position: Int) {
        unSpecifiedEventList[position].isSelected =
            !unSpecifiedEventList[position].isSelected()
        adapterUnSpeciCalendarEventsList.setDataList(unSpecifiedEventList)
    }

    /**
     * Writes the same flag onto every featured event, then hands the whole list back to the
     * adapter to redraw.
     */
    private fun selectAllFeaturedList(isSelected: Boolean) {
        for (calendarEvent in featuredEventList) {
            calendarEvent.isSelected = isSelected
        }
        adapterFeaturedCalendarEventsList.setDataList(featuredEventList)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    // Events whose lowercased title contains one of a calendar type's filter words
    private val featuredList: ArrayList<CalendarEvent>
        get() {
            // Loops over types, then their filter words, then events; a null filter word throws at
            // the non-null assertion, and words are compared as given, so one containing capitals
            // never matches a lowercased title.
            val dummyList = ArrayList<CalendarEvent>()
            for (calendarType in calenderTypeList) {
                for (filter in calendarType.filterList) {
                    for (calendarEvent in totalEventList) {
                        Log.e("filter str.......", filter)
                        if (!TextUtils.isEmpty(calendarEvent.eventTitle) && calendarEvent.eventTitle.lowercase(Locale.getDefault())
                                .contains(filter!!)
                        ) {
                            // Type and icon are set before the duplicate check, so an event
                            // matching several types keeps its place from the first match but ends
                            // with the last matching type's id and icon. Example: "Birthday
                            // Anniversary" matched by type A then type B stays once in the list
                            // with type B.
                            calendarEvent.type = calendarType.id
                            calendarEvent.imageUrl = calendarType.icon
                            if (!isAlreadyExist(
                                    calendarEvent.eventId,
                                    dummyList
                                )
                            ) dummyList.add(calendarEvent)
                        }
                    }
                }
            }
            return dummyList
        }

    /**
     * Linear, case-insensitive scan of eventId; returns true on the first match and false for an
     * empty list.
     */
    private fun isAlreadyExist(
        calendarId: String,
        dummyList: ArrayList<CalendarEvent>
    ): Boolean {
        var flag = false
        for (metaEvent in dummyList) {
            if (calendarId.equals(metaEvent.eventId, ignoreCase = true)) {
                flag = true
                break
            }
        }
        return flag
    }

    /**
     * True as soon as one featured event is selected; an empty list gives false.
     */
    private val isReadyToEnableBtn: Boolean
        get() {
            var flag = false
            for (calendarEntity in featuredEventList) {
                if (calendarEntity.isSelected) {
                    flag = true
                    break
                }
            }
            return flag
        }

    /**
     * The background swap only shows the state, while isClickable is what blocks taps on the
     * confirm button.
     */
    private fun enableBtn() {
        if (isReadyToEnableBtn) {
            binding.confirmBtn.setBackgroundResource(R.drawable.new_branded_solid_curved_20)
            binding.confirmBtn.isClickable = true
        } else {
            binding.confirmBtn.setBackgroundResource(R.drawable.grey_solid_round_corner)
            binding.confirmBtn.isClickable = false
        }
    }

    /**
     * Keeps the selected events in featuredEventList order.
     */
    private val selectedList: ArrayList<CalendarEvent>
        get() {
            val calendarListDummy = ArrayList<CalendarEvent>()
            for (calendarEvent in featuredEventList) {
                if (calendarEvent.isSelected) {
                    calendarListDummy.add(calendarEvent)
                }
            }
            return calendarListDummy
        }


    /**
     * Progress is shown before the request is built, and each selected event becomes one
     * SyncRequest with active and yearlyReminder forced to true and eventDate taken from
     * startDate.
     */
    private fun syncEvents() {
        showProgress()
        val calendarSyncRequest = CalendarSyncRequest()
        val eventList = selectedList

        val dataList = ArrayList<SyncRequest>()
        for (calendarEvent in eventList) {
            val syncRequest = SyncRequest()
            syncRequest.title = calendarEvent.eventTitle
            syncRequest.eventDescription = calendarEvent.eventDescription
            syncRequest.Identifier = calendarEvent.eventId
            syncRequest.type = calendarEvent.type
            syncRequest.eventDate = calendarEvent.startDate
            syncRequest.active = true
            syncRequest.yearlyReminder = true
            dataList.add(syncRequest)
        }
        calendarSyncRequest.Data = dataList

        calendarRemoteDataSource.syncEvents(calendarSyncRequest, object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                hideProgress()
                // Retrofit gives a null body for non-2xx responses, so only a successful reply
                // closes the screen; otherwise it stays open with selections intact.
                if (response.body() != null) {
                    finishActivity()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network failure just hides progress and leaves the screen as it was.
                hideProgress()
            }
        })
    }

    override fun onFeatureOccasionSelect(calendarEvent: CalendarEvent) {
        select(calendarEvent)
    }

    /**
     * Matches on calendarId rather than eventId, so every featured event sharing the tapped
     * event's calendarId flips together; two events from the same calendar toggle as a pair.
     */
    private fun select(calendarEvent: CalendarEvent) {
        for (calendarEvent1 in featuredEventList) {
            if (calendarEvent.calendarId == calendarEvent1.calendarId) {
                calendarEvent1.isSelected = !calendarEvent1.isSelected()
            }
        }
        adapterFeaturedCalendarEventsList.setDataList(featuredEventList)
        enableBtn()
    }


    fun GetPermission() {
        val per_array = arrayOf<String>(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        // Both calendar permissions must be granted before events are read. Otherwise request code
        // 1 is used once, and later resumes only recheck the grant.
        if (!hasPermission(this, *per_array)) {
            if (!permissionRequested) {
                permissionRequested = true
                ActivityCompat.requestPermissions(
                    this,
                    per_array,
                    1
                )
            }
        } else {
            // Events are read synchronously here before the type request starts, and the result
            // replaces totalEventList.
            totalEventList =
                CalenderUtility.getInstance(this).readCalendarEvent()
            getCalendarType()
        }
    }

    /**
     * A null context returns true without checking, as does an empty permission list; the first
     * permission not granted returns false, and a null entry throws at the non-null assertion.
     */
    fun hasPermission(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
}
