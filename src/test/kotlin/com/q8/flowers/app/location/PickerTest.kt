package com.q8.flowers.app.location

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.Views.kotlin.operation.PostalCodeVCContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J05-J07: the country, area and postcode pickers, each started through its result contract. */
@RunWith(RobolectricTestRunner::class)
class PickerTest : LocationTestSupport() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun launch(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
    ).setup().get()

    /** Starts the contract's screen, types [search], waits for [shown] and taps it; returns the result. */
    private fun <I, O> pick(contract: ActivityResultContract<I, O>, input: I, listId: Int, search: String?, shown: String): O {
        val activity = launch(contract.createIntent(app, input))
        val list = activity.findViewById<RecyclerView>(listId)
        search?.let {
            waitUntil { list.childCount > 0 }
            activity.findViewById<EditText>(R.id.searchTxt).setText(it)
        }
        waitUntil { list.rowWithText(shown) != null }
        list.rowWithText(shown)!!.performClick()
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun `country picker - the country found by a search is returned`() {
        val country = pick(CountryVCContract(), null, R.id.list_item, "king", "United Kingdom")

        assertEquals(8, country?.id)
        assertEquals("44", country?.code)
    }

    @Test
    fun `area picker - the tapped area under its region is returned`() {
        val area = pick(AreaVCSelectionContract(), null, R.id.list_item, "salm", "Salmiya")

        assertEquals(101, area?.id)
    }

    @Test
    fun `area picker - a search with no match leaves the list empty`() {
        val activity = launch(AreaVCSelectionContract().createIntent(app, null))
        val list = activity.findViewById<RecyclerView>(R.id.list_item)
        waitUntil { list.rowWithText("Hawally") != null }

        activity.findViewById<EditText>(R.id.searchTxt).setText("zzz")
        waitUntil { list.childCount == 0 }

        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun `postcode search - the typed postcode lists its own addresses, an unknown one none, and the tapped address is returned`() {
        val activity = launch(PostalCodeVCContract().createIntent(app, "sw1a"))
        val list = activity.findViewById<RecyclerView>(R.id.postalCodeList)
        waitUntil { list.childCount == 2 && list.rowWithText("2 Westminster Road") != null }
        activity.findViewById<EditText>(R.id.searchTxt).setText("zz9")
        waitUntil { list.childCount == 0 }

        val address = pick(PostalCodeVCContract(), "nw1 7", R.id.postalCodeList, null, "3 Camden Road")
        assertEquals("NW1 7AB", address?.description)
        assertEquals("Address", address?.type)
    }
}
