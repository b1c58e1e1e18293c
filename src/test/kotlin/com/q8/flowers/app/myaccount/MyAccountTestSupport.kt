package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.presentation.settings.SettingsVC
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.Order
import standin.backend.OrderState
import java.time.Duration

/** The stand-in backend the app is pointed at, the flags a test sets, the signed-in user and screen steps. */
abstract class MyAccountTestSupport {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    val store get() = backend.store
    val user get() = store.users.first { it.email == "sara@example.com" }
    private val flags = HashMap<Feature, Any>()

    @Before
    fun addTestFlags() {
        AppHost.start(ApplicationProvider.getApplicationContext())
        AppHost.addTestFlags(flags)
        // Kuwait City, as the operation picker stores it before the Profile tab can be reached.
        Preferences.setCityObj(Gson().fromJson(
            """{"Id":1,"CountryID":1,"TitleEn":"Kuwait City","TitleAr":"مدينة الكويت","Country":{"Id":1,"Code":"965","ISOCode":"KW","CurrencyISO":"KWD","DecimalNumber":3}}""",
            ListOfDataItemResponse::class.java
        ))
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        store.orders.clear()
        store.addresses.clear()
        store.occasions.clear()
        store.wishlists.clear()
        user.wallet = 0.0
        DataHelper.clear()
        AppHost.end()
    }

    /** Signs the test user in the way a log-in leaves it: token, user and the logged-in flag. */
    fun logIn() {
        Preferences.setUserToken(store.signIn(user))
        Preferences.setUserDetails(UserResponse().apply { id = user.id; name = user.name; lastName = user.lastName; email = user.email })
        Preferences.setLogin(true)
    }

    /** An order the user placed on the stand-in, [daysAgo] days back. */
    fun placedOrder(status: Int = OrderState.DELIVERED, daysAgo: Long = 1, productId: Int = 1001): Order =
        Order(store.id(), "u${user.id}", 1).also {
            it.items += standin.backend.CartItem(store.id(), productId, 1, null, null, null)
            it.status = status
            it.placedAt = System.currentTimeMillis() - daysAgo * 86_400_000
            it.deliveryDate = java.time.LocalDate.now().minusDays(daysAgo)
            store.orders += it
        }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Opens the Profile tab's screen and taps the row [rowId], returning the screen it starts. */
    fun fromProfile(rowId: Int): Intent {
        val settings = open(SettingsVC::class.java)
        settings.findViewById<View>(rowId).performClick()
        return nextScreen()
    }

    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn.start()
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Each test class's app talks to its own stand-in.
            System.setProperty("backend.url", backend.baseUrl)
        }
    }
}

/** The first shown text view under this one whose text contains [text]. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString().contains(text) -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.shownText(text) }
    else -> null
}

/** This list, once it holds [count] rows. */
fun RecyclerView.awaitRows(count: Int): RecyclerView {
    waitUntil { adapter?.itemCount == count }
    return this
}

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    var row: View? = null
    waitUntil { findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
    return row!!
}

/** Taps the view [id] of the dialog shown last. */
fun tapInLatestDialog(id: Int) {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<View>(id).performClick()
}
