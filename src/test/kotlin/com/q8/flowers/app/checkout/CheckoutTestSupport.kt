package com.q8.flowers.app.checkout

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetPopUpDateTimeSlot
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.location.HandedGeocoder
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.initializers.KoinInitializer
import com.q8.flowers.app.initializers.SharedPreferencesInitializer
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.checkout.PaymentSessionManager
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.backend.Address
import standin.backend.BackendStandIn
import standin.backend.CartItem
import standin.backend.Order
import standin.backend.Store
import java.time.Duration
import java.time.LocalDate

/** The stand-in backend, the signed-in test user, a cart on its way to checkout, and flags set by a test. */
abstract class CheckoutTestSupport {
    val app: Application = ApplicationProvider.getApplicationContext()
    val store get() = backend.store
    private val flags = HashMap<Feature, Any>(
        mapOf(
            FeatureFlag.USE_NEW_ORDER_API to true, FeatureFlag.USE_NEW_CART_UPDATE_APIS to false,
            FeatureFlag.ADDRESS_VARIANTS to 2, FeatureFlag.ENABLE_TIME_SLOTS_IN_RECIPIENT_SCREEN to true,
            FeatureFlag.PAYMENT_VARIANTS_CHECKOUT to 0, FeatureFlag.PAYMENT_SESSION_TIMEOUT to 0, FeatureFlag.ENABLE_GPAY to false,
            FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME to false, FeatureFlag.ENABLE_MAP_MASTER to "[]"
        )
    )

    @Before
    fun prepare() {
        AppHost.start(app)
        AppHost.addTestFlags(flags)
        DataHelper.clear()
        store.orders.clear()
        store.addresses.clear()
        store.savedCards.clear()
        store.approvePayments = false
        // What the checkout keeps for the whole process, as a fresh start has it.
        CheckoutActivity.enablePayButton = true
        CheckoutActivity.shouldCheckSessionDuration = false
        PaymentSessionManager.clearSession()
        // Kuwait City, as the operation picker stores it; the card sheet needs a card key to start.
        Preferences.setCityObj(Gson().fromJson(
            """{"Id":1,"CountryID":1,"TitleEn":"Kuwait City","TitleAr":"مدينة الكويت","CheckoutPK":"pk","EnableSTCPay":true,"Lat":"29.3759","Lng":"47.9774",
               "Country":{"Id":1,"Code":"965","ISOCode":"KW","CurrencyISO":"KWD","DecimalNumber":3}}""",
            ListOfDataItemResponse::class.java
        ))
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        AppHost.end()
        HandedGeocoder.address = null
    }

    /** Signs the test user in the way a log-in leaves it: token, user and the logged-in flag. */
    fun signIn(lastName: String = "Ali") {
        val user = store.users.first { it.email == "sara@example.com" }.also { it.lastName = lastName }
        Preferences.setUserToken(store.signIn(user))
        Preferences.setUserDetails(UserResponse().apply {
            id = user.id; name = user.name; this.lastName = lastName; email = user.email; phone = user.phone
        })
        Preferences.setLogin(true)
    }

    /** The user's cart with one bouquet, as the cart screen hands it on. */
    fun cart(productId: Int = 1001): Order {
        signIn()
        return store.cart("u1", store.ops(1)).also {
            it.items += CartItem(store.id(), productId, 1, null, null, null)
            DataHelper.currentOrder = fetch(it.id)
        }
    }

    fun savedAddress() = store.savedAddress()

    /** A cart whose recipient, address and delivery slot are set, as the recipient screens leave it. */
    fun checkoutOrder(productId: Int = 1001): Order = cart(productId).also {
        it.address = savedAddress()
        it.deliveryDate = LocalDate.now().plusDays(1)
        it.slotId = 1
        DataHelper.currentOrder = fetch(it.id)
    }

    /** The order as the app's own data source reads it from the stand-in. */
    fun fetch(orderId: Int) = AppHost.await { GlobalContext.get().get<OrderRemoteDataSource>().getOrderById(orderId) }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The checkout as the cart opens it, once it shows the payment method chosen for the user. */
    fun openCheckout(): CheckoutActivity = open(CheckoutActivity::class.java, CheckoutActivity.createIntent(app)).also { it.awaitPaymentMethod() }

