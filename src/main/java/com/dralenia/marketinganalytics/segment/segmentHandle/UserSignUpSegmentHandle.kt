/*
 * Reports a sign-up to SegmentEventLoggingWrapper as a flat "Signed Up" Properties event, and as a
 * Traits identify payload passed with the uuid. Both calls are gated on isFeatureEnabled and
 * non-null user data; otherwise nothing is built or sent. Unlike the profile-update handle, fields
 * are set as top-level keys rather than nested under "traits". The identify payload also adds
 * derived fields such as an address, age and membership flags.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.AddressUser
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class UserSignUpSegmentHandle: IUserSignUpSegmentHandle {
    override fun trackSignUpUser(context: Context, analyticsUserData: AnalyticsUserData?, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(isFeatureEnabled) {
            // A null name, last name, email or birth date reaches the track event as the text
            // "null" through toString(), and signup_type is always an empty string. The phone
            // value joins "+", countryCode and phone directly.
            analyticsUserData?.let { analyticsUserData ->
                val mobile = "+${analyticsUserData.countryCode}${analyticsUserData.phone}"
                val event = "Signed Up"
                val properties = Properties()
                        .putValue("signup_type", "")
                        .putValue("first_name", analyticsUserData.name.toString())
                        .putValue("last_name", analyticsUserData.lastName.toString())
                        .putValue("email", analyticsUserData.email.toString())
                        .putValue("phone", mobile)
                        .putValue("username",analyticsUserData.email.toString())
                        .putSegmentUserSettings(analyticsUserSettings)
                        .putValue("id", analyticsUserData.id.toString())
                        .putValue("userId", analyticsUserData.uuid.toString())
                        .putValue("birthdate", analyticsUserData.birthDate.toString())
                        .putValue("store_channel", "Android")
                // Keys are added in chain order, so id, userId, birthdate and store_channel come
                // after putSegmentUserSettings and replace any key of the same name it may have
                // set.
                SegmentEventLoggingWrapper.fireEvent(context, event, properties)
            }
        }
    }

    override fun identifySignUpUser(context: Context, analyticsUserData: AnalyticsUserData?, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(isFeatureEnabled) {
            analyticsUserData?.let { analyticsUserData ->
                val mobile = "+${analyticsUserData.countryCode}${analyticsUserData.phone}"
                // "name" repeats the first name and "username" repeats the email. The address
                // wraps only the country name in an AddressUser, using an empty string when
                // countryName is null.
                val traits = Traits()
                        .putValue("first_name", analyticsUserData.name ?: "")
                        .putValue("last_name", analyticsUserData.lastName ?: "")
                        .putValue("name", analyticsUserData.name ?: "")
                        .putValue("username", analyticsUserData.email ?: "")
                        .putValue("address", AddressUser(country = analyticsUserData.countryName ?: ""))
                        .putSegmentUserSettings(analyticsUserSettings)
                        .putValue("age", analyticsUserData.age)
                        .putValue("community_member", analyticsUserData.isCommunityMember)
                        .putValue("loyalty_registered", analyticsUserData.isLoyaltyRegistered)
                        .putValue("email", analyticsUserData.email ?: "")
                        .putValue("phone", mobile)
                        .putValue("birthdate", analyticsUserData.birthDate.toString())
                        .putValue("id", analyticsUserData.id.toString())
                        .putValue("store_channel", "Android")
                // birthdate is still stringified with toString(), so a null birth date is sent as
                // "null" even though the other text traits fall back to empty strings; age and the
                // two membership flags are set without conversion.
                SegmentEventLoggingWrapper.fireEvent(context, analyticsUserData.uuid.toString(), traits)
            }
        }
    }
}
