/*
 * Sends events to Firebase Analytics; each of the three overloads adds the Segment anonymous and
 * device ids as event parameters.
 */
package com.dralenia.marketinganalytics.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase

object FirebaseLoggingWrapper {
    /**
     * Fetched once, when the object is first used.
     */
    private val firebaseAnalytics = Firebase.analytics

    fun logEvent(eventName: String, bundle:Bundle,segmentAnonymousIdForTracking:String,segmentDeviceIdForTracking:String) {
        // Writes into the caller's Bundle, so these keys stay in it after the call.
        bundle.putString("segment_anonymous_id", segmentAnonymousIdForTracking)
        bundle.putString("segment_device_id", segmentDeviceIdForTracking)
        firebaseAnalytics.logEvent(eventName,bundle)
    }

    fun logEvent(eventName: String,mapOfParams:HashMap<String,String>,segmentAnonymousIdForTracking:String,segmentDeviceIdForTracking:String){
        // Changes the caller's map and overwrites any entries already using these two keys.
        mapOfParams["segment_anonymous_id"]=segmentAnonymousIdForTracking
        mapOfParams["segment_device_id"]=segmentDeviceIdForTracking

        val params = ParametersBuilder().apply {
            mapOfParams.forEach {
                param(it.key, it.value)
            }
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun logEvent(eventName: String,value:String,segmentAnonymousIdForTracking:String,segmentDeviceIdForTracking:String) {
        val params = ParametersBuilder().apply {
            param("segment_anonymous_id", segmentAnonymousIdForTracking)
            param("segment_device_id", segmentDeviceIdForTracking)
            // The event name also serves as the key for value; because it is added last, it
            // replaces an id parameter of the same name.
            param(eventName, value)
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }

}
