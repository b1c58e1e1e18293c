package com.q8.flowers.app.util.extentions

import android.content.Context
import android.content.res.Resources

fun Int.dpFromPxWithContext ( context: Context): Int {
    // Truncates toward zero, so 10 px at density 3.0 gives 3.
    return (this / context.resources.displayMetrics.density).toInt()
}

fun Float.pxFromDpWithContext(context: Context):Float{
    return this  * context.resources.displayMetrics.density
}

/**
 * Uses system density, so 5.dp at density 2.75 gives 13.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density)

/**
 * Function forms of [dp]; renamed on the JVM because the property getters already own getDp.
 */
@JvmName("toDp")
fun Int.getDp(): Int = dp

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp
