/*
 * Lets the user choose a delivery date and time slot for the order passed in the launching Intent,
 * then saves both and opens the payment screen. At startup the order's date options load, the
 * first one is selected automatically, and its time slots are fetched. Tapping a date either
 * fetches slots again or, for a picker entry, opens a calendar sheet whose result comes back
 * through onPassSelectedDate. Tapping a time slot with status 0 records it and turns the confirm
 * button on. orderData, deliveryDate (unix seconds as a string) and deliverySlot are the shared
 * state that the save call reads, and all network work runs through Retrofit callbacks.
 */
package com.q8.flowers.app.premium.views.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumDeliveryDateVcBinding
import com.q8.flowers.app.premium.customviews.PremiumCalendarView
import com.q8.flowers.app.premium.views.adapter.PremAdapterDeliveryTimeSlotsList
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterDeliveryDateList
import com.q8.flowers.app.premium.views.premium.payment.PremiumPaymentVC
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the two adapters' click listeners and the calendar sheet's date listener, so every
 * selection is routed back into this activity's state.
 */
class PremiumDeliveryDateVC : CoreVC(), PremiumAdapterDeliveryDateList.ItemClickListner, PremAdapterDeliveryTimeSlotsList.ItemClickListner, PremiumCalendarView.onPassSelectedDateListener {
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    private val deliverRemoteDataSource: DeliveryRemoteDataSource by inject()
    /**
     * NONE skips synchronization because the binding is first touched in onCreate on the main
     * thread and only used there afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumDeliveryDateVcBinding.inflate(layoutInflater) }
    var adapterDeliveryDateList: PremiumAdapterDeliveryDateList? = null
    var adapterDeliveryTimeSlotsList: PremAdapterDeliveryTimeSlotsList? = null
    /**
     * Zero means no slot is chosen yet, and the confirm click handler refuses to save while it
     * stays zero.
     */
    var deliverySlot: Int = 0
    var orderData: OrderResponse = OrderResponse()
    var selectedDate = ""
    var deliveryDateObjList: ArrayList<ProductResponse.Product.DeliverySlotOverride> =
        arrayListOf()
    var productId: Int = 9337
    /**
     * Index of the picker entry whose calendar sheet is open, or -1 when none is.
     * onPassSelectedDate uses it to write the picked date into that entry.
     */
    var calnderPos: Int = -1
    var dataList: ArrayList<TimeSlotsResponse.AvailableSlot> = arrayListOf()
    var deliveryTimeObj: TimeSlotsResponse.AvailableSlot = TimeSlotsResponse.AvailableSlot()
    /**
     * Seconds since the epoch as a decimal string. It is sent as-is for slot lookups and converted
     * with toLong when saving.
     */
    var deliveryDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initRV()
        initData()
        // This request runs alongside the date request started by initData, and its response
        // replaces orderData whenever it arrives.
        getOrderDetails()
        fetchDraleniaWalletBalance()

