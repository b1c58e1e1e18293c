package com.q8.flowers.app.home

import com.q8.flowers.app.AppHost
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Adapters.AdapterProducts
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.Views.TabBarSetup.Home.list.HomeScreenAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.home.HomeScreen
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.time.Duration
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/** The stand-in backend the app is pointed at, the flags a test sets, and the steps into Home. */
abstract class HomeTestSupport {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    private val flags = HashMap<Feature, Any>(mapOf(FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW to true))

    @Before
    fun addTestFlags() {
        // The host's part; Home is reached once a delivery city is chosen.
        AppHost.start(app)
        DataHelper.clear()
        Preferences.setCityObj(ListOfDataItemResponse().apply {
            id = 1; countryID = 1; titleEn = "Kuwait City"; titleAr = "مدينة الكويت"
            country = Country().apply { id = 1; currency = "KD"; currencyAr = "د.ك" }
        })
        AppHost.addTestFlags(flags)
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        backend.store.orders.clear()
        AppHost.end()
    }

    /** Signs the stand-in's user in the way the login screen leaves it. */
    fun logIn() {
        val user = backend.store.users.first()
        Preferences.setUserToken(backend.store.signIn(user))
        Preferences.setUserDetails(UserResponse().apply { id = user.id; name = user.name })
        Preferences.setLogin(true)
    }

    /** Puts a product in the cart the way a product page does. */
    fun addToCart(productId: Int, qty: Int) {
        val request = AddToCartRequest(
            productId = productId, quantity = qty, fulfilmentType = 0, celebrityId = null, deliveryTime = null,
            deliveryDate = null, cakeMessage = null, basketItems = null, orderId = DataHelper.currentOrder.id, parentId = null
        )
        AppHost.await { DataHelper.currentOrder = GlobalContext.get().get<CartRemoteDataSource>().addToCart(request).order }
    }

    /** Opens Home as the splash screen does and waits until its list shows all its sections. */
    fun openHome(intent: Intent = Intent(app, HomeScreen::class.java)): HomeScreen {
        val home = open(HomeScreen::class.java, intent)
        home.awaitSections()
        return home
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Forgets the screens started so far. */
    fun forgetStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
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

/** Runs the main looper (and its clock) until [done], while the network answers. */
fun waitUntil(done: () -> Boolean) {
    checkNotNull(poll(15_000) { done().takeIf { it } }) { "condition not met in time" }
}

/** Runs the main looper until [probe] gives a value, for at most [millis]; null if it never does. */
fun <T> poll(millis: Long, probe: () -> T?): T? {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        probe()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    return probe()
}

/**
 * Waits until Home's list shows all its sections. Its answers come one at a time and each rebuilds
 * the list (HomeViewModel.homeContentDataList), so a list with rows may still lack sections, and a
 * row's id (and with it its view) changes with each later answer. All are in once Home's fetch is
 * over, no call is left and the list shown is the one its answers build.
 */
fun HomeScreen.awaitSections() {
    val client = GlobalContext.get().get<OkHttpClient>()
    val settled = { !viewModel.loadingLiveData.value && client.dispatcher.runningCallsCount() == 0 }
    val rows = { items: List<HomeScreenItem> -> items.map { it::class to it.id } }
    waitUntil {
        settled() && rows(AppHost.await { viewModel.homeContentDataList.first() }).let { built ->
            built.isNotEmpty() && built == rows((binding.rvContent.adapter as HomeScreenAdapter).currentList) && settled()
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

/** Scrolls the home list to the first row that shows [text]; null if none does. */
fun HomeScreen.findRow(text: String): TextView? {
    val list = binding.rvContent
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        poll(1_500) { list.shownText(text) }?.let { return it }
    }
    return null
}

fun HomeScreen.rowShowing(text: String): TextView = findRow(text) ?: error("no row shows \"$text\"")

/** The home list's sections in order. */
fun HomeScreen.sections(): List<ItemType> = (binding.rvContent.adapter as HomeScreenAdapter).currentList
    .mapNotNull { (it as? InnerListItem<*, *, *>)?.type }

/** The first entry of the [type] section, scrolled into view. */
fun HomeScreen.sectionEntry(type: ItemType): View {
    val list = binding.rvContent
    // Home's sections arrive one by one after the first
    val position = poll(15_000) { (list.adapter as HomeScreenAdapter).currentList
        .indexOfFirst { (it as? InnerListItem<*, *, *>)?.type == type }.takeIf { it >= 0 } } ?: error("no $type section")
    list.scrollToPosition(position)
    return poll(5_000) { (list.findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup)?.getChildAt(0) }
        ?: error("the $type section shows nothing")
}

/** The names the native product list holds once it has loaded. */
fun RecyclerView.names(): List<String> {
    waitUntil { adapter is AdapterProducts && adapter!!.itemCount > 0 }
    return (adapter as AdapterProducts).dataList.map { it.name }
}

/** Taps this view the way a finger would: through the nearest view that listens for clicks. */
fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
