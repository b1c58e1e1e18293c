/*
 * Shows the crash layout, reports the string in the "Error" extra as a crash event through Segment
 * when it is present, then closes itself at once.
 */
package com.q8.flowers.app.presentation.crash

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler

class CrashActivity:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash)
        val error      = intent.getStringExtra("Error")
        error?.let {

            AnalyticsManager.Segment.trackCrashEvent(this,error,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
        }


        // The activity finishes even when no error extra arrives, so it never stays open.
        finish()
    }
}
