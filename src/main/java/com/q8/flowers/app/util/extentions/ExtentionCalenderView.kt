/*
 * Shows the premium calendar bottom sheet and hands it the listener that receives the selected
 * date. From a fragment, the sheet goes into that fragment's child fragment manager, so it lives
 * with that fragment; from an activity, it goes into the support fragment manager.
 */
package com.q8.flowers.app.util.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.premium.customviews.PremiumCalendarView

fun Fragment.setCalendarView(itemListener: PremiumCalendarView.onPassSelectedDateListener) {
    val premiumCalendarView: BottomSheetDialogFragment = PremiumCalendarView(itemListener)
    premiumCalendarView.show(childFragmentManager, premiumCalendarView.tag)
}

fun AppCompatActivity.setCalendarView(itemListener: PremiumCalendarView.onPassSelectedDateListener) {
    val premiumCalendarView: BottomSheetDialogFragment = PremiumCalendarView(itemListener)
    premiumCalendarView.show(supportFragmentManager, premiumCalendarView.tag)
}
