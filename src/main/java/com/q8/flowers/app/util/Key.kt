/*
 * Gives an item a string key, which Tree compares to find existing children.
 */
package com.q8.flowers.app.util

interface Key {
    val key : String
}
