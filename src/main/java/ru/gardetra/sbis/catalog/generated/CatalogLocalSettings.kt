/*
 * Carries one nullable sort mode, which stays null when not supplied.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.SortMode

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CatalogLocalSettings(
    var sort: SortMode? = null
)
