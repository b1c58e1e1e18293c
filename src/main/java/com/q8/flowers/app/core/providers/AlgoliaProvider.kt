/*
 * Abstracts Algolia search index access and insights event reporting behind suspend calls, plus a
 * settable query ID and a user token.
 */
package com.q8.flowers.app.core.providers

import com.algolia.search.client.Index
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.UserToken
import io.ktor.client.statement.HttpResponse

interface AlgoliaProvider {

    /**
     * Nullable, so callers must handle an index that is not available.
     */
    suspend fun getSearchIndex(): Index?

    suspend fun sendClickEvent(productId: String, position: Int): HttpResponse

    suspend fun sendAddToCartEvent(productId: String)

    /**
     * The parameter is nullable, so callers may pass no query ID.
     */
    fun setSearchQueryId(queryID: QueryID?)

    fun getUserToken(): UserToken
}
