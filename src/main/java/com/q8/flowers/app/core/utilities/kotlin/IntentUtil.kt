package com.q8.flowers.app.core.utilities.kotlin

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object IntentUtil {
    /**
     * One shared Gson built with default settings, reused instead of creating one per call.
     */
    val gson: Gson = GsonBuilder().create()
}
