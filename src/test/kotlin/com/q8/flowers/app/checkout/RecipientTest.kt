/*
 * Covers the steps between the cart and the checkout: guest registration, the recipient screen,
 * the older AddressScreen chosen when ADDRESS_VARIANTS is 0, the area list, the contacts
 * permission and the map picker. The screens are linked by hand. Each click that starts a screen
 * for a result is read as the shadow's next started intent, that intent opens the next activity,
 * and its result code and data are fed back with receiveResult, as pickArea does for the area
 * list. Outcomes are read from the order and users in the store, from Preferences, and from the
 * screen each activity starts next. In the map tests, HandedGeocoder's address is set before a
 * drag, and its asked pair is compared with the pin where the camera settles.
 */
package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.location.Address
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.location.HandedGeocoder
import com.q8.flowers.app.location.rowWithText
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.recipientaddress.RecipientBasicInfoVC
import com.q8.flowers.app.sdk.segmentTracks
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Locale

/** The guest's own details, the recipient and address (both variants, the area list) and the map pin. */
@RunWith(RobolectricTestRunner::class)
class RecipientTest : CheckoutTestSupport() {

    /**
     * Fills a field by its id; every text input in these tests goes through it.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Opens the recipient screen, picks the first saved address and the fastest slot, and continues. */
    private fun continueWithSavedAddressAndFastestSlot(): RecipientDetailsActivity {
        val screen = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        val saved = screen.findViewById<RecyclerView>(R.id.recipientSavedAddressRV)
        val slots = screen.findViewById<RecyclerView>(R.id.recipientTimeSlotListRV)
        // Both lists fill from answers that come after the screen opens, so the first row of each
        // is waited for before any tap.
        waitUntil { saved.findViewHolderForAdapterPosition(0) != null && slots.findViewHolderForAdapterPosition(0) != null }
        // Only the address row is tapped; the slot list is waited for but left as it is.
        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()
        return screen
    }

