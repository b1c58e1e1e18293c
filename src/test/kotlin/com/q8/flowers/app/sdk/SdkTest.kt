/*
 * Exercises the app's analytics, push, CRM, link intake and connectivity handling, mostly through
 * Home as the app opens it. Each test triggers an SDK entry point directly: a service callback, a
 * handler, a flow emission or a broadcast. It then polls the started-activity queue, tracked
 * events or dialogs for the app's response. Process-wide state such as pending deferred links,
 * processed URIs, OneSignal's state and the Braze handler is reset after each test, so one test's
 * link cannot open a page in the next. segmentTracks records Segment track events only for the
 * duration of its block.
 */
package com.q8.flowers.app.sdk

import com.q8.flowers.app.nextScreen
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.braze.enums.Channel
import com.clevertap.android.sdk.CleverTapAPI
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.q8.flowers.app.Notification.DraleniaPushService
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationHandler
import com.q8.flowers.app.core.utilities.oneSignal.OnseSignalResultEmitter
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.helper.SDKHelper.Notifications.NotificationSDKsHelper
import com.q8.flowers.app.home.HomeTestSupport
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.home.rowShowing
import com.q8.flowers.app.home.tap
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.segment.analytics.Analytics
import com.segment.analytics.Middleware
import com.segment.analytics.integrations.TrackPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/** Analytics, push and CRM, link intake and the connectivity watcher, through Home as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class SdkTest : HomeTestSupport() {

    /**
     * A link to the backend's product path for id 1002, which the link tests expect to open
     * product 1002.
     */
    private val productLink get() = Uri.parse("${backend.baseUrl}/pro?id=1002")

    @After
    fun forgetLinks() {
        // The links and SDK state the process keeps, which the next test's screens would otherwise take.
        AnalyticsManager.Adjust.deferredDeeplinkFlow.resetReplayCache()
        AnalyticsManager.Adjust.processedUri.clear()
        OneSignalNotificationHandler.clearState()
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(null)
        // Clearing this flag lets the next test run the SDK setup again.
        NotificationSDKsHelper.SDKsintialized = false
    }

    /** The product page the app opens next (a screen's permission request may come first). */
    private fun nextProductPage(): Intent = checkNotNull(poll(15_000) {
        // nextStartedActivity removes each start it returns, so other screens, such as a
        // permission request, are consumed and skipped until a product page appears or 15 seconds
        // pass.
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProductDetailsActivity::class.java.name }
    }) { "no product page opened" }

    /**
     * The page receives the product as the "productObj" parcelable, and only its id is compared.
     */
    private fun productOf(page: Intent) = (page.getParcelableExtra<Parcelable>("productObj") as ProductResponse.Product).id

    @Test
    fun `a product page's view reaches Segment's track with the product's id, and CleverTap's instance takes it`() {
        flag(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER, true)
        flag(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER, true)
        val cleverTap = CleverTapAPI.getDefaultInstance(app)!!
        // The starting count is clamped at zero, so that the later +1 comparison has a
        // non-negative base even when the count reads below zero.
        val viewedBefore = cleverTap.getCount("Product viewed").coerceAtLeast(0)
        segmentTracks(app) { tracked ->
            openHome().rowShowing("Red Rose Bouquet").tap()
            val page = nextProductPage()
            open(ProductDetailsActivity::class.java, page)

            // Waits up to 20 seconds for the first track named "Product Viewed". The product_id
            // property is sent as a string, hence the toString on the expected id.
            val viewed = poll(20_000) { tracked.firstOrNull { it.event() == "Product Viewed" } }
            assertEquals(productOf(page).toString(), viewed!!.properties().getString("product_id"))
        }
        // Adjust's view goes on to CleverTap.
        waitUntil { cleverTap.getCount("Product viewed") == viewedBefore + 1 }
    }

    private fun pushMessage() = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Order on its way", "gcm.n.body" to "Arriving soon"))

    @Test
    fun `an FCM message shows its notification on flwUsers and its tap opens Home`() {
        // The service is built through Robolectric so that its callbacks run with an attached
        // context, as on a device.
        val service = Robolectric.buildService(DraleniaPushService::class.java).create().get()
        service.onMessageReceived(pushMessage())

        // single() also asserts that the message produced exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("flwUsers", shown.channelId)
        assertEquals("Order on its way", shown.extras.getString(Notification.EXTRA_TITLE))
        forgetStarted()
        shown.contentIntent.send()
        assertEquals(HomeScreen::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun `with notifications off a message shows nothing, while a new token is still stored`() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Notifications are disabled in the shadow manager, so the service must skip showing the
        // message.
        shadowOf(manager).setNotificationsEnabled(false)
        val service = Robolectric.buildService(DraleniaPushService::class.java).create().get()

        service.onMessageReceived(pushMessage())
        service.onNewToken("token-2")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // Token handling does not depend on notifications being allowed.
        assertEquals("token-2", Preferences.fcmToken)
    }

    @Test
    fun `a deferred Adjust link opens its product once, not again on a later Home`() {
        // The link is emitted before Home exists. The flow's replay cache holds it, which is why
        // teardown resets that cache, and Home picks it up on opening.
        AnalyticsManager.Adjust.deferredDeeplinkFlow.tryEmit(productLink)
        openHome()
        assertEquals(1002, productOf(nextProductPage()))

        openHome()
        // A second Home within two seconds must start no product page, because the link was
        // handled once.
        assertNull(poll(2_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProductDetailsActivity::class.java.name } })
    }

    @Test
    fun `a tapped OneSignal notification opens the product of its launch URL`() {
        openHome()
        forgetStarted()
        // Only the launch URL is supplied, since the open handler reads the link from it.
        val notification = object : OSNotification() {
            override fun getLaunchURL() = productLink.toString()
        }
        OneSignalNotificationHandler.notificationOpened(
            OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null))
        )

        assertEquals(1002, productOf(nextProductPage()))
        // Handled once: a Home opened later is not handed it again.
        assertEquals(OnseSignalResultEmitter.ClearState, OneSignalNotificationHandler.state.replayCache.single())
    }

    @Test
    fun `losing the network shows the no-internet popup over the open screen`() {
        openHome()
        // With no active network and the connectivity broadcast sent, the app sees the network as
        // lost.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        // The popup is recognised by its retry button inside the latest dialog that is showing.
        assertNotNull(poll(2_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.retryBtn) })
    }

    @Test
    fun `once push is allowed, a Braze message's product link opens Home and then that product`() {
        // The notification and location permissions are granted up front, so Home raises no
        // permission request that would come first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openHome()
        forgetStarted()
        // The link is passed to the Braze deep-link handler as a push-channel action.
        BrazeDeeplinkHandler.getInstance().gotoUri(app, UriAction(productLink, null, true, Channel.PUSH))

        val intake = nextScreen()
        assertEquals(HomeScreen::class.java.name, intake.component?.className)
        // The link first arrives at Home. Only opening Home from that intent leads on to the
        // product page.
        open(HomeScreen::class.java, intake)
        assertEquals(1002, productOf(nextProductPage()))
    }
}

/** Runs [block] with each event the app tracks through Segment also put in the list it is given. */
fun <T> segmentTracks(app: Context, block: (List<TrackPayload>) -> T): T {
    // A thread-safe list, so the test can read events while Segment's threads add to it.
    val tracked = CopyOnWriteArrayList<TrackPayload>()
    val client = Analytics.with(app)
    // Segment's private source-middleware field is reached by reflection, so that a recorder can
    // be swapped in on the shared client.
    val middleware = Analytics::class.java.getDeclaredField("sourceMiddleware").apply { isAccessible = true }
    val kept = middleware.get(client)
    // This replaces the whole list, so the client's own source middlewares do not run during the
    // block. Each payload is still passed on unchanged.
    middleware.set(client, listOf(Middleware { chain ->
        (chain.payload() as? TrackPayload)?.let(tracked::add)
        chain.proceed(chain.payload())
    }))
    try {
        return block(tracked)
    } finally {
        // The original middlewares are put back even if the block throws, since the client
        // outlives the test.
        middleware.set(client, kept)
    }
}
