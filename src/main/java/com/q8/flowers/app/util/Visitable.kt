/*
 * One method through which a structure hands itself to a visitor.
 */
package com.q8.flowers.app.util

interface Visitable<T : Key> {
    fun accept(visitor: Visitor<T>?)
}
