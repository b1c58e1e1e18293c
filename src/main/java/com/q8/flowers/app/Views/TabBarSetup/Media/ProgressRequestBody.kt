package com.q8.flowers.app.Views.TabBarSetup.Media

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

/**
 * Streams [file] as a body of any subtype of [contentType] (e.g. "video") and reports to
 * [listener] the percentage written after each chunk.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int) {}
        fun onError() {}
        fun onFinish() {}
    }

    override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        try {
            file.inputStream().use { input ->
                var read = input.read(buffer)
                while (read != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    listener.onProgressUpdate((100 * uploaded / total).toInt())
                    read = input.read(buffer)
                }
            }
        } catch (e: Exception) {
            listener.onError()
            throw e
        }
        listener.onFinish()
    }

    private companion object {
        const val DEFAULT_BUFFER_SIZE = 2048
    }
}
