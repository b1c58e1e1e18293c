/*
 * Handles a tap on a recommended product. It shows a details popup filled with the localized name,
 * the localized description and the images, then records a view event and sets up a close event
 * for the same product. A null selection returns before anything is shown or tracked. The popup,
 * the view model and the intent extras all come from the activity passed in at construction.
 */
package com.q8.flowers.app.presentation.productdetails

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationItemModel
import com.q8.flowers.app.presentation.productdetails.popups.RecommendationDetailsPopUp
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.toAnalyticsRecommendationProduct

internal class RecommendationItemSelectedHandler(
    private val activity: ProductDetailRedesignActivity,
) : Function1<ProductRecommendationItemModel?, Unit> {

    override fun invoke(p1: ProductRecommendationItemModel?) {
        val recommendationProductItemClicked = p1 ?: return
        val isArabicLanguage = Preferences.isArabic()
        // showNow commits the fragment transaction synchronously, so the popup is added before its
        // data is set below.
        activity.recommendationDetailsPopUp.showNow(
            activity.supportFragmentManager,
            RecommendationDetailsPopUp::class.java.name
        )
        activity.recommendationDetailsPopUp.setData(
            if (isArabicLanguage)
                recommendationProductItemClicked.nameAr
            else
                recommendationProductItemClicked.nameEn,
            if (isArabicLanguage)
                recommendationProductItemClicked.descriptionAr
            else
                recommendationProductItemClicked.descriptionEn,
            recommendationProductItemClicked.listOfImages
        )

        // The product is looked up once and captured by the close listener, so the view event and
        // the close event describe the same product.
        val recommendedProduct =
            activity.productDetailViewModel.getRecommendedProductById(
                recommendationProductItemClicked.id
            )

        // This runs later, when the popup is closed.
        activity.recommendationDetailsPopUp.setOnCloseListener {
            AnalyticsManager.Segment.trackFrequentlyBoughtProductClose(
                activity,
                activity.requestAnalyticsUserSettings(),
                Preferences.usdExchange.toDouble(),
                recommendedProduct.toAnalyticsRecommendationProduct(),
                activity.intent?.getStringExtra("gold_occasion_source"),
                activity.intent?.getStringExtra("gold_occasion_source_id"),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

        // The occasion source and its id are read from the launching intent and are null when
        // those extras are absent. The close event receives the same values.
        AnalyticsManager.Segment.trackFrequentlyBoughtProductView(
            activity,
            activity.requestAnalyticsUserSettings(),
            Preferences.usdExchange.toDouble(),
            recommendedProduct.toAnalyticsRecommendationProduct(),
            activity.intent?.getStringExtra("gold_occasion_source"),
            activity.intent?.getStringExtra("gold_occasion_source_id"),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

}
