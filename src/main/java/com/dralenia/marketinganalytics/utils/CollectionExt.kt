/*
 * Null-safe collection helpers: an emptiness check and conversion to a Gson JsonArray.
 */
package com.dralenia.marketinganalytics.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    if (null == this || this.isEmpty()) return false
    return true
}

fun <T> Collection<T>?.toJsonArray(): JsonArray {
    if (this.isNotNullOrEmpty()) {
        val gson = Gson()
        val jsonElement: JsonElement = gson.toJsonTree(this, object : TypeToken<List<T>>() {}.type)
        return jsonElement as JsonArray
    }
    // Null and empty collections both give a new empty JsonArray.
    return JsonArray()
}
