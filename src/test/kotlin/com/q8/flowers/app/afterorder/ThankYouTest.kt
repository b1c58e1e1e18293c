/*
 * Drives the after-order screens under Robolectric: each test places or fetches an order, opens
 * its thank-you or tracking screen, clicks through to sheets and further screens, and checks
 * views, started intents and the backend's store. Screens come from the AfterOrderTestSupport
 * helpers. nextScreen reads the next intent a screen started. waitUntil and poll spin until an
 * asynchronous load or call has landed. Each test sets its feature flags before it opens its first
 * screen.
 */
package com.q8.flowers.app.afterorder

import com.q8.flowers.app.AppHost
import com.q8.flowers.app.nextScreen
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.StoreLocationActivity
import com.q8.flowers.app.checkout.googleMap
import com.q8.flowers.app.checkout.shownText
import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetCustomerCare
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetOrderDetails
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.helpcenter.HelpCenterActivity
import com.q8.flowers.app.presentation.myOccasions.AddMyOccasionBottomSheetFragment
import com.q8.flowers.app.sdk.segmentTracks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.DMY
import standin.backend.OrderState
import java.time.LocalDate
import kotlin.concurrent.timerTask

/** Thank-you and tracking, the store on a map, the help centre, the occasion reminder. */
@RunWith(RobolectricTestRunner::class)
class ThankYouTest : AfterOrderTestSupport() {

    @Test
    fun `the thank-you page shows the order, its status and ETA, its history and customer care`() {
        val order = placedOrder()
        // Opens the thank-you screen the way a finished checkout does, for the order just placed.
        val screen = thankYouFromCheckout(order)

        // The label joins a fixed prefix with the order's id.
        assertEquals("Order number : # ${order.id}", screen.findViewById<TextView>(R.id.txtOrderId).text.toString())
        // A freshly placed order shows the confirmed step.
        assertEquals(screen.getString(R.string.order_status_confirmed), screen.findViewById<TextView>(R.id.orderStatusTxt).text)
        // A delivery: where it goes, not the store pick-up
        assertEquals("Block 3, Street 5, Salmiya", screen.findViewById<TextView>(R.id.deliveryAddressText).text.toString())
        val eta = screen.findViewById<TextView>(R.id.etaText)
        // The ETA is filled in asynchronously. Only its leading date is checked: tomorrow,
        // formatted with DMY. Whatever follows the date does not affect the check.
        waitUntil { eta.text.startsWith(LocalDate.now().plusDays(1).format(DMY)) }

        screen.findViewById<View>(R.id.orderMoreDetailsTV).performClick()
        // The details sheet lists the order's history, and an "Order placed" entry must be among
        // its shown text views.
        assertNotNull(screen.shownSheet<CustomBottomSheetOrderDetails>().requireView().shownText("Order placed"))

        screen.findViewById<View>(R.id.customerCareIV).performClick()
        val options = screen.shownSheet<CustomBottomSheetCustomerCare>().requireView().findViewById<RecyclerView>(R.id.itemRV)
        // Waits until position 2 has a view holder, meaning at least three care options are bound,
        // before clicking the first.
        waitUntil { options.findViewHolderForAdapterPosition(2) != null }
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val call = nextScreen()
        // The first care option dials the care number rather than calling it directly.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+9651800000", call.dataString)

        // The host's end takes the page through stop and destroy, which cancel its polling of the order.
        val polling = screen.timer!!
        AppHost.end()
        assertTrue(screen.isDestroyed)
        // java.util.Timer refuses new tasks with IllegalStateException once cancelled, so this
        // throw shows the polling was stopped.
        assertThrows(IllegalStateException::class.java) { polling.schedule(timerTask { }, 0) }
    }

    @Test
    fun `each order status shows its step, a cancelled order only that it is cancelled`() {
        // Each order state mapped to the step string its tracking screen must show.
        val steps = mapOf(
            OrderState.PLACED to R.string.order_status_confirmed, OrderState.PREPARING to R.string.order_status_preparing,
            OrderState.ON_THE_WAY to R.string.order_status_delivering, OrderState.DELIVERED to R.string.order_status_delivered,
            OrderState.CANCELLED to R.string.order_status_cancelled
        )
        for ((status, step) in steps) {
            val screen = trackingFromHistory(placedOrder(status))
            assertEquals(screen.getString(step), screen.findViewById<TextView>(R.id.orderStatusTxt).text)
            // The step description is shown for every state except CANCELLED.
            assertEquals(status != OrderState.CANCELLED, screen.findViewById<View>(R.id.orderStatusDescriptionTxt).isShown)
            // Closes each screen before the next state opens its own.
            close(screen)
        }
    }

    @Test
    fun `a pickup on its way opens the store on the map, and from there Google Maps`() {
        // fulfillmentType 1 is set before the screen opens, so the tracking screen treats the
        // order as a pickup.
        val screen = trackingFromHistory(placedOrder(OrderState.ON_THE_WAY).also { it.fulfillmentType = 1 })
        val track = screen.findViewById<TextView>(R.id.trackBtn)
        assertEquals(screen.getString(R.string.pickup_in_store), track.text)

        track.performClick()
        val intent = nextScreen()
        assertEquals(StoreLocationActivity::class.java.name, intent.component?.className)
        // Opens the intent the track button started as a real activity, so its map can be
        // inspected.
        val map = open(StoreLocationActivity::class.java, intent)
        // The map centres on the store, the stored city's position, and Google Maps is given the same point.
        val camera = map.googleMap(R.id.mapView).cameraPosition
        // Target and zoom are paired so that one assertion checks both.
        assertEquals(LatLng(29.3759, 47.9774) to 16f, camera.target to camera.zoom)
        map.findViewById<View>(R.id.btnViewInGMap).performClick()
        // The maps link carries the same latitude,longitude pair as its query.
        assertEquals("http://maps.google.com/maps?q=29.3759,47.9774", nextScreen().dataString)
    }

