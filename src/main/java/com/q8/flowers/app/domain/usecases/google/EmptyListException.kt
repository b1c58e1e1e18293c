/*
 * Throwable carrying the search query whose first results page came back empty.
 */
package com.q8.flowers.app.domain.usecases.google

class EmptyListException(val query: String) : Throwable(query)
