/*
 * Creating the object registers it as the handler of this channel name, replacing any earlier
 * handler on the same engine. Incoming calls are mapped to events and pushed into a shared flow.
 * Outgoing setters call invokeMethod and pass no result callback, so any answer from Flutter is
 * not read.
 */
package com.q8.flowers.app.presentation.home.flutterinterop

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.JsonObject

/**
 * Talks to the Flutter module over one method channel of the shared engine: calls from Flutter
 * become [FlutterEvents], and the setters are sent to Flutter as calls of the same name.
 */
class FlutterInteropProviderImpl(flutterEngine: FlutterEngine) : FlutterInteropProvider,
    MethodChannel.MethodCallHandler {

    private val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL_NAME)

    /**
     * There is no replay, so events emitted while nothing collects are lost. The 16 extra slots
     * let tryEmit succeed without suspending while collectors lag; once they are full, tryEmit
     * returns false.
     */
    private val events = MutableSharedFlow<FlutterEvents>(extraBufferCapacity = 16)

    override val flutterEvents: Flow<FlutterEvents> = events

    init {
        channel.setMethodCallHandler(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Missing arguments become empty strings, empty maps or 0. productList casts the whole
        // argument object to a map and fails if it is anything else. Maps are copied into HashMaps
        // so the events do not hold the channel's own map.
        val event = when (call.method) {
            "screenDrawn" -> FlutterEvents.ScreenDrawn
            "productList" -> FlutterEvents.ProductList(HashMap(call.arguments as Map<String, Any>))
            "closeProductListing" -> FlutterEvents.CloseProductListing
            "searchProduct" -> FlutterEvents.SearchProduct(call.argument<String>("searchQuery").orEmpty())
            "filterOpened" -> FlutterEvents.FilterOpened
            "filterClosed" -> FlutterEvents.FilterClosed
            "openProductDetails" -> FlutterEvents.OpenProductDetails(
                HashMap(call.argument<Map<String, Any>>("product").orEmpty()),
                call.argument<Int>("position") ?: 0
            )
            "onError" -> FlutterEvents.OnError(call.argument<String>("error").orEmpty())
            "closeBottomSheetFromFlora" -> FlutterEvents.CloseBottomSheetFromFlora
            "viewCartFromFlora" -> FlutterEvents.ViewCartFromFlora(call.argument<Int>("orderId") ?: 0)
            else -> null
        }
        if (event == null) {
            // Unknown method names are answered as not implemented, which the Dart side receives
            // as a MissingPluginException.
            result.notImplemented()
        } else {
            // The result of tryEmit is not checked, so Flutter is told success even when the event
            // was dropped.
            events.tryEmit(event)
            result.success(null)
        }
    }

    override fun onBackPressed() {
        channel.invokeMethod("onBackPressed", null)
    }

    override fun setFlutterATTData(mapOfData: HashMap<String, String>) {
        channel.invokeMethod("setFlutterATTData", mapOfData)
    }

    override fun setHeader(headers: HashMap<String, String>) {
        channel.invokeMethod("setHeader", headers)
    }

    override fun setProductListScreen(jsonObject: JsonObject) {
        // Sent as a JSON string, not a map, so the receiving side must decode it.
        channel.invokeMethod("setProductListScreen", jsonObject.toString())
    }

    companion object {
        const val CHANNEL_NAME = "com.q8.flowers.app/interop"
    }
}
