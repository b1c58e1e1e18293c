package com.q8.flowers.app.presentation.productdetails.viewmodel

/**
 * Recommendation count for variant B; private, so usable only within this file.
 */
private const val RECOMMENDATION_VARIANT_B_COUNT = 3
