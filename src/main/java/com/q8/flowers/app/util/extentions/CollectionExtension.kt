/*
 * Helpers for null-safe collection checks, Gson array conversion and Parcelable reads that depend
 * on the Android version.
 */
package com.q8.flowers.app.util.extentions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/**
 * Null or empty input yields a new empty JsonArray; otherwise Gson's tree for the list is cast to
 * JsonArray.
 */
fun <T> Collection<T>?.toJsonArray(): JsonArray {
    return if (this.isNotNullOrEmpty())
        Gson().toJsonTree(this, object : TypeToken<List<T>>() {}.type) as JsonArray
    else
        JsonArray()
}

/**
 * API 33 and later use the class-checked overload, which needs the reified T; older versions use
 * the untyped call.
 */
inline fun <reified T: Parcelable> Bundle.getParcelableCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(name, T::class.java)
    } else {
        getParcelable(name)
    }
}

inline fun <reified T: Parcelable> Intent.getParcelableCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra(name, T::class.java)
    } else {
        this.getParcelableExtra(name)
    }
}

/**
 * The JVM name avoids a clash with the extension, which compiles to the same static signature.
 */
@JvmName("isNotNullOrEmptyOf")
fun <T> isNotNullOrEmpty(collection: Collection<T>?): Boolean = collection.isNotNullOrEmpty()
