/*
 * Pairs a StateSystem index, NONE by default, with optional search text.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class MarkedProductionFilter(
    var index: StateSystem = StateSystem.NONE,
    var search: String? = null
)