    companion object {
        val backend: BackendStandIn by lazy { BackendStandIn.start() }

        /** Points the app at this stand-in; another package's tests in this process may have pointed it elsewhere. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("backend.url", backend.baseUrl)
        }
    }
}

/** The class name of the next activity [this] started, once it has started one. */
fun Activity.nextStarted(): String? {
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity.component?.className
}

/** The first shown text view under this view reading [text]. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.shownText(text) }
    else -> null
}

/** The root views of every window shown now: the activity, its dialogs, bottom sheets and popups. */
fun Activity.windowViews(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

/** The shown text view reading [text] in any window. */
fun Activity.find(text: String): TextView? = windowViews().firstNotNullOfOrNull { it.shownText(text) }

/** The shown view with [id] in any window. */
fun Activity.view(id: Int): View? = windowViews().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

/** Until the payment row shows a method of the list (the layout's placeholder text before the methods come). */
fun CheckoutActivity.awaitPaymentMethod() = waitUntil {
    findViewById<TextView>(R.id.tv_payment_option).text.let { shown -> CheckoutActivity.paymentMethodsList.any { it.title == shown } }
}

/** Picks [title] in the payment method sheet, dragged fully up, as a tap on its row does; returns the row. */
fun CheckoutActivity.choosePayment(title: String): View {
    findViewById<View>(R.id.cv_change_payment_options_container).performClick()
    waitUntil { view(R.id.rv_payment_method_list) != null }
    val sheet = (supportFragmentManager.findFragmentByTag("PaymentBottomSheet") as BottomSheetDialogFragment).dialog as BottomSheetDialog
    sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    val list = view(R.id.rv_payment_method_list) as RecyclerView
    list.scrollToPosition(CheckoutActivity.paymentMethodsList.indexOfFirst { it.title == title })
    waitUntil { sheet.behavior.state == BottomSheetBehavior.STATE_EXPANDED && find(title) != null }
    var row: View = find(title)!!
    while (row.id != R.id.cl_container_payment_method) row = row.parent as View
    // The row lies on the screen, where a finger reaches it.
    val top = IntArray(2).also { row.getLocationOnScreen(it) }[1]
    check(top + row.height <= resources.displayMetrics.heightPixels) { "$title lies below the screen" }
    row.performClick()
    waitUntil { findViewById<TextView>(R.id.tv_payment_option).text == title }
    return row
}

/** A tap on the row at [position], as a finger gives it to the list's touch listeners. */
fun RecyclerView.tap(position: Int) {
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** In the open date and time sheet: tomorrow, its first slot (once an open one shows), then Done. */
fun FragmentActivity.pickTomorrowsFirstSlot() {
    fun sheet() = supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetPopUpDateTimeSlot>().firstOrNull()?.view
    waitUntil { sheet()?.findViewById<RecyclerView>(R.id.deliveryDateList)?.adapter?.itemCount ?: 0 > 1 }
    val view = sheet()!!
    // Today's slots are asked for as the dates arrive; once shown, tomorrow's answer is the last.
    val slots = view.findViewById<RecyclerView>(R.id.deliveryTimeRV)
    waitUntil { (slots.adapter?.itemCount ?: 0) > 0 }
    val dates = view.findViewById<RecyclerView>(R.id.deliveryDateList).apply { scrollToPosition(1) }
    waitUntil { dates.findViewHolderForAdapterPosition(1) != null }
    dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    waitUntil { slots.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.busyTxt)?.isShown == false }
    slots.tap(0)
    view.findViewById<View>(R.id.confirmBtn).performClick()
}

/** The map of the map fragment [id], as the fragment hands it to getMapAsync. */
fun FragmentActivity.googleMap(id: Int): GoogleMap {
    var map: GoogleMap? = null
    (supportFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
    waitUntil { map != null }
    return map!!
}

/** A finger dragged by ([dx], [dy]) pixels over the map fragment [id], as a user pans the map. */
fun FragmentActivity.dragMap(id: Int, dx: Float, dy: Float) {
    val view = supportFragmentManager.findFragmentById(id)!!.requireView()
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
        .forEach { (action, part) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100 + dx * part, 100 + dy * part, 0)) }
}

/** The first user's saved address in Salmiya, as the address screens list it. */
fun Store.savedAddress() = Address(id(), 1, "Home", "Mona", "55566677", 1, "Block 3, Street 5", "House 9", "29.33", "48.0", 101, 1, "")
    .also { addresses += it }
