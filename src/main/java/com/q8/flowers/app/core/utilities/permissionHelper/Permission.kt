package com.q8.flowers.app.core.utilities.permissionHelper

import android.Manifest
import android.os.Build

/**
 * A permission the app asks for, as the Android permissions it takes. permissonRationale, when
 * set, is shown before the system prompt of a detailed check.
 */
sealed class Permission(
    vararg val permissions: String,
    val permissonRationale: PermissonRationale? = null
) {
    object Camera : Permission(Manifest.permission.CAMERA)

    object Contacts : Permission(Manifest.permission.READ_CONTACTS)

    object Location : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    object CoarseLocation : Permission(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Reading the user's pictures; from Android 13 that is READ_MEDIA_IMAGES. */
    object Storage : Permission(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** Posting notifications; before Android 13 nothing needs to be asked. */
    object PushNotification : Permission(
        *(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else emptyArray())
    )

    /** Nothing to ask: always granted. */
    object EMPTY : Permission()

    companion object {
        /**
         * The Permission an Android permission string belongs to; EMPTY for one the app does not
         * ask for. ACCESS_COARSE_LOCATION maps to Location, which asks for it with the fine one.
         */
        fun from(permission: String): Permission =
            listOf(Camera, Contacts, Location, CoarseLocation, Storage, PushNotification)
                .firstOrNull { permission in it.permissions } ?: EMPTY
    }
}
