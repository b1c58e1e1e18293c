/*
 * Waits 100 ms, then dismisses the sheet even if its state was already saved.
 */
package com.q8.flowers.app.presentation.home

import kotlinx.coroutines.delay

internal suspend fun dismissFloraSheet(sheet: FloraBottomSheet) {
    delay(100)
    sheet.dismissAllowingStateLoss()
}
