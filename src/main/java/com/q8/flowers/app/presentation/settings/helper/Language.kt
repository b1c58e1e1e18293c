/*
 * Language codes that start the privacy-policy URL path, as in en-kw.
 */
package com.q8.flowers.app.presentation.settings.helper

enum class Language(val code: String) {
    ENGLISH("en"),
    ARABIC("ar");
}
