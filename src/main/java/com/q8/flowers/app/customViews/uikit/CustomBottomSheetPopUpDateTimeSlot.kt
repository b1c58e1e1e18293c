/*
 * Shows a bottom sheet with a horizontal row of dates above a vertical list of time slots, and
 * hands the chosen pair either to CheckOutViewModel or to deliverySlotListener. Dates come from
 * the fragment arguments, or in pick-up mode from PickUpViewModel. Picking a date, as a chip or as
 * a day from CustomBottomSheetCalendarView, asks the matching view model for that date's slots.
 * Slot responses arrive through a checkout flow and a pick-up LiveData. Each response fills its
 * adapter and clears the selection, so Done stays disabled until an available slot is tapped. The
 * isSelected flags on deliveryDateObjList record the current date for every step.
 */
package com.q8.flowers.app.customViews.uikit

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.DeliverySlotOverride
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse.AvailableSlot
import com.q8.flowers.app.core.data.response.product.toAnalyticsModel
import com.q8.flowers.app.core.ui.list.DeliveryDateAdapterDelegate
import com.q8.flowers.app.core.ui.model.toDeliveryDateItemModel
import com.q8.flowers.app.core.utilities.ClickListener
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerTouchListener
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerViewDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.customViews.uikit.adapter.AdapterDeliveryTimeList
import com.q8.flowers.app.databinding.TimeSlotDialogBinding
import com.q8.flowers.app.domain.model.request.DateTimeOrderDeliveryRequest
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.giftpickup.PickUpViewModel
import com.q8.flowers.app.presentation.giftpickup.adapter.AdapterPickUpTimeList
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.viewBinding
import com.q8.flowers.app.util.extentions.getStringDate
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet for choosing a delivery date and time slot. When page is GIFT_PICK_UP it uses
 * PickUpViewModel and the pick-up adapter and reports through deliverySlotListener. Otherwise it
 * uses CheckOutViewModel, and the default listener is a no-op. One the framework restores has
 * lost what its opener gave it and closes at once.
 */
