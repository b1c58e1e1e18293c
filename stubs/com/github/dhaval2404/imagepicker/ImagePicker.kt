// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry serves here.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * Camera and gallery are devices: start() opens neither, so no result arrives by itself. A result
 * Intent handed to onActivityResult carries the picked file as its data Uri (file scheme) and an
 * error message under [EXTRA_ERROR].
 */
class ImagePicker {

    companion object {
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity): Builder = Builder()

        fun getFilePath(data: Intent?): String? = data?.data?.path

        fun getFile(data: Intent?): File? = getFilePath(data)?.let(::File)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }

    class Builder {
        fun crop(): Builder = this

        fun galleryOnly(): Builder = this

        fun cameraOnly(): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun compress(maxSizeKb: Int): Builder = this

        fun saveDir(dir: File): Builder = this

        /** Starts no camera or gallery screen (see the class comment). */
        fun start(requestCode: Int) {
        }
    }
}
