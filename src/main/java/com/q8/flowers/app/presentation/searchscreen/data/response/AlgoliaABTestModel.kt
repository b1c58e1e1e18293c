/*
 * Holds an A/B test number and a variant number as plain values.
 */
package com.q8.flowers.app.presentation.searchscreen.data.response

data class AlgoliaABTestModel(
    val abTestID: Long,
    val abTestVariantID:Int
)
