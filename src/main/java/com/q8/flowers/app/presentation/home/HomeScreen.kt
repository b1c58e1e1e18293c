package com.q8.flowers.app.presentation.home

/**
 * 3 × 60 × 1000 = 180,000 milliseconds.
 */
private const val THREE_MINUTES = 3 * 60 * 1000L
