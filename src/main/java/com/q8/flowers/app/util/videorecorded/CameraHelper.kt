package com.q8.flowers.app.util.videorecorded

import android.hardware.Camera
import kotlin.math.abs

object CameraHelper {

    private const val ASPECT_TOLERANCE = 0.1

    /**
     * Picks, from the sizes the camera can record (its preview sizes when it reports none), the
     * size with the aspect ratio of [w] x [h] whose height is nearest to [h]. When no size has
     * that ratio, the nearest height wins.
     */
    @Suppress("DEPRECATION")
    fun getOptimalVideoSize(
        supportedVideoSizes: List<Camera.Size>?,
        previewSizes: List<Camera.Size>,
        w: Int,
        h: Int
    ): Camera.Size {
        val sizes = supportedVideoSizes ?: previewSizes
        val targetRatio = w.toDouble() / h
        val sameRatio = sizes.filter { abs(it.width.toDouble() / it.height - targetRatio) <= ASPECT_TOLERANCE }
        return (sameRatio.ifEmpty { sizes }).minBy { abs(it.height - h) }
    }
}
