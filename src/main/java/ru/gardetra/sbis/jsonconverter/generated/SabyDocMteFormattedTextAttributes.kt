/*
 * Holds the formatted ranges of a text as a mutable list, initially empty.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMteFormattedTextAttributes(
        var formats: java.util.ArrayList<FormatAttributedRangeAttr> = java.util.ArrayList()
)
