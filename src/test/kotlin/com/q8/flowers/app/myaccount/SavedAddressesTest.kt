/*
 * Tests the saved addresses list, reached from the Profile tab and hosted by MainActivity, and the
 * older MyAddressVC list. The address helper seeds addresses into the store; edits and additions
 * are read back from those same Address objects or from store.addresses. Adding and editing need
 * the area list in Preferences, which cacheAreas fills by calling the app's own
 * HomeRemoteDataSource from the Koin container. One test sets a device.location system property
 * for the edit and clears it in a finally block.
 */
package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.accounts.AddressDetailsVC
import com.q8.flowers.app.Views.kotlin.accounts.MyAddressVC
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.backend.Address

/** The saved addresses, from the Profile tab through MainActivity's address route. */
@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest : MyAccountTestSupport() {

    /**
     * Every seeded address has area 101 and coordinates "29.33" and "48.0"; the edit test checks
     * that these survive.
     */
    private fun address(name: String) =
        Address(store.id(), user.id, name, name, "55566677", 1, "Block 3, Street 5", "House 9", "29.33", "48.0", 101, 1, "")
            .also { store.addresses += it }

    /**
     * The saved addresses list opens inside MainActivity, not as a screen of its own.
     */
    private fun openSavedAddresses(): MainActivity {
        logIn()
        return open(MainActivity::class.java, fromProfile(R.id.savedAddressSection))
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.list_item)

    /** The areas the app caches from the stand-in, as it does on start. */
    private fun cacheAreas() {
        // The data source comes from Koin's global container, so the app must already be started
        // by AppHost.start. onFailure rethrows the Throwable instead of dropping it.
        GlobalContext.get().get<HomeRemoteDataSource>().getAreaList(object : Callback<List<AreaObj>> {
            override fun onResponse(call: Call<List<AreaObj>>, response: Response<List<AreaObj>>) =
                Preferences.setAreaList(Gson().toJson(response.body()))

            override fun onFailure(call: Call<List<AreaObj>>, t: Throwable) = throw t
        })
        // The call answers asynchronously, so the test waits until the cached list is not empty.
        waitUntil { Preferences.getAreaList().isNotEmpty() }
    }

    @Test
    fun `saved addresses lists the user's addresses and a confirmed delete removes one on the stand-in`() {
        val home = address("Home")
        address("Work")
        val screen = openSavedAddresses()

        val first = screen.list().awaitRows(2).row(0)
        assertNotNull(first.shownText("Home"))
        first.findViewById<View>(R.id.tv_delete_address).performClick()
        // This list confirms a delete with popupOkBtn; the older list uses okBtn.
        tapInLatestDialog(R.id.popupOkBtn)

        // Home must leave the store, and the one remaining row must show Work.
        waitUntil { home !in store.addresses }
        assertNotNull(screen.list().awaitRows(1).row(0).shownText("Work"))
    }

    @Test
    fun `editing a saved address sends the new recipient to the stand-in`() {
        // postalCode is set on the object already in the store, so the screen loads it as part of
        // the address.
        val home = address("Home").also { it.postalCode = "13001" }
        val list = openSavedAddresses()
        cacheAreas()
        list.list().awaitRows(1).row(0).findViewById<View>(R.id.cl_content_address).performClick()
        // The phone stands somewhere else: the stored place, not the phone's, stays the address's.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The property is set before the edit screen is built and cleared in finally, so a failing
        // edit does not leave it set for later tests.
        System.setProperty("device.location", "29.3759,47.9774")
        try {
            val edit = open(AddressDetailsVC::class.java, nextScreen())

            edit.findViewById<EditText>(R.id.rNameET).setText("Mona")
            edit.findViewById<View>(R.id.continueBtn).performClick()

            waitUntil { edit.isFinishing }
        } finally {
            System.clearProperty("device.location")
        }
        // Only the recipient changes. Area 101, the stored coordinates and postal code 13001 must
        // not be replaced by the device's location.
        assertEquals("Mona", home.recipientName)
        assertEquals(101, home.areaId)
        assertEquals(Triple("29.33", "48.0", "13001"), Triple(home.lat, home.lng, home.postalCode))
    }

    @Test
    fun `a new address takes the place picked on the map and is saved on the stand-in`() {
        val list = openSavedAddresses()
        cacheAreas()
        list.findViewById<View>(R.id.addNewAddressBtn).performClick()
        val add = open(AddressDetailsVC::class.java, nextScreen())
        // Its map, once ready, asks for the location permission; the picker was opened before that.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).nextStartedActivityForResult.intent.action)
        val map = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(SelectMyLocationActivity::class.java.name, map.component?.className)

        val picked = AddressItem(areaID = 102, addressLineOne = "Block 7, Street 2", lat = "29.33", lng = "48.02")
        // receiveResult hands the screen the picked AddressItem as JSON under
        // ADDRESS_SELECT_LOCATION_KEY, as if the picker had returned RESULT_OK.
        shadowOf(add).receiveResult(map, Activity.RESULT_OK, Intent().putExtra(ConstantMember.ADDRESS_SELECT_LOCATION_KEY, Gson().toJson(picked)))
        add.findViewById<EditText>(R.id.rNameET).setText("Omar")
        add.findViewById<EditText>(R.id.phonedET).setText("55598765")
        add.findViewById<View>(R.id.continueBtn).performClick()

        waitUntil { add.isFinishing }
        val saved = store.addresses.single()
        // Area 102 and the address line can only have come from the picked item.
        assertEquals("Omar" to 102, saved.recipientName to saved.areaId)
        assertEquals("Block 7, Street 2", saved.line1)
    }

    @Test
    fun `a new address without the recipient's name is refused before anything is sent`() {
        logIn()
        // The screen is built from createIntent with an empty AddressItem and isEdit false,
        // without going through the Profile tab.
        val add = open(AddressDetailsVC::class.java, AddressDetailsVC.createIntent(app, AddressItem(), isEdit = false))
        add.findViewById<EditText>(R.id.addressET).setText("Block 7")
        add.findViewById<View>(R.id.continueBtn).performClick()

        // Continuing without a name must set the required error on the name field, and nothing may
        // reach the store.
        assertEquals(add.getString(R.string.required), add.findViewById<EditText>(R.id.rNameET).error?.toString())
        assertTrue(store.addresses.isEmpty())
    }

    @Test
    fun `the older saved-address list shows the addresses and deletes one on the stand-in`() {
        val home = address("Home")
        logIn()
        // MyAddressVC is opened directly, not from the Profile tab.
        val screen = open(MyAddressVC::class.java)

        screen.list().awaitRows(1).row(0).findViewById<View>(R.id.tv_delete_address).performClick()
        // The older list confirms with okBtn, not with popupOkBtn.
        tapInLatestDialog(R.id.okBtn)

        waitUntil { home !in store.addresses }
    }

    @Test
    fun `the older saved-address list's add button opens an empty address to fill in`() {
        logIn()
        open(MyAddressVC::class.java).findViewById<View>(R.id.addNewAddressBtn).performClick()

        val add = nextScreen()
        assertEquals(AddressDetailsVC::class.java.name, add.component?.className)
        // The default given is true, so false shows that the extra was explicitly set to false.
        assertEquals(false, add.getBooleanExtra("ISEDIT", true))
    }
}
