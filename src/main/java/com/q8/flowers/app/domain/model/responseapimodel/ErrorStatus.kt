/*
 * Two failure kinds: no connection, or a bad response received.
 */
package com.q8.flowers.app.domain.model.responseapimodel

enum class ErrorStatus {
    NO_CONNECTION,
    BAD_RESPONSE
}
