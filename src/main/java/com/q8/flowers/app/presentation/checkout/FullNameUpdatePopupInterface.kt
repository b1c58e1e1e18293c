/*
 * Callback the name popup calls after a successful update, before dismissing.
 */
package com.q8.flowers.app.presentation.checkout

interface FullNameUpdatePopupInterface {
    fun onFullNameUpdateFinished()
}
