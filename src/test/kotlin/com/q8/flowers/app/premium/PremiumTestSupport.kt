package com.q8.flowers.app.premium

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.R
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.premium.views.order.PremiumDeliveryDateVC
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientDetailsVC
import com.q8.flowers.app.premium.views.premium.payment.PremiumPaymentVC
import com.q8.flowers.app.premium.views.product.PremiumProductDetailsVC
import com.q8.flowers.app.premium.views.profile.PremiumMenuVC
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.backend.Address
import standin.backend.BackendStandIn
import standin.backend.Order
import java.time.Duration

/**
 * The stand-in backend the app is pointed at, test flags, and the state premium mode starts from:
 * a city chosen in Kuwait and the premium flag stored.
 */
@Config(qualifiers = "w411dp-h1500dp", shadows = [FileImageDecoder::class])
abstract class PremiumTestSupport {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    private val flags = HashMap<Feature, Any>(mapOf(FeatureFlag.ENABLE_ADDTOCART_V2 to false))

    @Before
    fun startPremium() {
        System.setProperty("backend.url", backend.baseUrl)
        AppHost.start(app)
        AppHost.addTestFlags(flags)
        val kuwait = await<List<Country>> { get<HomeRemoteDataSource>().getAllOpsCenterList(it) }.first { it.id == 1 }
        Preferences.setCityObj(kuwait.opsList[0]!!.apply { country = kuwait.copy(opsList = arrayListOf()) })
        Preferences.setEnablePremium(true)
    }

    @After
    fun resetApp() {
        // AppHost.end lets the answers still on their way land on this test's screens before the store is emptied.
        AppHost.end()
        backend.store.orders.clear()
        backend.store.addresses.clear()
        backend.store.savedCards.clear()
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    /** Signs the test user in and stores the session the way the premium login screen does. */
    fun signIn() {
        val login = await<LoginResponse> { get<AuthRemoteDataSource>().login("sara@example.com", "secret123", it) }
        Preferences.setLogin(true)
        Preferences.setUserDetails(login.user)
        Preferences.setUserToken(login.accessToken)
    }

    /** The signed-in user's cart with [productId] in it, as the app's current order. */
    fun cartWith(productId: Int = 1011): OrderResponse {
        return await<AddToCartResponse> { get<CartRemoteDataSource>().addToCart(productId, it) }.order!!
    }

    /** An address the test user saved earlier, in Salmiya. */
    fun saveAddress() = Address(backend.store.id(), 1, "Home", "Mona", "55501234", 1, "Block 4", "", "29.33", "48.02", 101, 1, "")
        .also { backend.store.addresses += it }

    /** The areas of the chosen country, as the app caches them. */
    fun areas(): List<AreaObj> = await { get<HomeRemoteDataSource>().getAreaList(it) }

    /** Premium mode as the app starts it: the launcher routes to the premium home, which lists the catalogue. */
    fun home(): PremiumHomeVC {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val home = openNext<PremiumHomeVC>()
        waitUntil { home.findViewById<RecyclerView>(R.id.productListRV).adapter!!.itemCount == 2 }
        return home
    }

    /** From the start: the home's menu button. */
    fun menu(): PremiumMenuVC = home().run { click(R.id.premMenuBtn); openNext() }

    /** The Intent the app starts for the order details from the start: a product bought from the home. */
    fun orderIntent(product: String = "Signature Rose Dome"): Intent {
        home().window.decorView.clickRow(product)
        val details = openNext<PremiumProductDetailsVC>()
        waitUntil { details.findViewById<TextView>(R.id.productNameTV).text == product }
        details.click(R.id.purchaseBtn)
        return nextIntent<PremiumOrderDetailsVC>()
    }

    fun order(): PremiumOrderDetailsVC = Robolectric.buildActivity(PremiumOrderDetailsVC::class.java, orderIntent()).setup().get()

    /** From the start, signed in: continuing from the order opens the recipient's addresses. */
    fun recipientAddresses(): PremiumRecipientAddressActivity = order().run { click(R.id.confirmBtn); openNext() }

    /** The recipient details screen the app opened, once it has the order that its details are saved on. */
    fun recipientDetails(): PremiumRecipientDetailsVC = openNext<PremiumRecipientDetailsVC>().also { waitUntil { it.orderData.id != 0 } }

    /** The Intent the app starts for the delivery date screen from the start, once the recipient's saved address is chosen. */
    fun deliveryDateIntent(): Intent {
        saveAddress()
        val screen = recipientAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.savedAddressList)
        // The address is saved on the order the screen asked for, whose id it has once that answer has come.
        waitUntil { list.adapter!!.itemCount == 1 && screen.orderData.id != 0 }
        list.clickItem(0)
        screen.click(R.id.continueBtn)
        return nextIntent<PremiumDeliveryDateVC>()
    }