    @Test
    fun `need help opens the help centre, which gets the tokens encrypted and hands calls and WhatsApp on`() {
        val order = placedOrder()
        val screen = thankYouFromCheckout(order)
        // The click hands helpLinkUrl on as the URL extra, so the test waits for it to be loaded
        // first.
        waitUntil { screen.helpLinkUrl.isNotEmpty() }
        screen.findViewById<View>(R.id.helpLayout).performClick()
        val intent = nextScreen()
        // The help URL ends in the order's token.
        assertEquals("https://store.example/help/${order.token}", intent.getStringExtra("URL"))

        val help = open(HelpCenterActivity::class.java, intent)
        val web = shadowOf(help.findViewById<WebView>(R.id.wv_help_center))
        assertEquals(intent.getStringExtra("URL"), web.lastLoadedUrl)
        // The shadowed WebView runs no page, so the test fires onPageFinished itself to trigger
        // the script injection.
        web.webViewClient.onPageFinished(null, web.lastLoadedUrl)
        // The injected setVariables call must receive a value starting with this fixed prefix. The
        // next line checks that the raw token appears nowhere in the script.
        assertTrue(web.lastEvaluatedJavascript.startsWith("javascript: setVariables(\"U2FsdGVkX1"))
        assertFalse(order.token in web.lastEvaluatedJavascript)

        // A tel: load is handed on as an intent with the same URI.
        web.webViewClient.onLoadResource(null, "tel:+9651800000")
        assertEquals("tel:+9651800000", nextScreen().dataString)
        // The whatsapp: scheme is rewritten to the https send link, and the phone parameter is
        // kept.
        web.webViewClient.onLoadResource(null, "whatsapp://send?phone=9651800000")
        assertEquals("https://api.whatsapp.com/send?phone=9651800000", nextScreen().dataString)
    }

    @Test
    fun `after ordering, the reminder card adds the recipient's occasion on the delivery date`() {
        // The reminder card is shown only with this flag on.
        flag(FeatureFlag.ENABLE_CHECKOUT_OCCASIONS_REMINDER, true)
        val screen = thankYouFromCheckout()
        screen.findViewById<View>(R.id.add_occasion_card).performClick()

        val sheet = screen.shownSheet<AddMyOccasionBottomSheetFragment>().requireView()
        // The name field is prefilled from the order's recipient.
        assertEquals("Mona", sheet.findViewById<EditText>(R.id.occasion_name_edit_text).text.toString())
        // Waits for the three occasion types to load before confirming.
        waitUntil { sheet.findViewById<RecyclerView>(R.id.occasion_type_list).adapter?.itemCount == 3 }
        sheet.findViewById<View>(R.id.confirm_button).performClick()

        waitUntil { store.occasions.isNotEmpty() }
        val occasion = store.occasions.single()
        // The saved occasion takes the prefilled title and type 1.
        assertEquals("Mona" to 1, occasion.title to occasion.type)
        // The occasion date is the delivery date, tomorrow in DMY.
        assertEquals(LocalDate.now().plusDays(1).format(DMY), occasion.date)
    }

    @Test
    fun `a reminder the server refuses keeps its sheet open`() {
        flag(FeatureFlag.ENABLE_CHECKOUT_OCCASIONS_REMINDER, true)
        val screen = thankYouFromCheckout()
        screen.findViewById<View>(R.id.add_occasion_card).performClick()
        val sheet = screen.shownSheet<AddMyOccasionBottomSheetFragment>()
        waitUntil { sheet.requireView().findViewById<RecyclerView>(R.id.occasion_type_list).adapter?.itemCount == 3 }

        // The count taken before confirming, so that an added occasion would show as a difference.
        val occasions = store.occasions.size
        // Removing the user's token from the backend's tokens makes it refuse the add request.
        store.tokens.remove(Preferences.getUserToken()) // the session has run out
        sheet.requireView().findViewById<View>(R.id.confirm_button).performClick()

        // poll returns "dismissed" as soon as the sheet stops being added. A null result means the
        // sheet stayed added for the whole 3 seconds.
        assertEquals(null, poll(3_000) { if (sheet.isAdded) null else "dismissed" })
        // The refused request added nothing to the store.
        assertEquals(occasions, store.occasions.size)
    }

    @Test
    fun `the payment step reported from the thank-you page names the gift-wrap experiment's second variant B`() {
        flag(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER, true)
        // Selects the gift-wrap variant GIFT_NO_LIST_VARIANT, whose number is its variant field.
        flag(FeatureFlag.ENABLE_GIFT_WRAP_CART, GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant)
        // segmentTracks collects the events tracked while the block runs and returns the block's
        // result, here the step event.
        val step = segmentTracks(app) { tracked ->
            thankYouFromCheckout()
            // Waits up to 15 seconds for the step event. checkNotNull fails the test if none
            // arrives.
            checkNotNull(poll(15_000) { tracked.firstOrNull { it.event() == "Checkout Step Completed" } })
        }
        // The GIFT_NO_LIST_VARIANT variant is reported as "B".
        assertEquals("B", step.properties()["giftwrap variant"])
    }
}
