/*
 * Id for the "other" reason, and the adapter shows the localized label for ids at or below zero.
 */
package com.q8.flowers.app.presentation.orderRating.models

const val OTHER = -1
