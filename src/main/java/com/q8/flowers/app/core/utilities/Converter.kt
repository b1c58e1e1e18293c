package com.q8.flowers.app.core.utilities

import android.util.Base64
import com.google.gson.GsonBuilder

object Converter {

    /** Keeps null fields, so a copy read back with fromJSON has the nulls, not the model's defaults. */
    private val gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun toJSON(value: Any?): String = gson.toJson(value)

    /**
     * A null or empty json gives null, whatever T says.
     */
    @JvmStatic
    fun <T> fromJSON(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    /**
     * NO_WRAP keeps the result on one line, so it can travel in a request header.
     */
    @JvmStatic
    fun toBase64(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    /**
     * Replaces Arabic-Indic and Extended Arabic-Indic digits with 0-9, e.g. "٥/٣/١٩٩٠" gives
     * "5/3/1990"; every other character is kept.
     */
    @JvmStatic
    fun NumberArabicToEnglish(value: String): String = value.map {
        when (it) {
            in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
            in '\u06F0'..'\u06F9' -> '0' + (it - '\u06F0')
            else -> it
        }
    }.joinToString("")
}
