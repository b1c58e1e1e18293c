/*
 * Callback a host registers on the bottom bar to take over what a home tab tap does.
 */
package com.q8.flowers.app.core.ui.view

interface OnHomeScreenClickListener {
    fun onHomeClicked()
}
