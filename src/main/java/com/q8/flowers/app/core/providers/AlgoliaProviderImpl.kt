/*
 * Resolves an Algolia search index for the current operation id and sends click and conversion
 * insights events that carry that index, a user token and the last query id. On construction, a
 * MainScope coroutine collects operationIdFlow. For each emission it asks the remote data source
 * for an index name on the IO dispatcher, falls back to "product" if that call throws, and
 * replaces searchIndex. The mutex starts locked, so getSearchIndex suspends until the first
 * emission has set an index. The event senders never wait and read the index name as it currently
 * stands.
 */
package com.q8.flowers.app.core.providers

import com.algolia.search.client.ClientInsights
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.internal.extension.AlgoliaAgent
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.InsightsEvent
import com.algolia.search.model.insights.UserToken
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.di.routeToBackend
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AlgoliaProviderImpl(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val preferencesProvider: PreferencesProvider
) : AlgoliaProvider {

    /**
     * The collection started in init runs in this scope for as long as the scope stays active.
     */
    private val scope: CoroutineScope = MainScope()
    private val searchClient = ClientSearch(
        ConfigurationSearch(
            ApplicationID(raw = "YOUR_ALGOLIA_APP_ID"),
            APIKey(raw = "YOUR_ALGOLIA_API_KEY"),
            httpClientConfig = { install(AlgoliaAgent); routeToBackend("algolia") },
        )
    )
    private val insightsClient = ClientInsights(
        ConfigurationInsights(
            applicationID = ApplicationID(raw = "YOUR_ALGOLIA_APP_ID"),
            apiKey = APIKey(raw = "YOUR_ALGOLIA_API_KEY"),
            httpClientConfig = { install(AlgoliaAgent); routeToBackend("algolia") },
        )
    )
    // Stays locked until the first search index has been resolved
    private val searchIndexMutex = Mutex(locked = true)
    /**
     * Null until the first emission is handled, then replaced on every later emission.
     */
    private var searchIndex: Index? = null
    /**
     * Query id of the latest search, set through setSearchQueryId and copied into both event
     * kinds. It may be null.
     */
    private var searchQueryId: QueryID? = null
    /**
     * Mutex.unlock throws when the mutex is not locked. This flag lets only the first emission
     * unlock it, so later emissions just swap the index.
     */
    private var searchIndexReleased = false

    init {
        startListeningOpsId()
    }

    private fun startListeningOpsId() {
        // collect handles emissions one at a time, so each index is set and the unlock step runs
        // before the next operation id is processed.
        scope.launch {
            preferencesProvider.operationIdFlow()
                .collect {
                    withContext(Dispatchers.IO) {
                        getSearchIndexName(it)
                        // Unlocking after the index is assigned means a getSearchIndex caller
                        // resumed by this unlock sees the resolved index, not null.
                        unlockSearchIndexMutex()
                    }
                }
        }
    }

    private suspend fun getSearchIndexName(opsId: Int) {
        try {
            initSearchIndex(indexName = productRemoteDataSource.getAlgoliaIndexName(opsId))
        } catch (exception: Exception) {
            initSearchIndex()
        }
    }

    private fun initSearchIndex(indexName: String = "product") {
        val searchIndexName = IndexName(indexName)
        searchIndex = searchClient.initIndex(indexName = searchIndexName)
    }

    private fun unlockSearchIndexMutex() {
        if (!searchIndexReleased) {
            searchIndexReleased = true
            searchIndexMutex.unlock()
        }
    }

    /**
     * Before the first index is resolved, for example when an event is sent right after startup,
     * events are tagged with IndexName("product").
     */
    private fun getSearchIndexName() = searchIndex?.indexName?: IndexName("product")

    override fun setSearchQueryId(queryID: QueryID?) {
        searchQueryId = queryID
    }

    override fun getUserToken(): UserToken {
        // A logged-in user is tracked by userUUID and a guest by the installation id, so a user's
        // events switch token after login.
        val userToken = if (preferencesProvider.isLoggedIn)
            preferencesProvider.userUUID
        else
            GlobalApplication.installationId
        return UserToken(raw = userToken)
    }

    override suspend fun getSearchIndex(): Index? {
        // Suspends only until the first unlock. After that the lock is held just long enough to
        // read the field.
        searchIndexMutex.withLock {
            return searchIndex
        }
    }

    /**
     * The insights response is returned to the caller here, while sendAddToCartEvent discards it.
     */
    override suspend fun sendClickEvent(
        productId: String,
        position: Int,
    ): HttpResponse = insightsClient.sendEvent(
        event = InsightsEvent.Click(
            eventName = EventName(raw = "PLP: Product Clicked after Search"),
            indexName = getSearchIndexName(),
            userToken = getUserToken(),
            queryID = searchQueryId,
            resources = InsightsEvent.Resources.ObjectIDs(
                objectIDs = listOf(
                    ObjectID(
                        raw = productId,
                    ),
                ),
            ),
            positions = listOf(position),
        ),
    )

    override suspend fun sendAddToCartEvent(productId: String) {
        insightsClient.sendEvent(
            event = InsightsEvent.Conversion(
                eventName = EventName(raw = "PDP: Product Added to Cart after Search"),
                indexName = getSearchIndexName(),
                userToken = getUserToken(),
                queryID = searchQueryId,
                resources = InsightsEvent.Resources.ObjectIDs(
                    objectIDs = listOf(
                        ObjectID(
                            raw = productId,
                        ),
                    ),
                ),
            )
        )
    }
}
