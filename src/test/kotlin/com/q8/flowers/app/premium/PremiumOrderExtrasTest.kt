/*
 * Tests the extras on a premium order's details screen: the card message with its link and
 * preview, and a gift to collect with its address, photos and date. Each test signs in and builds
 * PremiumOrderDetailsVC through an ActivityController, so results from the map or image picker can
 * be delivered while the screen is stopped, as the system does. The bottom sheets are driven
 * through their root views, and the outcome is read from cart() and from the text the order screen
 * shows. One test changes the default time zone, and an @After step puts the original back.
 */
package com.q8.flowers.app.premium

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.account.onScreen
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.premium.customviews.PremCustomBottomSheetPremCardMessageVC
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCollectGiftVC
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.order.address.PremiumLocationMapVC
import com.q8.flowers.app.premium.views.order.cardmessage.PremiumCardMessagePreviewVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.parseDate
import java.time.LocalDate
import java.util.TimeZone
import standin.backend.GiftPickup

/** The card message, its preview and the gift collection on the premium order. */
@RunWith(RobolectricTestRunner::class)
class PremiumOrderExtrasTest : PremiumTestSupport() {
    /**
     * Kept as a controller rather than just the activity, so returnWith can pause, stop and resume
     * it.
     */
    private lateinit var screen: ActivityController<PremiumOrderDetailsVC>
    private val order get() = screen.get()
    /**
     * The zone in effect when the test starts, restored after each test because the gift test
     * switches the default to Kuwait.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun openOrder() {
        signIn()
        screen = Robolectric.buildActivity(PremiumOrderDetailsVC::class.java, orderIntent()).setup()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Comes back to the order from another screen with its result, as the system does. */
    private fun returnWith(result: () -> Unit) {
        // A result reaches an activity while it is stopped. It is delivered between stop and
        // start, so the screen handles it as it would coming back from another activity.
        screen.pause().stop()
        result()
        screen.start().resume()
        // Lets the work posted on resume run before the test looks at the screen.
        idle(100)
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Opens the card message sheet from the order and fills in all four fields. It returns the
     * sheet so the caller can press confirm or preview. The default empty link means a card with
     * no link.
     */
    private fun writeCard(link: String = ""): View {
        order.click(R.id.cardMessageContainer)
        return order.sheet<PremCustomBottomSheetPremCardMessageVC>().root.apply {
            type(R.id.messageTo, "Mona")
            type(R.id.messageFrom, "Sara")
            type(R.id.msgTxt, "Happy birthday")
            type(R.id.linkET, link)
        }
    }

    @Test
    fun `a card message written on the order is saved and shown on it`() {
        writeCard().findViewById<View>(R.id.confirmBtn).performClick()

        waitUntil { order.shows("Happy birthday") }
        assertEquals("Mona", cart().card?.to)
        assertTrue(order.shows("Sara"))
    }

    @Test
    fun `deleting the card's video link clears it on the order and brings back the prompt`() {
        writeCard("${backend.baseUrl}/images/1001.png").findViewById<View>(R.id.confirmBtn).performClick()
        waitUntil { order.shows("Happy birthday") }

        order.click(R.id.deleteBtn)
        // Confirms the delete in the dialog the delete button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()

        waitUntil { order.findViewById<View>(R.id.addCardMessageSection).visibility == View.VISIBLE }
        // The card stays on the order with an empty link rather than being removed.
        assertEquals("", cart().card?.link)
    }

    @Test
    fun `a saved card message edited again keeps its link`() {
        val link = "${backend.baseUrl}/images/1001.png"
        writeCard(link).findViewById<View>(R.id.confirmBtn).performClick()
        waitUntil { order.shows("Happy birthday") }

        order.click(R.id.cardMessageContainer)
        order.sheet<PremCustomBottomSheetPremCardMessageVC>().root.run {
            // Waits for the sheet to fill from the saved card before changing the message, so the
            // saved values do not land on top of the edit.
            waitUntil { findViewById<EditText>(R.id.messageTo).text.toString() == "Mona" }
            type(R.id.msgTxt, "Happy anniversary")
            findViewById<View>(R.id.confirmBtn).performClick()
        }

        waitUntil { order.shows("Happy anniversary") }
        assertEquals(link, cart().card?.link)
    }

    @Test
    fun `the preview shows the card with a QR code of its link`() {
        writeCard("https://example.com/video").findViewById<View>(R.id.previewBtn).performClick()
        val preview = openNext<PremiumCardMessagePreviewVC>()

        assertTrue(preview.shows("Mona"))
        assertTrue(preview.shows("Happy birthday"))
        // The QR code is drawn as a bitmap into the image view. With no link, the view holds no
        // bitmap.
        assertTrue(preview.findViewById<ImageView>(R.id.qrImageView).drawable is BitmapDrawable)
    }

    @Test
    fun `a card without a link is previewed without a QR code`() {
        writeCard().findViewById<View>(R.id.previewBtn).performClick()

        assertFalse(openNext<PremiumCardMessagePreviewVC>().findViewById<ImageView>(R.id.qrImageView).drawable is BitmapDrawable)
    }

    @Test
    fun `a gift to collect is placed on the map, photographed, described, dated, saved on the order and saved again`() {
        // On a device in Kuwait (UTC+3)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuwait"))
        // The order's gift answer has come (the screen starts with a default, orderId -1)
        waitUntil { order.collectGiftData.orderId != -1 }
        order.click(R.id.addGiftLayout)
        // The gift button starts the map screen for a result instead of opening the sheet straight
        // away.
        val map = shadowOf(order).nextStartedActivityForResult
        assertEquals(PremiumLocationMapVC::class.java.name, map.intent.component?.className)
        val picked = AddressResponse.AddressItem(name = "Home", addressLineOne = "Block 4", areaObj = AreaObj(id = 101, name = "Salmiya"), lat = "29.33", lng = "48.02")
        // The map's answer comes back as an AddressItem under ADDRESS_ITEM_RESULT. Its name and
        // first line fill the address field as "Home\nBlock 4".
        returnWith { shadowOf(order).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS_ITEM_RESULT", picked)) }

        val sheet = order.sheet<PremiumCustomBottomSheetCollectGiftVC>().root
        assertEquals("Salmiya", sheet.findViewById<EditText>(R.id.areaET).text.toString())
        // None set yet: the picked address, and no date
        assertEquals("Home\nBlock 4", sheet.findViewById<EditText>(R.id.addressET).text.toString())
        assertEquals("", sheet.findViewById<EditText>(R.id.dateTimePicker).text.toString())
        sheet.findViewById<View>(R.id.addImageBtn).performClick()
        val photo = picture("photo.png")
        // The picked photo is delivered to the order under request code 102, the code the test
        // uses for the sheet's image pick.
        returnWith { shadowOf(order).callOnActivityResult(102, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        sheet.type(R.id.addressET, "Block 4, Street 2")
        sheet.type(R.id.giftDescET, "A blue box")
        sheet.findViewById<View>(R.id.confirmBtn).performClick()
        // Without a date the sheet refuses to save and shows the required-fields message, so
        // nothing reaches the cart.
        waitUntil { onScreen(order.getString(R.string.fill_all_required)) }
        assertNull(cart().pickup)
        sheet.findViewById<View>(R.id.dateTimePicker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 6, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Lets the time picker, which opens after the date is accepted, appear before it is looked
        // up.
        idle(0)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(10, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle(0)
        sheet.findViewById<View>(R.id.confirmBtn).performClick()

        waitUntil { order.shows("A blue box") }
        // The pickup fields are all strings. The area id and coordinates come from the address the
        // map returned.
        assertEquals(listOf("101", "29.33", "48.02"), listOf("AreaId", "Lat", "Lng").map { cart().pickup?.fields?.get(it) })
        assertEquals(LocalDate.of(2026, 7, 1), parseDate(cart().pickup?.fields?.get("CollectionDate")))
        assertEquals(1, cart().pickup?.photos?.size)
        // The order shows the date and time to the minute, while the sheet reopened below shows
        // seconds too.
        assertEquals("01-07-2026 10:00", order.findViewById<TextView>(R.id.giftDeliveryTxt).text.toString())

        // The order shows the photo the stand-in kept; the sheet opened again fills in with it and saves without new photos
        waitUntil { order.findViewById<ImageView>(R.id.giftImageView).drawable is BitmapDrawable }
        order.click(R.id.giftEditBtn)
        val again = order.sheet<PremiumCustomBottomSheetCollectGiftVC>().root
        assertEquals("A blue box", again.findViewById<EditText>(R.id.giftDescET).text.toString())
        assertEquals("01-07-2026 10:00:00", again.findViewById<EditText>(R.id.dateTimePicker).text.toString())
        // Kept so the re-save can be shown to leave the collection date unchanged even though no
        // date is picked again.
        val date = cart().pickup?.fields?.get("CollectionDate")
        val kept = again.findViewById<RecyclerView>(R.id.uploadImageList)
        waitUntil { kept.childCount == 1 && kept.getChildAt(0).findViewById<ImageView>(R.id.giftItemIV).drawable is BitmapDrawable }
        // Find location comes back to the sheet (the order hands the map's answer on to it too) with the photo listed once
        again.findViewById<View>(R.id.findLocationBtn).performClick()
        val found = shadowOf(order).nextStartedActivityForResult
        returnWith { shadowOf(order).receiveResult(found.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS_ITEM_RESULT", picked)) }
        // The map's answer coming back to the sheet still lists the kept photo only once.
        assertEquals(1, kept.adapter!!.itemCount)
        // An area chosen from the sheet's list is the one saved
        again.findViewById<View>(R.id.areaET).performClick()
        idle(0)
        ShadowDialog.getLatestDialog().window!!.decorView.clickRow("Hawally")
        again.type(R.id.giftDescET, "A red box")
        again.findViewById<View>(R.id.confirmBtn).performClick()
        waitUntil { order.shows("A red box") }
        // Still one photo: saving again sends no new photos and keeps the one already stored.
        assertEquals(1, cart().pickup?.photos?.size)
        // Hawally picked from the list is saved as area "102", replacing the map's 101.
        assertEquals("102", cart().pickup?.fields?.get("AreaId"))
        assertEquals(date, cart().pickup?.fields?.get("CollectionDate"))
        assertEquals("01-07-2026 10:00", order.findViewById<TextView>(R.id.giftDeliveryTxt).text.toString())

        // The sheet opened again shows the chosen area; the photo removed on it goes from the order
        order.click(R.id.giftEditBtn)
        val third = order.sheet<PremiumCustomBottomSheetCollectGiftVC>().root
        assertEquals("Hawally", third.findViewById<EditText>(R.id.areaET).text.toString())
        val photos = third.findViewById<RecyclerView>(R.id.uploadImageList)
        waitUntil { photos.childCount == 1 }
        photos.getChildAt(0).findViewById<View>(R.id.deleteIV).performClick()
        // Deleting a stored photo from the sheet removes it from the order without pressing
        // confirm.
        waitUntil { cart().pickup?.photos?.isEmpty() == true }
    }

    @Test
    fun `a saved gift to collect shows on the order with its date`() {
        // in milliseconds, as the collect-gift sheet sends it: 1 July 2026, 12:00 UTC
        cart().pickup = GiftPickup(mapOf("AddressDetails" to "Block 4", "ItemsDescription" to "A blue box", "CollectionDate" to "1782907200000"), emptyList())
        // A fresh screen with the same intent, so the pickup already on the cart is loaded and
        // shown.
        val reopened = Robolectric.buildActivity(PremiumOrderDetailsVC::class.java, order.intent).setup().get()

        waitUntil { reopened.shows("A blue box") }
        // 12:00 UTC falls on 1 July at offsets from UTC−12 up to just under UTC+12, so only the
        // day is checked and the hour is left to the zone.
        assertTrue(reopened.findViewById<TextView>(R.id.giftDeliveryTxt).text.startsWith("01-07-2026 "))
    }

    @Test
    fun `a photo removed from the gift before saving is not sent`() {
        // Waits for the order's gift data to arrive, since the sheet edits that data.
        waitUntil { order.collectGiftData.orderId != -1 }
        order.click(R.id.giftEditBtn)
        val sheet = order.sheet<PremiumCustomBottomSheetCollectGiftVC>().root
        listOf("first.png", "second.png").forEach { name ->
            sheet.findViewById<View>(R.id.addImageBtn).performClick()
            val photo = picture(name)
            returnWith { shadowOf(order).callOnActivityResult(102, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        }
        val photos = sheet.findViewById<RecyclerView>(R.id.uploadImageList)
        // Waits for both photos in the adapter and for at least one row to be laid out, so its
        // delete button can be clicked.
        waitUntil { photos.adapter!!.itemCount == 2 && photos.childCount > 0 }
        photos.getChildAt(0).findViewById<View>(R.id.deleteIV).performClick()
        sheet.findViewById<View>(R.id.areaET).performClick()
        idle(0)
        ShadowDialog.getLatestDialog().window!!.decorView.clickRow("Hawally")
        sheet.type(R.id.addressET, "Block 4")
        // The date is typed in the sheet's own format, day-month-year with seconds, instead of
        // going through the pickers.
        sheet.type(R.id.dateTimePicker, "01-07-2026 10:00:00")
        sheet.findViewById<View>(R.id.confirmBtn).performClick()

        waitUntil { cart().pickup != null }
        // Only the photo left in the list is sent.
        assertEquals(1, cart().pickup?.photos?.size)
    }

    @Test
    fun `a gift without an address is not sent`() {
        order.click(R.id.giftEditBtn)
        order.sheet<PremiumCustomBottomSheetCollectGiftVC>().root.run {
            type(R.id.addressET, "")
            type(R.id.dateTimePicker, "01-07-2026 10:00:00")
            findViewById<View>(R.id.confirmBtn).performClick()
        }
        // Gives a request a second to finish, so the null check shows the gift was never saved.
        idle(1000)

        assertNull(cart().pickup)
    }
}
