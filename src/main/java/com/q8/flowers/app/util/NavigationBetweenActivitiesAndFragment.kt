/*
 * Starts MainActivity or AddressDetailsVC with a WHERE_DO_I_COME extra, then plays a slide
 * transition whose direction depends on Preferences.isArabic.
 */
package com.q8.flowers.app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.Views.kotlin.accounts.AddressDetailsVC
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences

class NavigationBetweenActivitiesAndFragment{

    fun backToSourceDestination(context: Context, sourceOfDestination: String, currentContext: CoreVC? = null) {
        // Only the three listed sources map to a target; any other value finishes currentContext,
        // if one is given, and leaves intent null so nothing is started.
        val intent = when(sourceOfDestination){
            ConstantMember.NAV_ADDRESS_DETAILS -> Intent(context, MainActivity::class.java)
            ConstantMember.NAV_ADDRESS_DETAILS_EDIT -> Intent(context, AddressDetailsVC::class.java)
            ConstantMember.NAV_RESET_PWD -> Intent(context, MainActivity::class.java)
            else -> {
                currentContext?.finishActivity()
                null
            }
        }
        val bundle = Bundle()
        // The extra is NAV_MY_ADDRESS whatever the source, so the target screen sees the same
        // origin every time.
        bundle.putString(ConstantMember.WHERE_DO_I_COME, ConstantMember.NAV_MY_ADDRESS)
        intent?.let {
            // CLEAR_TOP closes activities above an existing instance of the target in the task
            // instead of stacking a new copy.
            it.addFlags ( Intent.FLAG_ACTIVITY_CLEAR_TOP )
            it.putExtras(bundle)
            context.startActivity(it)
            if (Preferences.isArabic) ActivityTransitionHelper.Builder(context).performSlideToLeft()
            else ActivityTransitionHelper.Builder(context).performSlideToRight()
        }

    }

    fun navigateFromActivityToFragment(context: Context, destinationClass: String) {
        val intent = Intent(context, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString(ConstantMember.WHERE_DO_I_COME, destinationClass)
        intent.putExtras(bundle)
        context.startActivity(intent)
        // The slide directions here are the reverse of those in backToSourceDestination for the
        // same language setting.
        if (!Preferences.isArabic) ActivityTransitionHelper.Builder(context).performSlideToLeft()
        else ActivityTransitionHelper.Builder(context).performSlideToRight()
    }
}
