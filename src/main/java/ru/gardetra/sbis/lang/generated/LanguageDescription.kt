/*
 * Holds a mutable language entry whose strings default to empty and whose enabled flag defaults to
 * false.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

@Keep
data class LanguageDescription(
    var isoCode: String = "",
    var name: String = "",
    var flag: String = "",
    var enabled: Boolean = false
)
