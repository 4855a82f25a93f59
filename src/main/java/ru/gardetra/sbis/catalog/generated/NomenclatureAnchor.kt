/*
 * Mutable record of name, sort order and optional folder flag.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class NomenclatureAnchor(
    var name: String = "",
    var sortOrder: Long = 0,
    var isFolder: Boolean? = null
) {
}