    /** From the start: the recipient's saved address chosen, then the delivery date screen. */
    fun deliveryDate(): PremiumDeliveryDateVC = Robolectric.buildActivity(PremiumDeliveryDateVC::class.java, deliveryDateIntent()).setup().get()

    /** Tomorrow's first slot confirmed on this date screen. */
    fun PremiumDeliveryDateVC.pickTomorrowsFirstSlot() {
        val dates = findViewById<RecyclerView>(R.id.deliveryDateList)
        val slots = findViewById<RecyclerView>(R.id.deliveryTimeList)
        // Today's slots are asked for first and tomorrow's on the tap; the list shows whichever answer lands last.
        waitUntil { dates.adapter!!.itemCount == 3 && slots.adapter!!.itemCount == 4 }
        dates.clickItem(1)
        waitUntil { slots.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.busyTxt)?.isShown == false }
        slots.clickItem(0)
        click(R.id.confirmBtn)
    }

    /** From the start: tomorrow's first slot confirmed on the date screen, then payment. */
    fun payment(): PremiumPaymentVC {
        deliveryDate().pickTomorrowsFirstSlot()
        return openNext<PremiumPaymentVC>().also { waitUntil { it.shows("Cash on delivery") } }
    }

    /** A small picture, as the gallery hands one back. */
    fun picture(name: String) = java.io.File(app.cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The stand-in's copy of the open order the test filled. The home can ask for an open order before the
     * guest's id has come, which opens an empty one for an id-less guest.
     */
    fun cart(): Order = backend.store.orders.first { it.status == 0 && it.items.isNotEmpty() }

    /** The next Intent the app started for an activity of type [T]; other starts are passed over. */
    inline fun <reified T : Activity> nextIntent(): Intent {
        var intent: Intent? = null
        waitUntil {
            while (intent == null) intent = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == T::class.java.name }
            intent != null
        }
        return intent!!
    }

    /** The next activity of type [T] the app started, built from its Intent. */
    inline fun <reified T : Activity> openNext(): T = Robolectric.buildActivity(T::class.java, nextIntent<T>()).setup().get()

    /** The class name of the next activity the app started, passing over starts of no class of the app. */
    fun nextStarted(): String? = generateSequence { shadowOf(app).nextStartedActivity }.firstNotNullOfOrNull { it.component?.className }

    companion object {
        val backend: BackendStandIn by lazy { BackendStandIn.start() }
    }
}

inline fun <reified T : Any> get(): T = GlobalContext.get().get()

fun <T> callback(done: (T) -> Unit) = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) { println("RESP ${call.request().url} ${response.code()} ${response.errorBody()?.string()}"); done(response.body()!!) }
    override fun onFailure(call: Call<T>, t: Throwable) { t.printStackTrace(); throw t }
}

/** Starts a data-source call and waits for its answer. */
fun <T> await(start: (Callback<T>) -> Unit): T {
    var result: T? = null
    start(callback { result = it })
    waitUntil { result != null }
    return result!!
}

/** The first shown text view under this one that reads [text]. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.shownText(text) }
    else -> null
}

fun Activity.shows(text: String) = window.decorView.shownText(text) != null

fun Activity.click(id: Int) {
    check(findViewById<View>(id).performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** The bottom sheet of type [T] this activity shows, once it is shown. */
inline fun <reified T : DialogFragment> FragmentActivity.sheet(): T {
    waitUntil { supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
    return supportFragmentManager.fragments.first { it is T } as T
}

/** Taps the list row that shows [text]. */
fun View.clickRow(text: String) {
    var row: View = shownText(text) ?: error("no row shows $text")
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    check(row.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

val DialogFragment.root: View get() = dialog!!.window!!.decorView

/** Lets the main looper and the network run for [millis], turning the looper at least once (idle(0) runs what is due). */
fun idle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    shadowOf(android.os.Looper.getMainLooper()).idle()
    waitUntil { System.currentTimeMillis() > end }
}
