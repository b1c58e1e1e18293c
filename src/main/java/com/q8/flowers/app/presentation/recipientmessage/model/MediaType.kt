/*
 * Maps integer media type codes to enum constants.
 */
package com.q8.flowers.app.presentation.recipientmessage.model

enum class MediaType(val value: Int) {
    IMAGE(0),
    VIDEO(1);

    companion object {
        /**
         * Linear scan; any code other than 0 or 1 gives null.
         */
        fun fromValue(value: Int): MediaType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
