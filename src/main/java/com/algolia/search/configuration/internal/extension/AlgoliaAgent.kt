/*
 * Ktor client plugin that sets the User-Agent header on requests. prepare applies the caller's
 * block to a Config whose agent starts from clientUserAgent, then fixes that string into the
 * plugin instance. install registers a State-phase interceptor that reads the fixed value.
 */
package com.algolia.search.configuration.internal.extension

import com.algolia.search.configuration.clientUserAgent
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey

class AlgoliaAgent private constructor(val agent: String) {

    class Config(
        var agent: String = clientUserAgent("2.1.6")
    )

    companion object Plugin : HttpClientPlugin<Config, AlgoliaAgent> {

        private val attributeKey = AttributeKey<AlgoliaAgent>("AlgoliaAgent")

        override val key: AttributeKey<AlgoliaAgent>
            get() = attributeKey

        override fun prepare(block: Config.() -> Unit): AlgoliaAgent {
            val config = Config().apply(block)
            return AlgoliaAgent(config.agent)
        }

        override fun install(plugin: AlgoliaAgent, scope: HttpClient) {
            // Attaches the configured agent to every outgoing request.
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                // append adds a value and does not replace existing ones, so a User-Agent already
                // set on the request stays alongside this one.
                context.headers.append(HttpHeaders.UserAgent, plugin.agent)
            }
        }
    }
}
