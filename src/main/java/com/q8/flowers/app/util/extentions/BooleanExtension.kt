/*
 * Maps a condition to a value or null: true.then(5) gives 5, false.then(5) gives null.
 */
package com.q8.flowers.app.util.extentions

inline fun <T> Boolean.then(param: T): T? {
    return if (this) param else null
}
