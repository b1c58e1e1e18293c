/*
 * Draws an inline link in the checkout text in the atoll colour, and on click records a screen
 * view with Segment and opens WebViewVC with the span's URL.
 */
package com.q8.flowers.app.presentation.checkout

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler

internal class CheckoutClickableSpan(val interpretClick: Boolean, private val activity: CheckoutActivity, private val url: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // When interpretClick is false the span is still drawn as a link, but clicks do nothing.
        if (interpretClick) {
            // The Segment feature flag's state is read at click time and passed with the event, so
            // a flag change applies from the next click.
            AnalyticsManager.Segment.trackScreenView(
                activity,
                "Web view - Marketing Data - Checkout screen",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            val intent = Intent(activity, WebViewVC::class.java)
            intent.putExtra("URL", url)
            activity.startActivity(intent)
            if (!Preferences.isArabic()) {
                // The transition is requested right after startActivity so that it applies to this
                // launch.
                ActivityTransitionHelper.Builder(activity).performSlideToLeft()
            } else {
                ActivityTransitionHelper.Builder(activity).performSlideToLeft()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Sets the colour after super, and turns off the underline that super turns on, so the
        // link shows by colour alone.
        ds.color = activity.resources.getColor(R.color.atoll, null)
        ds.isUnderlineText = false
    }

}
