/*
 * Tests the pickers by building each screen from the intent its result contract creates and
 * driving its list. The activity's result code and intent are then fed back through parseResult,
 * as a launcher would. The last test goes further: AddressDetailsVC opens PostalCodeVC for a new
 * address, and the test returns postcode results into it with receiveResult. It then submits the
 * form, checks what the backend store saved, and checks that the saved address is listed from
 * Settings.
 */
package com.q8.flowers.app.location

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.account.onScreen
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.Views.kotlin.accounts.AddressDetailsVC
import com.q8.flowers.app.Views.kotlin.operation.PostalCodeVC
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The country, area and postcode pickers, each started through its result contract. */
@RunWith(RobolectricTestRunner::class)
class PickerTest : LocationTestSupport() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Builds whichever activity the intent names, so a contract's own createIntent decides which
     * screen is tested.
     */
    private fun launch(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
    ).setup().get()

    /** Starts the contract's screen, types [search], waits for [shown] and taps it; returns the result. */
    private fun <I, O> pick(contract: ActivityResultContract<I, O>, input: I, listId: Int, search: String?, shown: String): O {
        val activity = launch(contract.createIntent(app, input))
        val list = activity.findViewById<RecyclerView>(listId)
        // Waits for the first rows before typing, so the filter acts on a loaded list.
        search?.let {
            waitUntil { list.childCount > 0 }
            activity.findViewById<EditText>(R.id.searchTxt).setText(it)
        }
        waitUntil { list.rowWithText(shown) != null }
        list.rowWithText(shown)!!.performClick()
        // The result is read from the shadow activity, which keeps what the screen passed to
        // setResult.
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun `country picker - the country found by a search is returned`() {
        // The search "king" must reach United Kingdom; the parsed country carries id 8 and code
        // 44.
        val country = pick(CountryVCContract(), null, R.id.list_item, "king", "United Kingdom")

        assertEquals(8, country?.id)
        assertEquals("44", country?.code)
    }

    @Test
    fun `area picker - the tapped area under its region is returned`() {
        // A null input creates the default intent; "salm" is expected to reach Salmiya, id 101.
        val area = pick(AreaVCSelectionContract(), null, R.id.list_item, "salm", "Salmiya")

        assertEquals(101, area?.id)
    }

    @Test
    fun `area picker - a search with no match leaves the list empty`() {
        val activity = launch(AreaVCSelectionContract().createIntent(app, null))
        val list = activity.findViewById<RecyclerView>(R.id.list_item)
        waitUntil { list.rowWithText("Hawally") != null }

        activity.findViewById<EditText>(R.id.searchTxt).setText("zzz")
        // Zero children alone could also mean rows not yet bound, so the adapter count is checked
        // as well.
        waitUntil { list.childCount == 0 }

        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun `postcode search - opened by a new UK address, the typed postcode lists its own addresses, an unknown one none, and the tapped one fills the address, which is saved with its postcode's area and listed, and a postcode of no area is refused`() {
        // A city with id 8 and country 8 is stored so that the new address form behaves as a UK
        // one and starts the postcode search.
        Preferences.setCityObj(ListOfDataItemResponse().apply { id = 8; countryID = 8 })
        // Signs in a known user of the backend store, so saved addresses can be filtered by that
        // user's id.
        val user = backend.store.users.first { it.email == "sara@example.com" }
        Preferences.setUserToken(backend.store.signIn(user))
        Preferences.setLogin(true)
        val address = launch(AddressDetailsVC.createIntent(app, AddressItem(), isEdit = false))
        // Pops started-for-result requests until the PostalCodeVC one; generateSequence stops at
        // the first null, so first throws if the form never asked.
        val first = generateSequence { shadowOf(address).nextStartedActivityForResult }.first { it.intent.component?.className == PostalCodeVC::class.java.name }
        address.findViewById<EditText>(R.id.rNameET).setText("Omar")
        address.findViewById<EditText>(R.id.phonedET).setText("7700900123")
        // A postcode none of the stand-in's areas holds
        val nowhere = PostalCodeItemResponse(text = "1 Nowhere Lane", description = "ZZ9 9ZZ")
        // Feeds back an OK result carrying a postcode that no area holds, as if the user had
        // picked it from the list.
        shadowOf(address).receiveResult(first.intent, Activity.RESULT_OK, Intent().putExtra(ConstantMember.POSTCODE_FROM_POSTAL_CODE_LIST, nowhere))
        address.findViewById<View>(R.id.continueBtn).performClick()
        // The form must refuse to save: the message shows and nothing is stored for this user.
        waitUntil { onScreen("Please choose an area") }
        assertTrue(backend.store.addresses.none { it.userId == user.id })

        // Tapping the postcode field requests the search again, and this time the real
        // PostalCodeVC is launched from that request.
        address.findViewById<View>(R.id.postCodeET).performClick()
        val request = shadowOf(address).nextStartedActivityForResult
        val search = launch(request.intent)
        val list = search.findViewById<RecyclerView>(R.id.postalCodeList)
        val typed = search.findViewById<EditText>(R.id.searchTxt)
        typed.setText("sw1a")
        // Typing a prefix lists only its own addresses: two for sw1a, none for zz9, and Camden
        // Road for nw1 7.
        waitUntil { list.childCount == 2 && list.rowWithText("2 Westminster Road") != null }
        typed.setText("zz9")
        waitUntil { list.childCount == 0 }
        typed.setText("nw1 7")
        waitUntil { list.rowWithText("3 Camden Road") != null }

        list.rowWithText("3 Camden Road")!!.performClick()
        // The search's result is delivered back to the form by hand, completing the for-result
        // round trip.
        shadowOf(address).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("NW1 7AB", address.findViewById<EditText>(R.id.postCodeET).text.toString())
        assertEquals("3 Camden Road", address.findViewById<EditText>(R.id.addressET).text.toString())
        // With a postcode that maps to an area, the form saves and finishes.
        address.findViewById<View>(R.id.continueBtn).performClick()
        waitUntil { address.isFinishing }
        val saved = backend.store.addresses.single { it.userId == user.id }
        // The saved row carries that postcode's area, 802, alongside the postcode itself.
        assertEquals(802 to "NW1 7AB", saved.areaId to saved.postalCode)

        // Opening the saved addresses from Settings checks that the new address is listed from the
        // backend.
        Robolectric.buildActivity(SettingsVC::class.java).setup().get().findViewById<View>(R.id.savedAddressSection).performClick()
        val saveds = launch(nextScreen()).findViewById<RecyclerView>(R.id.list_item)
        waitUntil { saveds.rowWithText("3 Camden Road") != null }
    }
}
