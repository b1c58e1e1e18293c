/*
 * Drives the gift pick-up flow under Robolectric: each test builds a screen with setup(), acts on
 * it through its views, then waits with waitUntil for network answers and the main looper before
 * it asserts. The first test fills the pick-up form, answers the area list and the gallery with
 * answer(), picks a slot in the date sheet, and checks the pickup saved on backendOrder(). It then
 * opens the cart from the intent the form started. The other tests cover a cart with no pickup, a
 * guest going through login to the address screen, and the order screen's layout.
 */
package com.q8.flowers.app.cart

import com.q8.flowers.app.waitUntil
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.giftpickup.CartGifPickUpActivity
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.giftpickup.OrderGiftPickUpActivity
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GiftPickup
import java.io.File
import okhttp3.OkHttpClient

/** A gift handed over for pick-up, its cart on to checkout, and the order's pick-up screen. */
@RunWith(RobolectricTestRunner::class)
class GiftPickUpTest : CartTestSupport() {

    /**
     * Application context used to build intents; its shadow also holds the permissions granted
     * below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Answers the next screen started for a result, as that screen would. */
    private fun Activity.answer(data: Intent) =
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)

    /** Taps the first row of a list the way a finger does, for lists that listen to touches. */
    private fun RecyclerView.tapFirstRow() {
        // Takes the first attached child, which is the first laid-out row and not always adapter
        // position 0. If no row has been laid out, row is null and the next line throws.
        val row = getChildAt(0)
        // The centre of the row in the list's own coordinates. For example, a row at left 0 and
        // top 0 that is 400 wide and 120 high gives (200, 60).
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart with no move between, which touch
        // listeners read as a tap. performClick would not reach a listener that watches touches.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun `a gift with photo, area, address, date and slot is handed to the stand-in and its cart opens`() {
        // A cart line must exist before the form is built from DataHelper.currentOrder.
        addToCart(1001)
        val screen = Robolectric.buildActivity(
            GiftPickUpActivity::class.java,
            GiftPickUpActivity.createIntent(app, ProductResponse.Product(), DataHelper.currentOrder)
        ).setup().get()
        // the order has no pick-up yet: once its answers are in, the slot still shows its hint, no date
        waitUntil { GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() == 0 }
        // No OkHttp calls are running now. Idling the main looper delivers the callbacks those
        // calls posted, so the views show the loaded state.
        shadowOf(Looper.getMainLooper()).idle()
        // Empty text means the order has no slot set yet.
        assertEquals("", screen.findViewById<TextView>(R.id.delivery_slot_value).text.toString())
        screen.findViewById<View>(R.id.input_area_name).performClick()
        // The click starts the area list for a result. Answering it with an AreaObj returns what
        // picking area 101 would; that id comes back as AreaId "101" in the saved pickup.
        screen.answer(Intent().putExtra(ConstantMember.AREA_FROM_AREA_LIST, AreaObj(id = 101, name = "Salmiya")))
        screen.findViewById<EditText>(R.id.txt_address).setText("Block 2, Street 5")
        screen.findViewById<EditText>(R.id.describe_gift).setText("A wrapped box of chocolates")
        // Toggled by a click so the checkbox's listeners run, as a tap would.
        screen.findViewById<View>(R.id.accept_terms_and_condition_cb).performClick()

        // Granted before the click so that answer() below finds an activity started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.findViewById<View>(R.id.upload_images_iv).performClick()
        // the gallery stand-in: a picture the user picks
        val photo = File(app.filesDir, "gift.png").apply {
            // A real 8×8 PNG in the files dir gives a file URI the form can open. It is the single
            // photo expected in pickup.photos.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.answer(Intent().setData(Uri.fromFile(photo)))

        // tapped until the dates have come and the sheet opens
        waitUntil { screen.findViewById<View>(R.id.delivery_slot_container_cl).performClick(); dateSheet(screen)?.view != null }
        // Not null here, because the waitUntil above ends only once the sheet's view exists.
        val sheet = dateSheet(screen)!!.requireView()
        val dates = sheet.findViewById<RecyclerView>(R.id.deliveryDateList)
        // More than one date is needed because position 1 is picked below.
        waitUntil { (dates.adapter?.itemCount ?: 0) > 1 }
        // today's slots answer first, so tomorrow's are the last to arrive
        val slots = sheet.findViewById<RecyclerView>(R.id.deliveryTimeRV)
        // Today's slots must be shown before tomorrow is clicked, so the slot list seen after the
        // click is tomorrow's.
        waitUntil { slots.childCount > 0 }
        // Row 1 may lie off-screen, so the list scrolls and then waits for its view holder before
        // clicking.
        dates.scrollToPosition(1)
        waitUntil { dates.findViewHolderForAdapterPosition(1) != null }
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // tomorrow: all its slots are open
        // Waits until the first row exists and its busy label is hidden, so the tap lands on an
        // open slot.
        waitUntil { slots.childCount > 0 && !slots.getChildAt(0).findViewById<View>(R.id.busyTxt).isShown }
        // The slot list reacts to touches, hence a dispatched tap rather than performClick.
        slots.tapFirstRow()
        sheet.findViewById<View>(R.id.confirmBtn).performClick()
        // The text the sheet's confirm wrote into the slot field, kept to compare with the cart.
        val chosen = screen.findViewById<TextView>(R.id.delivery_slot_value).text.toString()

        screen.findViewById<View>(R.id.confirm_btn).performClick()
        // The confirm sends the pickup asynchronously, so the backend order is polled until it
        // holds one.
        waitUntil { backendOrder().pickup != null }
        val pickup = backendOrder().pickup!!
        // Expects area 101 from the list result, the typed description, and slot id "1" from the
        // tapped first row.
        assertEquals(listOf("101", "A wrapped box of chocolates", "1"), listOf(pickup.fields["AreaId"], pickup.fields["ItemsDescription"], pickup.fields["PickupSlotId"]))
        assertEquals(1, pickup.photos.size)
        // waitForStart returns the intent the form started for the cart. Building the cart from it
        // checks the extras the form sent.
        val cart = Robolectric.buildActivity(CartGifPickUpActivity::class.java, screen.waitForStart(CartGifPickUpActivity::class.java)).setup().get()
        // The cart shows the same date and time text the form showed once the sheet closed.
        waitUntil { cart.findViewById<TextView>(R.id.date_time_tv).text.toString() == chosen }
    }

    /**
     * Found by tag; null until the sheet has been added.
     */
    private fun dateSheet(screen: GiftPickUpActivity) = screen.supportFragmentManager
        .findFragmentByTag("DATE_TIME_DELIVERY_PICKER_GIFT_PICK_UP") as DialogFragment?

    @Test
    fun `a pick-up cart with no pick-up yet asks for the address and the time, its Checkout off`() {
        // The same cart line as above, but with no pickup set on the backend order.
        addToCart(1001)
        val cart = Robolectric.buildActivity(
            CartGifPickUpActivity::class.java, CartGifPickUpActivity.createIntent(app, false, ProductResponse.Product())
        ).setup().get()
        val address = cart.findViewById<TextView>(R.id.change_gift_pick_up_one)
        // Waits until the address label reads "Add address", which is what it shows for an order
        // with no pickup.
        waitUntil { address.text.toString() == "Add address" }
        assertEquals("Select time", cart.findViewById<TextView>(R.id.change_gift_pick_up_tow).text.toString())
        assertEquals("", cart.findViewById<TextView>(R.id.date_time_tv).text.toString())
        // Checkout is not clickable while the pickup is missing.
        assertFalse(cart.findViewById<View>(R.id.btnCheckout).isClickable)

        address.performClick()
        // Tapping the address label opens the pick-up form to fill it in.
        cart.waitForStart(GiftPickUpActivity::class.java)
    }

    @Test
    fun `the pick-up cart shows the gift to collect and a guest goes on through login to the old address screen`() {
        // This flag variant decides which address screen follows the login.
        flag(FeatureFlag.ADDRESS_VARIANTS, AddressVariants.OLD_ADDRESS.value)
        addToCart(1001)
        // A pickup set straight on the backend order, with no photos, so the cart loads it when it
        // opens.
        backendOrder().pickup = GiftPickup(mapOf("AreaId" to "101", "AddressDetails" to "Block 2", "ItemsDescription" to "A wrapped box"), emptyList())
        val cart = Robolectric.buildActivity(
            CartGifPickUpActivity::class.java, CartGifPickUpActivity.createIntent(app, false, ProductResponse.Product())
        ).setup().get()
        // Searches the whole window, since the address detail may sit in any shown view.
        waitUntil { cart.window.decorView.shownText("Block 2") != null }

        cart.findViewById<View>(R.id.btnCheckout).performClick()
        // With no login saved, the checkout click starts the login screen for a result.
        val login = shadowOf(cart).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)

        // The logged-in flag is set before the result is returned, as a finished login leaves it.
        // The cart then goes on to the address screen.
        Preferences.setLogin(true)
        shadowOf(cart).receiveResult(login.intent, Activity.RESULT_OK, null)
        cart.waitForStart(AddressScreen::class.java)
    }

    @Test
    fun `the order's pick-up screen opens with its layout`() {
        // Built with no intent extras; the test only checks that the layout inflated with this
        // view.
        val screen = Robolectric.buildActivity(OrderGiftPickUpActivity::class.java).setup().get()
        assertNotNull(screen.findViewById<View>(R.id.ll_message_content_preview))
    }
}
