package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.location.Address
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.location.HandedGeocoder
import com.q8.flowers.app.location.rowWithText
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.recipientaddress.RecipientBasicInfoVC
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/** J32-J35: the guest's own details, the recipient and address (both variants, J06 the area list) and the map pin. */
@RunWith(RobolectricTestRunner::class)
class RecipientTest : CheckoutTestSupport() {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun `a guest registers with name, e-mail and phone and goes on to the recipient`() {
        val screen = open(RecipientBasicInfoVC::class.java, RecipientBasicInfoVC.createIntent(app))
        screen.type(R.id.txtFirstName, "Huda")
        screen.type(R.id.txtEmail, "huda@example.com")
        screen.type(R.id.txtPhone, "55500011")
        screen.findViewById<android.view.View>(R.id.btnContinuePersonalInfo).performClick()

        assertEquals(RecipientDetailsActivity::class.java.name, screen.nextStarted())
        assertTrue(Preferences.getUserToken().isNotEmpty())
        assertNotNull(store.users.firstOrNull { it.email == "huda@example.com" && it.name == "Huda" })
    }

    @Test
    fun `a saved address and the fastest slot are sent for the order and checkout opens`() {
        val order = cart()
        val address = savedAddress()
        val screen = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        val saved = screen.findViewById<RecyclerView>(R.id.recipientSavedAddressRV)
        val slots = screen.findViewById<RecyclerView>(R.id.recipientTimeSlotListRV)
        waitUntil { saved.findViewHolderForAdapterPosition(0) != null && slots.findViewHolderForAdapterPosition(0) != null }

        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()

        assertEquals(CheckoutActivity::class.java.name, screen.nextStarted())
        assertEquals(address.id, order.address?.id)
        assertNotNull(order.slotId)
        assertEquals(order.id, DataHelper.currentOrder.id)
    }

    @Test
    fun `a new address without its area is refused, then sent with the area picked in the area list`() {
        val order = cart()
        val screen = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        screen.type(R.id.recipientNameET, "Mona")
        screen.type(R.id.recipientPhoneET, "55566677")
        screen.type(R.id.addressOneTV, "Block 3, Street 5")
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()

        assertEquals(screen.getString(R.string.required), screen.findViewById<EditText>(R.id.areaEt).error)
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertNull(order.address)

        screen.findViewById<android.view.View>(R.id.areaEt).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val areas = open(AreaVC::class.java, request.intent)
        val list = areas.findViewById<RecyclerView>(R.id.list_item)
        waitUntil { list.rowWithText("Salmiya") != null }
        list.rowWithText("Salmiya")!!.performClick()
        shadowOf(screen).receiveResult(request.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()

        waitUntil { order.address != null }
        assertEquals(listOf(101, "Block 3, Street 5"), listOf(order.address!!.areaId, order.address!!.line1))
    }

    @Test
    fun `the old address screen saves the address and the chosen date and slot, then opens checkout`() {
        flag(FeatureFlag.ADDRESS_VARIANTS, 0)
        val order = cart()
        savedAddress()
        val screen = open(AddressScreen::class.java, AddressScreen.createIntent(app))
        val saved = screen.findViewById<RecyclerView>(R.id.savedAddressList)
        waitUntil { saved.findViewHolderForAdapterPosition(0) != null }

        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btnContinueAddress).performClick()
        screen.pickTomorrowsFirstSlot()

        assertEquals(CheckoutActivity::class.java.name, screen.nextStarted())
        assertEquals("Mona", order.address?.recipientName)
        assertEquals(LocalDate.now().plusDays(1), order.deliveryDate)
        assertEquals(1, order.slotId)
    }

    @Test
    @Config(shadows = [HandedGeocoder::class])
    fun `the pin dragged on the map is named by the geocoder, looked up on Done, and the area nearest it comes back to the recipient screen`() {
        cart()
        val recipient = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        recipient.findViewById<android.view.View>(R.id.subMapView).performClick()
        val request = shadowOf(recipient).nextStartedActivityForResult
        assertEquals(SelectMyLocationActivity::class.java.name, request.intent.component?.className)

        // The map opens on the stored city; a drag moves it east and north, and where it settles the geocoder names the place.
        val map = open(SelectMyLocationActivity::class.java, request.intent)
        val camera = map.googleMap(R.id.mapView)
        assertEquals(LatLng(29.3759, 47.9774), camera.cameraPosition.target)
        HandedGeocoder.address = Address(Locale.US).apply { adminArea = "Capital"; subLocality = "Sharq"; countryName = "Kuwait" }
        map.dragMap(R.id.mapView, -120f, 80f)
        val pin = camera.cameraPosition.target
        assertTrue(pin.longitude > 47.9774 && pin.latitude > 29.3759)
        waitUntil { map.findViewById<TextView>(R.id.addressTV).text == "Capital, Sharq, Kuwait" }
        assertEquals(pin.latitude to pin.longitude, HandedGeocoder.asked)

        map.findViewById<android.view.View>(R.id.btnDone).performClick()
        waitUntil { map.isFinishing }
        assertEquals(pin.latitude, shadowOf(map).resultIntent.getDoubleExtra(ConstantMember.LAT_KEY, 0.0), 1e-9)
        shadowOf(recipient).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        // the area nearest the pin, whatever the place is called
        assertEquals("Hawally", recipient.findViewById<EditText>(R.id.areaEt).text.toString())
    }
}
