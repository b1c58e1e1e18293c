/*
 * Runs a form screen that adds, edits or deletes one calendar occasion. The intent supplies the
 * starting CalendarResponse and an edit flag, so setData fills the fields before the occasion
 * types load in the background. The fields type and eventDate and the name text are updated by the
 * type popup, the date picker and the text watcher. Each of those changes calls enableBtn, which
 * makes the save button clickable only when all three are filled. Create, update and delete go
 * through CalendarRemoteDataSource, and all three close the screen when the response has a
 * non-null body.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.AdapterOccasionList
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.GeneralDatePickerFragment
import com.q8.flowers.app.databinding.ActivityAddOccasionNewBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.showErrorSnackBar

import okhttp3.ResponseBody

import org.json.JSONObject
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is both the form's controller and the receiver of all network callbacks, and each
 * callback writes straight into the fields below.
 */
class AddOccasionVC : CoreVC(), DatePickerDialog.OnDateSetListener {

    /**
     * Resolved through Koin on first use, which here is the getCalendarType call in onCreate.
     */
    private val calendarRemoteDataSource:CalendarRemoteDataSource by inject()
    /**
     * Lazy without locking, so it relies on every access happening on the main thread, as the
     * lifecycle and click callbacks do.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAddOccasionNewBinding.inflate(layoutInflater) }
    /**
     * Built once by openOccasionPopupWindow and then reused for every later tap. It stays null
     * while no occasion types are loaded.
     */
    var popupWindow : PopupWindow? = null
    var adapterOccasList : AdapterOccasionList? = null
    /**
     * Empty until getCalendarType succeeds, then replaced by a new list that the adapter also
     * holds, so selection flags set on its items show in the popup.
     */
    var calenderTypeList : ArrayList<CalendarTypeResponse> = arrayListOf()
    var yearlyReminder:Boolean = false
    /**
     * Uses day/month/year with a one-based month and no zero padding, as built in selectDate. An
     * empty value counts as "no date" in isReadyToEnableBtn.
     */
    var eventDate:String = ""
    /**
     * The id of the chosen occasion type. 0 means none chosen and keeps the save button disabled.
     */
    var type:Int = 0
    var isEdit:Boolean = false
    /**
     * Replaced in initData. The default instance only exists until onCreate runs.
     */
    private var calendarObj: CalendarResponse = CalendarResponse()

