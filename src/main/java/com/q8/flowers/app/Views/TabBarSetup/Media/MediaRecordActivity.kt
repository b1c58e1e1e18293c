/*
 * Drives a camera preview and a timed recording. onResume opens the camera and onPause releases
 * it, while the preview surface's callbacks start and stop the preview as the surface comes and
 * goes. A tap on the record control starts or stops recording through VideoMediaRecorderHelper,
 * and a countdown stops it when the limit is reached. After a stop the screen shows the recorded
 * clip: cancel deletes it and returns to capture, and upload hands its path back to the caller.
 * The camera, the recorder and the output file are held in fields that each step checks before it
 * acts.
 */
package com.q8.flowers.app.Views.TabBarSetup.Media

import android.content.Intent
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.SurfaceHolder
import android.view.View
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.ActivityCameraBinding
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.videorecorded.VideoMediaRecorderHelper
import java.io.File

/**
 * Records a card-message video with the camera and returns its path under
 * ConstantMember.VIDEO_STRING_PATH. A recording stops by a second tap or after MAX_DURATION_MS.
 */
@Suppress("DEPRECATION")
class MediaRecordActivity : CoreVC(), SurfaceHolder.Callback {

    /**
     * Inflated on first access in onCreate; every click listener and the surface callback go
     * through this one instance.
     */
    private val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }
    /**
     * Holds the recording flag and the chosen camera facing; the record tap, the camera switch and
     * onPause all branch on its state.
     */
    private val recorderHelper = VideoMediaRecorderHelper()
    /**
     * Non-null only between openCamera and releaseCamera; every camera step returns early while it
     * is null.
     */
    private var camera: Camera? = null
    /**
     * Set when a recording starts and cleared when it stops or fails, so a second stop call finds
     * it null and does nothing.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * The clip of the latest recording. It is kept after stopping so upload can return it, and
     * retake deletes and clears it.
     */
    private var outputFile: File? = null

    /**
     * Created on first use and reused for every recording. With MAX_DURATION_MS of 30000 and a
     * tick every 1000 ms, it finishes after 30 seconds and stops the recording; the ticks
     * themselves do nothing.
     */
    private val videoCountDown by lazy {
        object : CountDownTimer(MAX_DURATION_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = stopRecording()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showCapture()
        // The preview can only start once the surface exists, so surfaceCreated starts it when
        // openCamera ran too early.
        binding.preview.holder.addCallback(this)
        binding.customProgressBar.setOnClickListener {
            if (recorderHelper.isRecording) stopRecording() else startRecording()
        }
        binding.imgSwitchCamera.setOnClickListener {
            // Switching is ignored while recording, since releasing the camera would pull it from
            // under the running recorder.
            if (recorderHelper.isRecording) return@setOnClickListener
            recorderHelper.isFrontFaceCamera = !recorderHelper.isFrontFaceCamera
            // The camera is reopened with the new facing; openCamera does nothing unless the old
            // camera was released first.
            releaseCamera()
            openCamera()
        }
        binding.imgFlashControl.setOnClickListener { toggleFlash() }
        binding.cancelCapture.setOnClickListener {
            // While the recorded clip is shown, cancel discards it and goes back to capture;
            // otherwise it closes the screen with no result.
            if (binding.editMedia.visibility == View.VISIBLE) retake() else finish()
        }
        binding.uploadMedia.setOnClickListener {
            // Upload acts only after a recording has stopped and its clip is on show.
            outputFile?.takeIf { binding.editMedia.visibility == View.VISIBLE }?.let {
                setResult(RESULT_OK, Intent().putExtra(ConstantMember.VIDEO_STRING_PATH, it.path))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stopping comes before releasing, because stopRecording returns early once the camera is
        // gone.
        if (recorderHelper.isRecording) stopRecording()
        releaseCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.startPreviewOn(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /**
     * The camera stays open; only the preview stops until the surface is created again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }

    private fun openCamera() {
        if (camera != null) return
        val facing = if (recorderHelper.isFrontFaceCamera) Camera.CameraInfo.CAMERA_FACING_FRONT
        else Camera.CameraInfo.CAMERA_FACING_BACK
        // Picks the first camera whose facing matches. For example, with a back camera at 0, a
        // front camera at 1 and front chosen, the id is 1; with no match it falls back to camera
        // 0.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == facing
        } ?: 0
        camera = Camera.open(id)?.apply {
            // Rotates the preview by 90 degrees.
            setDisplayOrientation(90)
            // If the surface is not ready yet, surfaceCreated starts the preview later.
            if (binding.preview.holder.surface?.isValid == true) startPreviewOn(binding.preview.holder)
        }
    }

    private fun Camera.startPreviewOn(holder: SurfaceHolder) {
        setPreviewDisplay(holder)
        startPreview()
    }

    private fun releaseCamera() {
        camera?.release()
        camera = null
    }

    private fun toggleFlash() {
        val camera = camera ?: return
        val parameters = camera.parameters
        // Does nothing on cameras that do not list torch mode; otherwise it flips between torch
        // and off.
        if (parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) != true) return
        camera.parameters = parameters.apply {
            flashMode = if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) Camera.Parameters.FLASH_MODE_OFF
            else Camera.Parameters.FLASH_MODE_TORCH
        }
    }

    private fun startRecording() {
        val camera = camera ?: return
        // Each recording gets a new timestamped file in the app's movies folder, or in internal
        // files when external storage is unavailable.
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir,
            "card_message_${System.currentTimeMillis()}.mp4"
        )
        outputFile = file
        val recorder = MediaRecorder().also { mediaRecorder = it }
        recorderHelper.invokeSettingPreparingAndStartingMedia(
            videoCountDown, camera, this, recorder, file,
            object : UseCaseResponse<Boolean> {
                override fun onSuccess(data: Boolean) {
                    // A false result is handled the same way as an error.
                    if (!data) onError(null)
                }

                override fun onError(apiError: ApiError?) {
                    // Clearing the recorder makes a later stopRecording return early instead of
                    // stopping a recorder that never started.
                    videoCountDown.cancel()
                    mediaRecorder = null
                }
            })
    }

    private fun stopRecording() {
        // The countdown is cancelled first, so a manual stop is not followed by a second stop when
        // the timer would have finished.
        videoCountDown.cancel()
        val camera = camera ?: return
        val recorder = mediaRecorder ?: return
        val file = outputFile ?: return
        // The flag and the recorder are cleared before the helper runs. The next tap then starts a
        // new recording, and a repeated stop returns early.
        recorderHelper.isRecording = false
        mediaRecorder = null
        recorderHelper.stopRecording(
            camera, recorder, binding.capturedVideo, binding.editMedia, binding.cameraView,
            file.path, binding.preview
        )
    }

    private fun retake() {
        binding.capturedVideo.stopPlayback()
        // The discarded clip is deleted and forgotten, so upload has nothing to return until the
        // next recording.
        outputFile?.delete()
        outputFile = null
        showCapture()
        // Restarts the camera preview for the next take.
        camera?.startPreview()
    }

    private fun showCapture() {
        binding.editMedia.visibility = View.GONE
        binding.capturedVideo.visibility = View.GONE
        binding.cameraView.visibility = View.VISIBLE
        binding.preview.visibility = View.VISIBLE
    }

    private companion object {
        /**
         * Longest recording, in milliseconds.
         */
        const val MAX_DURATION_MS = 30_000L
    }
}
