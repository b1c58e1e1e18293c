/*
 * Limits for order rating: top score, feedback-reason score and other-reason text length.
 */
package com.q8.flowers.app.presentation.orderRating

const val ORDER_RATING_MAX = 5

const val ORDER_RATING_FOR_FEEDBACK_REASON = 3

const val OTHER_REASON_MAX_TEXT_COUNT = 80
