package com.q8.flowers.app.core.utilities.kotlin

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object IntentUtil {
    /**
     * One shared Gson built with default settings, reused instead of creating one per call.
     */
    val gson: Gson = GsonBuilder().create()
}

fun Intent.putExtraString(key: String, value: String): Intent = putExtra(key, value)

/** "" when the extra is missing */
fun Intent.getExtraString(key: String): String = getStringExtra(key) ?: ""

/** false when the extra is missing */
fun Intent.getExtraBoolean(key: String): Boolean = getBooleanExtra(key, false)
