/*
 * The same id-and-name shape as FolderCategory, kept as its own separate type.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class GetAvailablePricelistAnchor(
    var id: Long = 0,
    var name: String = ""
)
