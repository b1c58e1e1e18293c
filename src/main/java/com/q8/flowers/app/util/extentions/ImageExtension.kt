/*
 * Decodes images into Bitmaps, either from a content Uri through the given Context's
 * ContentResolver or from a file path.
 */
package com.q8.flowers.app.util.extentions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

fun Uri.convertUriToBitmap(context: Context): Bitmap {

    // The use block closes the input stream once decoding finishes.
    return context.contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it) }
}

fun File.convertFileToBitmap(): Bitmap {
    return BitmapFactory.decodeFile(this.absolutePath)
}