    /**
     * initData must run before getCalendarType, because the types callback reads calendarObj to
     * preselect the stored type. clickListeners comes last so its enableBtn call sees the values
     * setData filled in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initData()
        getCalendarType()
        clickListeners()
        // The feature flag is passed as an argument, so the tracker receives the flag state rather
        // than being skipped here.
        AnalyticsManager.Segment.trackScreenView(this,"Add Occasion Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
    }

    private fun initToolbar(){
        binding.customToolbar.titleTV.text = resources.getString(R.string.add_occasion)
        // Text direction follows the app's language preference instead of the device locale, so
        // Arabic input lines up right even on an English device.
        if(Preferences.isArabic()){
            binding.nameET.textDirection = View.TEXT_DIRECTION_RTL
            binding.dateNameET.textDirection = View.TEXT_DIRECTION_RTL
        }
        else{
            binding.nameET.textDirection = View.TEXT_DIRECTION_LTR
            binding.dateNameET.textDirection = View.TEXT_DIRECTION_LTR
        }

        // claimBtn acts as the delete control. setData shows it only in edit mode.
        binding.customToolbar.claimBtn.setOnClickListener {
            deletePopup()
        }
    }

    private fun initData(){
        // Callers must pass a CalendarResponse under "CALENDAROBJ". If it is missing or has
        // another type, the safe cast yields null and !! throws.
        calendarObj = (intent.getSerializableExtra("CALENDAROBJ") as? CalendarResponse)!!
        isEdit = intent.getBooleanExtra("ISEDIT",false)
        setData()
    }

    private fun setData(){
        binding.nameET.setText(calendarObj.name.toString())
        binding.dateNameET.setText(calendarObj.getDateString())
        binding.repeatSwitch.isChecked = calendarObj.isRecurring()
        eventDate = calendarObj.getDateString()

        if(isEdit){
            binding.saveBtn.text = resources.getString(R.string.save)
            // In edit mode the stored type id is taken at once, so save can be enabled before the
            // type list arrives. The visible type name is filled in later by setCalendarType.
            type = calendarObj.getType().getId()
            enableBtn()
            binding.customToolbar.claimBtn.visibility = View.VISIBLE
            binding.customToolbar.claimBtn.setImageResource(R.drawable.deletenew)
        }
        else{
            binding.saveBtn.text = resources.getString(R.string.add)
            binding.customToolbar.claimBtn.visibility = View.GONE
        }
    }

    private fun clickListeners() {
        // The button's clickability, not this listener, decides whether a tap reaches create or
        // update.
        binding.saveBtn.setOnClickListener {
            if(isEdit)
                updateCalendarEvent(binding.nameET.text.toString())
            else
                createCalendarEvent(binding.nameET.text.toString())
        }
        // setOnClickListener marks a view clickable, so enableBtn has to run afterwards to put the
        // disabled state back when the form is incomplete.
        enableBtn()

        // Any popup already showing is dismissed first, so repeated taps reopen it rather than
        // stack it. The negative y offset places the popup's top at the anchor's top, so the list
        // covers the field.
        binding.occasionNameET.setOnClickListener {
            binding.nameET.clearFocus()
            popupWindow?.dismiss()
            // If the types have not loaded, no popup is built and the field stays null, so a later
            // tap tries again once the list is filled.
            if(popupWindow == null){
                if(calenderTypeList.size > 0){
                    openOccasionPopupWindow(binding.occasionLayout)
                }
                else{
                    Toast.makeText(this,"No occasion type found",Toast.LENGTH_LONG).show()
                }
            }
            popupWindow?.showAsDropDown(binding.occasionLayout,0,-binding.occasionLayout.height)
        }

        // yearlyReminder only mirrors the switch. The requests read binding.repeatSwitch.isChecked
        // directly.
        binding.repeatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            yearlyReminder = isChecked
        }

        binding.dateNameET.setOnClickListener {
            binding.nameET.clearFocus()
            selectDate()
        }

        binding.customToolbar.backArrow.setOnClickListener {
            finishActivity()
        }

        // Only onTextChanged does any work. It runs again on every edit, so clearing the name
        // disables save at once.
        binding.nameET.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                enableBtn()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun openOccasionPopupWindow(anchorView: View) {
        // The popup has the anchor's width and wraps its height. This local shadows the field
        // until the assignment at the end.
        val popupWindow = PopupWindow(anchorView.width, ViewGroupLayoutParamsWrapContent)
        val background: Drawable? = ContextCompat.getDrawable(this, R.drawable.light_branded_round_curved_5)
        popupWindow.elevation = 20F
        popupWindow.setBackgroundDrawable(background)
        // Touches outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true

        val inflater = layoutInflater
        // The dropdown layout's root view is the list itself
        val popupView = inflater.inflate(R.layout.layout_occasion_dropdown, null, false)

        // The cast needs the layout's root to be a ListView, or it throws ClassCastException.
        val listView = popupView as ListView

        // The adapter is always set here, because the popup is only built when calenderTypeList is
        // non-empty, and that list and the adapter are set in the same callback.
        listView.adapter = adapterOccasList

        slideToBottom(popupView)

        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            binding.occasionNameET.setText(calenderTypeList[position].getNameString())
            type = calenderTypeList[position].getId()
            enableBtn()
            // Single selection: only the tapped row is flagged, and every other row is cleared
            // before the adapter refreshes.
            for (i in 0 until calenderTypeList.size) {
                calenderTypeList[i].setSelected(i == position)
            }
            adapterOccasList?.notifyDataSetChanged()
            // The lambda's this is the activity, so this dismisses the stored field, which the
            // assignment below has set by the time any row can be tapped.
            this.popupWindow?.dismiss()
        }

        popupWindow.contentView = popupView
        this.popupWindow = popupWindow
    }

    /**
     * Moves the view down by its own current height over 500 ms, and fillAfter keeps it at the end
     * position.
     */
    private fun slideToBottom(v: View) {
        val animation = TranslateAnimation(0f,0f,0f,v.height.toFloat())
        animation.duration = 500
        animation.fillAfter = true
        v.startAnimation(animation)
    }

    /**
     * The date is read from the DatePicker view, not from the lambda arguments, and month is
     * zero-based, hence the +1. For example, day 7 with picker month 11 gives "7/12/" followed by
     * the year, which is then passed through Converter.NumberArabicToEnglish.
     */
    private fun selectDate(){
        val datePickerFragment = GeneralDatePickerFragment()
        datePickerFragment.selectedDateListener = DatePickerDialog.OnDateSetListener { datePickerDialog, year, monthOfYear, dayOfMonth ->
            val finalSelectedDate = Converter.NumberArabicToEnglish(
                    (datePickerDialog.dayOfMonth.toString() + "/"+ (datePickerDialog.month + 1) + "/" + datePickerDialog.year.toString()))
            eventDate = finalSelectedDate

            // The UI update is posted to the main thread in case the fragment calls the listener
            // from elsewhere. Re-checking enableBtn lets a new date unlock save.
            this@AddOccasionVC.runOnUiThread {
                binding.dateNameET.setText(finalSelectedDate)
                enableBtn()
            }
        }
        datePickerFragment.show(supportFragmentManager, "date picker")
    }

