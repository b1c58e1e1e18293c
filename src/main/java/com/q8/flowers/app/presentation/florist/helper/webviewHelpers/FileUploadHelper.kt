/*
 * Lets a WebView file input take an image from the gallery or from the camera, and hands the
 * chosen image back to the WebView. getCameraAndFileChooserIntent builds a gallery chooser and, if
 * it can, adds a camera capture that writes into a temp file in the app's external pictures
 * folder. It records that file's path in cameraPhotoPath, which is shared companion state.
 * uploadPicturesAsynchronously then reads that path when the activity result comes back, so the
 * intent must be built before the result is handled. It ends by deleting empty leftover files.
 */
package com.q8.flowers.app.presentation.florist.helper.webviewHelpers

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams.parseResult
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileUploadHelper {

    companion object {

        /**
         * Empty means no camera file is ready. In that case File("") does not exist, so results
         * fall through to parseResult.
         */
        private var cameraPhotoPath = ""
        private const val pictureUri = "file://"
        private const val image_prefix = "Florist_IMG_"
        private const val file_chooser_title = "Florist Image Chooser"

        private var defaultErrorLog = "Upload Error"

        /**
         * Building the intent creates the temp file as a side effect, even if the user then picks
         * from the gallery. Without a camera intent, the chooser offers the gallery only.
         */
        fun getCameraAndFileChooserIntent(requireActivity: FragmentActivity): Intent {
            val fileChooserIntent = fileChooserIntent
            val takePictureIntent = getTakePictureIntent(requireActivity)
            return fileChooserIntent.apply {
                takePictureIntent?.let {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
                }
            }
        }

        fun uploadPicturesAsynchronously(
            result: ActivityResult,
            filePathCallback: ValueCallback<Array<Uri>>?,
            requireActivity: FragmentActivity,
            imageAlreadyPresentException: String
        ) {
            try {
                if (result.resultCode == RESULT_OK) {
                    val dataString: String? = result.data?.dataString
                    // A camera capture given EXTRA_OUTPUT returns no data string. A gallery pick
                    // returns its content URI, so an empty string together with a non-empty file
                    // means the camera was used.
                    if (dataString.isNullOrEmpty() && doesTheFileExist(cameraPhotoPath)) {
                        filePathCallback?.onReceiveValue(arrayOf(Uri.parse(pictureUri + cameraPhotoPath)))
                    } else {
                        filePathCallback?.onReceiveValue(
                            parseResult(
                                result.resultCode, result.data
                            )
                        )
                    }
                } else {
                    // Passing null cancels the request, so the WebView can open a chooser again.
                    filePathCallback?.onReceiveValue(null)
                }

            } catch (e: Exception) {

                val message: String? = e.message.isNotNullOrEmpty(defaultErrorLog)
                AnalyticsManager.DatadogLogger.logWarning(
                    key = "FILE_UPLOAD_HELPER",
                    message = "Upload exception: $message",
                    userHeaderData = requireActivity.getDatadogUserProps(),
                    throwable = e
                )

                filePathCallback?.onReceiveValue(null)

            } finally {
                // Runs on success, cancel and error alike. It removes the zero-length temp file
                // left behind when the camera was not used.
                requireActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?.let {
                        deleteTempFiles(it)
                    }
            }
        }

        /**
         * Stops a later data-less result from reusing an older camera file.
         */
        fun clear() {
            cameraPhotoPath = ""
        }

        private fun getTakePictureIntent(requireActivity: FragmentActivity): Intent? {
            // Take picture using intent
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no app can take pictures, so the camera option is
            // dropped.
            takePictureIntent.resolveActivity(requireActivity.packageManager)?.also {
                val photoFile = try {
                    createImageFile(requireActivity)
                } catch (ex: IOException) {
                    // If the file cannot be created, the camera option is left out rather than
                    // failing the chooser.
                    null
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws. The camera app gets a content URI because a raw file
                    // URI cannot be shared with another app.
                    val photoUri: Uri = FileProvider.getUriForFile(
                        requireActivity, "com.q8.flowers.app.fileprovider", photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    return takePictureIntent
                }
            }
            return null
        }

        @Throws(IOException::class)
        private fun createImageFile(requireActivity: FragmentActivity): File {
            // Create an image file name
            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "$image_prefix${timeStamp}_"
            val storageDir =
                requireActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile inserts random digits before the suffix, giving names like
            // Florist_IMG_<timestamp>_<digits>.jpg. If storageDir is null, it falls back to the
            // system temp folder.
            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            ).apply {
                // Save a file: path for using again
                cameraPhotoPath = absolutePath
            }
        }

        @Throws(SecurityException::class)
        private fun doesTheFileExist(cameraPhotoPath: String): Boolean {
            return try {
                val file = File(cameraPhotoPath)
                // A canceled capture leaves a zero-length file, so an empty file counts as absent.
                file.exists() && file.length() > 0
            } catch (e: SecurityException) {
                false
            }
        }

        /**
         * Walks the folder tree recursively but deletes only zero-length files. Folders and images
         * that hold data are kept, and a null listFiles result does nothing.
         */
        private fun deleteTempFiles(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) fileOrDirectory.listFiles()?.forEach { child ->
                if (child.isDirectory) deleteTempFiles(child) else {
                    if (child.length() == 0L) {
                        child.delete()
                    }
                }
            }
        }

        /**
         * A getter, so each read builds a fresh chooser. CATEGORY_OPENABLE limits results to
         * content that can be opened as a stream, and the type limits them to images.
         */
        val fileChooserIntent: Intent
            get() {
                // Create file chooser intent
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryIntent.type = "image/*"
                return Intent.createChooser(galleryIntent, file_chooser_title)
            }

    }

}
