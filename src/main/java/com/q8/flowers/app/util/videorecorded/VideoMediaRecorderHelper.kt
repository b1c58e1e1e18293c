/*
 * Records video from an android.hardware.Camera through a MediaRecorder, then plays the result
 * back on a loop in a VideoView. prepareMedia sets up the recorder (profile, orientation, bitrate,
 * size and output file), prepares it and starts it. If preparing fails, it releases the recorder
 * and relocks the camera. invokeSettingPreparingAndStartingMedia runs that on the main thread next
 * to a countdown timer and reports the outcome through a UseCaseResponse. stopRecording stops and
 * releases the recorder, relocks the camera and hands over to playVideo, which swaps the capture
 * views for playback.
 */
package com.q8.flowers.app.util.videorecorded

import android.app.Activity
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.VideoView
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.exception.traceErrorException
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class VideoMediaRecorderHelper {
    /**
     * Picks the orientation hint in prepareVideoRecorder: 270 degrees when true, 90 otherwise.
     */
    var isFrontFaceCamera = false
    /**
     * Set to true only by prepareMedia after a successful start.
     */
    var isRecording = false

    /**
     * Returns false when the output file is null or prepare throws. By then the camera is already
     * unlocked, so the caller must release the recorder, which relocks the camera.
     */
    private fun prepareVideoRecorder(
        mCamera: Camera,
        context: Activity?,
        mediaRecorder: MediaRecorder,
        outPutVideoFile: File?
    ): Boolean {

        val parameters = mCamera.parameters
        val previewSizes = parameters.supportedPreviewSizes
        val videoSizes = parameters.supportedVideoSizes
        val widths = mutableListOf<Int>()
        for (i in previewSizes.indices) {
            widths.add(previewSizes[i].width)
        }
        // Picks the preview size whose width is nearest 1920; with widths [1280, 1920, 640],
        // closest returns 1 and the 1920-wide size is chosen.
        val requiredPreviewSize = previewSizes[closest(1920, widths)]
        val optimalSize: Camera.Size =
            CameraHelper.getOptimalVideoSize(videoSizes, previewSizes, requiredPreviewSize.width,
                requiredPreviewSize.height)
        // The profile's frame size takes the optimal size here, but setVideoSize below overrides
        // it after setProfile.
        val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
        profile.videoFrameWidth = optimalSize.width
        profile.videoFrameHeight = optimalSize.height
        mCamera.parameters = parameters

        if (!isFrontFaceCamera) mediaRecorder.setOrientationHint(90) else mediaRecorder.setOrientationHint(
            270)

        // Unlock and set camera to MediaRecorder
        mCamera.unlock()
        // MediaRecorder requires the camera to be unlocked from this process before setCamera, and
        // both sources must be set before setProfile.
        mediaRecorder.setCamera(mCamera)
        // Set sources
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)

        // Set a CamcorderProfile
        mediaRecorder.setProfile(profile)
        mediaRecorder.setVideoEncodingBitRate(2 * 1000 * 1000) //2Mb/s

        // Called after setProfile, so this 1280x720 replaces the profile's frame width and height.
        mediaRecorder.setVideoSize(1280, 720)
        // Set output file
        if (outPutVideoFile != null) {
            // A null file returns false with the camera still unlocked and the recorder only
            // partly configured.
            mediaRecorder.setOutputFile(outPutVideoFile.path)
        } else {
            return false
        }

        // Prepare configured MediaRecorder
        try {
            // prepare must follow every setter; start is only legal on a prepared recorder.
            mediaRecorder.prepare()
        } catch (e: IllegalStateException) {
            Log.d(
                "Error Media Recorder IllegalStateException",
                "IllegalStateException preparing MediaRecorder: " + e.message
            )
            return false
        } catch (e: IOException) {
            Log.d("Error Media Recorder IOException", "IOException preparing MediaRecorder: " + e.message)
            return false
        } catch (exception: Exception) {
            exception.message!!
            return false
        }
        return true
    }

    // Index of the first value nearest to [of], or -1 for an empty list.
    fun closest(of: Int, `in`: List<Int>): Int {
        var minDiff = Int.MAX_VALUE
        var closestPosition = 0
        var position = 0
        for (value in `in`) {
            val diff = abs(value - of)
            // The position is incremented before the comparison, so it counts from 1. The strict <
            // keeps the first of equal matches. For of=1920 and [1280, 1920, 640], the diffs are
            // 640, 0 and 1280, the stored position becomes 2, and the method returns 1.
            position++
            if (diff < minDiff) {
                closestPosition = position
                minDiff = diff
            }
        }
        return closestPosition - 1
    }

    /**
     * A null recorder leaves the camera unlocked, since lock is skipped too.
     */
    private fun releaseMediaRecorder(mediaRecorder: MediaRecorder?, mCamera: Camera) {
        if (mediaRecorder != null) {
            mediaRecorder.reset() // clear recorder configuration
            mediaRecorder.release() // release the recorder object
            // Takes the camera back from the recorder so that preview or a later recording can use
            // it. A released MediaRecorder cannot be configured again, so the next recording needs
            // a new instance.
            mCamera.lock() // lock camera for later use
        }
    }


    fun prepareMedia(
        camera: Camera, activity: Activity?, mediaRecorder: MediaRecorder,
        outputFile: File?,
    ): Boolean {
        // start can still throw here; that exception propagates to the caller, which releases the
        // recorder in its catch.
        if (prepareVideoRecorder(camera, activity, mediaRecorder, outputFile)) {
            // Camera is available and unlocked, MediaRecorder is prepared,
            // now you can start recording
            mediaRecorder.start()
            // success.
            isRecording = true
        } else {
            // prepare didn't work, release the camera
            releaseMediaRecorder(mediaRecorder, camera)
            // fail.
            return false
        }
        return true
    }


    /**
     * Turns the flash off before stopping. Any exception, including one from stop, is swallowed,
     * and playVideo then does not run.
     */
    fun stopRecording(
        camera: Camera,
        mediaRecorder: MediaRecorder?,
        videoView: VideoView,
        editMedia: FrameLayout,
        captureMedia: RelativeLayout,
        defaultVideo: String,
        preview: SurfaceView,
    ) {
        // Set once the recorder is handed to releaseMediaRecorder, so the catch never releases it
        // twice.
        var released = false
        try {
            val params: Camera.Parameters = camera.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera.parameters = params
            if (mediaRecorder != null) {
                mediaRecorder.stop() // stop the recording
            }

            mediaRecorder?.reset() // clear recorder configuration
            val file = File(defaultVideo)
            file.length()
            released = true
            // Called before playVideo so that the recorder has finished and closed the file before
            // the VideoView opens it.
            releaseMediaRecorder(mediaRecorder!!, camera)
            playVideo(videoView, editMedia, captureMedia, defaultVideo, preview)
        } catch (e: java.lang.Exception) {
            e.stackTrace
            // stop throws when it comes right after start, with nothing recorded: the recorder is
            // still released and the camera relocked, so the capture screen can record again.
            if (!released) releaseMediaRecorder(mediaRecorder, camera)
        }
    }

    fun playVideo(
        videoView: VideoView,
        editMedia: FrameLayout,
        captureMedia: RelativeLayout,
        defaultVideo: String,
        preview: SurfaceView,
    ) {
        videoView.visibility = View.VISIBLE
        editMedia.visibility = View.VISIBLE
        captureMedia.visibility = View.GONE
        // Looping is set in the prepared listener because the MediaPlayer exists only once the
        // VideoView has prepared the URI.
        videoView.setVideoURI(Uri.parse(defaultVideo))
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        videoView.start()
        // INVISIBLE keeps the preview's layout space, unlike GONE.
        preview.visibility = View.INVISIBLE

    }

    fun invokeStopAndPlayingVideo(
        camera: Camera,
        mediaRecorder: MediaRecorder,
        videoView: VideoView,
        editMedia: FrameLayout,
        captureMedia: RelativeLayout,
        defaultVideo: String,
        preview: SurfaceView
    ) {
        // Runs on the main dispatcher because stopRecording and playVideo change views. The async
        // result is never awaited; stopRecording catches its own exceptions.
        CoroutineScope(Dispatchers.Main).launch {
            async {
                stopRecording(
                    camera,
                    mediaRecorder,
                    videoView,
                    editMedia,
                    captureMedia,
                    defaultVideo,
                    preview
                )
            }
        }
    }

    fun invokeSettingPreparingAndStartingMedia(
        videoCountDown: CountDownTimer,
        camera: Camera,
        activity: Activity,
        mediaRecorder: MediaRecorder,
        outputFile: File,
        onResult: UseCaseResponse<Boolean>?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // In their own scope, so a step that throws comes to the catches below instead of
                // failing this coroutine, which would crash the app.
                coroutineScope {
                    // Both children run on the main thread. If one throws, coroutineScope cancels
                    // the other and rethrows that first exception.
                    awaitAll(
                        async {
                            val preparedReady = prepareMedia(
                                camera,
                                activity,
                                mediaRecorder,
                                outputFile
                            )

                            // Receives false as well when preparing failed; in that case
                            // prepareMedia has already released the recorder.
                            onResult?.onSuccess(preparedReady)
                        },
                        async {
                            // Starts whether or not preparing succeeded, since it does not wait
                            // for the first child.
                            videoCountDown.start()
                        })
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
                // A cancellation is reported without releasing the recorder or relocking the
                // camera.
                onResult?.onError(e.traceErrorException())
            } catch (e: Exception) {
                e.printStackTrace()
                // A prepare or start that throws (the microphone held by another app, say) has not
                // released the recorder nor relocked the camera.
                releaseMediaRecorder(mediaRecorder, camera)
                onResult?.onError(e.traceErrorException())
            }
        }

    }

}
