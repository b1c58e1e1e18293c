/*
 * Describes one search filter: its display name, Algolia key, optional Google key, and a Compose
 * state list of items whose changes trigger recomposition.
 */
package com.q8.flowers.app.presentation.searchscreen.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.q8.flowers.app.util.UiText

data class Filter(
    val filterName: UiText,
    var algoliaKey: String,
    val googleKey:String?,
    val isNeedConversion: Boolean,
    val listOfItems: MutableState<List<String>> = mutableStateOf(emptyList())
)
