/*
 * Reports sign-in and sign-out to Segment in two forms: track events built from Properties, and a
 * user profile built from Traits. trackUserLogin and trackUserLogout fire named events with the
 * user's email, ids and the shared user-settings keys. identifyUserLogin hands the user's uuid and
 * a Traits profile to a second fireEvent overload. identifyUserLogOut flushes queued events and
 * then resets the client. Each method does nothing while its flag is false, and both login methods
 * also need non-null user data.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.AddressUser
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

internal class UserAuthenticationSegmentHandle : IUserAuthenticationSegmentHandle {
    override fun trackUserLogin(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isSocial: Boolean,
        socialPlatform: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled && analyticsUserData != null) {
            // Fields go through toString, so a null email, id, uuid or socialPlatform is sent as
            // the text "null" rather than being omitted.
            val properties = Properties()
                .putValue("username", analyticsUserData.email.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("is_social", isSocial.toString())
                .putValue("id", analyticsUserData.id.toString())
                .putValue("userId", analyticsUserData.uuid.toString())
                .putValue("social_platform", socialPlatform.toString())
                .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Signed In",
                properties
            )
        }
    }

    override fun identifyUserLogin(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isSocial: Boolean,
        socialPlatform: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled && analyticsUserData != null) {
            // Unlike the track events, most traits use null fallbacks. A missing name, last name,
            // email, birthdate, country or currency becomes an empty string. A missing operationId
            // becomes -3, and language defaults to "en". first_name and name are both taken from
            // analyticsUserData.name. phone joins a plus sign, the country code and the number,
            // for example countryCode 1 and phone 5550100 give "+15550100". A null part appears as
            // "null" inside that string.
            val properties = Traits()
                .putValue(
                    "store_channel",
                    "Android"
                )
                .putValue(
                    "is_social",
                    isSocial
                )
                .putValue(
                    "social_platform",
                    socialPlatform
                )
                .putValue(
                    "first_name",
                    analyticsUserData.name ?: ""
                )
                .putValue(
                    "last_name",
                    analyticsUserData.lastName ?: ""
                )
                .putValue(
                    "name",
                    analyticsUserData.name ?: ""
                )
                .putValue(
                    "username",
                    analyticsUserData.email ?: ""
                )
                .putValue(
                    "language",
                    if (analyticsUserSettings?.isArabic == true) "ar" else "en"
                )
                .putValue(
                    "ops_id",
                    analyticsUserSettings?.operationId ?: -3
                )
                .putValue(
                    "age",
                    analyticsUserData.age
                )
                .putValue(
                    "community_member",
                    analyticsUserData.isCommunityMember.toString()
                )
                .putValue(
                    "loyalty_registered",
                    analyticsUserData.isLoyaltyRegistered.toString()
                )
                .putValue(
                    "email",
                    analyticsUserData.email ?: ""
                )
                .putValue(
                    "birthdate",
                    analyticsUserData.birthDate ?: ""
                )
                .putValue(
                    "id",
                    analyticsUserData.id
                )
                .putValue(
                    "address",
                    AddressUser(country = analyticsUserData.countryName ?: "")
                )
                .putValue(
                    "currency",
                    analyticsUserData.currency ?: ""
                )
                .putValue(
                    "phone",
                    "+${analyticsUserData.countryCode}${analyticsUserData.phone}"
                )
            // The uuid is passed alongside the traits rather than stored among them.
            SegmentEventLoggingWrapper.fireEvent(context, analyticsUserData.uuid, properties)
        }
    }

    override fun trackUserLogout(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        // Unlike login, a null analyticsUserData still sends "Signed Out", with username and
        // userId sent as the text "null".
        if (isFeatureEnabled) {
            val properties = Properties()
                .putValue("username", analyticsUserData?.email.toString())
                .putValue("userId", analyticsUserData?.uuid.toString())
                .putSegmentUserSettings(analyticsUserSettings)
                .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Signed Out",
                properties
            )
        }
    }

    override fun identifyUserLogOut(context: Context, isFeatureEnabled: Boolean) {
        if (isFeatureEnabled) {
            // Flushing before reset sends the events already queued while the current user is
            // still set. reset then clears the stored user id and traits.
            Analytics.with(context).flush()
            Analytics.with(context).reset()
        }
    }
}
