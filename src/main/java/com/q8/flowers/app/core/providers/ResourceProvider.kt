/*
 * Declares access to resources, raw files, assets and unit conversion; ResourceProviderImpl
 * answers each call from a Context.
 */
package com.q8.flowers.app.core.providers

import android.content.res.Resources
import android.graphics.drawable.Drawable

import java.io.IOException
import java.io.InputStream

interface ResourceProvider {
    fun resources(): Resources

    fun getString(res: Int, vararg args: Any): String

    fun getStringArray(res: Int): Array<String>

    fun getColor(color: Int): Int

    fun getDrawable(icon: Int): Drawable?

    fun getRaw(raw: Int): InputStream

    /**
     * Declares IOException as checked for Java callers.
     */
    @Throws(IOException::class)
    fun getRawString(raw: Int): String

    fun getSP(value: Float): Float

    fun getDP(value: Float): Float

    /**
     * unit is a TypedValue.COMPLEX_UNIT_* constant.
     */
    fun getTypedValue(value: Float, unit: Int): Float

    fun getDrawableId(resName: String, packageName: String): Int

    fun getJsonDataFromAsset(fileName: String): String?
}
