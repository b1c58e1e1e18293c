/*
 * Downsamples an image file while decoding it and rewrites it as a JPEG at quality 90 in the app
 * cache directory under the same file name. It then passes the new file to an optional callback.
 */
package com.q8.flowers.app.core.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageCompressor {
    @Throws(Exception::class)
    fun compressBitmap(context: Context, originalImageFile: File, cb: ((File) -> Unit)? = null) {
        val bmp: Bitmap = updateDecodeBounds(originalImageFile)
        val compressedFile = File(context.cacheDir.absolutePath + "/", originalImageFile.name)

        FileOutputStream(compressedFile).use { fos ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
        }
        bmp.recycle()

        cb?.invoke(compressedFile)
    }

    private fun updateDecodeBounds(imageFile: File): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val heightLimit = if (options.outWidth > options.outHeight) 900 else 1100
        val widthLimit = if (options.outWidth > options.outHeight) 1100 else 900
        // Example: a 4000x3000 landscape image gives min(4000/1100, 3000/900) = min(3, 3) = 3.
        // Images smaller than the limits give 0, and the image then decodes at full size.
        options.inSampleSize =
            Math.min(options.outWidth / widthLimit, options.outHeight / heightLimit)
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(imageFile.absolutePath, options)
    }
}
