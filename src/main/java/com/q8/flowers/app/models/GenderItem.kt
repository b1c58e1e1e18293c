package com.q8.flowers.app.models

/**
 * A gender choice as a list shows it: its label and its code (see [Gender]).
 */
class GenderItem(val title: String, val value: Int) {
    var isSelected: Boolean = false
}
