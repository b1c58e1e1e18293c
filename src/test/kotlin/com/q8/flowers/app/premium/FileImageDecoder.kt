package com.q8.flowers.app.premium

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's legacy ImageDecoder reads streams, bytes and assets but not SDK 35's file
 * descriptors, through which ImageView.setImageURI opens a picked file; this reads the file's bytes.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder {
            val bytes = FileInputStream(fd).readBytes()
            return ImageDecoder_nCreateByteArray(bytes, 0, bytes.size, src)
        }
    }
}
