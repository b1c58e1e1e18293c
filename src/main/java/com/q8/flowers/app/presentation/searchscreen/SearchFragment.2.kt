package com.q8.flowers.app.presentation.searchscreen

/**
 * Private to this file; each value equals its constant's name, so no two keys collide.
 */
private const val KEY_INITIAL_QUERY = "KEY_INITIAL_QUERY"
private const val KEY_FILTER_STRING = "KEY_FILTER_STRING"
private const val KEY_SOURCE_NAME = "KEY_SOURCE_NAME"
private const val KEY_SOURCE_ID_STRING = "KEY_SOURCE_ID_STRING"
private const val KEY_SOURCE_CATEGORY_STRING = "KEY_SOURCE_CATEGORY_STRING"
private const val KEY_SOURCE_STRING = "KEY_SOURCE_STRING"
private const val KEY_SOURCE_VALUE = "KEY_SOURCE_VALUE"
private const val KEY_TITLE_STRING = "KEY_TITLE_STRING"
private const val KEY_LANDING_SOURCE = "KEY_LANDING_SOURCE"
