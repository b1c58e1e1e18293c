/*
 * Single-method callback that receives a rating value as a Float when a rating changes.
 */
package com.q8.flowers.app.core.ui.view

interface OnRatingChangeListener {
    fun onRatingChanged(rating: Float)
}
