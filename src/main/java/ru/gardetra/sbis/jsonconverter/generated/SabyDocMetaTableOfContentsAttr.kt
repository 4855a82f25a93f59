/*
 * One contents entry with id, text and level, defaulting to empty strings and zero.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMetaTableOfContentsAttr(
        var id: String = "",
        var text: String = "",
        var level: Int = 0
)
