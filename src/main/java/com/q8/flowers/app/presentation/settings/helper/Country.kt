/*
 * Country codes, hyphen-prefixed so they append straight after the language code.
 */
package com.q8.flowers.app.presentation.settings.helper

enum class Country(val code: String) {
    KW("-kw"),
    SA("-sa"),
    OM("-om"),
    QA("-qa"),
    BH("-bh"),
    AE("-ae"),
    JO("-jo"),
    EG("-eg"),
}
