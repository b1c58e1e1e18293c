/*
 * Requests the florist screen sends; only URL loading exists.
 */
package com.q8.flowers.app.presentation.florist.architectureHelpers.intent

sealed class FloristIntent {
    object GetUrls : FloristIntent()
}
