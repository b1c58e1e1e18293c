/*
 * Holds English and Arabic text; text rereads Preferences.isArabic on each access, so it follows
 * language changes.
 */
package com.q8.flowers.app.util

import com.q8.flowers.app.core.utilities.Preferences

data class TranslatableString(val textEn: String, val textAr: String) {
    val text get() = if (Preferences.isArabic) textAr else textEn
}
