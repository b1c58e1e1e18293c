package com.q8.flowers.app.presentation.productdetails

/**
 * File-private, so only code in this file can read it.
 */
private const val RECOMMENDATION_VARIANT_B_COUNT = 3
