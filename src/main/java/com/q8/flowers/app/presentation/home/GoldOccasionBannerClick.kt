/*
 * Handles gold occasion banner taps by opening a product list for the tapped occasion's query and
 * title. A feature flag, checked on every tap, chooses between the Flutter list screen and the
 * Algolia list. Both paths get the same tracking values.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productlist.UserOrigin

class GoldOccasionBannerClick(private val homeScreen: HomeScreen) : Function3<String, String, Int, Unit> {
    override fun invoke(query: String, title: String, index: Int) {
        // The flag is read on each tap, so a change takes effect on the next click without
        // rebuilding the handler.
        val isFlutterPlpEnabled = FeatureFlagEnabler.isFeatureEnabled(
            FeatureFlag.ENABLE_FLUTTER_PLP
        )
        if (isFlutterPlpEnabled) {
            // The index is sent as a string in two slots, so index 2 becomes "2" in both, next to
            // the fixed "GoldOccasion" label.
            homeScreen.openProductListFlutter(
                null,
                title,
                query,
                null,
                UserOrigin.Occasion,
                "GoldOccasion",
                index.toString(),
                null,
                LandingSource.OccasionHome,
                title,
                index.toString()
            )
        } else {
            // Takes query before title, whereas the Flutter call takes title first. It has no
            // leading null and no UserOrigin argument.
            homeScreen.openAlgoliaList(
                query,
                title, null, "GoldOccasion",
                index.toString(),
                null,
                LandingSource.OccasionHome,
                title,
                index.toString()
            )
        }
    }
}
