/*
 * Holds a color as a string value, which is null by default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class FormatColorAttr(
    var value: String? = null
)
