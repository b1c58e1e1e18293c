/*
 * Holds one fixed integer id per country as compile-time constants; the values are not
 * consecutive.
 */
package com.q8.flowers.app.config

object OperationCountry {
    const val KUWAIT = 1
    const val SAUDI = 2
    const val OMAN = 3
    const val QATAR = 4
    const val UAE = 6
    const val BAHARAIN = 5
    const val JORDAN = 13
    const val EGYPT = 18
    const val UK = 8
}
