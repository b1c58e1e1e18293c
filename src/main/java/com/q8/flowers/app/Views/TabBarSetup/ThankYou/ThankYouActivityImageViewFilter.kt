/*
 * Predicate that accepts a view only when it is an ImageView or a subclass of it.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.view.View
import android.widget.ImageView

internal object ThankYouActivityImageViewFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view is ImageView
    }
}
