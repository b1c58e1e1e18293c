/*
 * Suspends for 100 ms, then dismisses the sheet even if its state has already been saved.
 */
package com.q8.flowers.app.presentation.home

import kotlinx.coroutines.delay

 suspend fun dismissFloraSheetAfterDelay(sheet: FloraBottomSheet) {
    delay(100)
    sheet.dismissAllowingStateLoss()
}
