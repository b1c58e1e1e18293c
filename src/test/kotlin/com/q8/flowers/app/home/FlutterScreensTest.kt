/*
 * Tests the native code that Flutter screens call by sending method calls into the Koin graph's
 * FlutterEngine, as if Dart had sent them on the interop channel. fromFlutter's Result fails the
 * test with an AssertionError when the handler reports an error or when no handler answers the
 * method. Each test then checks which activity the call started.
 */
package com.q8.flowers.app.home

import com.q8.flowers.app.nextScreen
import android.os.Parcelable
import androidx.core.view.isVisible
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.home.FloraBottomSheet
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProviderImpl
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerActivity
import com.q8.flowers.app.presentation.productlist.UserOrigin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The native side of the Flutter screens, driven through the engine's channel. */
@RunWith(RobolectricTestRunner::class)
class FlutterScreensTest : HomeTestSupport() {

    /** A call the Flutter module makes on the interop channel. */
    private fun fromFlutter(method: String, arguments: Any?) =
        GlobalContext.get().get<FlutterEngine>().dartExecutor.handleMessageFromDart(
            FlutterInteropProviderImpl.CHANNEL_NAME, MethodCall(method, arguments),
            object : MethodChannel.Result {
                // Only failures matter here, so a successful result is ignored.
                override fun success(result: Any?) = Unit
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError(errorCode)
                // Reached when nothing on the native side handles the method name.
                override fun notImplemented() = throw AssertionError("$method is not handled")
            })

    @Test
    fun `Home's chat button opens Flora, whose view-cart event opens the cart`() {
        val home = openHome()
        // Clears screens started while Home opened, so nextScreen gives the one the Flora event
        // starts.
        forgetStarted()

        home.binding.chatBtn.performClick()
        // The event is sent only once Flora's sheet is resumed.
        waitUntil { home.supportFragmentManager.findFragmentByTag(FloraBottomSheet.FLORA_TAG)?.isResumed == true }
        // Sent as Flora would send it, with an order id of 7.
        fromFlutter("viewCartFromFlora", mapOf("orderId" to 7))

        assertEquals(CartActvity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun `the Flutter list shows itself once drawn and opens the product it is asked for`() {
        val list = open(
            ProductListFlutterContainerActivity::class.java,
            ProductListFlutterContainerActivity.createIntent(
                app, "Flowers", "flowers", "", "", UserOrigin.Categories.property, "", "", "1",
                LandingSource.CategoriesHome, "1", "Flowers"
            )
        )
        // The list screen stays hidden until Flutter reports its first frame.
        fromFlutter("screenDrawn", null)
        waitUntil { list.rootView.isVisible }

        // Asks for product 1003 at position 2 of the list.
        fromFlutter("openProductDetails", mapOf("product" to mapOf("id" to 1003, "nameEn" to "Tulip Box"), "position" to 2))
        val page = nextScreen()
        assertEquals(ProductDetailsActivity::class.java.name, page.component?.className)
        // The product travels in the Intent as the Parcelable extra "productObj"; the id must be
        // the one asked for.
        assertEquals(1003, (page.getParcelableExtra<Parcelable>("productObj") as ProductResponse.Product).id)
    }
}
