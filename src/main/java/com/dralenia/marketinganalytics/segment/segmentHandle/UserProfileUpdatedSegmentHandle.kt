/*
 * Sends a user's profile update to SegmentEventLoggingWrapper in two forms: a "User Profile
 * Updated" Properties track event, and a Traits identify payload passed with the user's uuid. Both
 * methods build and send nothing when isFeatureEnabled is false or the user data is null. Each
 * nests a name, phone, email and birth-date map under "traits", then appends the user settings
 * through putSegmentUserSettings and fixed channel fields to the same chained object.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class UserProfileUpdatedSegmentHandle: IUserProfileUpdatedSegmentHandle {
    override fun trackUpdatingUserProfile(context: Context, analyticsUserData: AnalyticsUserData?, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(isFeatureEnabled) {
            // Runs only for non-null data. The phone value built next joins "+", countryCode and
            // phone with no separator, so countryCode 1 and phone 5550100 give "+15550100"; a null
            // part shows up as the text "null" inside that string.
            analyticsUserData?.let { analyticsUserData ->
                val mobile =  "+${analyticsUserData.countryCode}${analyticsUserData.phone}"
                val traits: MutableMap<String, String> = HashMap()
                // Fields are stringified with toString(), so a null name, last name, email or
                // birth date is sent as the text "null" rather than an empty string.
                traits["first name"] = analyticsUserData.name.toString()
                traits["last name"] = analyticsUserData.lastName.toString()
                traits["phone"] = mobile
                traits["email"] = analyticsUserData.email.toString()
                traits["dateOfBirth"] = analyticsUserData.birthDate.toString()
                val event = "User Profile Updated"
                val properties = Properties()
                        .putValue("traits", traits)
                        .putValue("username", analyticsUserData.email.toString())
                        .putSegmentUserSettings(analyticsUserSettings)
                        .putValue("id", analyticsUserData.id.toString())
                        .putValue("userId", analyticsUserData.uuid.toString())
                        .putValue("store_channel", "Android")

                // The event name is the first argument here, while identifyUpdatingUserProfile
                // passes the uuid in that position.
                SegmentEventLoggingWrapper.fireEvent(context, event, properties)
            }
        }
    }

    override fun identifyUpdatingUserProfile(context: Context, analyticsUserData: AnalyticsUserData?, analyticsUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(isFeatureEnabled) {
            analyticsUserData?.let { analyticsUserData ->
                val mobile =  "+${analyticsUserData.countryCode}${analyticsUserData.phone}"
                val traits: MutableMap<String, String> = HashMap()
                // Unlike the track method, null fields become empty strings through the elvis
                // operator, so these map entries never hold the text "null"; only the phone string
                // can still contain it.
                traits["first name"] = analyticsUserData.name ?: ""
                traits["last name"] = analyticsUserData.lastName ?: ""
                traits["phone"] = mobile
                traits["email"] = analyticsUserData.email ?: ""
                traits["dateOfBirth"] = analyticsUserData.birthDate ?: ""
                val identifyTraits = Traits()
                        .putValue("traits", traits)
                        .putValue("username", analyticsUserData.email.toString())
                        .putSegmentUserSettings(analyticsUserSettings)
                        .putValue("id", analyticsUserData.id.toString())
                        .putValue("store_channel", "Android")
                // Sends the uuid string together with the Traits; the Traits have no userId key,
                // which only the track payload sets.
                SegmentEventLoggingWrapper.fireEvent(context, analyticsUserData.uuid.toString(), identifyTraits)
            }
        }
    }
}
