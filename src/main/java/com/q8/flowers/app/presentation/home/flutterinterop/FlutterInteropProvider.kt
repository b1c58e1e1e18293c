/*
 * Bridge contract in which consumers collect flutterEvents and use the setters to forward back
 * presses, header and ATT data maps, and the product-list JSON object.
 */
package com.q8.flowers.app.presentation.home.flutterinterop

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

interface FlutterInteropProvider {

    val flutterEvents: Flow<FlutterEvents>

    fun onBackPressed()

    fun setFlutterATTData(mapOfData: HashMap<String, String>)

    fun setHeader(headers: HashMap<String, String>)

    fun setProductListScreen(jsonObject: JsonObject)

}
