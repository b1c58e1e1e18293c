/*
 * Fills the cart screen's card-message preview from a CardDataResponse and wires up its delete
 * button. When isDataPresent is true, the swipe row and preview become visible with the message,
 * recipient and sender text. The delete button closes the swipe row, asks the presenter to remove
 * the message, and logs a Segment button click on the IO dispatcher.
 * handleViewOrHideCardMessageItems runs whether or not data is present, so empty card data still
 * reaches it.
 */
package com.q8.flowers.app.presentation.cart

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setTextAndVisisbilityWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CartActvity.setCardMessageDetails(cardData: CardDataResponse) {

    if(cardData.isDataPresent()) {
        cardData.run {
            mBinding.swipeLayout.visibility = View.VISIBLE
            mBinding.llMessageContentPreview.visibility = View.VISIBLE
            mBinding.tvMessageBodyValue.setTextAndVisisbilityWith(messageText)
            mBinding.tvToValue.setTextAndVisisbilityWith(messageTo)
            mBinding.tvFromValue.setTextAndVisisbilityWith(messageFrom)

            mBinding.btnDelete.setOnClickListener {
                mBinding.swipeLayout.close(true)
                // The second argument is true only when the message text is non-empty.
                mPresenter.removeCardMessage(orderData.id, messageText.isNotEmpty())
                // Tracking runs on a lifecycle-bound coroutine, so it does not block the click on
                // the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    AnalyticsManager.Segment.trackButtonClicked(
                        this@setCardMessageDetails,
                        "Delete Cart Message",
                        "Cart",
                        this@setCardMessageDetails.requestAnalyticsUserSettings(),
                        FeatureFlagEnabler.isFeatureEnabled(
                            FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                        )
                    )
                }
            }
        }
    }
    handleViewOrHideCardMessageItems(cardData)
}