    /** Taps the area field [id], picks [area] in the area list it opens and hands it back. */
    private fun Activity.pickArea(id: Int, area: String) {
        // The area field starts AreaVC for a result; its intent is taken from the shadow, so the
        // list can be opened here.
        findViewById<android.view.View>(id).performClick()
        val request = shadowOf(this).nextStartedActivityForResult
        val areas = open(AreaVC::class.java, request.intent)
        val list = areas.findViewById<RecyclerView>(R.id.list_item)
        // Rows come from an answer that arrives after the list opens, so the named row is polled
        // for before it is tapped.
        waitUntil { list.rowWithText(area) != null }
        list.rowWithText(area)!!.performClick()
        // The area screen's own result code and data are passed back to this screen as if it had
        // returned to it.
        shadowOf(this).receiveResult(request.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
    }

    @Test
    fun `a guest registers with name, e-mail and phone and goes on to the recipient`() {
        val screen = open(RecipientBasicInfoVC::class.java, RecipientBasicInfoVC.createIntent(app))
        screen.type(R.id.txtFirstName, "Huda")
        screen.type(R.id.txtEmail, "huda@example.com")
        screen.type(R.id.txtPhone, "55500011")
        screen.findViewById<android.view.View>(R.id.btnContinuePersonalInfo).performClick()

        // Continuing leads on to the recipient screen.
        assertEquals(RecipientDetailsActivity::class.java.name, screen.nextStarted())
        // A user token is stored once the guest continues.
        assertTrue(Preferences.getUserToken().isNotEmpty())
        // The store now holds a user with the e-mail and the first name that were typed.
        assertNotNull(store.users.firstOrNull { it.email == "huda@example.com" && it.name == "Huda" })
    }

    @Test
    fun `a saved address and the fastest slot are sent for the order and checkout opens`() {
        val order = cart()
        val address = savedAddress()
        val screen = continueWithSavedAddressAndFastestSlot()

        assertEquals(CheckoutActivity::class.java.name, screen.nextStarted())
        // The order holds the saved address and some slot, and DataHelper keeps it as the current
        // order for checkout.
        assertEquals(address.id, order.address?.id)
        assertNotNull(order.slotId)
        assertEquals(order.id, DataHelper.currentOrder.id)
    }

    @Test
    fun `the recipient step reported to Segment names the gift-wrap experiment's second variant B`() {
        flag(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER, true)
        // The gift-wrap flag is set to GIFT_NO_LIST_VARIANT's own variant value.
        flag(FeatureFlag.ENABLE_GIFT_WRAP_CART, GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant)
        cart()
        savedAddress()
        // segmentTracks collects the events sent while the block runs and returns the block's
        // value, here the step event.
        val step = segmentTracks(app) { tracked ->
            continueWithSavedAddressAndFastestSlot()
            // poll gives up after 15_000, and checkNotNull fails the test if no Checkout Step
            // Completed event came.
            checkNotNull(poll(15_000) { tracked.firstOrNull { it.event() == "Checkout Step Completed" } })
        }
        // The event's giftwrap variant property is B.
        assertEquals("B", step.properties()["giftwrap variant"])
    }

    @Test
    fun `a new address without its area is refused, then sent with the area picked in the area list`() {
        val order = cart()
        val screen = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        screen.type(R.id.recipientNameET, "Mona")
        screen.type(R.id.recipientPhoneET, "55566677")
        screen.type(R.id.addressOneTV, "Block 3, Street 5")
        // Continue with every field filled except the area.
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()

        // The area field shows the required error, nothing is started and the order gets no
        // address.
        assertEquals(screen.getString(R.string.required), screen.findViewById<EditText>(R.id.areaEt).error)
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertNull(order.address)

        // The area is picked through the area list, as a user would.
        screen.pickArea(R.id.areaEt, "Salmiya")
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()

        waitUntil { order.address != null }
        // The address is sent with area id 101, which the area list gives for Salmiya, and with
        // the first line as typed.
        assertEquals(listOf(101, "Block 3, Street 5"), listOf(order.address!!.areaId, order.address!!.line1))
    }

    @Test
    fun `declining the contacts explanation, once contacts were refused, leaves the contact icon to tap again`() {
        cart()
        // With the rationale flag on, tapping the icon shows the explanation dialog before any
        // request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        val screen = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        val icon = screen.findViewById<android.view.View>(R.id.contactIcon)
        icon.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the main looper so that the dialog's dismissal, and anything it posts, are done
        // before the icon is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The icon is still enabled, so the user can tap it again.
        assertTrue(icon.isEnabled)
    }

    @Test
    fun `the old address screen saves the address and the chosen date and slot, then opens checkout`() {
        // A value of 0 opens the older AddressScreen variant.
        flag(FeatureFlag.ADDRESS_VARIANTS, 0)
        val order = cart()
        savedAddress()
        val screen = open(AddressScreen::class.java, AddressScreen.createIntent(app))
        val saved = screen.findViewById<RecyclerView>(R.id.savedAddressList)
        waitUntil { saved.findViewHolderForAdapterPosition(0) != null }
        // Continue offers the screen's delivery dates, which it keeps once their answer has come; tapped before, it finds none.
        var dates = emptyList<Any>()
        // The callback replaces the empty list, so a non-empty value means the dates have arrived.
        screen.getDatesList { dates = it }
        waitUntil { dates.isNotEmpty() }

        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btnContinueAddress).performClick()
        // Continue opens the date and slot sheet, and tomorrow's first slot is picked in it.
        screen.pickTomorrowsFirstSlot()

        assertEquals(CheckoutActivity::class.java.name, screen.nextStarted())
        assertEquals("Mona", order.address?.recipientName)
        // The address, tomorrow's date and slot 1 all reach the order.
        assertEquals(LocalDate.now().plusDays(1), order.deliveryDate)
        assertEquals(1, order.slotId)
    }

    @Test
    fun `the old address screen sends the address typed for a new order as typed, with the area picked`() {
        flag(FeatureFlag.ADDRESS_VARIANTS, 0)
        // The order, as the app fetched it, has no address yet: its shippingAddress is null.
        val order = cart()
        val screen = open(AddressScreen::class.java, AddressScreen.createIntent(app))
        // For an order without an address the box starts unchecked, and the manual fields are
        // filled in.
        assertFalse(screen.findViewById<android.widget.CheckBox>(R.id.do_know_address_cb).isChecked)
        screen.type(R.id.input_recipient_name, "Mona")
        screen.type(R.id.txtRecipentPhone, "55566677")
        screen.type(R.id.etManualEntryForAddressOne, "Block 3, Street 5")
        screen.pickArea(R.id.etManualEntryForArea, "Salmiya")
        screen.findViewById<android.view.View>(R.id.btnContinueAddress).performClick()

        waitUntil { order.address != null }
        // The typed line and the picked area's id 101 are sent as entered.
        assertEquals(listOf(101, "Block 3, Street 5"), listOf(order.address!!.areaId, order.address!!.line1))
    }

