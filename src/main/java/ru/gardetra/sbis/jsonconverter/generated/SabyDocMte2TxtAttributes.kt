/*
 * Carries text attributes: optional type and format strings and a nullable list of formatted
 * ranges.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMte2TxtAttributes(
        var type: String? = null,
        var format: String? = null,
        var decoraton: ArrayList<FormatAttributedRangeAttr>? = null
)
