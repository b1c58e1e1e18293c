/*
 * Declares the address-related analytics actions: manual entry, map and area selection, saved or
 * unknown address choice, anonymity, checkout errors and country code changes. Unlike the other
 * handle interfaces here, it is public. Every method ends with the user settings and the
 * isFeatureEnabled flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IAddressSegmentHandle {


    fun trackEnterManualAddress(
        context: Context, pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackAddressAddedFromMap(
        context: Context,
        orderId: Int?,
        areaId: Int?,
        areaName: String?,
        addressLine: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackAddressAreaSelected(
        context: Context,
        orderId: Int?,
        areaId: Int?,
        areaName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * orderId and addressId are non-null here, so callers must have both before reporting a saved
     * address choice.
     */
    fun trackSaveAddressSelection(
        context: Context,
        orderId: Int,
        addressId: Int,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackUnknownAddressSelection(
        context: Context,
        orderId: Int?,
        isSelected: Boolean,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * isAnonymous is nullable, so a caller with no choice to report can pass null.
     */
    fun trackKeepIdentitySecret(
        context: Context,
        orderId: Int?,
        isAnonymous: Boolean?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * orderId is a non-null Int here, unlike most order ids in this interface; the error text and
     * page name may be null.
     */
    fun trackCheckoutError(
        context: Context,
        error: String?,
        orderId: Int,
        pageName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    fun trackCountryCodeChange(
        context: Context, defaultCode: String?,
        newCode: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )


}
