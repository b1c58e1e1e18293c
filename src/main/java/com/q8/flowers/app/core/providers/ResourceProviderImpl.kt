/*
 * Answers each ResourceProvider call from the Context it was built with, reading resources, raw
 * files and assets and converting dp and sp values to pixels. getRawString builds on getRaw, and
 * getSP and getDP build on getTypedValue.
 */
package com.q8.flowers.app.core.providers

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun resources(): Resources {
        return context.resources
    }

    override fun getString(res: Int, vararg args: Any): String {
        return context.getString(res, *args)
    }

    override fun getStringArray(res: Int): Array<String> {
        return context.resources.getStringArray(res)
    }

    override fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    override fun getDrawable(icon: Int): Drawable? {
        return AppCompatResources.getDrawable(context, icon)
    }

    override fun getRaw(raw: Int): InputStream {
        return context.resources.openRawResource(raw)
    }

    @Throws(IOException::class)
    override fun getRawString(raw: Int): String {
        // use closes the reader and with it the raw stream, even when reading throws.
        return BufferedReader(InputStreamReader(getRaw(raw))).use { it.readText() }
    }

    override fun getSP(value: Float): Float {
        return getTypedValue(value, TypedValue.COMPLEX_UNIT_SP)
    }

    override fun getDP(value: Float): Float {
        return getTypedValue(value, TypedValue.COMPLEX_UNIT_DIP)
    }

    /**
     * Converts to pixels with the current display metrics, e.g. 16 dp at a density of 2.0 gives
     * 32.
     */
    override fun getTypedValue(value: Float, unit: Int): Float {
        return TypedValue.applyDimension(unit, value, context.resources.displayMetrics)
    }

    override fun getDrawableId(resName: String, packageName: String): Int {
        // Returns 0 when no drawable of that name exists in the package.
        return context.resources.getIdentifier(resName, "drawable", packageName)
    }

    /**
     * Reads the whole asset as text; a missing or unreadable file yields null after the stack
     * trace is printed, rather than an exception.
     */
    override fun getJsonDataFromAsset(fileName: String): String? {
        val jsonString: String
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            jsonString = inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }
}
