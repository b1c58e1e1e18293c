// Stand-in for the Datadog SDK 1.x (com.datadog.android), which no registry serves here.
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
