/*
 * Checks rating a delivered order from the order history, from its tracking screen and from Home's
 * offer, and opening the recipient's reply. Each test places an order in the backend store with
 * placedOrder, opens a screen, and finds the rating or reply sheet through shownSheet. It then
 * waits until the store's Order record carries the result. Two helpers cover both timings of the
 * reasons request: ratingSheet waits until reasons have loaded, and ratingSheetBeforeReasons
 * returns the sheet while they are still missing.
 */
package com.q8.flowers.app.afterorder

import com.q8.flowers.app.nextScreen
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.order.MyOrderVC
import com.q8.flowers.app.checkout.shownText
import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.orderRating.OrderRatingBottomSheetFragment
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.OrderState

/** Rating an order (from the order history and Home's offer), the recipient's reply. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingTest : AfterOrderTestSupport() {

    /** The order history and its first row. */
    private fun myOrders(): Pair<MyOrderVC, View> {
        // The order-history rating flag is set before the screen opens.
        flag(FeatureFlag.ENABLE_MY_ORDERS_SCREEN_ORDER_RATING, true)
        val screen = open(MyOrderVC::class.java, Intent(app, MyOrderVC::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.myOrderRV)
        // The order list fills asynchronously, so the first view holder is polled for.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return screen to list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The rating sheet once its reasons have loaded. */
    private fun FragmentActivity.ratingSheet(): View = shownSheet<OrderRatingBottomSheetFragment>().requireView().also {
        // The reasons list gets its adapter only when the reasons have arrived, so a set adapter
        // marks the sheet as ready.
        waitUntil { it.findViewById<RecyclerView>(R.id.feedbackReasonList).adapter != null }
    }

    /** The rating sheet opened from the order history at once, its reasons still on their way. */
    private fun MyOrderVC.ratingSheetBeforeReasons(): View {
        // executePendingTransactions makes the sheet create its view right away, before the
        // reasons answer comes back. single() fails unless exactly one rating sheet exists.
        allFragments(supportFragmentManager.fragments).forEach { it.childFragmentManager.executePendingTransactions() }
        return allFragments(supportFragmentManager.fragments).filterIsInstance<OrderRatingBottomSheetFragment>().single().requireView()
            .also { assertNull(it.findViewById<RecyclerView>(R.id.feedbackReasonList).adapter) }
    }

    /**
     * The rating counts from 1: star(5) taps the child at index 4.
     */
    private fun View.star(rating: Int) = (findViewById<ViewGroup>(R.id.starsContainer)).getChildAt(rating - 1).performClick()

    /** Ticks the first reason once the reasons have arrived, then taps [send]. */
    private fun View.sendFirstReason(send: View) {
        val reasons = findViewById<RecyclerView>(R.id.feedbackReasonList)
        // The first reason row appears only after the reasons load. Ticking it is what enables
        // send for a low rating.
        waitUntil { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reasonItemLayout).performClick()
        assertTrue(send.isEnabled)
        send.performClick()
    }

    @Test
    fun `a delivered order is rated from the order history with stars and a comment`() {
        val order = placedOrder(OrderState.DELIVERED)
        val (screen, row) = myOrders()
        row.findViewById<View>(R.id.orderRatingContainer).performClick()

        val sheet = screen.ratingSheet()
        // Five stars plus a comment enable send without any reason ticked.
        sheet.star(5)
        sheet.findViewById<EditText>(R.id.otherReasonText).setText("Lovely roses")
        val send = sheet.findViewById<View>(R.id.sendBtn)
        assertTrue(send.isEnabled)
        send.performClick()

        // order is the store's own record, so it changes once the rating request reaches the
        // backend.
        waitUntil { order.rating != null }
        assertEquals(5 to "Lovely roses", order.rating to order.ratingComment)
    }

    @Test
    fun `a rating with no stars is refused, and a low one needs a reason`() {
        val order = placedOrder(OrderState.DELIVERED)
        val (screen, row) = myOrders()
        row.findViewById<View>(R.id.orderRatingContainer).performClick()
        val sheet = screen.ratingSheet()
        val send = sheet.findViewById<View>(R.id.sendBtn)
        // With no star tapped, send stays disabled.
        assertFalse(send.isEnabled)

        sheet.star(2)
        // Two stars alone keep send disabled until a reason is ticked.
        assertFalse(send.isEnabled)
        sheet.sendFirstReason(send)
        waitUntil { order.rating != null }
        // Ticking the first reason row records a reason list of exactly 1.
        assertEquals(2 to listOf(1), order.rating to order.ratingReasons)
    }

    @Test
    fun `a high rating sent before the reasons arrive is recorded`() {
        val order = placedOrder(OrderState.DELIVERED)
        val (screen, row) = myOrders()
        row.findViewById<View>(R.id.orderRatingContainer).performClick()
        val sheet = screen.ratingSheetBeforeReasons()
        sheet.star(5)
        // A high rating needs no reasons, so it can be sent while they are still loading.
        sheet.findViewById<View>(R.id.sendBtn).performClick()

        waitUntil { order.rating != null }
        assertEquals(5, order.rating)
    }

    @Test
    fun `a low star tapped before the reasons arrive waits for them, then takes one`() {
        val order = placedOrder(OrderState.DELIVERED)
        val (screen, row) = myOrders()
        row.findViewById<View>(R.id.orderRatingContainer).performClick()
        val sheet = screen.ratingSheetBeforeReasons()
        sheet.star(2)
        val send = sheet.findViewById<View>(R.id.sendBtn)
        // A low star tapped before the reasons arrive leaves send disabled.
        assertFalse(send.isEnabled)

        // Called only to wait for the reasons adapter on the same sheet, whose view is already
        // held in sheet.
        screen.ratingSheet()
        sheet.sendFirstReason(send)
        waitUntil { order.rating != null }
        assertEquals(2 to listOf(1), order.rating to order.ratingReasons)
    }

    @Test
    fun `a star tapped on a delivered order's tracking opens the sheet at that rating, with its reasons`() {
        // The order-details rating flag is set before tracking opens.
        flag(FeatureFlag.ENABLE_ORDER_DETAILS_SCREEN_ORDER_RATING, true)
        val order = placedOrder(OrderState.DELIVERED)
        val screen = trackingFromHistory(order)
        // Index 1 is the second star, so the sheet opens at rating 2 and needs a reason.
        screen.findViewById<ViewGroup>(R.id.inAppRatingStarsContainer).getChildAt(1).performClick()

        val sheet = screen.ratingSheet()
        val reasons = sheet.findViewById<RecyclerView>(R.id.feedbackReasonList)
        waitUntil { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reasonItemLayout).performClick()
        val send = sheet.findViewById<View>(R.id.sendBtn)
        assertTrue(send.isEnabled)
        send.performClick()

        waitUntil { order.rating != null }
        assertEquals(2 to listOf(1), order.rating to order.ratingReasons)
    }

    @Test
    fun `Home offers the last delivered order for rating, and closing the offer records it as dismissed`() {
        val order = placedOrder(OrderState.DELIVERED)
        // The saved city gets both titles before Home opens.
        Preferences.setCityObj(Preferences.getCity().apply { titleEn = "Kuwait City"; titleAr = "مدينة الكويت" })
        val home = open(HomeScreen::class.java, Intent(app, HomeScreen::class.java))

        // Home shows the rating sheet without any tap.
        val sheet = home.ratingSheet()
        // The greeting names the order's recipient, Mona.
        assertNotNull(sheet.shownText(home.getString(R.string.we_would_love_to_know, "Mona")))
        sheet.findViewById<View>(R.id.closeButton).performClick()

        waitUntil { order.rating != null }
        // Closing the offer records a rating of 0, which stands for dismissed.
        assertEquals(0, order.rating)
    }

    @Test
    fun `the recipient's photo reply opens from the order history, to download or share`() {
        flag(FeatureFlag.ENABLE_RECIPIENT_MESSAGE_POPUP, true)
        flag(FeatureFlag.ENABLE_SHARE_RECIPIENT_MEDIA, true)
        // Setting media and a reaction gives the delivered order a photo reply.
        val order = placedOrder(OrderState.DELIVERED).also { it.media = 1; it.reaction = "Thank you so much!" }
        val (screen, row) = myOrders()
        row.findViewById<View>(R.id.recipientMessageView).performClick()

        val sheet = screen.shownSheet<RecipientMessageBottomSheetFragment>().requireView()
        assertNotNull(sheet.shownText("Thank you so much!"))
        assertNotNull(sheet.shownText(screen.getString(R.string.loves_the_gift, "Mona")))

        sheet.findViewById<View>(R.id.downloadContainer).performClick()
        sheet.findViewById<View>(R.id.socialShareContainer).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Download ids 0 to 2 are scanned. Both the download and the share tap enqueue a request
        // for the same media URL.
        val requested = (0L..2L).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        assertEquals(List(2) { "https://media.example/${order.token}.jpg" }, requested)
        // The chooser waits for the shared file's download to finish.
        shadowOf(Looper.getMainLooper()).idle()
        // No chooser has started yet, because sharing waits for its file's download to finish.
        assertNull(shadowOf(app).nextStartedActivity)
        // The share tap came second, so its request is the last id that has one.
        val shareId = (0L..2L).last { downloads.getRequest(it) != null }
        shadowOf(downloads.getRequest(shareId)).status = DownloadManager.STATUS_SUCCESSFUL
        // Marking the request successful and broadcasting its id completes the download the share
        // is waiting for.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shareId))
        // The started activity is the chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        val share = nextScreen().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared file goes out through the app's FileProvider authority.
        assertEquals("com.q8.flowers.app.fileprovider", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }
}