class CustomBottomSheetPopUpDateTimeSlot(
    showDetails: Boolean = true,
    val page: String = "",
    val deliverySlotListener: DeliverySlotListener = object : DeliverySlotListener {}
) : BottomSheetDialogFragment(R.layout.time_slot_dialog), RecyclerViewDelegate {

    private val binding by viewBinding(TimeSlotDialogBinding::bind)
    // Id of the most recently tapped checkout slot, sent as the request id in doneClick.
    private var mTimeId: Int = 0
    // Order id read from the arguments; it stays 0 when the sheet is opened without the
    // updateDateTimeDelivery key.
    private var orderId: Int = 0
    private lateinit var deliveryDateList: RecyclerView
    private lateinit var btnDone: AppCompatTextView
    private lateinit var deliveryTimeRV: RecyclerView
    // Price and title of the current selection, copied into the request built in doneClick; a
    // calendar date sets title to null.
    private var price: Double? = null
    private var title: String? = null
    private lateinit var notAvailableForSameDayView: TextView
    private lateinit var anyItemExpressTV: TextView
    // Code of the most recently tapped checkout slot, set whether or not that slot was available.
    private var code: String = ""
    // Date string as the date entries hold it; pick-up calls convert it from dd/MM/yyyy before
    // use.
    private var selectedDate: String = ""
    // Checkout slot adapter, created on first use so showDetails is only read when the list is
    // wired up.
    private val adapter: AdapterDeliveryTimeList by lazy { AdapterDeliveryTimeList(showDetails) }

    private val adapterPickUpTime: AdapterPickUpTimeList by lazy { AdapterPickUpTimeList() }

    // Checkout slots from the latest non-empty response; the tap handler also uses its size to
    // choose between the checkout and pick-up branches.
    private var dataList = ArrayList<AvailableSlot>()
    // Stays -1 until a checkout response carries recommended products.
    private var catId = -1
    private lateinit var fragmentTransaction: FragmentTransaction
    private var selectedDatePickup: String = ""
    private var selectedTimePickUp: String = ""
    // -1 means no pick-up slot has been chosen yet; doneClick checks for it.
    private var selectedTimePickUpId = -1
    // Epoch value of the chosen date, or 0 for a day picked from the calendar; a date entry with a
    // null dateUnix leaves the old value.
    private var selectedDateUnix: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance no longer has the listener and page its opener passed in, so it is
        // dismissed straight away.
        if (savedInstanceState != null) dismiss()
        fragmentTransaction =
            this.requireActivity().supportFragmentManager.beginTransaction()
        // Back presses no longer close the sheet, so only the close icon and Done remain as exits.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded, skips the collapsed state and cannot be dragged.
        // Together with the flags set below, it closes only through the close icon or Done.
        return object : BottomSheetDialog(requireContext(), theme) {}.apply {
            // BottomSheetDialog exposes its behavior only after construction, so it is configured
            // inside apply.
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = false
            }
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // No title bar is requested, so the layout alone fills the window.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.attributes?.windowAnimations = R.style.AnimationPopup
            // With ADJUST_NOTHING the window is not resized or panned when a keyboard opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private lateinit var spinKitView: ProgressBar
    private lateinit var closePopup: ImageView

    // The date delegate forwards the tapped index to didSelectItemAt; the item model it passes is
    // ignored.
    private val adapterDeliveryDateList by lazy {
        RecyclerDelegationAdapter(requireContext()).apply {
            addDelegate(DeliveryDateAdapterDelegate(requireContext()) { index, _ -> didSelectItemAt(index) })
        }
    }
    // doneClick treats an id of zero or below as no selection; only a tap on a status 0 slot
    // replaces this object.
    var deliveryTimeObj: AvailableSlot = AvailableSlot()
    var behavior: CoordinatorLayout.Behavior<*>? = null
    // Replaced by the argument list or by the pick-up observer; its isSelected flags hold the
    // chosen date.
    var deliveryDateObjList = ArrayList<DeliverySlotOverride>()
    // Index of the calendar-picker entry; stays -1 until that entry is tapped.
    var calnderPos = -1

    override fun getTheme(): Int {
        // This style is also passed to the BottomSheetDialog built in onCreateDialog.
        return R.style.TransparentBottomSheetDialogStyle
    }

    private var timeSlot: String = ""
    private fun setTitleForGifting(){
        // Other pages keep the title from the layout.
        if (page == ConstantMember.GIFT_PICK_UP){
            binding.titleDialogLo.titlePopupTv.text = requireContext().resources.getString(R.string.pick_up_time)
        }
    }

    private fun checkAvailableToday() {
        // Looks only at the first entry's flag, and only ever shows the disclaimer; it never hides
        // it again.
        if (deliveryDateObjList[0].todayNotAvailable) notAvailableForSameDayView.visibility =
            View.VISIBLE
        // Rerun here because the express disclaimer depends on the same-day disclaimer just set.
        setAnyItemExpressTV()
    }

    private fun fillDateList() {
        arguments?.let {
            // Without this key no dates or slots are requested, and setListData wires the lists to
            // the current, possibly empty, date list.
            if (it.containsKey("updateDateTimeDelivery")) {
                spinKitView.visibility = View.VISIBLE
                orderId = it.getInt("updateDateTimeDelivery")
                deliveryDateObjList =
                    it.getParcelableArrayList<DeliverySlotOverride>("listDateDeliverySolts")!!
                if (page == ConstantMember.GIFT_PICK_UP){
                    // In pick-up mode the argument list is replaced once PickUpViewModel delivers
                    // its dates to the observer in handleObserver.
                    loadPickUpDate()
                }else{
                    // initData requests the slots for the entry already marked selected, before
                    // the chips are drawn.
                    initData()
                    adapterDeliveryDateList.setItems(deliveryDateObjList.map { it.toDeliveryDateItemModel() })
                    checkAvailableToday()
                }
                spinKitView.visibility = View.VISIBLE
            }
        }
        // Runs in both branches, so the adapters are attached even when the dates arrive later.
        setListData()
    }

    private fun loadPickUpDate(){
        pickUpViewModel.getDatePickupSlot()
    }

    private fun handleListeners() {
        closePopup.setOnClickListener {
            dismiss()
        }
        // Done is never hidden; btnDoneEnable and btnDoneDisable only switch its background and
        // clickability.
        btnDone.setOnClickListener {
            doneClick()
        }
    }

    private val checkOutViewModel: CheckOutViewModel by activityViewModel()

    private val pickUpViewModel: PickUpViewModel by activityViewModel()
    private fun handleObserver() {
        lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and starts again on each resume,
            // so a value the flow still holds can be delivered again and the slot list rebuilt.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null values are skipped, so a flow that starts or is reset with null shows
                // nothing.
                checkOutViewModel.getTimeMutableFlow().filterNotNull().collect { response ->
                    getTimeSlotsResponseByOrderId(response)
                }
            }
        }

        // The fragment itself is the lifecycle owner here, not the view, so these observers live
        // until the fragment is destroyed.
        pickUpViewModel.observeDateDeliverySlot().observe(this) {
            deliveryDateObjList = it
            // The first pick-up date is selected by default and initData then requests its slots;
            // an empty list throws on this index.
            deliveryDateObjList[0].isSelected = true
            initData()
            adapterDeliveryDateList.setItems(deliveryDateObjList.map { it.toDeliveryDateItemModel() })
            checkAvailableToday()
        }

        pickUpViewModel.observeTimeDeliverySlot().observe(this) {
            getPickUpTimeResponse(it)
        }
    }


    // loadControl must run first because every step after it uses the lateinit views.
    // setAnyItemExpressTV runs before fillDateList with the same-day disclaimer in its layout
    // state, and checkAvailableToday runs it again once that disclaimer may be shown.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the views and sets the two list layout managers: dates scroll horizontally and
        // slots vertically.
        loadControl()
        setTitleForGifting()
        setAnyItemExpressTV()
        handleListeners()
        handleObserver()
        fillDateList()
        // Any checkout error hides the spinner; the lists are left as they are.
        checkOutViewModel.errorMutableLiveData.observe(viewLifecycleOwner) {
            spinKitView.visibility = View.GONE
        }
    }

    private fun setAnyItemExpressTV() {
        // Nothing changes when there is no current order, or when the order is express or has no
        // express items. For a non-express order with express items, the express disclaimer is
        // shown unless the same-day disclaimer is already visible.
        DataHelper.currentOrder?.let { order ->
            if (notAvailableForSameDayView.visibility == View.VISIBLE &&
                !order.expressDelivery && order.isAnyItemExpress
            )
                anyItemExpressTV.visibility = View.GONE
            else if (!order.expressDelivery && order.isAnyItemExpress)
                anyItemExpressTV.visibility = View.VISIBLE
        }
    }

    private fun loadControl() {
        deliveryDateList = binding.deliveryDateList

        deliveryDateList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        btnDone = binding.confirmBtn

        deliveryTimeRV = binding.deliveryTimeRV

        deliveryTimeRV.layoutManager =
            LinearLayoutManager(requireContext())

        spinKitView = binding.spinKit

        closePopup = binding.titleDialogLo.closeDialogIv
        notAvailableForSameDayView = binding.tvDisclaimerTxtAvailableSameDay
        anyItemExpressTV = binding.tvDisclaimerTxtAvailableExpress
    }

    private fun getPickUpTimeResponse(response: ArrayList<TimeSlotResponse>)  {
        // The spinner is hidden even for an empty response, which leaves the previous slots on
        // screen and does not show the no-slots text.
        spinKitView.visibility = View.GONE
        if (response.isNotEmpty()) {
            requireActivity().runOnUiThread {
                // Kept for the tap handler, which looks slots up by adapter position.
                timeSlots = response
                deliveryTimeRV.visibility = View.VISIBLE
                binding.noSlotsTxt.visibility = View.GONE
                adapterPickUpTime.setDataList(response)
                // -1 clears any highlight, and Done is disabled until a new tap selects an
                // available slot.
                adapterPickUpTime.setSelected(-1)
                btnDoneDisable()
            }
        }
    }


    private fun getTimeSlotsResponseByOrderId(slotesResponse: TimeSlotsResponse)  {
        spinKitView.visibility = View.GONE

        // A non-empty recommended products list counts as no slots for this date: the list is
        // hidden, the no-slots text is shown and catId is kept.
        if (slotesResponse.recommendedProductsList != null && slotesResponse.recommendedProductsList.size > 0) {
            deliveryTimeRV.visibility = View.GONE
            binding.noSlotsTxt.visibility = View.VISIBLE
            catId = slotesResponse.catId
            btnDoneDisable()
        } else {
            // A null slot list changes nothing beyond hiding the spinner.
            if (slotesResponse.availableSlotsList != null) {
                dataList = slotesResponse.availableSlotsList
                // Any exception from the tracking call or the list update is caught below and only
                // printed, and the list then stays as it was.
                try {
                    if (dataList.isNotEmpty()) {
                            // The event records whether the selected date is the first entry and
                            // whether it is the calendar-picker entry.
                            AnalyticsManager.Segment.trackDeliveryDateSelected(
                                requireContext(),
                                DataHelper.currentOrder!!.id,
                                selectedDate,
                                deliveryDateObjList.indexOfFirst { date -> date.isSelected } == 0,
                                deliveryDateObjList.firstOrNull { date -> date.isSelected }?.picker == true,
                                slotesResponse.availableSlotsList.map { slot -> slot.toAnalyticsModel() },
                                requireContext().requestAnalyticsUserSettings(),
                                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                            )


                        requireActivity().runOnUiThread {
                            deliveryTimeRV.visibility = View.VISIBLE
                            binding.noSlotsTxt.visibility = View.GONE
                            adapter.setDataList(slotesResponse.availableSlotsList)
                            // A new slot list clears the highlighted position and disables Done,
                            // so a slot from the previous date cannot be confirmed.
                            adapter.setSelected(-1)
                            btnDoneDisable()
                        }
                    } else {
                        getFailurTimeSlots()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // Shows the no-slots text in place of the list and blocks Done.
    private fun getFailurTimeSlots()  {
        requireActivity().runOnUiThread {
            deliveryTimeRV.visibility = View.GONE
            btnDoneDisable()
            binding.noSlotsTxt.visibility = View.VISIBLE
        }
    }

    private fun setListData() {

        deliveryTimeRV.itemAnimator = DefaultItemAnimator()
        // The touch listener added next serves both adapters, so only the adapter choice depends
        // on page.
        if (page == ConstantMember.GIFT_PICK_UP){
            deliveryTimeRV.adapter = adapterPickUpTime
        }else{
            deliveryTimeRV.adapter = adapter
        }

        setListListener()

        deliveryDateList.itemAnimator = DefaultItemAnimator()
        deliveryDateList.adapter = adapterDeliveryDateList
        // Redraws the date chips from the current list, which is still empty in pick-up mode until
        // the observer fills it.
        adapterDeliveryDateList.setItems(deliveryDateObjList.map { it.toDeliveryDateItemModel() })
    }

    private fun setListListener() {
        deliveryTimeRV.addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                deliveryTimeRV,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {

                        // The branch depends on whether dataList covers the tapped position, not
                        // on page. With 3 checkout slots, a tap on position 2 passes since 3 >= 3;
                        // with dataList empty, every tap falls to the pick-up branch.
                        if (dataList.size >= (position + 1)) {
                            AnalyticsManager.Mixpanel.buttonClickEvent(
                                requireContext().requestAnalyticsUserSettings(),
                                "Time",
                                "CalenderPopUp",
                                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
                            AnalyticsManager.Segment.trackButtonClicked(
                                requireContext(),
                                "Time",
                                "CalenderPopUp",
                                requireActivity().requestAnalyticsUserSettings(),
                                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                            // The id, name, price and code are stored before the status is
                            // checked, so doneClick's request carries the most recent tap.
                            mTimeId = dataList[position].id
                            timeSlot = dataList[position].name
                            price = dataList[position].price

                            code = dataList[position].code
                            val timeSlot: AvailableSlot = dataList[position]
                            // Status 0 is selectable, 1 shows the busy message, and any other
                            // value shows not available; only status 0 enables Done.
                            when (timeSlot.status) {
                                0 -> {
                                    btnDoneEnable()
                                    deliveryTimeObj = timeSlot
                                    adapter.setSelected(position)
                                }

                                1 -> {

                                    Toast.makeText(context, getString(R.string.busy), Toast.LENGTH_SHORT)
                                        .show()

                                }

                                else -> {

                                    Toast.makeText(
                                        context,
                                        getString(R.string.not_available),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }

                            }
                        }else{
                            // Taps beyond both lists do nothing.
                            if (timeSlots.size >= (position + 1)) {
                                AnalyticsManager.Mixpanel.buttonClickEvent(
                                    requireContext().requestAnalyticsUserSettings(),
                                    "Time",
                                    "CalenderPopUp",
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
                                AnalyticsManager.Segment.trackButtonClicked(
                                    requireContext(),
                                    "Time",
                                    "CalenderPopUp",
                                    requireActivity() .requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                                val timeSlot: TimeSlotResponse = timeSlots[position]
                                when (timeSlot.status) {
                                    0 -> {
                                        btnDoneEnable()
                                        adapterPickUpTime.setSelected(position)
                                        // Only an available pick-up slot sets the name and id that
                                        // doneClick sends to the listener.
                                        selectedTimePickUp = timeSlot.name
                                        selectedTimePickUpId =  timeSlot.id
                                    }

                                    1 -> {
                                        Toast.makeText(context, getString(R.string.busy), Toast.LENGTH_SHORT).show()
                                    }

                                    else -> {
                                        Toast.makeText(context, getString(R.string.not_available), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    }

                    // Long presses are ignored.
                    override fun onLongClick(view: View, position: Int) {

                    }
                }))
    }

    fun initData(){
        if (deliveryDateObjList.isNotNullOrEmpty()) {
            // Every lookup here uses the first entry marked selected, and each of them throws if
            // no entry is marked.
            selectedDate = deliveryDateObjList.first { it.isSelected }.dateString.toString()
            title = deliveryDateObjList.first { it.isSelected }.titleString(Preferences.isArabic)
            deliveryDateObjList.first { it.isSelected }.dateUnix?.let{
                selectedDateUnix = it.toInt()
            }

            if (page == ConstantMember.GIFT_PICK_UP){
                /**
                 *  This code snippet converts a date string from the format "dd/MM/yyyy" to the format "MM/dd/yyyy"
                 */
                selectedDatePickup = selectedDate.getStringDate("dd/MM/yyyy", "MM/dd/yyyy")
                // The converted string goes to the pick-up request, while selectedDate keeps the
                // original format for the listener.
                pickUpViewModel.getTimePickUpSlot(selectedDatePickup)
            }else{
                // The checkout request uses the order id from the arguments and the date string
                // unchanged.
                checkOutViewModel.changeTimeSlots(
                    orderId,
                    selectedDate
                )
            }

        }
    }

    fun doneClick() {
        if (page == ConstantMember.GIFT_PICK_UP){
            // With no slot tapped the id is -1, and nothing is sent.
            if (selectedTimePickUpId == -1) return
            deliverySlotListener.onDateSelected(selectedDate, selectedTimePickUp, selectedTimePickUpId, selectedDateUnix)
            dismiss()
        }else{
            // Only a tap on a status 0 slot sets deliveryTimeObj, so this check is what blocks
            // confirming with no slot chosen.
            if(deliveryTimeObj.id <= 0){
                val msg: String = resources.getString(R.string.selectDeliveryTime)
                showAlert(msg,-1)
            }else {
                // The request goes to CheckOutViewModel; this sheet does not call
                // deliverySlotListener on checkout pages.
                checkOutViewModel.setTimeCloseDialog(
                    DateTimeOrderDeliveryRequest(
                        mTimeId,
                        selectedDate,
                        code,
                        timeSlot,
                        price,
                        title
                    )
                )
                AnalyticsManager.Segment.trackDeliveryTimeSelected(requireContext(), DataHelper.currentOrder!!.id, deliveryTimeObj.name, deliveryTimeObj.id, deliveryTimeObj.price ,requireContext().requestAnalyticsUserSettings(), FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                // The date and time event is sent only while the time-slots-in-recipient-screen
                // flag is off. A null date title sends no event, and an empty one is replaced by
                // TWO_DAYS_PLUS_VALUE.
                if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_TIME_SLOTS_IN_RECIPIENT_SCREEN)) {
                val title = deliveryDateObjList.first { it.isSelected }.title

                title?.let {
                        AnalyticsManager.Segment.trackSelectedDateTimeDeliverySlot(
                            requireContext(),
                            selectedDate,
                            title.ifEmpty { ConstantMember.TWO_DAYS_PLUS_VALUE },
                            deliveryTimeObj.name,
                            page,
                            "null",
                            requireActivity().requestAnalyticsUserSettings(),
                            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                    }
                }
                dismiss()
            }
        }
    }

    // The duration argument is replaced with 5000 ms before showing, and the bar is drawn red at
    // the top of the activity's root view.
    private fun showAlert(msg: String, duration: Int) {
        requireActivity().runOnUiThread {
            val snackbar = Snackbar.make(requireActivity().window.decorView.rootView, msg, duration)
            val sbView = snackbar.view
            sbView.setBackgroundColor(requireContext().resources.getColor(R.color.red))
            snackbar.duration = 5000
            val params = sbView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            sbView.layoutParams = params
            snackbar.show()
        }
    }

    fun btnDoneEnable() {
        // The background is taken from a colour resource, which ContextCompat returns as a
        // drawable.
        btnDone.background = ContextCompat.getDrawable(requireContext(), R.color.branded_new)
        btnDone.isClickable = true
    }

    fun btnDoneDisable() {
        btnDone.background = ContextCompat.getDrawable(requireContext(), R.color.inactive_grey)
        // The listener stays attached; with clickability off, taps on the button do nothing.
        btnDone.isClickable = false
    }

    override fun didSelectItemAt(index: Int) {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requireContext().requestAnalyticsUserSettings(),
            "Date",
            "CalenderPopUp",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
        AnalyticsManager.Segment.trackButtonClicked(
            requireContext(),
            "Date",
            "CalenderPopUp",
            requireActivity().requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))

        // The calendar-picker entry opens the calendar instead of selecting itself; selection
        // happens later in handleDateSelected.
        if (deliveryDateObjList[index].picker) {
            calnderPos = index
            setCalendarView()
        } else {
            // The isSelected flags on deliveryDateObjList are updated to match the displayed
            // items, so later setItems calls and `first { it.isSelected }` lookups see the new entry.
            deliveryDateObjList.forEachIndexed { itemIndex, deliveryDate ->
                deliveryDate.isSelected = itemIndex == index
            }
            // Each item is rebuilt with its selected state passed explicitly, so the chip
            // highlight moves to the tapped index.
            adapterDeliveryDateList.setItems(
                deliveryDateObjList
                    .mapIndexed { itemIndex, deliveryDate ->
                        deliveryDate.toDeliveryDateItemModel(itemIndex == index)
                    }
            )
            selectedDate = deliveryDateObjList[index].dateString.toString()
            title = deliveryDateObjList[index].titleString(Preferences.isArabic)
            deliveryDateObjList[index].dateUnix?.let{
                selectedDateUnix = it.toInt()
            }
            // Only the checkout request shows the spinner here; in pick-up mode it stays as it is
            // until the slot response hides it.
            if (page == ConstantMember.GIFT_PICK_UP){
                selectedDatePickup = selectedDate.getStringDate("dd/MM/yyyy", "MM/dd/yyyy")
                pickUpViewModel.getTimePickUpSlot(selectedDatePickup)
            }else{
                spinKitView.visibility = View.VISIBLE
                // A null date string on the entry sends no checkout request, and the spinner stays
                // visible.
                deliveryDateObjList[index].dateString?.let { date ->
                    checkOutViewModel.changeTimeSlots(
                        orderId,
                        date
                    )
                }
            }
        }
    }

    // Pick-up slots from the latest non-empty response, read by the tap handler by position.
    private var timeSlots = ArrayList<TimeSlotResponse>()
    fun setCalendarView() {
        // Days to exclude come from the picker entry, or none when no entry is a picker.
        val excludeDays = this.deliveryDateObjList.find { it.picker }?.disabledDays ?: listOf()
        // first date that is available today is used as the calendar's initial date
        val initDate = this.deliveryDateObjList.find { !it.todayNotAvailable }?.dateString
        val iDateCallback = object : IDateCallback {
            // A calendar day carries no title or epoch value, so both are cleared before the date
            // is applied.
            override fun handleDate(selectedDateFromCalendarView: String) {
                selectedDate = selectedDateFromCalendarView
                title = null
                selectedDateUnix = 0
                handleDateSelected(selectedDateFromCalendarView)
            }
        }
        // Shown on the activity's fragment manager under the CALENDAR_VIEW tag, so it opens
        // alongside this sheet.
        CustomBottomSheetCalendarView(initDate,iDateCallback,excludeDays).showDialog(
            requireActivity().supportFragmentManager,
            "CALENDAR_VIEW")
    }


    private fun handleDateSelected(selectedDateFromCalendarView: String) {
        // calnderPos is set just before the calendar opens, so in the shown flow this check always
        // passes.
        if (calnderPos != -1) {
            val foundDate = deliveryDateObjList.firstOrNull { it.dateString == selectedDateFromCalendarView }
            // A day not in the list is written into the picker entry, which becomes the selected
            // chip, and every regular entry is cleared. A day that matches a regular entry selects
            // that entry and clears the rest.
            if (foundDate == null) {
                deliveryDateObjList.firstOrNull { it.picker }?.let {
                    it.dateString = selectedDateFromCalendarView
                    it.isSelected = true
                }
                // The picker entry is left out of this filter because it was just marked selected
                // above.
                deliveryDateObjList.filter { it.picker.not() }.forEach { it.isSelected = false }
            } else {
                foundDate.isSelected = true
                deliveryDateObjList.filter { it.dateString != selectedDateFromCalendarView }.forEach { it.isSelected = false }
            }
        }
        // Redraws the chips from the updated isSelected flags.
        adapterDeliveryDateList.setItems(deliveryDateObjList.map { it.toDeliveryDateItemModel() })
        if (page == ConstantMember.GIFT_PICK_UP){
            // Converts the date from the calendar the same way as a tapped chip before asking for
            // pick-up slots.
            selectedDatePickup = selectedDate.getStringDate("dd/MM/yyyy", "MM/dd/yyyy")
            pickUpViewModel.getTimePickUpSlot(selectedDatePickup)
        }else{
            spinKitView.visibility = View.VISIBLE
            selectedDate = selectedDateFromCalendarView
            selectedDateUnix = 0
            // Checkout slots for a calendar day are requested with the raw date string from the
            // calendar.
            checkOutViewModel.changeTimeSlots(orderId, selectedDateFromCalendarView)
        }
    }
}