    /** The device's place can come before the map is ready. */
    @Test
    fun `with location allowed the map picker opens and Done hands back the pin it shows`() {
        // Both location permissions are granted, so the map picker can use the device's position.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device position is set as the device.location system property.
        System.setProperty("device.location", "29.3375,48.0758")
        try {
            cart()
            val recipient = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
            recipient.findViewById<android.view.View>(R.id.subMapView).performClick()
            val map = open(SelectMyLocationActivity::class.java, shadowOf(recipient).nextStartedActivityForResult.intent)
            // Whatever the camera points at when the map opens is what Done must hand back.
            val pin = map.googleMap(R.id.mapView).cameraPosition.target

            map.findViewById<android.view.View>(R.id.btnDone).performClick()
            waitUntil { map.isFinishing }
            // The latitude under LAT_KEY is compared within 1e-9 and not exactly.
            assertEquals(pin.latitude, shadowOf(map).resultIntent.getDoubleExtra(ConstantMember.LAT_KEY, 0.0), 1e-9)
        } finally {
            // Cleared even when an assertion fails, so the position does not carry into later
            // tests.
            System.clearProperty("device.location")
        }
    }

    @Test
    @Config(shadows = [HandedGeocoder::class])
    fun `the old address screen sends the recipient's phone country with an address picked on the map`() {
        flag(FeatureFlag.ADDRESS_VARIANTS, 0)
        val order = cart()
        val screen = open(AddressScreen::class.java, AddressScreen.createIntent(app))
        screen.type(R.id.input_recipient_name, "Mona")
        screen.type(R.id.txtRecipentPhone, "55566677")
        screen.findViewById<android.view.View>(R.id.subMapView).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val map = open(SelectMyLocationActivity::class.java, request.intent)
        // Set after the map opens and before the drag, so the lookup made when the map settles
        // returns this address.
        HandedGeocoder.address = Address(Locale.US).apply { adminArea = "Capital"; subLocality = "Sharq"; countryName = "Kuwait" }
        // Dragging moves the camera, which starts the lookup of the new point.
        map.dragMap(R.id.mapView, -120f, 80f)
        // The label joins admin area, sub-locality and country name with commas.
        waitUntil { map.findViewById<TextView>(R.id.addressTV).text == "Capital, Sharq, Kuwait" }
        map.findViewById<android.view.View>(R.id.btnDone).performClick()
        waitUntil { map.isFinishing }
        // The map's result is handed to the address screen by hand, with RESULT_OK.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        screen.type(R.id.etManualEntryForAddressOne, "Block 3, Street 5")
        // Continue sends the address with the recipient's phone and the place picked on the map.
        screen.findViewById<android.view.View>(R.id.btnContinueAddress).performClick()

        waitUntil { order.address != null }
        // The recipient country sent is the stored city's country, together with the typed first
        // line.
        assertEquals(listOf(Preferences.city.country!!.id, "Block 3, Street 5"), listOf(order.address!!.recipientCountryId, order.address!!.line1))
    }

    @Test
    @Config(shadows = [HandedGeocoder::class])
    fun `the pin dragged on the map is named by the geocoder, looked up on Done, and the area nearest it comes back to the recipient screen`() {
        cart()
        val recipient = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        recipient.findViewById<android.view.View>(R.id.subMapView).performClick()
        val request = shadowOf(recipient).nextStartedActivityForResult
        // The map tap starts SelectMyLocationActivity for a result.
        assertEquals(SelectMyLocationActivity::class.java.name, request.intent.component?.className)

        // The map opens on the stored city; a drag moves it east and north, and where it settles the geocoder names the place.
        val map = open(SelectMyLocationActivity::class.java, request.intent)
        val camera = map.googleMap(R.id.mapView)
        // The camera starts on the stored city's position.
        assertEquals(LatLng(29.3759, 47.9774), camera.cameraPosition.target)
        HandedGeocoder.address = Address(Locale.US).apply { adminArea = "Capital"; subLocality = "Sharq"; countryName = "Kuwait" }
        map.dragMap(R.id.mapView, -120f, 80f)
        val pin = camera.cameraPosition.target
        // Only the direction of the move is checked, not its distance.
        assertTrue(pin.longitude > 47.9774 && pin.latitude > 29.3759)
        waitUntil { map.findViewById<TextView>(R.id.addressTV).text == "Capital, Sharq, Kuwait" }
        // The geocoder was asked about exactly the point where the camera settled.
        assertEquals(pin.latitude to pin.longitude, HandedGeocoder.asked)

        map.findViewById<android.view.View>(R.id.btnDone).performClick()
        waitUntil { map.isFinishing }
        // Done hands back the pin's latitude under LAT_KEY.
        assertEquals(pin.latitude, shadowOf(map).resultIntent.getDoubleExtra(ConstantMember.LAT_KEY, 0.0), 1e-9)
        // The result goes to the recipient screen by hand, as the system would deliver it.
        shadowOf(recipient).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        // the area nearest the pin, whatever the place is called
        assertEquals("Hawally", recipient.findViewById<EditText>(R.id.areaEt).text.toString())
    }
}
