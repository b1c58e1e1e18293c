/*
 * Drives the checkout's delivery date and slot flow under Robolectric and reads the outcome from
 * both the order object and the screen. Each checkout test starts from an order set two days out
 * on slot 3, so tomorrow and slot 1 can only come from the pick made in the sheet. The picker test
 * works the other way round: it hands a date into DatePickerVC through an extra and reads it back
 * through DatePickerVCContract.parseResult. The last test keeps an ActivityController so it can
 * recreate the checkout while the sheets are open, then checks that the restored date sheet still
 * saves a date.
 */
package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Calendar.DatePickerVC
import com.q8.flowers.app.Views.TabBarSetup.Calendar.DatePickerVCContract
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetCalendarView
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetPopUpDateTimeSlot
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/** The delivery date and slot sheet from checkout; the full-screen date picker through its contract. */
@RunWith(RobolectricTestRunner::class)
class DeliveryDateTest : CheckoutTestSupport() {
    /**
     * Both the checkout's date label and the picker's result are compared in this zero-padded day,
     * month, four-digit year form.
     */
    private val dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @Test
    fun `changing the delivery time at checkout saves the new date and slot and shows the new date`() {
        // Two days out on slot 3, so a later tomorrow and slot 1 can only come from the change
        // made below.
        val order = checkoutOrder().apply { deliveryDate = LocalDate.now().plusDays(2); slotId = 3 }
        val checkout = open(CheckoutActivity::class.java, CheckoutActivity.createIntent(app))
        // Opens the date and slot sheet that pickTomorrowsFirstSlot then works in.
        checkout.findViewById<View>(R.id.tv_change_time_slot).performClick()
        checkout.pickTomorrowsFirstSlot()

        val tomorrow = LocalDate.now().plusDays(1)
        // The order is polled rather than read at once, because the new date reaches it after the
        // click has returned.
        waitUntil { order.deliveryDate == tomorrow }
        waitUntil { checkout.findViewById<TextView>(R.id.tv_delivery_time_value_check_out).text.contains(tomorrow.format(dmy)) }
        // read once the answer shows: the stand-in sets the slot just after the date
        assertEquals(1, order.slotId)
    }

    @Test
    fun `after a new delivery time the amount to pay still takes off the wallet the user chose`() {
        val order = checkoutOrder().apply { deliveryDate = LocalDate.now().plusDays(2); slotId = 3 }
        DataHelper.currentOrder = fetch(order.id) // the checkout opens on the order with that later date
        // A wallet balance of 5 gives the checkout a wallet amount to take off the total.
        store.users.first { it.email == "sara@example.com" }.wallet = 5.0
        val checkout = openCheckout()
        val toPay = checkout.findViewById<TextView>(R.id.amount_to_be_paid_value)
        // Waits until the wallet row is shown, because a click on it before then would go to a
        // hidden view.
        waitUntil { checkout.findViewById<View>(R.id.rl_wallet_container_check_out).isShown }
        checkout.findViewById<View>(R.id.rl_wallet_container_check_out).performClick()
        // The amount with the wallet taken off is recorded here, so the same text can be required
        // after the date change.
        assertEquals("12", toPay.text.toString())

        checkout.findViewById<View>(R.id.tv_change_time_slot).performClick()
        checkout.pickTomorrowsFirstSlot()
        val tomorrow = LocalDate.now().plusDays(1)
        waitUntil { checkout.findViewById<TextView>(R.id.tv_delivery_time_value_check_out).text.contains(tomorrow.format(dmy)) }
        assertEquals(tomorrow, order.deliveryDate)
        // The text is unchanged, so a new date and slot must not drop the wallet choice made
        // before.
        assertEquals("12", toPay.text.toString())
    }

    @Test
    fun `the date picker hands back the date it was opened with`() {
        val day = LocalDate.now().plusDays(15)
        // The date goes in as a SpecialDateModel under the selectedDate extra, built from the
        // start of that day in the device's zone, so the formatted result can be compared with
        // day.format(dmy).
        val intent = DatePickerVCContract().createIntent(app, null).putExtra(
            "selectedDate",
            ProductResponse.Product.SpecialDateModel(true, Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        )
        val picker = open(DatePickerVC::class.java, intent)
        picker.findViewById<View>(R.id.btnDone).performClick()

        // The result code and intent come from the shadow, which keeps what the activity set
        // before it finished.
        val result = DatePickerVCContract().parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(day.format(dmy), result?.selectedDate)
    }

    @Test
    fun `a checkout recreated, as on a rotation, with the date sheet and its calendar open comes back with a date sheet that works`() {
        val order = checkoutOrder().apply { deliveryDate = LocalDate.now().plusDays(2); slotId = 3 }
        // Built through a controller rather than open, so that recreate can be called on it later.
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createIntent(app)).setup()
        // A lambda and not a value: after recreate, get() returns a new activity with its own
        // fragment manager, so every call reads the current one.
        val fragments = { screen.get().supportFragmentManager.fragments }
        screen.get().findViewById<View>(R.id.tv_change_time_slot).performClick()
        val dates = { fragments().filterIsInstance<CustomBottomSheetPopUpDateTimeSlot>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.deliveryDateList) }
        // At least three date rows are needed, because the row at position 2 is tapped below.
        waitUntil { dates()?.adapter?.itemCount ?: 0 > 2 }
        // Scrolled first, so a view holder is bound for position 2 and can be found.
        dates()!!.scrollToPosition(2)
        waitUntil { dates()!!.findViewHolderForAdapterPosition(2) != null }
        dates()!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // "Other date" opens the calendar
        waitUntil { fragments().any { it is CustomBottomSheetCalendarView } }

        screen.recreate() // the checkout opens its date sheet again
        // The calendar sheet must not be restored with the activity.
        assertTrue(fragments().none { it is CustomBottomSheetCalendarView })
        // Picking on the recreated activity, and seeing the order's date change, shows that the
        // restored sheet works with the new checkout.
        screen.get().pickTomorrowsFirstSlot()
        waitUntil { order.deliveryDate == LocalDate.now().plusDays(1) }
    }
}
