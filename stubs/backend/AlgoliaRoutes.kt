package standin.backend

import java.util.UUID

/**
 * Algolia's search and insights APIs, where the app's Algolia client is sent under `backend.url`:
 * an index query answers the listed products whose name matches the query text, a page at a time
 * (the index name and filters are not read); insights events are taken and dropped.
 */
fun Routes.algolia() {
    post("algolia/1/indexes/{index}/query") {
        val text = str("query").orEmpty()
        val perPage = int("hitsPerPage") ?: 20
        val page = int("page") ?: 0
        val found = listed(search = text)
        obj("hits" to found.drop(page * perPage).take(perPage).map { hitJson(it) }, "nbHits" to found.size, "page" to page,
            "nbPages" to (found.size + perPage - 1) / perPage, "hitsPerPage" to perPage, "exhaustiveNbHits" to true,
            "processingTimeMS" to 1, "query" to text, "params" to "", "queryID" to UUID.randomUUID().toString().replace("-", ""))
    }
    post("algolia/1/events") { obj("status" to 200, "message" to "OK") }
}
