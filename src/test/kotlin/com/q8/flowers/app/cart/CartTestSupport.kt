package com.q8.flowers.app.cart

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.initializers.FeatureFlagInitializer
import com.q8.flowers.app.initializers.KoinInitializer
import com.q8.flowers.app.initializers.SharedPreferencesInitializer
import com.q8.flowers.app.presentation.cart.CartActvity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.backend.BackendStandIn
import standin.backend.Order
import java.time.Duration

/** The stand-in backend the app is pointed at, the cart flags the tests set, and cart steps. */
abstract class CartTestSupport {
    private val flags = HashMap<Feature, Any>(
        mapOf(
            FeatureFlag.USE_NEW_ORDER_API to true, FeatureFlag.USE_NEW_CART_UPDATE_APIS to true,
            FeatureFlag.ENABLE_CART_STOCK_VALIDATION to false, FeatureFlag.ENABLE_ORDER_SUMMARY_CART to true,
            FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS to true, FeatureFlag.ENABLE_GIFT_WRAP_CART to 0,
            FeatureFlag.ENABLE_ADDTOCART_V2 to false, FeatureFlag.ENABLE_CUSTOM_CARDS_ON_CARD_MESSAGE to false,
            FeatureFlag.ADDRESS_VARIANTS to 1
        )
    )

    @Before
    fun startApp() {
        // The host's part; Segment's client outlives the app here, so the session counts as open.
        AppHost.start(ApplicationProvider.getApplicationContext<Application>())
        Preferences.saveLong(PreferencesType.appOpenedTime, System.currentTimeMillis())
        // Kuwait City, as the operation picker stores it
        Preferences.setCityObj(Gson().fromJson(
            """{"Id":1,"CountryID":1,"Country":{"Id":1,"Code":"965","ISOCode":"KW","Currency":"KD","CurrencyISO":"KWD","DecimalNumber":3}}""",
            ListOfDataItemResponse::class.java
        ))
        DataHelper.clear()
        backend.store.orders.clear()
        AppHost.addTestFlags(flags)
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        AppHost.end()
    }

    /** Adds a product the way a product page does and makes the answer's order the current one. */
    fun addToCart(productId: Int, qty: Int = 1): Order {
        var added: AddToCartResponse? = null
        GlobalContext.get().get<CartRemoteDataSource>().addToCart(
            AddToCartRequest(
                productId = productId, quantity = qty, fulfilmentType = 0, celebrityId = null, deliveryTime = null,
                deliveryDate = null, cakeMessage = null, basketItems = null, orderId = DataHelper.currentOrder.id, parentId = null
            ),
            object : Callback<AddToCartResponse> {
                override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                    added = response.body()
                }

                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) = throw t
            })
        waitUntil { added != null }
        DataHelper.currentOrder = added!!.order
        return backendOrder()
    }

    /** The stand-in's copy of the current order. */
    fun backendOrder(): Order = backend.store.orders.first { it.id == DataHelper.currentOrder.id }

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

/** Opens the cart the way the bottom navigation does and waits for its first row. */
fun openCart(): CartActvity {
    val cart = Robolectric.buildActivity(
        CartActvity::class.java, CartActvity.createIntent(ApplicationProvider.getApplicationContext())
    ).setup().get()
    waitUntil { cart.mBinding.listItem.findViewHolderForAdapterPosition(0) != null }
    return cart
}

fun CartActvity.row(): View = mBinding.listItem.findViewHolderForAdapterPosition(0)!!.itemView

/** Waits until this activity has started [screen], passing over what it started before; gives its Intent. */
fun Activity.waitForStart(screen: Class<out Activity>): Intent {
    var started: Intent? = null
    waitUntil { shadowOf(this).nextStartedActivity?.also { started = it }?.component?.className == screen.name }
    return started!!
}

/** The first shown view under this one that is a text view reading [text]. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.shownText(text) }
    else -> null
}
