/*
 * Serves Algolia's query and insights paths for the app's client from the backend store, building
 * a record for each product and evaluating filter strings against it.
 */
package standin.backend

import com.google.gson.JsonArray
import java.util.UUID

/**
 * Algolia's search and insights APIs, where the app's Algolia client is sent under `backend.url`:
 * an index query answers the listed products whose name matches the query text and that pass its
 * `filters`, a page at a time, with value counts for the `facets` it asks (the index name is not
 * read) and its User-Agent is kept; insights events are taken and dropped.
 */
fun Routes.algolia() {
    post("algolia/1/indexes/{index}/query") {
        store.algoliaAgents += header("User-Agent").orEmpty()
        val text = str("query").orEmpty()
        val perPage = int("hitsPerPage") ?: 20
        val page = int("page") ?: 0
        val test = str("filters")?.takeIf { it.isNotBlank() }?.let { AlgoliaFilter(it).parse() }
        val found = listed(search = text).map { it to record(it) }.filter { test == null || test(it.second) }
        // A facet name of "*" is looked up literally as an attribute and so gives no counts here,
        // whereas Algolia answers it with every faceted attribute.
        val asked = (field("facets") as? JsonArray)?.map { it.asString } ?: str("facets")?.split(',').orEmpty()
        val facets = asked.associateWith { name ->
            found.flatMap { it.second[name].orEmpty() }.groupingBy { facetText(it) }.eachCount()
        }.filterValues { it.isNotEmpty() }
        // processingTimeMS is fixed at 1 and params is always empty, whereas Algolia reports the
        // measured time and echoes the request's parameters.
        obj("hits" to found.drop(page * perPage).take(perPage).map { hitJson(it.first) }, "nbHits" to found.size, "page" to page,
            "nbPages" to (found.size + perPage - 1) / perPage, "hitsPerPage" to perPage, "exhaustiveNbHits" to true,
            "processingTimeMS" to 1, "query" to text, "params" to "", "queryID" to UUID.randomUUID().toString().replace("-", ""),
            "facets" to facets.takeIf { asked.isNotEmpty() }, "exhaustiveFacetsCount" to true)
    }
    // Events are answered with success, but nothing from them is recorded.
    post("algolia/1/events") { obj("status" to 200, "message" to "OK") }
}

/** A product as the index holds it for filtering and facets: each dotted attribute path with its values. */
private fun Call.record(p: Product): Map<String, List<Any>> {
    val cats = store.categories.filter { it.id in p.categories }
    fun root(c: Category) = store.categories.firstOrNull { it.id == c.parentId } ?: c
    val tree = cats.filter { it.type == 1 || it.type == 5 }
    fun levels(ar: Boolean) = obj("lvl0" to tree.map { root(it).let { r -> if (ar) r.nameAr else r.nameEn } }.distinct(),
        "lvl1" to tree.filter { it.parentId != 0 }.map { listOf(root(it), it).joinToString(" > ") { c -> if (ar) c.nameAr else c.nameEn } })
    val extra = obj(
        "categoryPageIds" to (cats + cats.map { root(it) }).map { it.key }.distinct(),
        "brand" to cats.filter { it.type == 3 && it.parentId != 0 }.map { obj("nameEn" to it.nameEn, "nameAr" to it.nameAr) },
        "categories" to obj("categoryOccasion" to cats.filter { it.type == 7 }.map { obj("key" to it.key, "nameEn" to it.nameEn, "nameAr" to it.nameAr) }),
        "hierarchicalCategories" to levels(false), "hierarchicalCategoriesAr" to levels(true),
        "merchandisingCategories" to obj("lvl0" to tree.map { root(it).key }.distinct()), "customizable" to false, "isBundle" to (p.type == 7),
        "productAvailability" to store.countries.flatMap { it.ops }.associate { o ->
            o.id.toString() to obj("inStock" to (p.stock > 0), "enablePreOrder" to false, "isPickAndPack" to false,
                "superExpressDelivery" to false, "seasonalCollection" to false, "seasonalCollectionAnyDates" to false)
        })
    val out = HashMap<String, MutableList<Any>>()
    fun put(path: String, v: Any?) {
        when (v) {
            is Map<*, *> -> v.forEach { (k, x) -> put(if (path.isEmpty()) "$k" else "$path.$k", x) }
            is List<*> -> v.forEach { put(path, it) }
            null -> Unit
            else -> out.getOrPut(path) { mutableListOf() } += v
        }
    }
    put("", hitJson(p)); put("", extra)
    return out
}

private fun facetText(v: Any) = if (v is Number && v.toDouble() % 1 == 0.0) v.toLong().toString() else v.toString()

private fun number(v: Any): Double? = when (v) { is Number -> v.toDouble(); is Boolean -> if (v) 1.0 else 0.0; else -> v.toString().toDoubleOrNull() }

/**
 * Algolia's filter syntax over a record: `attr:value` (or `attr:"a value"`), `attr:lo TO hi`,
 * `attr<=n` and the other comparisons, NOT, AND, OR and parentheses, AND binding tighter than OR.
 */
private class AlgoliaFilter(text: String) {
    private val tokens = Regex("\"((?:[^\"\\\\]|\\\\.)*)\"|[()]|<=|>=|!=|[=<>:]|[^\\s()\"<>=!:]+").findAll(text)
        .map { if (it.value.startsWith('"')) "\"" + it.groupValues[1] else it.value }.toList()
    private var i = 0
    private fun next() = tokens.getOrNull(i++) ?: fail(400, "Filter ends too early")
    private fun at(word: String) = tokens.getOrNull(i)?.equals(word, true) == true

    fun parse(): (Map<String, List<Any>>) -> Boolean = or().also { if (i < tokens.size) fail(400, "Unexpected ${tokens[i]}") }

    private fun or(): (Map<String, List<Any>>) -> Boolean {
        var f = and()
        while (at("OR")) { i++; val a = f; val b = and(); f = { a(it) || b(it) } }
        return f
    }

    private fun and(): (Map<String, List<Any>>) -> Boolean {
        var f = unary()
        while (at("AND")) { i++; val a = f; val b = unary(); f = { a(it) && b(it) } }
        return f
    }

    private fun unary(): (Map<String, List<Any>>) -> Boolean {
        if (at("NOT")) { i++; val a = unary(); return { !a(it) } }
        if (at("(")) { i++; val a = or(); if (next() != ")") fail(400, "Missing )"); return a }
        val name = next().removePrefix("\"")
        val op = next()
        val value = next().removePrefix("\"")
        if (op == ":" && at("TO")) {
            i++
            val lo = value.toDouble(); val hi = next().toDouble()
            return { r -> r[name].orEmpty().any { v -> number(v)?.let { it in lo..hi } == true } }
        }
        if (op == ":") return { r -> r[name].orEmpty().any { facetText(it).equals(value, true) } }
        val n = value.toDoubleOrNull() ?: fail(400, "Not a number: $value")
        val test: (Double) -> Boolean = when (op) {
            "=" -> { x -> x == n }; "!=" -> { x -> x != n }; "<" -> { x -> x < n }
            "<=" -> { x -> x <= n }; ">" -> { x -> x > n }; ">=" -> { x -> x >= n }
            else -> fail(400, "Unknown operator $op")
        }
        return { r -> r[name].orEmpty().any { v -> number(v)?.let(test) == true } }
    }
}