        binding.confirmBtn.setOnClickListener {
            // Both a date and a slot must be set. Otherwise the tap is ignored, even though the
            // button's clickable flag is also toggled elsewhere.
            if (deliveryDate.isNotEmpty() && deliverySlot != 0) {
                saveDeliveryAddressDate()
            }
        }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.delivery_date)
        // In Arabic the back arrow is mirrored horizontally so it points the right way for
        // right-to-left layout.
        if (Preferences.isArabic()) {
            (binding.toolbarLayout.backArrowDark).scaleX = -1f
        } else {
            (binding.toolbarLayout.backArrowDark).rotationX = 1.0f
        }
        (binding.toolbarLayout.frameLayout3).setOnClickListener {
            finishActivity()
        }
    }

    private fun initRV() {
        adapterDeliveryDateList = PremiumAdapterDeliveryDateList(this, this)
        binding.deliveryDateList.adapter = adapterDeliveryDateList
        adapterDeliveryTimeSlotsList = PremAdapterDeliveryTimeSlotsList(this)
        (binding.deliveryTimeList).adapter = adapterDeliveryTimeSlotsList
    }

    private fun initData() {
        try {
            // A missing extra throws here and is caught below. In that case the screen stays open
            // but no dates are requested.
            orderData = intent.getParcelableExtra<OrderResponse>(ORDER)
                ?: throw IllegalArgumentException("Order argument is required")
            getDeliveryDate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps single selection by rewriting every entry's flag, with only the tapped position set
     * true.
     */
    override fun onDateItemClick(position: Int) {
        for (i in 0 until deliveryDateObjList.size) {
            deliveryDateObjList[i].isSelected = position == i
        }

        // The confirm button is disabled because the old slot belonged to the previous date and a
        // new slot must be picked.
        inActiveContinueBtn()
        // A picker entry does not carry a fixed date. Its position is remembered and the calendar
        // sheet supplies the date later, so the list is not refreshed yet.
        if (deliveryDateObjList[position].picker) {
            calnderPos = position
            setCalendarView()
        } else {
            adapterDeliveryDateList!!.setDataList(deliveryDateObjList)
            selectedDate = deliveryDateObjList[position].titleString(Preferences.isArabic())
            deliveryDate = deliveryDateObjList[position].dateUnix.toString()
            getRecommendedTimeSlots()
        }
    }

    /**
     * Status 0 is the only selectable state. Status 1 shows "Busy", and any other value shows "Not
     * available" without changing the selection.
     */
    override fun onTimeSlotsItemClick(position: Int) {
        val timeSlot = dataList.get(position)
        when (timeSlot.status) {
            0 -> {
                activeContinueBtn()
                deliveryTimeObj = timeSlot
                deliverySlot = timeSlot.id
                (adapterDeliveryTimeSlotsList)?.setSelected(timeSlot)
            }

            1 -> {
                Toast.makeText(this, "Busy", Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(
                    this,
                    "Not available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun inActiveContinueBtn() {
        (binding.confirmBtn).background =
            ContextCompat.getDrawable(this, R.drawable.prem_grey_solid_corner_curved_10)
        (binding.confirmBtn).isClickable = false
    }

    private fun activeContinueBtn() {
        binding.confirmBtn.background =
            ContextCompat.getDrawable(this, R.drawable.prem_button_bg)
        (binding.confirmBtn).isClickable = true
    }

    /**
     * deliveryDate.toLong runs only after the click guard has confirmed the string is non-empty.
     */
    private fun saveDeliveryAddressDate() {
        deliverRemoteDataSource.saveOrderDate(orderId = orderData.id,
            deliverySlot = deliverySlot,
            deliveryDate = deliveryDate.toLong(),
            object : Callback<AddToCartResponse> {
                override fun onResponse(
                    call: Call<AddToCartResponse>,
                    response: Response<AddToCartResponse>,
                ) {
                    // Only an HTTP 200 response with a body moves on. The order in the body
                    // replaces the local copy when present; otherwise the current orderData is
                    // passed to the payment screen.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.order != null) {
                                orderData = response.body()!!.order!!
                            }
                            launch(
                                PremiumPaymentVC.createIntent(
                                    this@PremiumDeliveryDateVC,
                                    orderData
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                }

            })
    }

    private fun getDeliveryDate() {
        // The progress indicator is hidden in onResponse once the date list arrives.
        showProgress()
        deliverRemoteDataSource.getOrderDateSlots(orderData.id,
            object : Callback<List<ProductResponse.Product.DeliverySlotOverride>> {

                override fun onResponse(
                    call: Call<List<ProductResponse.Product.DeliverySlotOverride>>,
                    response: Response<List<ProductResponse.Product.DeliverySlotOverride>>,
                ) {
                    hideProgress()
                    if (response.body() != null) {
                        // The list is copied into a fresh ArrayList so the selection flags can be
                        // changed in place by the click handlers.
                        deliveryDateObjList = ArrayList(response.body()!!)
                        setFirstSelected()
                    }
                }

                override fun onFailure(
                    call: Call<List<ProductResponse.Product.DeliverySlotOverride>>,
                    t: Throwable,
                ) {
                }

            })
    }

    /**
     * Performs the same steps as a tap on index 0: flags the first entry, records its unix date
     * and title, then fetches its slots.
     */
    private fun setFirstSelected() {
        for (i in 0 until deliveryDateObjList.size) {
            deliveryDateObjList[i].isSelected = i == 0
        }
        adapterDeliveryDateList!!.setDataList(deliveryDateObjList)
        deliveryDate = deliveryDateObjList[0].dateUnix.toString()

        selectedDate = deliveryDateObjList[0].titleString(Preferences.isArabic())

        // If the first entry's title is empty, no slots are requested and the slot area keeps its
        // previous state.
        if (!TextUtils.isEmpty(selectedDate)) {
            getRecommendedTimeSlots()
        }
    }

    private fun getRecommendedTimeSlots() {
        // selectedDate doubles as the "a date is chosen" flag. Without it no slot request is made.
        if (selectedDate.isEmpty()) {
            return
        }
        deliverRemoteDataSource.getOrderTimeSlots(
            orderData.id,
            deliveryDate,
            object : Callback<TimeSlotsResponse> {
                override fun onResponse(
                    call: Call<TimeSlotsResponse>,
                    response: Response<TimeSlotsResponse>,
                ) {
                    if (response.body() != null) {
                        // Replacing dataList keeps the positions reported by onTimeSlotsItemClick
                        // aligned with what the adapter shows.
                        dataList = response.body()!!.availableSlotsList!!
                        updateTimeSlot()
                    } else {
                        binding.noSlotsTxt.visibility = View.VISIBLE
                        binding.timeSlotLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<TimeSlotsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * A non-empty list shows the slot section and clears the adapter's highlight by selecting a
     * blank slot. An empty list shows the no-slots message instead.
     */
    private fun updateTimeSlot() {
        if (dataList.size > 0) {
            binding.noSlotsTxt.visibility = View.GONE
            binding.timeSlotLayout.visibility = View.VISIBLE
            binding.deliveryTimeList.visibility = View.VISIBLE
            (adapterDeliveryTimeSlotsList)?.setDataList(dataList)
            (adapterDeliveryTimeSlotsList)?.setSelected(TimeSlotsResponse.AvailableSlot())
        } else {
            binding.noSlotsTxt.visibility = View.VISIBLE
            binding.timeSlotLayout.visibility = View.GONE
        }
    }

    private fun setCalendarView() {
        // The sheet receives this activity as its listener, so the chosen date returns through
        // onPassSelectedDate.
        val dialogFragment: BottomSheetDialogFragment = PremiumCalendarView(this)
        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
    }

    /**
     * Example: the calendar returns a string equal to a non-picker entry's dateString. That entry
     * is selected and calnderPos resets to -1, so the picker entry stays unselected. If no such
     * match exists, the picker entry at calnderPos is selected and its dateString is overwritten
     * with the picked string.
     */
    override fun onPassSelectedDate(selectedDateStr: String) {
        selectedDate = selectedDateStr
        // The calendar string is expected in dd/MM/yyyy form, which getSelectedDateUnix parses.
        deliveryDate = getSelectedDateUnix(selectedDateStr)
        for (i in 0 until deliveryDateObjList.size) {
            if (selectedDate == deliveryDateObjList[i].dateString) {
                if (!deliveryDateObjList[i].picker) {
                    deliveryDateObjList[i].isSelected = true
                    getRecommendedTimeSlots()
                    calnderPos = -1
                } else {
                    deliveryDateObjList[i].isSelected = false
                }
            } else {
                deliveryDateObjList.get(i).isSelected = false
            }
        }
        // Runs only when no fixed entry matched, so the picker entry shows the chosen date as its
        // label.
        if (calnderPos != -1) {
            deliveryDateObjList[calnderPos].isSelected = true
            deliveryDateObjList[calnderPos].dateString = selectedDate
        }
        adapterDeliveryDateList!!.setDataList(deliveryDateObjList)
        getRecommendedTimeSlots()
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, giving midnight local time.
     * Dividing the milliseconds by 1000 truncates the value to whole seconds.
     */
    private fun getSelectedDateUnix(dateString: String): String {
        val date: Date = SimpleDateFormat("dd/MM/yyyy").parse(dateString)
        val unixTime: Long = date.time / 1000
        return unixTime.toString()
    }

    private fun getOrderDetails() {
        // Fetches the server's current order rather than one by id. A non-null body overwrites the
        // order read from the Intent.
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>,
            ) {
                if (response.body() != null) {
                    orderData = response.body()!!
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
            }
        })
    }

    companion object {
        private const val ORDER = "order"
        /**
         * Puts the order under the same key that initData reads. The order is required; without it
         * no date options load.
         */
        fun createIntent(context: Context, order: OrderResponse): Intent {
            return Intent(context, PremiumDeliveryDateVC::class.java).apply {
                putExtra(ORDER, order)
            }
        }
    }
}
