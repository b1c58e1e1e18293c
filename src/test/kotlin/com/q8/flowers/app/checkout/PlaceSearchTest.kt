package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.ListView
import com.google.android.gms.maps.model.LatLng
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.location.showWindow
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements

/** The map picker's place search, answered by the places stand-in's list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterOnItsThread::class])
class PlaceSearchTest : CheckoutTestSupport() {

    @Test
    fun `part of a place's name offers that place of the city's country, and choosing it takes its name and position`() {
        cart()
        val recipient = open(RecipientDetailsActivity::class.java, RecipientDetailsActivity.createIntent(app))
        recipient.findViewById<View>(R.id.subMapView).performClick()
        // The screen in front is shown and has the window focus, which the suggestion list waits for.
        val map = Robolectric.buildActivity(SelectMyLocationActivity::class.java, shadowOf(recipient).nextStartedActivityForResult.intent)
            .setup().windowFocusChanged(true).get().apply { showWindow() }
        val search = map.findViewById<AutoCompleteTextView>(R.id.searchTxt).apply { requestFocus() }
        // The host reports no focused view by itself; a device reports the field being typed in.
        shadowOf(map).setCurrentFocus(search)

        search.setText("souq")
        waitUntil { map.find("Souq Al-Mubarakiya") != null }
        // The city is in Kuwait: Doha's souq is not offered.
        assertNull(map.find("Souq Waqif"))
        val row = map.find("Souq Al-Mubarakiya")!!
        val list = generateSequence(row as View) { it.parent as? View }.filterIsInstance<ListView>().first()
        list.performItemClick(row, list.getPositionForView(row), 0)

        assertEquals("Souq Al-Mubarakiya, Mubarak Al-Kabeer Street, Kuwait City", search.text.toString())
        waitUntil { map.lat == 29.3657 && map.lng == 47.9738 }
        assertEquals(LatLng(29.3657, 47.9738), map.googleMap(R.id.mapView).cameraPosition.target)
    }
}

/**
 * The host's filters run on the caller's thread, where the adapter's wait for the places answer is
 * refused; a device runs them on their own thread, as this shadow, having no methods, leaves them.
 */
@Implements(Filter::class)
class FilterOnItsThread
