/*
 * Lets Java code map a list through a Kotlin function using Kotlin's map.
 */
package com.q8.flowers.app.core.utilities

object JavaCollectionUtil {
    @JvmStatic
    fun <From, To> map(from: List<From>, func: (From) -> To): List<To> {
        return from.map(func)
    }
}
