/*
 * Contract for products exposing price, id and quantity, each possibly null.
 */
package com.dralenia.marketinganalytics.model

interface VBProduct {
    val price: Double?
    val productId: Int?
    val quantity: Int?
}
