/*
 * Downloads a URL on the IO dispatcher with OkHttp and streams the response body into a
 * media_cache folder under the app cache directory. The file is named after the URL's last path
 * segment and must resolve inside that folder. Any exception, including a non-success HTTP status,
 * comes back as UseCaseResult.Error and is not thrown.
 */
package com.q8.flowers.app.core.domain.useCase

import android.content.Context
import android.net.Uri

import com.q8.flowers.app.util.UseCaseResult

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

class DownloadFileUseCaseImpl(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) : DownloadFileUseCase {

    override suspend fun downloadToMediaCache(url: String): UseCaseResult<File> {

        return try {
            withContext(Dispatchers.IO) {
                val request = Request.Builder().url(url).get().build()

                okHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected code: $response")

                    val folder = File("${context.cacheDir}${File.separator}${"media_cache"}")
                    // The result of mkdirs is ignored, so an already existing folder is fine.
                    folder.mkdirs()

                    response.body!!.source().use { source ->
                        val fileName = Uri.parse(url).lastPathSegment.toString()
                        val destinationFile = File(folder, fileName)
                        // Canonical paths resolve segments such as .., so a name that escapes the
                        // folder is rejected. The trailing separator stops a sibling folder whose
                        // name shares the prefix.
                        if (!destinationFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                            throw IOException("Invalid file name: $fileName")
                        }

                        // Opening the sink without append replaces any file already cached under
                        // the same name.
                        destinationFile.sink().buffer().use { sink ->
                            sink.writeAll(source)
                        }
                        UseCaseResult.Success(destinationFile)
                    }
                }
            }
        } catch (e: Exception) {
            UseCaseResult.Error(e)
        }

    }
}
