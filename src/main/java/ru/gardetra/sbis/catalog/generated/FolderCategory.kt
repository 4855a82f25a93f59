/*
 * Pairs a Long id with a name; both have defaults, so the class can be built without arguments.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class FolderCategory(
    var id: Long = 0,
    var name: String = ""
)
