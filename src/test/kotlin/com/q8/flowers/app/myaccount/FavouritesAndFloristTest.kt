/*
 * Drives the favourites screen and the florist community web page under Robolectric. Each test
 * reaches its screen by tapping a Profile row through fromProfile, then builds that screen with
 * open. Wishlists are written into the backend store before logIn and open, because the screens
 * load from it. Results are checked both on the views and back in the store. Waits go through
 * waitUntil and awaitRows because the loads finish asynchronously.
 */
package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.MyFavoriteVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.sdk.segmentTracks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The favourites, and the florist community web app, from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class FavouritesAndFloristTest : MyAccountTestSupport() {

    @Test
    fun `favourites lists the wished products, removes one on the stand-in and opens another's page`() {
        // After the removal below, the store must hold exactly {1003}, so the first row, whose
        // like button is tapped, has to be the one for 1001.
        store.wishlists[user.id] = linkedSetOf(1001, 1003)
        logIn()
        val favourites = open(MyFavoriteVC::class.java, fromProfile(R.id.myFavoriteSection))
        val list = favourites.findViewById<RecyclerView>(R.id.favList)

        val first = list.awaitRows(2).row(0)
        assertNotNull(first.shownText("Red Rose Bouquet"))
        // shownText returns null when no shown text view contains the label, so this asserts that
        // the first row is not marked out of stock.
        assertNull(first.shownText(favourites.getString(R.string.out_of_stock)))
        assertFalse(favourites.findViewById<View>(R.id.noFavMsgTxt).isShown)
        first.findViewById<View>(R.id.likeLayout).performClick()
        // The removal reaches the store asynchronously, so the test polls until only 1003 is left
        // instead of checking at once.
        waitUntil { store.wishlists[user.id] == setOf(1003) }

        // The list must shrink to one row first. Either product page activity is accepted as the
        // screen a tap starts.
        list.awaitRows(1).row(0).performClick()
        val page = nextScreen().component?.className
        assertTrue(page in listOf(ProductDetailRedesignActivity::class.java.name, ProductDetailsActivity::class.java.name))
    }

    @Test
    fun `a favourite removed is reported to Segment with its picture's link`() {
        // The flag goes into the shared flags map before the screen is opened.
        flag(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER, true)
        store.wishlists[user.id] = linkedSetOf(1001)
        logIn()
        val favourites = open(MyFavoriteVC::class.java, fromProfile(R.id.myFavoriteSection))
        // segmentTracks gathers the events tracked while the block runs. checkNotNull fails the
        // test if poll, given 15_000 as its limit, finds no removal event.
        val removed = segmentTracks(app) { tracked ->
            favourites.findViewById<RecyclerView>(R.id.favList).awaitRows(1).row(0).findViewById<View>(R.id.likeLayout).performClick()
            checkNotNull(poll(15_000) { tracked.firstOrNull { it.event() == "Product Removed from Wishlist" } })
        }
        // Only the end of the image link is compared, so the host part of the URL does not affect
        // the result.
        assertTrue(removed.properties()["imageUrl"].toString().endsWith("/images/1001.png"))
    }

    @Test
    fun `the florist community loads the stand-in's page for a signed-in user`() {
        logIn()
        val host = open(MainActivity::class.java, fromProfile(R.id.florist_section))

        val page = host.findViewById<WebView>(R.id.wv_florist_app)
        // The page is loaded after the screen starts, so the test waits until the shadow records a
        // URL before comparing it.
        waitUntil { shadowOf(page).lastLoadedUrl != null }
        assertEquals("https://community.example/guest", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun `a guest is sent to log in, and leaving the log-in closes the florist community`() {
        // No logIn here, so the user is a guest with no token.
        val host = open(MainActivity::class.java, fromProfile(R.id.florist_section))

        // The log-in request is taken from Robolectric's started-for-result queue. Answering it
        // with RESULT_CANCELED must finish the host and show the login_for_florist toast.
        val login = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        shadowOf(host).receiveResult(login.intent, Activity.RESULT_CANCELED, null)

        assertTrue(host.isFinishing)
        assertEquals(host.getString(R.string.login_for_florist), ShadowToast.getTextOfLatestToast())
    }
}
