/*
 * Reacts to the result of a permission request, given as a map from each permission to whether it
 * was granted. For push notifications it sets up the notification SDKs and saves the token when
 * granted, and it refreshes the Braze user either way. For location it asks the fused location
 * client for the last known fix and feeds it to the view model and to Segment analytics. It falls
 * back to onLocationDenied when permission is refused or no fix is available, and other
 * permissions are ignored.
 */
package com.q8.flowers.app.presentation.home

import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.location.LocationServices
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.SDKHelper.Notifications.DraleniaDeeplinkHandler
import com.q8.flowers.app.helper.SDKHelper.Notifications.NotificationSDKsHelper
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class PermissionResultHandler(private val homeScreen: HomeScreen):Function1<Map<Permission, Boolean>, Unit>{
    override fun invoke(mapOfPermissionAndStatus: Map<Permission, Boolean>) {
        // Each entry is handled on its own, in map iteration order. An empty map does nothing.
        for ((permission, status) in mapOfPermissionAndStatus) {
            when (permission) {
                is Permission.PushNotification -> {
                    // The SDKs, the Braze lifecycle callbacks and the deeplink handler are all set
                    // up before saveToken runs.
                    if (status) {
                        NotificationSDKsHelper.initializeSDKs(homeScreen)
                        NotificationSDKsHelper.registerLifeCycleCallbackForBraze(
                            GlobalApplication.getsInstance()
                        )
                        NotificationSDKsHelper.setDeepLinkHelperForBraze(DraleniaDeeplinkHandler())
                        homeScreen.saveToken()
                    }
                    // Runs whether or not the permission was granted, so the Braze user is
                    // refreshed after a denial too.
                    homeScreen.refreshBrazeUser()
                }
                is Permission.Location -> {
                    if (status) {
                        val client =
                            LocationServices.getFusedLocationProviderClient(homeScreen)
                        // The last location is fetched asynchronously, so this listener runs after
                        // invoke has already returned.
                        client.lastLocation.addOnCompleteListener { lastLocation ->
                            if (lastLocation.isSuccessful && lastLocation.result != null) {
                                // Hands the coordinates to the view model first, then reports the
                                // same latitude and longitude to Segment.
                                homeScreen.viewModel.onLastLocationAcquired(
                                    lastLocation.result.latitude,
                                    lastLocation.result.longitude
                                )
                                // The Segment tracker flag is read at callback time and passed in
                                // together with the user's analytics settings.
                                AnalyticsManager.Segment.trackDeviceLocationEvent(
                                    homeScreen,
                                    lastLocation.result.latitude,
                                    lastLocation.result.longitude,
                                    homeScreen.requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(
                                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                                    )
                                )
                            } else {
                                // A failed task or a null result, such as no fix cached on the
                                // device, takes the same path as a refused permission.
                                homeScreen.viewModel.onLocationDenied()
                            }
                        }
                    } else {
                        // A refused location permission skips the location client entirely.
                        homeScreen.viewModel.onLocationDenied()
                    }
                }
                else -> Unit
            }
        }
    }
}
