/*
 * Inflates the thank-you screen's view binding with the activity's LayoutInflater; each call
 * returns a new binding with no parent attached.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.q8.flowers.app.databinding.ActivityThankYouBinding

internal class ThankYouActivityViewBindingInflater(private val activity: ComponentActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityThankYouBinding.inflate(activity.layoutInflater)
    }
}