    private fun getCalendarType(){
        calendarRemoteDataSource.getOccasionType(object : Callback<List<CalendarTypeResponse>> {
            override fun onResponse(call: Call<List<CalendarTypeResponse>>, response: Response<List<CalendarTypeResponse>>) {
                // A null body, such as an error status, leaves the list empty with no message.
                // Only a transport failure shows the alert.
                if(response.body() != null){
                    calenderTypeList = ArrayList(response.body() as Collection<CalendarTypeResponse>)
                    adapterOccasList = AdapterOccasionList(this@AddOccasionVC,calenderTypeList)
                    // Preselects the stored type when one exists. Ids of 0 or below are skipped,
                    // because 0 means none chosen.
                    if(calendarObj.getType() != null && calenderTypeList.size > 0){
                        if(calendarObj.getType().getId() > 0)
                            setCalendarType(calendarObj.getType().getId())
                    }
                }
            }

            override fun onFailure(call: Call<List<CalendarTypeResponse>>, t: Throwable) {
                showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
            }

        })
    }

    private fun createCalendarEvent(title:String){
        showProgress()
        // Sends the current type, eventDate and switch state. The name comes from the caller, so
        // save always uses the text as it was at tap time.
        calendarRemoteDataSource.createCalendarEvent(title,type,eventDate,binding.repeatSwitch.isChecked, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideProgress()
                // A non-null body counts as success. Otherwise the error body is read as JSON and
                // its "message" is shown. If parsing fails, a generic alert is shown, as in
                // update and delete.
                if(response.body() != null)
                    finishActivity()
                else{
                    try {
                        // A null error body makes !! throw, and that lands in the same catch as a
                        // bad JSON body or a missing "message".
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        this@AddOccasionVC.showErrorSnackBar(jObjError.getString("message"))
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                        showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
            }

        })
    }

    private fun updateCalendarEvent(title:String){
        showProgress()
        // Same payload as create plus the stored id, so the server changes the existing record.
        // The response is handled the same way as in create.
        calendarRemoteDataSource.updateCalendarEvent(title,type,eventDate,binding.repeatSwitch.isChecked,
            calendarObj.getId(), object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    hideProgress()
                    if(response.body() != null)
                        finishActivity()
                    else{
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            this@AddOccasionVC.showErrorSnackBar(jObjError.getString("message"))
                        }
                        catch (e:Exception){
                            e.printStackTrace()
                            showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                    showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
                }

            })
    }

    /**
     * Reached only from the confirm dialog's ok button. It deletes by calendarObj's id.
     */
    private fun deleteCalendarEvent(){
        showProgress()
        calendarRemoteDataSource.deleteMyCalendarEvent(calendarObj.getId(), object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideProgress()
                if(response.body() != null)
                    finishActivity()
                else{
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        this@AddOccasionVC.showErrorSnackBar(jObjError.getString("message"))
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                        showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showErrorAlertWithAction(resources.getString(R.string.no_internet_connection_desc))
            }

        })
    }

    override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {
        TODO("Not yet implemented")
    }

    private fun isReadyToEnableBtn():Boolean{
        // All three must hold: a nonzero type, a non-empty date and a non-empty name. The name is
        // not trimmed, so " " with type 3 and a date set returns true.
        return (type != 0 && eventDate != "" && binding.nameET.text.toString()!= "")
    }

    /**
     * Toggles both the background and the clickability, so callers only need to call it after any
     * input changes.
     */
    private fun enableBtn(){
        if(isReadyToEnableBtn()){
            binding.saveBtn.setBackgroundResource(R.drawable.new_branded_solid_curved_20)
            binding.saveBtn.isClickable = true
        }
        else{
            binding.saveBtn.setBackgroundResource(R.drawable.grey_solid_round_corner)
            binding.saveBtn.isClickable = false
        }
    }

    /**
     * Flags the matching entries but leaves the flags of other entries as they are. If no id
     * matches, type and the text field stay unchanged. If several ids match, the last one's name
     * is shown.
     */
    fun setCalendarType(typeId:Int){
        for (i in 0 until calenderTypeList.size) {
            if(calenderTypeList.get(i).getId() == typeId){
                type = typeId
                calenderTypeList.get(i).setSelected(true)
                binding.occasionNameET.setText(calenderTypeList.get(i).getNameString())
            }
        }
    }

    /**
     * Back is routed to finishActivity, the same path as the toolbar arrow, instead of calling
     * super.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    private fun deletePopup() {

        // The confirm dialog is cancelable, so back or cancel only closes it. Ok closes it first
        // and then starts the delete request.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.delete_popup)
        dialog.setCancelable(true)
        // These casts need delete_popup to define okBtn, messageTV and cancelBtn as
        // AppCompatTextView.
        val okBtn = dialog.findViewById<View>(R.id.okBtn) as AppCompatTextView
        val messageTV = dialog.findViewById<View>(R.id.messageTV) as AppCompatTextView
        val cancelBtn= dialog.findViewById<View>(R.id.cancelBtn) as AppCompatTextView
        messageTV.text = resources.getString(R.string.delete_msg_2)
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        okBtn.setOnClickListener {
            dialog.dismiss()
            deleteCalendarEvent()
        }

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }
}

/**
 * Used as the occasion popup's height, so the popup wraps the list.
 */
private const val ViewGroupLayoutParamsWrapContent = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
