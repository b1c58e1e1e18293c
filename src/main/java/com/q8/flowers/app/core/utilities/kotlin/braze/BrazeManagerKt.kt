/*
 * Builds BrazeProperties by applying the block to a new instance.
 */
package com.q8.flowers.app.core.utilities.kotlin.braze

import com.braze.models.outgoing.BrazeProperties

fun buildBrazeProperties(block: BrazeProperties.() -> Unit): BrazeProperties =
    BrazeProperties().apply(block)
