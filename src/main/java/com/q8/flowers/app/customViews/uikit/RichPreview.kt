package com.q8.flowers.app.customViews.uikit

import android.os.Handler
import android.text.Html
import android.os.Looper
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewMetaData
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewResponseListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.util.concurrent.Executors

/**
 * Fetches a web page and reads its Open Graph tags (falling back to the title tag and the
 * description meta tag) into [LinkPreviewMetaData]. The listener is called on the main thread.
 */
class RichPreview(private val responseListener: LinkPreviewResponseListener) {

    fun getPreview(url: String) {
        executor.execute {
            val result = runCatching { read(url) }
            mainHandler.post {
                result.fold(
                    onSuccess = responseListener::onData,
                    onFailure = { responseListener.onError(it as? Exception ?: Exception(it)) }
                )
            }
        }
    }

    private fun read(url: String): LinkPreviewMetaData {
        var finalUrl = url
        val html = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw Exception("HTTP ${response.code} for $url")
            finalUrl = response.request.url.toString()
            response.body?.string().orEmpty()
        }
        val metaTags = META_TAG.findAll(html).map { tag ->
            ATTRIBUTE.findAll(tag.value).associate { it.groupValues[1].lowercase() to it.groupValues[3] }
        }.toList()

        fun meta(vararg names: String): String? = names.firstNotNullOfOrNull { name ->
            metaTags.firstOrNull { it["property"] == name || it["name"] == name }?.get("content")
        }?.takeIf { it.isNotBlank() }?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }

        return LinkPreviewMetaData().apply {
            this.url = meta("og:url") ?: url
            title = meta("og:title", "twitter:title") ?: TITLE_TAG.find(html)?.groupValues?.get(1)
                ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }?.trim()
            description = meta("og:description", "twitter:description", "description")
            imageurl = meta("og:image", "twitter:image")?.let { URI(finalUrl).resolve(it).toString() }
        }
    }

    private companion object {
        val client = OkHttpClient()
        val executor = Executors.newCachedThreadPool()
        val mainHandler = Handler(Looper.getMainLooper())
        val META_TAG = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        val ATTRIBUTE = Regex("([a-zA-Z:-]+)\\s*=\\s*([\"'])(.*?)\\2")
        val TITLE_TAG = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    }
}
