/*
 * Mutable data holder: an id and a timestamp, defaulting to 0, plus three nullable strings
 * defaulting to null.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

@Keep
public data class NomenclatureContentsExtModel(
    var nomenclatureId: Long = 0L,
    var timestamp: Long = 0L,
    var production: String? = null,
    var modifiers: String? = null,
    var compositeSaleIe: String? = null
)
