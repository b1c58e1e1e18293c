/*
 * Converts values between types by writing them to JSON with one shared Gson instance and parsing
 * that JSON back as the target type.
 */
package com.dralenia.marketinganalytics.segment.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()
inline fun <reified I, reified O> I.convert(): O =
    gson.fromJson(gson.toJson(this), object :
        TypeToken<O>() {}.type)

inline fun <T> T.serializeToMap(): Map<String, Any> {
    // Gson reads JSON numbers into this untyped map as Double.
    return gson.fromJson(gson.toJson(this), object :
        TypeToken<Map<String, Any>>() {}.type)
}

inline fun <reified T> Map<String, Any?>.toDataClass(): T {
    return gson.fromJson(gson.toJson(this), object :
        TypeToken<T>() {}.type)
}
